/*
 * Wraps the shop-side HTTP endpoints. Each method builds RequestParams on BASE_URL plus a
 * controller/action path, adds its form fields or File parts, and posts them with the caller's
 * string callback. The Callback.Cancelable it returns lets the caller abort the request. The reply
 * reaches the callback as a raw string and is not parsed here. Most methods log the assembled
 * params with KLog.json before sending. The class keeps no state of its own beyond the shared base
 * URL.
 */
package com.ws.rzhd.txdb.client;

import com.socks.library.KLog;
import com.ws.rzhd.txdb.bean.GetGoodsDetail;
import com.obleren.lerist.llibrarys.client.LClient;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShopClient extends LClient {
    /**
     * Taken from UserClient, so shop and user requests go to the same server root and follow the
     * txdb.host property together.
     */
    private static final String BASE_URL = UserClient.BASE_URL;

    public ShopClient() {

    }

    /**
     * 获取用户信息
     */
    public Callback.Cancelable getShopInfo(String Seller_id, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Index/index");
        params.addParameter("seller_id", Seller_id);
        KLog.json(params.toJSONString());
        // The Cancelable from post is handed straight back, so the calling screen can cancel the
        // request.
        return x.http().post(params, callback);
    }
    /**
     * 获取商店信息
     */
    public Callback.Cancelable getShopBasicInfo(String Seller_id, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/index");
        params.addParameter("seller_id", Seller_id);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 订单评论获取
     */
    public Callback.Cancelable getComment(String Seller_id, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Greviews/index");
        params.addParameter("seller_id", Seller_id);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 关联微信
     */
    public Callback.Cancelable bind_wchat(String Seller_id, String code, String account_num,String weixin_name,String two_weixin_name, Callback.CommonCallback<String> callback) {
        // weixin_name and two_weixin_name are both forwarded as given; no comparison between them
        // happens on the client.
        final RequestParams params = new RequestParams(BASE_URL + "Seller/update_weixin");
        params.addParameter("seller_id", Seller_id);
        params.addParameter("code", code);
        params.addParameter("account_num", account_num);
        params.addParameter("weixin_name", weixin_name);
        params.addParameter("two_weixin_name", two_weixin_name);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 关联支付宝
     */
    public Callback.Cancelable bind_zfb(String Seller_id, String code, String account_num,String old_alipayphone,String alipayphone,String two_alipayphone, Callback.CommonCallback<String> callback) {
        // old_alipayphone is sent together with the new alipayphone and its repeat,
        // two_alipayphone; no field is checked or defaulted here.
        final RequestParams params = new RequestParams(BASE_URL + "Seller/update_alipay");
        params.addParameter("seller_id", Seller_id);
        params.addParameter("code", code);
        params.addParameter("account_num", account_num);
        params.addParameter("old_alipayphone", old_alipayphone);
        params.addParameter("alipayphone", alipayphone);
        params.addParameter("two_alipayphone", two_alipayphone);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取支付宝验证码
     */
    public Callback.Cancelable get_zfb_v_code(String account_num, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/send_alipay_code");
        params.addParameter("account_num", account_num);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取微信验证码
     */
    public Callback.Cancelable get_wchat_v_code(String account_num, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/send_weixin_code");
        params.addParameter("account_num", account_num);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取商品类目
     */
    public Callback.Cancelable get_goods_type( Callback.CommonCallback<String> callback) {
        // Takes no filter, so the request carries no form fields and nothing is logged.
        final RequestParams params = new RequestParams(BASE_URL + "Goods/category");
        return x.http().post(params, callback);
    }
    /**
     * 获取子商品类目
     */
    public Callback.Cancelable get_checked_goods_type(String parent_id, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Goods/get_child");
        params.addParameter("parent_id", parent_id);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取商品工种
     */
    public Callback.Cancelable get_treatment(String fcids, Callback.CommonCallback<String> callback) {
        // fcids is passed through as one string, and a null is not replaced here, unlike in
        // get_choiced_paint.
        final RequestParams params = new RequestParams(BASE_URL + "Goods/fcategory");
        params.addParameter("fcids", fcids);
        return x.http().post(params, callback);
    }
    /**
     * 商品编辑
     */
    public Callback.Cancelable get_edit_goods_detail(String goods_id, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Goods/edit");
        params.addParameter("id", goods_id);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 店铺信息保存
     */
    public Callback.Cancelable commit_shop_info(String seller_id, String name, String province_name, String city_name, String area_name,String store_address,
                                                String servicecall, String servicems, String logo_img, String surface_img, String local_logo, String local_img, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/save_info");
        // The seller goes under the key id here, not seller_id as in the other shop calls.
        params.addParameter("id", seller_id);
        params.addParameter("name", name);
        params.addParameter("province_name", province_name);
        params.addParameter("city_name", city_name);
        params.addParameter("area_name", area_name);
        params.addParameter("store_address", store_address);
        params.addParameter("servicecall", servicecall);
        params.addParameter("servicems", servicems);

        // A non-empty local_logo path wins and is uploaded as a File part under logo_img;
        // otherwise the existing logo_img string is sent as text. For example, local_logo "a.jpg"
        // uploads that file, while null or "" sends logo_img unchanged.
        if(local_logo!=null&&!local_logo.equals("")){
            params.addParameter("logo_img", new File(local_logo));
        }else{
            params.addParameter("logo_img", logo_img);
        }
        // The cover image follows the same rule: a non-empty local_img replaces surface_img with a
        // file upload.
        if(local_img!=null&&!local_img.equals("")){
            params.addParameter("surface_img", new File(local_img));
        }else{
            params.addParameter("surface_img", surface_img);
        }
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取工种列表
     */
    public Callback.Cancelable get_choiced_plant(String gzwids, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Goods/get_gzw");
        params.addParameter("gzwids", gzwids);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取工病列表
     */
    public Callback.Cancelable get_choiced_paint(String fcids, String gzids, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Goods/get_disease_contrast");
        // Null ids become empty strings, so both keys are always present in the request.
        params.addParameter("fcids", fcids == null ? "" : fcids);
        params.addParameter("gzids", gzids == null ? "" : gzids);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 商品编辑
     */
    public Callback.Cancelable update_goods(String id, String goods_category_id, String seller_id, String name, String intro, String type,
                                            String logo, String logo_id, String carriage, String is_free_shipping, List<GetGoodsDetail.DataBean.GmsBean> priceAdapter,
                                            String gzwids, String gdcids, String photo_id , List<String> photo, Callback.CommonCallback<String> callback) {
        // logo_id, is_free_shipping, type, priceAdapter and photo must be non-null, because each
        // one is dereferenced below without a check.
        final RequestParams params = new RequestParams(BASE_URL + "Goods/operation");
        params.addParameter("id", id);
        params.addParameter("goods_category_id", goods_category_id);
        params.addParameter("seller_id", seller_id);
        params.addParameter("name", name == null ? "" : name);
        params.addParameter("intro", intro == null ? "" : intro);
        params.addParameter("type", type);
        //无logo_id时上传本地logo文件
        if(logo_id.equals("")){
            params.addParameter("logo[0]", new File(logo));
        }else{
            params.addParameter("logo", logo_id);
        }
        //是否邮寄
        if(is_free_shipping.equals("0")){
            params.addParameter("is_free_shipping", is_free_shipping);
        }else{
            params.addParameter("is_free_shipping", is_free_shipping);
            params.addParameter("carriage", carriage == null ? "0" : carriage);
        }
        //工种工病
        params.addParameter("gzwids", gzwids== null ? "" : gzwids);
        params.addParameter("gdcids", gdcids== null ? "" : gdcids);
        //价格
        if(type.equals("1")){
            //无规格编辑
            params.addParameter("stock", priceAdapter.get(0).getStock());
            params.addParameter("market_price", priceAdapter.get(0).getMarket_price());
        }else if(type.equals("2")){
            //多规格编辑
            for(int i=0;i<priceAdapter.size();i++){
                params.addParameter("type_name["+i+"]", priceAdapter.get(i).getName());
                params.addParameter("type_stock["+i+"]",  priceAdapter.get(i).getStock());
                params.addParameter("price["+i+"]",  priceAdapter.get(i).getMarket_price());
                params.addParameter("type_id["+i+"]",  priceAdapter.get(i).getId()==null ? "":priceAdapter.get(i).getId());
            }
        }
        //图片
        params.addParameter("photo_id", photo_id);
        for(int i=0;i<photo.size();i++){
            params.addParameter("photo["+i+"]", new File(photo.get(i)));
        }

        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 删除商品
     */
    public Callback.Cancelable delete_goods(String id, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Goods/goods_del");
        params.addParameter("id", id);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 商品上下架
     */
    public Callback.Cancelable change_goods_state(String id, String status, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Goods/change_status");
        params.addParameter("id", id);
        params.addParameter("status", status);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 设置默认提现方式
     */
    public Callback.Cancelable set_detault_account(String seller_id, String default_bank, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/set_default_bank");
        params.addParameter("seller_id", seller_id);
        params.addParameter("default_bank", default_bank);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
}
