/*
 * Shows the crops of one category in a vertical list and the chosen ones in a horizontal row above
 * it. Choices are stored through LocalData under one key, which is cleared when the screen opens.
 * The duplicate check, the head row and the final result all read that stored list back. onClick
 * joins the list into the result for EditGoodsActivity and closes the screen.
 */
package com.ws.rzhd.txdb.ui.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.bean.PlantTypeChoiceBean;
import com.ws.rzhd.txdb.client.LocalData;
import com.ws.rzhd.txdb.client.ResultCallback;
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.obleren.lerist.llibrarys.adapter.LRecyclerViewAdapter;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能模块：选择分类下的作物，已选的显示在上方，确定后返回 id 和名称
 */
@NBSInstrumented
public class PlantActivity extends Activity {
    /**
     * Key for the stored selection, used by every read, write and clear here.
     */
    private static final String TAB_NAME = "plant_choice";
    @BindView(R.id.head)
    RecyclerView head;
    @BindView(R.id.content)
    RecyclerView content;
    private LocalData localData;
    private LRecyclerViewAdapter<PlantTypeChoiceBean.DataBean> headAdapter;
    private LRecyclerViewAdapter<PlantTypeChoiceBean.DataBean> contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant);
        ButterKnife.bind(this);
        localData = new LocalData(this);
        // Drops earlier selections, so each visit starts with nothing chosen.
        localData.deleteAllHistory(TAB_NAME);
        headAdapter = adapter(false);
        contentAdapter = adapter(true);
        head.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        head.setAdapter(headAdapter);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(contentAdapter);
        // When offline, both lists stay empty and no request is sent.
        if (!NetUtils.isConn(this)) {
            NoNetworkDialog.show(this);
            return;
        }
        LProgressDialog.show(this, "");
        // The category id comes from the "id" extra that EditGoodsActivity sets.
        new ShopClient().get_treatment(getIntent().getStringExtra("id"), new ResultCallback(this) {
            @Override
            protected void onOk(String result) {
                // The whole crop list arrives in one reply and is added to the selectable list.
                contentAdapter.addDatas(JSON.parseObject(result, PlantTypeChoiceBean.class).getData());
            }
        });
    }

    /** 作物列表，可选列表点击加入已选；已选列表横排，每项只占名称宽度 */
    private LRecyclerViewAdapter<PlantTypeChoiceBean.DataBean> adapter(final boolean choosable) {
        return new LRecyclerViewAdapter<PlantTypeChoiceBean.DataBean>(this) {
            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.goods_type_adapter_parents;
            }

            @Override
            public void onBindViewHolder(LRecyclerViewHolder holder, int position, final PlantTypeChoiceBean.DataBean itemData) {
                holder.setText(R.id.goods_type, itemData.getName());
                if (choosable) {
                    // Set on every bind, so a recycled row gets the listener for its new item.
                    holder.getView(R.id.goods_type).setOnClickListener(v -> choose(itemData));
                } else {
                    // Lets chosen names sit side by side in the horizontal row instead of each
                    // filling its width.
                    holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        };
    }

    private void choose(PlantTypeChoiceBean.DataBean plant) {
        // Compared by id string: with "3" already chosen, tapping crop "3" again does nothing,
        // while tapping "7" stores it.
        for (PlantTypeChoiceBean.DataBean chosen : localData.getPlantList(TAB_NAME)) {
            if (chosen.getId().equals(plant.getId())) {
                return;
            }
        }
        localData.putPlantList(JSON.toJSONString(plant), TAB_NAME);
        // Clearing and refilling from storage rebuilds the head row in stored order.
        headAdapter.removeDataAll();
        headAdapter.addDatas(localData.getPlantList(TAB_NAME));
    }

    /** 确定：返回已选作物 */
    public void onClick() {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (PlantTypeChoiceBean.DataBean plant : localData.getPlantList(TAB_NAME)) {
            ids.add(plant.getId());
            names.add(plant.getName());
        }
        // With "3"/"Rice" and "7"/"Wheat" chosen, this returns ids "3,7" and names "Rice,Wheat";
        // with nothing chosen, both are empty strings.
        setResult(RESULT_OK, new Intent().putExtra("ids", TextUtils.join(",", ids)).putExtra("names", TextUtils.join(",", names)));
        finish();
    }
}
