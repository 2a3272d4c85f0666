/*
 * Wraps the account-side HTTP endpoints. Each method builds RequestParams on BASE_URL, adds form
 * fields or File parts, and posts them with the caller's callback, returning the Cancelable. HOST
 * and BASE_URL are public constants that ShopClient reuses, so both clients target one server.
 * Most methods log their params with KLog.json; login, regest_third, findPwd, change_pwd,
 * get_apk_version and downLoadApk do not.
 */
package com.ws.rzhd.txdb.client;

import com.socks.library.KLog;
import com.obleren.lerist.llibrarys.application.LMultidexApplication;
import com.obleren.lerist.llibrarys.client.LClient;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserClient extends LClient {
    /** 服务器地址：系统属性 txdb.host 可改 */
    public static final String HOST = "http://" + System.getProperty("txdb.host", "203.0.113.10");
    /**
     * In this class, every endpoint except the APK download is built on this /Supply/ prefix.
     */
    public static final String BASE_URL = HOST + "/Supply/";

    public UserClient() {

    }

    /**
     * 用户登录
     */
    public Callback.Cancelable login(String name, String pwd, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Login/index");
        params.addParameter("name", name);
        // The password is posted as entered, and unlike most calls here the params are not logged.
        params.addParameter("password", pwd);
        return x.http().post(params, callback);
    }

    /**
     * 获取账户余额信息
     */
    public Callback.Cancelable getMoney(String cost_type, String source_type, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Pay/get_pay_type");
        params.addParameter("cost_type", cost_type);
        params.addParameter("source_type", source_type);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }

    /**
     * 多路径图片
     */
    public Callback.Cancelable updateImg(String[] img,Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Login/upload_file");
        // Every path is added under the same key, img_file, as one File part each; an empty array
        // posts no file.
        for(int i=0;i<img.length;i++){
            params.addParameter("img_file", new File(img[i]));
        }
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }

    /**
     * 单个路径图片
     */
    public Callback.Cancelable updateImgSingle(String path,Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Login/upload_file");
        params.addParameter("img_file", new File(path));
        KLog.json(params.toJSONString());
        // Logs the raw path in addition to the params.
        KLog.i(path);
        return x.http().post(params, callback);
    }

    /**
     * 卖家注册第一步
     */
    public Callback.Cancelable regest_first(String id,String name, String province_name, String city_name, String area_name, String store_address,
                                            String servicecall, String servicems, String img_file,  Callback.CommonCallback<String> callback) {
        // img_file is wrapped in a File without a check, while a null servicems is sent as an
        // empty string.
        final RequestParams params = new RequestParams(BASE_URL + "Login/register");
        params.addParameter("name", name);
        params.addParameter("province_name", province_name);
        params.addParameter("city_name", city_name);
        params.addParameter("area_name", area_name);
        params.addParameter("store_address", store_address);
        params.addParameter("servicecall", servicecall);
        params.addParameter("id", id);
        params.addParameter("img_file", new File(img_file));
        params.addParameter("servicems", servicems==null?"":servicems);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 上传 身份证正反面
     */
    public Callback.Cancelable updat_id_card(String seller_id, String id_card_img1, String id_card_img2, Callback.CommonCallback<String> callback) {
        // Both sides go up in one request as File parts keyed id_card_img1 and id_card_img2, next
        // to seller_id.
        final RequestParams params = new RequestParams(BASE_URL + "Login/set_card");
        params.addParameter("seller_id", seller_id);
        params.addParameter("id_card_img1", new File(id_card_img1));
        params.addParameter("id_card_img2", new File(id_card_img2));
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 上传营业执照
     */
    public Callback.Cancelable updat_liscence(String seller_id, String business_licence, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Login/set_business_licence");
        params.addParameter("seller_id", seller_id);
        params.addParameter("business_licence", new File(business_licence));
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取验证码
     */
    public Callback.Cancelable get_code(String tell, String type, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Login/get_code");
        params.addParameter("tell", tell);
        params.addParameter("type", type);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 绑定提现方式
     */
    public Callback.Cancelable regest_third(String id, String alipayphone, String account_num, String password, String code,String two_alipayphone, Callback.CommonCallback<String> callback) {
        // Posts to the same Login/register endpoint as regest_first, but with payout and password
        // fields instead of shop details; nothing is logged.
        final RequestParams params = new RequestParams(BASE_URL + "Login/register");
        params.addParameter("id", id);
        params.addParameter("alipayphone", alipayphone);
        params.addParameter("account_num", account_num);
        params.addParameter("password", password);
        params.addParameter("code", code);
        params.addParameter("two_alipayphone", two_alipayphone);
        return x.http().post(params, callback);
    }
    /**
     * 找回密码
     */
    public Callback.Cancelable findPwd(String account_num, String code, String password, String two_password, Callback.CommonCallback<String> callback) {
        // password and two_password are both forwarded, and no match check between them happens
        // here.
        final RequestParams params = new RequestParams(BASE_URL + "Login/find_pwd");
        params.addParameter("account_num", account_num);
        params.addParameter("code", code);
        params.addParameter("password", password);
        params.addParameter("two_password", two_password);
        return x.http().post(params, callback);
    }
    /**
     * 旧手机号验证
     */
    public Callback.Cancelable v_tel(String seller_id, String code, String account_num, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/check_tel");
        params.addParameter("seller_id", seller_id);
        params.addParameter("code", code);
        params.addParameter("account_num", account_num);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 修改新手机号
     */
    public Callback.Cancelable r_tel(String seller_id, String code, String account_num, Callback.CommonCallback<String> callback) {
        // Sends the same three fields as v_tel; only the endpoint differs, update_tel instead of
        // check_tel.
        final RequestParams params = new RequestParams(BASE_URL + "Seller/update_tel");
        params.addParameter("seller_id", seller_id);
        params.addParameter("code", code);
        params.addParameter("account_num", account_num);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取验证码
     */
    public Callback.Cancelable v_vode(String account_num, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/send_tel_code");
        params.addParameter("account_num", account_num);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 获取第三方绑定信息
     */
    public Callback.Cancelable get_bind_state(String seller_id, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/get_aw_status");
        params.addParameter("seller_id", seller_id);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 修改密码
     */
    public Callback.Cancelable change_pwd(String seller_id, String old_password, String password, String two_password, Callback.CommonCallback<String> callback) {
        // The old password and both copies of the new one are sent as given and are not logged.
        final RequestParams params = new RequestParams(BASE_URL + "Seller/update_pwd");
        params.addParameter("seller_id", seller_id);
        params.addParameter("old_password", old_password);
        params.addParameter("password", password);
        params.addParameter("two_password", two_password);
        return x.http().post(params, callback);
    }
    /**
     * 获取apk版本
     */
    public Callback.Cancelable get_apk_version( Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "Seller/get_version");
        return x.http().post(params, callback);
    }

    /**
     * 下载apk
     */
    public Callback.Cancelable downLoadApk(Callback.ProgressCallback<File> callback) {
        // Uses HOST rather than BASE_URL, so this path lies outside /Supply/. The callback is a
        // ProgressCallback<File>, so progress and the saved file reach the caller.
        final RequestParams params = new RequestParams(HOST + "/Public/Home/data/app-shang.apk");
        params.setAutoRename(true);
        // Each download gets a fresh name: APK_PATH, then the current time in milliseconds, then
        // .apk. Downloads started in different milliseconds therefore save to different files.
        params.setSaveFilePath(LMultidexApplication.APK_PATH+System.currentTimeMillis()+".apk");
        return x.http().post(params, callback);
    }
    /**
     * 获取消息列表
     */
    public Callback.Cancelable message(String seller_id, int page, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "SendNews/index");
        params.addParameter("seller_id", seller_id);
        // page goes in as an int, with no bounds check here.
        params.addParameter("page", page);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 删除消息
     */
    public Callback.Cancelable d_message(String id, Callback.CommonCallback<String> callback) {
        final RequestParams params = new RequestParams(BASE_URL + "SendNews/msg_delete");
        params.addParameter("id", id);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
    /**
     * 改变消息状态
     */
    public Callback.Cancelable c_message(String id, Callback.CommonCallback<String> callback) {
        // Like d_message, this sends only the message id; the two differ only in endpoint,
        // upstatus instead of msg_delete.
        final RequestParams params = new RequestParams(BASE_URL + "SendNews/upstatus");
        params.addParameter("id", id);
        KLog.json(params.toJSONString());
        return x.http().post(params, callback);
    }
}
