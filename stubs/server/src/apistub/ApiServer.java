/*
 * Requests under /Uploads/ get a saved upload back, and paths ending in .apk get a generated zip.
 * All other requests are parsed into one flat parameter map from the query and the body, with each
 * uploaded file saved and replaced by its URL. That map is routed with the /Supply/ prefix
 * dropped, under the server's lock, which reset, code and table also take. Most routes act on the
 * seller named by seller_id, else by id. Unmatched paths go to Pages.render. A
 * NoSuchPathException, which notFound throws, or an IOException ends in a 404.
 */
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the shop's HTTP API (the real server can't be had): a small working server on 127.0.0.1 with an
 * in-memory store seeded from seed.json. It answers the paths that UserClient and ShopClient post to with
 * {"status":1|0,"msg":...,"data":...}, keeps uploads and serves them back, and renders the orders and money pages.
 * The SMS gateway is a host: verification codes go to the server log and to {@link #code(String)}.
 */
public class ApiServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final HttpServer http;
    private JSONObject db;
    private final Path uploads;
    private final String base;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Random random = new Random();

    public ApiServer(int port) throws IOException {
        reset();
        uploads = Files.createTempDirectory("txdb-uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port of the txdb.host setting (or the first argument) and runs until killed. */
    public static void main(String[] args) throws IOException {
        String host = System.getProperty("txdb.host", "127.0.0.1:18089");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(host.substring(host.indexOf(':') + 1));
        System.out.println("API stand-in on " + new ApiServer(port).base + "/Supply/");
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops every change: the store is seeded again, codes and sessions are forgotten. */
    public synchronized void reset() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            db = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (Object o : db.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            order.put("create_time", LocalDateTime.now().minusDays(order.getIntValue("days_ago")).format(TIME));
        }
        codes.clear();
        sessions.clear();
    }

    /** The last verification code sent to this phone, as the SMS gateway would deliver it. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    /** The stored rows of one table, for checks and extra rows from outside. */
    public synchronized JSONArray table(String name) {
        return db.getJSONArray(name);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json;charset=utf-8";
        try {
            if (path.startsWith("/Uploads/")) {
                body = Files.readAllBytes(uploads.resolve(path.substring(9)));
                type = "image/png";
            } else if (path.endsWith(".apk")) {
                body = apk();
                type = "application/vnd.android.package-archive";
            } else {
                Map<String, String> p = new HashMap<>();
                List<String> files = new ArrayList<>();
                parse(ex, p, files);
                String reply;
                synchronized (this) {
                    reply = route(ex, path.replaceFirst("^/Supply/", ""), p, files);
                }
                if (reply.startsWith("<")) {
                    type = "text/html;charset=utf-8";
                }
                body = reply.getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
        } catch (NoSuchPathException | IOException e) {
            body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, body.length);
        }
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- request parsing: query string, urlencoded body, multipart body (files saved, value = URL) ----

    private void parse(HttpExchange ex, Map<String, String> p, List<String> files) throws IOException {
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded") || raw.length == 0) {
            decodeForm(new String(raw, StandardCharsets.UTF_8), p);
            return;
        }
        if (!contentType.startsWith("multipart/")) {
            // a lone file is sent as the whole body
            files.add(save("upload", raw));
            return;
        }
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String url = save(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), content.getBytes(StandardCharsets.ISO_8859_1));
                p.put(name, url);
                files.add(url);
            } else {
                p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps an uploaded file; its URL is where it is served back. */
    private String save(String name, byte[] bytes) throws IOException {
        String file = UUID.randomUUID() + "_" + name.replaceAll("[^\\w.]", "");
        Files.write(uploads.resolve(file), bytes);
        return base + "/Uploads/" + file;
    }

    private static void decodeForm(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    // ---- replies ----

    private static String ok(String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 1);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply.toJSONString();
    }

    private static String fail(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", 0);
        reply.put("msg", msg);
        return reply.toJSONString();
    }

    private static class NoSuchPathException extends RuntimeException {
    }

    // ---- store ----

    private List<JSONObject> rows(String table, Predicate<JSONObject> filter) {
        return db.getJSONArray(table).stream().map(o -> (JSONObject) o).filter(filter).collect(Collectors.toList());
    }

    private JSONObject row(String table, String id) {
        List<JSONObject> found = rows(table, r -> r.getString("id").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private JSONObject insert(String table, JSONObject row) {
        int max = rows(table, r -> true).stream().mapToInt(r -> r.getIntValue("id")).max().orElse(0);
        row.put("id", String.valueOf(max + 1));
        db.getJSONArray(table).add(row);
        return row;
    }

    private JSONObject sellerByPhone(String phone) {
        List<JSONObject> found = rows("sellers", s -> phone.equals(s.getString("account_num")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Sends a new code to the phone through the SMS "gateway" (the log). */
    private String sendCode(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[SMS] " + phone + " code " + code);
        return ok("验证码已发送", null);
    }

    /** A code is good once, for the phone it was sent to. */
    private boolean checkCode(String phone, String code) {
        if (code != null && code.equals(codes.get(phone))) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    private static boolean empty(String... values) {
        return Arrays.stream(values).anyMatch(v -> v == null || v.isEmpty());
    }

    private static String money(BigDecimal value) {
        return value.setScale(2).toPlainString();
    }

    private static List<String> ids(String list) {
        return list == null || list.isEmpty() ? new ArrayList<>() : Arrays.asList(list.split(","));
    }

    private String route(HttpExchange ex, String path, Map<String, String> p, List<String> files) {
        JSONObject seller = row("sellers", p.containsKey("seller_id") ? p.get("seller_id") : String.valueOf(p.get("id")));
        switch (path) {
            case "Login/index": {
                JSONObject s = sellerByPhone(String.valueOf(p.get("name")));
                if (s == null) {
                    return fail("账号不存在");
                }
                if (!s.getString("password").equals(p.get("password"))) {
                    return fail("密码错误");
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, s.getString("id"));
                ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + token + "; Path=/");
                JSONObject data = new JSONObject();
                data.put("id", s.getString("id"));
                data.put("name", s.getString("name"));
                data.put("account_num", s.getString("account_num"));
                return ok("登录成功", data);
            }
            case "Login/get_code": {
                boolean registered = sellerByPhone(String.valueOf(p.get("tell"))) != null;
                if ("1".equals(p.get("type")) && registered) {
                    return fail("该手机号已注册");
                }
                if (!"1".equals(p.get("type")) && !registered) {
                    return fail("该手机号未注册");
                }
                return sendCode(p.get("tell"));
            }
            case "Seller/send_tel_code":
            case "Seller/send_alipay_code":
            case "Seller/send_weixin_code":
                return sendCode(p.get("account_num"));
            case "Login/find_pwd": {
                JSONObject s = sellerByPhone(String.valueOf(p.get("account_num")));
                if (s == null) {
                    return fail("该手机号未注册");
                }
                if (!checkCode(p.get("account_num"), p.get("code"))) {
                    return fail("验证码错误");
                }
                if (empty(p.get("password")) || !p.get("password").equals(p.get("two_password"))) {
                    return fail("两次密码输入不一致");
                }
                s.put("password", p.get("password"));
                return ok("密码已重置", null);
            }
            case "Login/register":
                return p.containsKey("alipayphone") ? registerAccount(seller, p) : registerShop(seller, p);
            case "Login/set_card": {
                if (seller == null || empty(p.get("id_card_img1"), p.get("id_card_img2"))) {
                    return fail("请上传身份证正反面");
                }
                seller.put("id_card_img1", p.get("id_card_img1"));
                seller.put("id_card_img2", p.get("id_card_img2"));
                return ok("上传成功", new JSONObject().fluentPut("id_card_img1", p.get("id_card_img1")).fluentPut("id_card_img2", p.get("id_card_img2")));
            }
            case "Login/set_business_licence": {
                if (seller == null || empty(p.get("business_licence"))) {
                    return fail("请上传营业执照");
                }
                seller.put("business_licence", p.get("business_licence"));
                return ok("上传成功", new JSONObject().fluentPut("business_licence", p.get("business_licence")));
            }
            case "Login/upload_file":
                return files.isEmpty() ? fail("请选择图片") : ok("上传成功", files);
            case "Seller/update_pwd": {
                if (seller == null || !seller.getString("password").equals(p.get("old_password"))) {
                    return fail("原密码错误");
                }
                if (empty(p.get("password")) || !p.get("password").equals(p.get("two_password"))) {
                    return fail("两次密码输入不一致");
                }
                seller.put("password", p.get("password"));
                return ok("修改成功", null);
            }
            case "Seller/check_tel": {
                if (seller == null || !seller.getString("account_num").equals(p.get("account_num"))) {
                    return fail("手机号与账号不符");
                }
                if (!checkCode(p.get("account_num"), p.get("code"))) {
                    return fail("验证码错误");
                }
                seller.put("tel_checked", true);
                return ok("验证成功", null);
            }
            case "Seller/update_tel": {
                if (seller == null || !seller.getBooleanValue("tel_checked")) {
                    return fail("请先验证原手机号");
                }
                if (sellerByPhone(String.valueOf(p.get("account_num"))) != null) {
                    return fail("该手机号已注册");
                }
                if (!checkCode(p.get("account_num"), p.get("code"))) {
                    return fail("验证码错误");
                }
                seller.put("account_num", p.get("account_num"));
                seller.remove("tel_checked");
                return ok("修改成功", null);
            }
            case "Seller/get_aw_status":
                return seller == null ? fail("卖家不存在") : ok("", new JSONObject().fluentPut("alipayphone", seller.getString("alipayphone"))
                        .fluentPut("weixin_name", seller.getString("weixin_name")).fluentPut("default_bank", seller.getString("default_bank")));
            case "Seller/update_alipay":
            case "Seller/update_weixin": {
                boolean alipay = path.endsWith("alipay");
                String key = alipay ? "alipayphone" : "weixin_name";
                if (seller == null || !seller.getString("account_num").equals(p.get("account_num"))) {
                    return fail("手机号与账号不符");
                }
                if (alipay && !seller.getString(key).equals(p.getOrDefault("old_alipayphone", ""))) {
                    return fail("原支付宝帐号不正确");
                }
                if (empty(p.get(key)) || !p.get(key).equals(p.get("two_" + key))) {
                    return fail(alipay ? "两次支付宝输入不一致" : "两次微信号输入不一致");
                }
                if (!checkCode(p.get("account_num"), p.get("code"))) {
                    return fail("验证码错误");
                }
                seller.put(key, p.get(key));
                return ok("绑定成功", null);
            }
            case "Seller/set_default_bank": {
                String key = "1".equals(p.get("default_bank")) ? "alipayphone" : "2".equals(p.get("default_bank")) ? "weixin_name" : null;
                if (seller == null || key == null || empty(seller.getString(key))) {
                    return fail("该账户未绑定");
                }
                seller.put("default_bank", p.get("default_bank"));
                return ok("设置成功", null);
            }
            case "Seller/index": {
                if (seller == null) {
                    return fail("卖家不存在");
                }
                JSONObject data = (JSONObject) seller.clone();
                data.remove("password");
                return ok("", data);
            }
            case "Seller/save_info": {
                if (seller == null || empty(p.get("name"), p.get("store_address"), p.get("servicecall"))) {
                    return fail("请填写完整的店铺信息");
                }
                for (String key : Arrays.asList("name", "province_name", "city_name", "area_name", "store_address", "servicecall", "servicems", "logo_img", "surface_img")) {
                    if (p.get(key) != null) {
                        seller.put(key, p.get(key));
                    }
                }
                return ok("保存成功", null);
            }
            case "Seller/get_version":
                return ok("", db.getJSONObject("version"));
            case "Index/index": {
                if (seller == null) {
                    return fail("卖家不存在");
                }
                String today = LocalDate.now().toString();
                List<JSONObject> orders = rows("orders", o -> o.getString("seller_id").equals(seller.getString("id")));
                BigDecimal sum = orders.stream().filter(o -> o.getString("create_time").startsWith(today))
                        .map(o -> o.getBigDecimal("total")).reduce(BigDecimal.ZERO, BigDecimal::add);
                long unread = rows("messages", m -> m.getString("seller_id").equals(seller.getString("id")) && "0".equals(m.getString("status"))).size();
                return ok("", new JSONObject().fluentPut("order_nums", orders.size()).fluentPut("total_price", money(sum))
                        .fluentPut("surface_plot", seller.getString("surface_img")).fluentPut("new_msg", String.valueOf(unread)));
            }
            case "SendNews/index": {
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                List<JSONObject> list = rows("messages", m -> m.getString("seller_id").equals(p.get("seller_id")));
                list.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
                return ok("", list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10)));
            }
            case "SendNews/upstatus": {
                JSONObject msg = row("messages", p.get("id"));
                if (msg == null) {
                    return fail("消息不存在");
                }
                msg.put("status", "1");
                return ok("", null);
            }
            case "SendNews/msg_delete":
                return db.getJSONArray("messages").remove(row("messages", p.get("id"))) ? ok("删除成功", null) : fail("消息不存在");
            case "Greviews/index":
                return ok("", rows("comments", c -> c.getString("seller_id").equals(p.get("seller_id"))));
            case "Goods/category":
                return ok("", rows("categories", c -> "0".equals(c.getString("parent_id"))));
            case "Goods/get_child": {
                List<JSONObject> children = rows("categories", c -> c.getString("parent_id").equals(p.get("parent_id")));
                return children.isEmpty() ? fail("没有下级分类") : ok("", children);
            }
            case "Goods/fcategory":
                return ok("", rows("plants", g -> ids(p.get("fcids")).contains(g.getString("fcid"))));
            case "Goods/get_gzw":
                return ok("", rows("plants", g -> ids(p.get("gzwids")).contains(g.getString("id"))));
            case "Goods/get_disease_contrast":
                return ok("", rows("diseases", d -> ids(p.get("fcids")).contains(d.getString("fcid")) && ids(p.get("gzids")).contains(d.getString("gzid"))));
            case "Goods/operation":
                return saveGoods(p);
            case "Goods/edit": {
                JSONObject goods = row("goods", p.get("id"));
                return goods == null ? fail("商品不存在") : ok("", goods);
            }
            case "Goods/goods_del":
                return db.getJSONArray("goods").remove(row("goods", p.get("id"))) ? ok("删除成功", null) : fail("商品不存在");
            case "Goods/change_status": {
                JSONObject goods = row("goods", p.get("id"));
                if (goods == null) {
                    return fail("商品不存在");
                }
                goods.put("status", p.get("status"));
                return ok("操作成功", null);
            }
            case "Pay/get_pay_type": {
                String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
                String id = sessions.get(cookie.replaceFirst(".*PHPSESSID=([^;]+).*", "$1"));
                if (id == null) {
                    return fail("请先登录");
                }
                List<JSONObject> list = rows("money", m -> m.getString("seller_id").equals(id)
                        && (empty(p.get("cost_type")) || p.get("cost_type").equals(m.getString("cost_type")))
                        && (empty(p.get("source_type")) || p.get("source_type").equals(m.getString("source_type"))));
                BigDecimal total = list.stream().map(m -> m.getBigDecimal("amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
                return ok("", new JSONObject().fluentPut("balance", row("sellers", id).getString("balance")).fluentPut("total", money(total)).fluentPut("list", list));
            }
            default:
                return Pages.render(this, path, p, ex.getRequestMethod());
        }
    }

    private String registerShop(JSONObject seller, Map<String, String> p) {
        if (empty(p.get("name"), p.get("store_address"), p.get("servicecall"), p.get("img_file"))) {
            return fail("请填写完整的店铺信息");
        }
        if (seller == null) {
            seller = insert("sellers", new JSONObject().fluentPut("password", "").fluentPut("is_auth", "0").fluentPut("balance", "0.00")
                    .fluentPut("alipayphone", "").fluentPut("weixin_name", "").fluentPut("default_bank", ""));
        }
        for (String key : Arrays.asList("name", "province_name", "city_name", "area_name", "store_address", "servicecall", "servicems")) {
            seller.put(key, p.get(key));
        }
        seller.put("logo_img", p.get("img_file"));
        seller.put("surface_img", p.get("img_file"));
        return ok("提交成功", new JSONObject().fluentPut("seller_id", seller.getString("id")));
    }

    private String registerAccount(JSONObject seller, Map<String, String> p) {
        if (seller == null) {
            return fail("请先填写店铺信息");
        }
        if (empty(seller.getString("id_card_img1"), seller.getString("business_licence"))) {
            return fail("请上传证件照片");
        }
        if (empty(p.get("account_num"), p.get("password"), p.get("alipayphone"))) {
            return fail("请填写完整信息");
        }
        if (!p.get("alipayphone").equals(p.get("two_alipayphone"))) {
            return fail("两次支付宝输入不一致");
        }
        if (sellerByPhone(p.get("account_num")) != null) {
            return fail("该手机号已注册");
        }
        if (!checkCode(p.get("account_num"), p.get("code"))) {
            return fail("验证码错误");
        }
        seller.put("account_num", p.get("account_num"));
        seller.put("password", p.get("password"));
        seller.put("alipayphone", p.get("alipayphone"));
        seller.put("default_bank", "1");
        return ok("入驻成功", null);
    }

    private String saveGoods(Map<String, String> p) {
        if (empty(p.get("name"), p.get("goods_category_id"), p.get("seller_id")) || row("sellers", p.get("seller_id")) == null) {
            return fail("请填写完整的商品信息");
        }
        JSONObject goods = empty(p.get("id")) ? insert("goods", new JSONObject().fluentPut("status", "1")) : row("goods", p.get("id"));
        if (goods == null) {
            return fail("商品不存在");
        }
        for (String key : Arrays.asList("seller_id", "goods_category_id", "name", "intro", "type", "gzwids", "gdcids", "is_free_shipping", "carriage")) {
            goods.put(key, p.get(key));
        }
        goods.put("logo", p.containsKey("logo[0]") ? p.get("logo[0]") : p.get("logo"));
        JSONArray gms = new JSONArray();
        if ("1".equals(p.get("type"))) {
            gms.add(new JSONObject().fluentPut("id", "1").fluentPut("name", "").fluentPut("stock", p.get("stock")).fluentPut("market_price", p.get("market_price")));
        }
        for (int i = 0; p.containsKey("type_name[" + i + "]"); i++) {
            gms.add(new JSONObject().fluentPut("id", String.valueOf(i + 1)).fluentPut("name", p.get("type_name[" + i + "]"))
                    .fluentPut("stock", p.get("type_stock[" + i + "]")).fluentPut("market_price", p.get("price[" + i + "]")));
        }
        goods.put("gms", gms);
        return ok("保存成功", new JSONObject().fluentPut("id", goods.getString("id")));
    }

    /** A small apk-shaped archive for the version download. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("version " + db.getJSONObject("version").getString("andrio_name")).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    // ---- used by Pages ----

    JSONObject seller(String id) {
        return row("sellers", id);
    }

    List<JSONObject> orders(String sellerId) {
        return rows("orders", o -> o.getString("seller_id").equals(sellerId));
    }

    JSONObject order(String id) {
        return row("orders", id);
    }

    List<JSONObject> money(String sellerId) {
        return rows("money", m -> m.getString("seller_id").equals(sellerId));
    }

    /** Records a withdrawal to the default account; an amount above the balance is refused. */
    String withdraw(JSONObject seller, String amount) {
        BigDecimal value;
        try {
            value = new BigDecimal(amount);
        } catch (Exception e) {
            return "请输入提现金额";
        }
        BigDecimal balance = seller.getBigDecimal("balance");
        if (value.signum() <= 0 || value.compareTo(balance) > 0) {
            return "提现金额超过余额";
        }
        String bank = "1".equals(seller.getString("default_bank")) ? seller.getString("alipayphone")
                : "2".equals(seller.getString("default_bank")) ? seller.getString("weixin_name") : "";
        if (empty(bank)) {
            return "请先设置默认提现账户";
        }
        seller.put("balance", money(balance.subtract(value)));
        db.getJSONArray("money").add(new JSONObject().fluentPut("seller_id", seller.getString("id")).fluentPut("cost_type", "2")
                .fluentPut("source_type", "2").fluentPut("amount", money(value)).fluentPut("note", "提现到 " + bank)
                .fluentPut("create_time", LocalDateTime.now().format(TIME)));
        return null;
    }

    static String notFound() {
        throw new NoSuchPathException();
    }
}
