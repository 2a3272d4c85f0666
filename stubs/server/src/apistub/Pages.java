/*
 * Builds each page as one HTML string: the path picks a branch, and the seller is looked up from
 * seller_id before any branch runs. A missing seller or order, or an unknown path, returns
 * ApiServer.notFound() instead of a page. A POST to the withdraw page calls server.withdraw before
 * the balance is read, so the page shows the balance after that call.
 */
package apistub;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Part of the API stand-in: the HTML pages the web screens load (orders, an order's detail, money, withdraw),
 * rendered from the seller's stored data. Links are absolute, under the same /Supply/ base.
 */
class Pages {
    static String render(ApiServer server, String path, Map<String, String> p, String method) {
        String base = "/Supply/";
        JSONObject seller = server.seller(String.valueOf(p.get("seller_id")));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        switch (path) {
            case "Order/index":
                if (seller == null) {
                    return ApiServer.notFound();
                }
                html.append("<h3>订单管理</h3><ul>");
                for (JSONObject o : server.orders(seller.getString("id"))) {
                    html.append("<li><a href=\"").append(base).append("Order/detail?id=").append(o.getString("id")).append("\">")
                            .append(o.getString("order_sn")).append("</a> ").append(o.getString("status"))
                            .append(" ￥").append(o.getString("total")).append(" ").append(o.getString("create_time")).append("</li>");
                }
                html.append("</ul>");
                break;
            case "Order/detail": {
                JSONObject order = server.order(String.valueOf(p.get("id")));
                if (order == null) {
                    return ApiServer.notFound();
                }
                html.append("<h3>订单 ").append(order.getString("order_sn")).append("</h3><p>").append(order.getString("status")).append("</p><ul>");
                for (Object g : order.getJSONArray("goods")) {
                    JSONObject goods = (JSONObject) g;
                    html.append("<li>").append(goods.getString("name")).append(" x").append(goods.getString("num"))
                            .append(" ￥").append(goods.getString("price")).append("</li>");
                }
                html.append("</ul><p>合计 ￥").append(order.getString("total")).append("</p>");
                break;
            }
            case "Pay/index":
                if (seller == null) {
                    return ApiServer.notFound();
                }
                html.append("<h3>账户余额 ￥").append(seller.getString("balance")).append("</h3><ul>");
                for (JSONObject m : server.money(seller.getString("id"))) {
                    html.append("<li>").append("1".equals(m.getString("cost_type")) ? "+" : "-").append(m.getString("amount"))
                            .append(" ").append(m.getString("note")).append(" ").append(m.getString("create_time")).append("</li>");
                }
                html.append("</ul><a href=\"").append(base).append("Pay/withdraw?seller_id=").append(seller.getString("id")).append("\">提现</a>");
                break;
            case "Pay/withdraw":
                if (seller == null) {
                    return ApiServer.notFound();
                }
                if ("POST".equals(method)) {
                    String error = server.withdraw(seller, p.get("amount"));
                    html.append("<p>").append(error == null ? "提现成功" : error).append("</p>");
                }
                html.append("<p>可提现 ￥").append(seller.getString("balance")).append("</p><form method=\"post\" action=\"").append(base)
                        .append("Pay/withdraw?seller_id=").append(seller.getString("id"))
                        .append("\"><input name=\"amount\"><button type=\"submit\">提现</button></form>");
                break;
            default:
                return ApiServer.notFound();
        }
        return html.append("</body></html>").toString();
    }
}
