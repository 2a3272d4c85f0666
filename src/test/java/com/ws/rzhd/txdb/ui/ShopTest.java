/*
 * Robolectric tests for the seller's dashboard, shop info and shop edit screens, against a reset
 * server with the seller logged in. They check the figures each screen shows and that each entry
 * button opens its activity. They also check that an edit reaches the server's sellers table and
 * shows back on shop info, and that empty required fields are refused. Uploaded images are checked
 * through their stored paths, which contain /Uploads/ once the server has taken the file.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.ui.activity.goods.EditGoodsActivity;
import com.ws.rzhd.txdb.ui.activity.message.CommentActivity;
import com.ws.rzhd.txdb.ui.activity.message.MessageActivity;
import com.ws.rzhd.txdb.ui.activity.money.FinancialActivity;
import com.ws.rzhd.txdb.ui.activity.my.BindPayInfoActivity;
import com.ws.rzhd.txdb.ui.activity.my.ChangeLoginMobileActivity;
import com.ws.rzhd.txdb.ui.activity.my.ChangeLoginPwdActivity;
import com.ws.rzhd.txdb.ui.activity.my.EditShopActivity;
import com.ws.rzhd.txdb.ui.activity.my.MainActivity;
import com.ws.rzhd.txdb.ui.activity.my.MyShopInfoActivity;
import com.ws.rzhd.txdb.ui.activity.order.OrderMangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Before
    public void setUp() throws Exception {
        reset();
        login();
    }

    @Test
    public void dashboardShowsTheSellersFiguresAndOpensSixScreens() {
        MainActivity main = open(MainActivity.class);
        // Seeded figures are 2 orders, 120.00 taken today and 1 unread message; MessageTest reads
        // 0 here after opening that message.
        assertEquals("2", shown(main, R.id.main_activity_order_number));
        assertEquals("120.00", shown(main, R.id.main_activity_today_money));
        assertEquals("1", shown(main, R.id.textView));
        see(main, "120.00");
        // Nonzero widths show the figures were laid out, not only set as text.
        assertTrue(main.findViewById(R.id.main_activity_order_number).getWidth() > 0 && main.findViewById(R.id.main_activity_today_money).getWidth() > 0);
        assertNotNull(((ImageView) main.findViewById(R.id.main_activity_shop_photo)).getDrawable());
        // Each of the six entries is checked by the activity its click starts.
        opens(main, R.id.btn_menu, MyShopInfoActivity.class);
        opens(main, R.id.main_activity_order_manage, OrderMangeActivity.class);
        opens(main, R.id.main_activity_goods_manage, EditGoodsActivity.class);
        opens(main, R.id.main_activity_user_day, MessageActivity.class);
        opens(main, R.id.main_activity_accont_info, FinancialActivity.class);
        opens(main, R.id.main_activity_user_comment, CommentActivity.class);
    }

    @Test
    public void shopInfoShowsAndOpensItsScreens() {
        MyShopInfoActivity info = open(MyShopInfoActivity.class);
        assertEquals("绿源农资店", shown(info, R.id.shopname));
        assertEquals("已认证", shown(info, R.id.renzheng));
        assertEquals("支付宝", shown(info, R.id.pay_way));
        assertEquals(PHONE, shown(info, R.id.number));
        opens(info, R.id.logo, EditShopActivity.class);
        opens(info, R.id.change_pay_pwd, BindPayInfoActivity.class);
        opens(info, R.id.change_login_pwd, ChangeLoginPwdActivity.class);
        opens(info, R.id.change_login_mobile, ChangeLoginMobileActivity.class);
    }

    @Test
    public void editedShopShowsOnShopInfo() throws Exception {
        picture("logo.png");
        EditShopActivity edit = open(EditShopActivity.class);
        assertEquals("绿源农资店", shown(edit, R.id.shop_name));
        assertEquals("山东省-济南市-历下区", shown(edit, R.id.address));
        type(edit, R.id.shop_name, "绿源农资旗舰店");
        click(edit, R.id.address);
        // pickCity(0, 0, 1) changes only the district, which the server then stores as 朝阳区 in
        // area_name.
        pickCity(0, 0, 1);
        click(edit, R.id.shop_logo);
        chooseFromAlbum(0);
        click(edit, R.id.shop_image);
        chooseFromAlbum(0);
        click(edit, R.id.commit);
        await(edit::isFinishing);

        JSONObject seller = server.table("sellers").getJSONObject(0);
        assertEquals("朝阳区", seller.getString("area_name"));
        assertTrue(seller.getString("logo_img").contains("/Uploads/"));
        // getShopInfo is called on the client directly; its surface_plot must equal the sellers
        // row's surface_img, so the edited shop image is what the dashboard data carries.
        JSONObject dashboard = call(callback -> new ShopClient().getShopInfo("1", callback)).getJSONObject("data");
        assertEquals(seller.getString("surface_img"), dashboard.getString("surface_plot"));
        assertTrue(dashboard.getString("surface_plot").contains("/Uploads/"));
        MyShopInfoActivity info = open(MyShopInfoActivity.class);
        assertEquals("绿源农资旗舰店", shown(info, R.id.shopname));
    }

    @Test
    public void emptyRequiredFieldIsRefused() {
        EditShopActivity edit = open(EditShopActivity.class);
        // The returned text is unused; the call only comes ahead of the edits below.
        shown(edit, R.id.shop_name);
        // The service phone is blanked while the name is still set, so the first toast names the
        // phone; blanking the name as well then shows the name is checked ahead of the phone.
        type(edit, R.id.server_number, "");
        click(edit, R.id.commit);
        toast("请填写服务电话");
        type(edit, R.id.shop_name, "");
        click(edit, R.id.commit);
        toast("请填写店铺名");
        assertFalse(edit.isFinishing());
    }
}
