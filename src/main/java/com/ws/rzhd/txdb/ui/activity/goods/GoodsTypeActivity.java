/*
 * Tracks the category level in a public static counter that starts at 0 and loads the first
 * fragment. Back lowers the level and announces it over the shared bus instead of leaving, until
 * level 0 is reached.
 */
package com.ws.rzhd.txdb.ui.activity.goods;

import android.app.Activity;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.fragment.EditGoodsFragment;
import com.obleren.lerist.llibrarys.utils.BusProvider;

/**
 * 功能模块：选择商品分类，逐级进入，末级分类以 "id/name" 返回
 */
@NBSInstrumented
public class GoodsTypeActivity extends Activity {
    /** 当前分类层级，0 为顶级 */
    public static int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_type);
        page = 0;
        getFragmentManager().beginTransaction().replace(R.id.goods_type_container, EditGoodsFragment.getInstance(1)).commit();
    }

    /** 返回上一级分类，顶级时关闭 */
    @Override
    public void onBackPressed() {
        if (page > 0) {
            page--;
            // From level 2, this posts flag "state" with the text "1", so subscribers receive the
            // new level as text.
            BusProvider.getInstance().post(new BusProvider.BusEvent<String>("state", String.valueOf(page)));
        } else {
            super.onBackPressed();
        }
    }
}
