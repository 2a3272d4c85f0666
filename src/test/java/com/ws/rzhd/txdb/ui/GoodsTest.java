/*
 * Drives adding a goods item through EditGoodsActivity and its pickers, as a logged-in seller on a
 * freshly reset server. Taps start the category and plant pickers. pick runs the started screen by
 * hand, taps rows by their text, and feeds the picker's result back to the editor, because
 * Robolectric only records started activities. The saved row is checked in the server's goods
 * table. Other tests cover the category tree's back navigation, the plant picker's de-duplication,
 * and the editor's toasts for missing fields.
 */
package com.ws.rzhd.txdb.ui;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.activity.goods.EditGoodsActivity;
import com.ws.rzhd.txdb.ui.activity.goods.GoodsTypeActivity;
import com.ws.rzhd.txdb.ui.activity.goods.PlantActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Before
    public void setUp() throws Exception {
        reset();
        login();
    }

    /** Runs the screen the tap started, then hands its result back. */
    private void pick(Activity from, Intent started, Class<? extends Activity> screen, String... rows) {
        // The picker is opened with the very intent the tap started, so its extras reach it and
        // receiveResult can match that intent.
        Activity picker = open(screen, started);
        for (String row : rows) {
            tapText(picker, row);
        }
        // Only the plant picker needs a confirm tap; the category picker finishes on its leaf row.
        if (picker instanceof PlantActivity) {
            click(picker, R.id.login_button);
        }
        await(picker::isFinishing);
        // Hands the picker's result code and data to the editor as if the system had delivered
        // them.
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void goodsItemIsAdded() throws Exception {
        // A picture must be in the gallery before chooseFromAlbum(0) can pick it.
        picture("goods.png");
        EditGoodsActivity edit = open(EditGoodsActivity.class);
        type(edit, R.id.goods_name, "高效氯氰菊酯");
        type(edit, R.id.goods_intro, "广谱杀虫");
        type(edit, R.id.goods_price, "35.50");
        type(edit, R.id.goods_stock, "200");
        // Two taps descend from a top category to a subcategory, and the field then shows only the
        // leaf name.
        pick(edit, opens(edit, R.id.goods_category, GoodsTypeActivity.class), GoodsTypeActivity.class, "农药", "杀虫剂");
        assertEquals("杀虫剂", shown(edit, R.id.goods_category));
        pick(edit, opens(edit, R.id.goods_plant, PlantActivity.class), PlantActivity.class, "小麦", "棉花");
        // Plant names show comma-joined, in tap order.
        assertEquals("小麦,棉花", shown(edit, R.id.goods_plant));
        click(edit, R.id.goods_logo);
        chooseFromAlbum(0);
        click(edit, R.id.goods_save);
        await(edit::isFinishing);

        // Index 1 is where this save lands in the seeded goods table.
        JSONObject goods = server.table("goods").getJSONObject(1);
        assertEquals("高效氯氰菊酯", goods.getString("name"));
        // The saved record holds ids, not names: the chosen category arrives as 11 and the plants
        // as 1,3.
        assertEquals("11", goods.getString("goods_category_id"));
        assertEquals("1,3", goods.getString("gzwids"));
        assertEquals("35.50", goods.getJSONArray("gms").getJSONObject(0).getString("market_price"));
        assertEquals("200", goods.getJSONArray("gms").getJSONObject(0).getString("stock"));
        // The local logo path has been replaced by a URL under the upload folder.
        assertTrue(goods.getString("logo").contains("/Uploads/"));
    }

    @Test
    public void categoryBackStepsUpOneLevel() {
        GoodsTypeActivity types = open(GoodsTypeActivity.class);
        tapText(types, "农药");
        see(types, "杀菌剂");
        // page is a static field on the activity that tracks depth: 0 at the top level and 1 after
        // one tap.
        assertEquals(1, GoodsTypeActivity.page);
        // At depth 1, back steps up to depth 0 instead of closing the screen.
        types.onBackPressed();
        assertEquals(0, GoodsTypeActivity.page);
        // A third-level category is added straight into the server's table, so the next fetch
        // shows it.
        server.table("categories").add(new JSONObject().fluentPut("id", "211").fluentPut("parent_id", "21").fluentPut("name", "有机复合肥"));
        tapText(types, "肥料");
        tapText(types, "复合肥");
        see(types, "有机复合肥");
        // Stepping back and re-entering the subcategory shows that back climbs one level. Tapping
        // the leaf then finishes the screen with "id/name" in the type extra.
        types.onBackPressed();
        tapText(types, "复合肥");
        tapText(types, "有机复合肥");
        await(types::isFinishing);
        assertEquals("211/有机复合肥", shadowOf(types).getResultIntent().getStringExtra("type"));
        GoodsTypeActivity top = open(GoodsTypeActivity.class);
        // At the top level, back finishes the screen.
        top.onBackPressed();
        assertTrue(top.isFinishing());
    }

    @Test
    public void plantTypesAreChosenOnce() {
        // The id extra is the chosen category, 11, whose plants are listed.
        PlantActivity plants = open(PlantActivity.class, new Intent(app(), PlantActivity.class).putExtra("id", "11"));
        tapText(plants, "玉米");
        tapText(plants, "小麦");
        // A second tap on an already chosen plant adds no further entry, so head keeps two
        // children.
        tapText(plants, "玉米");
        see(plants, "玉米");
        assertEquals(2, ((ViewGroup) plants.findViewById(R.id.head)).getChildCount());
        click(plants, R.id.login_button);
        // ids and names keep tap order, so the ids read 2,1.
        assertEquals("2,1", shadowOf(plants).getResultIntent().getStringExtra("ids"));
        assertEquals("玉米,小麦", shadowOf(plants).getResultIntent().getStringExtra("names"));
    }

    @Test
    public void missingFieldsAreRefused() {
        EditGoodsActivity edit = open(EditGoodsActivity.class);
        // Plants depend on a category, so this tap is refused before one is chosen.
        click(edit, R.id.goods_plant);
        toast("请先选择分类");
        click(edit, R.id.goods_save);
        // Save checks the fields in order. A missing name is reported first, and once name, price
        // and stock are given, the missing category is reported.
        toast("请输入商品名称");
        type(edit, R.id.goods_name, "高效氯氰菊酯");
        type(edit, R.id.goods_price, "35.50");
        type(edit, R.id.goods_stock, "200");
        click(edit, R.id.goods_save);
        toast("请选择分类");
        assertFalse(edit.isFinishing());
    }
}
