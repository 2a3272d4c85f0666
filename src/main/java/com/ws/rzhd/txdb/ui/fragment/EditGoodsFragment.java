/*
 * Shows goods types in a recycler list and lets the user drill down through them, returning the
 * chosen leaf type to the calling activity. requestData(int) loads the top level through
 * get_goods_type. Tapping a row appends that type to the static type_id and type_name path, and
 * requestData(String, String) then asks get_checked_goods_type for its children. A reply whose
 * status is not 1 ends the pick with that type as the result. Bus events flagged "state" trim the
 * path back to an earlier level and reload it, and get_type_id jumps straight to one type or to
 * the top level.
 */
package com.ws.rzhd.txdb.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.socks.library.KLog;
import com.squareup.otto.Subscribe;
import com.ws.rzhd.txdb.BreakPage;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.bean.GoodsTypeBean;
import com.ws.rzhd.txdb.client.ShopClient;
import com.ws.rzhd.txdb.ui.activity.goods.GoodsTypeActivity;
import com.obleren.lerist.llibrarys.adapter.LRecyclerViewAdapter;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.fragments.LRecyclerViewFragment;
import com.obleren.lerist.llibrarys.utils.BusProvider;
import com.obleren.lerist.llibrarys.utils.NetworkUtil;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class EditGoodsFragment extends LRecyclerViewFragment implements LRecyclerViewAdapter.OnLoadListener, BreakPage {

    private int count;
    /**
     * 当前页
     */
    private int mCurrentPage;
    /**
     * LRecyclerViewAdapter
     */
    private LRecyclerViewAdapter<GoodsTypeBean.DataBean> recyclerViewAdapter;
    /**
     * 是否下拉刷新
     */
    private boolean isRefresh;
    /**
     * 是否加载完成
     */
    private boolean isAllLoad;
    /**
     * 加载
     */
    private boolean isLoad;
    private List<GoodsTypeBean.DataBean> list;
    private ListView lv;
    private View mView;
    private ShopClient client;
    /**
     * Page passed to requestData(int) whenever the list returns to its top level. getInstance
     * replaces the default of 1.
     */
    private int position = 1;
    /**
     * Static, so shared by all instances. The two lists form a path: index 0 is the root with an
     * empty id and name, and each drill-down appends one entry. Stepping back to level n cuts them
     * to entries 0..n, and initData replaces them.
     */
    private static List<String> type_id;
    private static List<String> type_name;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading comes before bus registration, so type_id and type_name already exist when a
        // "state" event can first trim them.
        initData(position);
        BusProvider.getInstance().register(this);
    }

    public static EditGoodsFragment getInstance(int position) {
        EditGoodsFragment fragment = new EditGoodsFragment();
        fragment.position = position;
        return fragment;
    }

    /**
     * Creates the client before requestData(0), which uses it. Resets the shared path to its root
     * entry alone, which discards any path built by another instance.
     */
    private void initData(int state) {
        list = new ArrayList<>();
        client = new ShopClient();
        type_id = new ArrayList<>();
        type_name = new ArrayList<>();
        type_id.add("");
        type_name.add("");
        LProgressDialog.show(context, "");
        requestData(0);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        recyclerViewAdapter = new LRecyclerViewAdapter<GoodsTypeBean.DataBean>(context) {
            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.goods_type_adapter_parents;
            }

            @Override
            public void onBindViewHolder(LRecyclerViewHolder holder, int position, final GoodsTypeBean.DataBean itemData) throws Exception {
                // Tapping a row pushes the type before the request is made. For example, tapping A
                // and then B gives type_id ["", A, B], so path index n matches drill level n.
                holder.setText(R.id.goods_type, itemData.getName());
                holder.getView(R.id.goods_type).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        type_id.add(itemData.getId());
                        type_name.add(itemData.getName());
                        // The static counter in GoodsTypeActivity is raised once per drill-down,
                        // in step with the path.
                        GoodsTypeActivity.page++;
                        requestData(itemData.getId(), itemData.getName());
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        };
        return recyclerViewAdapter;
    }

    private void post() {
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        // Loads the top level with page 1. The error page's tap handler also comes through here.
        requestData(1);
    }

    @Override
    public void onLoad(int lastPosition) {
        // Only sets the loading flags and spinners and makes no request. requestFinish clears them
        // again.
        if (!isAllLoad && !isRefreshing()) {
            setRefreshing(true);
            setLoading(true);
            isLoad = true;
        }
    }

    private void requestData(int page) {
        if (!NetworkUtil.isConnected(context)) {
            NoNetworkDialog.show(context);
            // Keeps rows that are already shown and puts up the error page only when the list is
            // empty. This depends on getRecyclerViewAdapter having already created the adapter.
            if (recyclerViewAdapter.getItemCount() == 0) {
                showRequestError();
            }
            // Resets the spinners and the dialog even though no request was sent.
            requestFinish();
        } else {
            hideRequestError();
            count = 10;
            mCurrentPage = page;
            LProgressDialog.show(context, "");
            client.get_goods_type(new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    KLog.json(result);
                    GoodsTypeBean bean = JSON.parseObject(result, GoodsTypeBean.class);
                    // Status 1 replaces every row with the reply's data. Any other status only
                    // logs the message and leaves the rows as they were.
                    if (bean.getStatus() == 1) {
                        recyclerViewAdapter.removeDataAll();
                        recyclerViewAdapter.addDatas(bean.getData());
                        if (recyclerViewAdapter.getDatas().isEmpty()) {
                            showNoDataHint();
                        }
                    } else {
                        KLog.i(bean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    showRequestError();
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Runs after both success and error, so an empty list always ends on the error
                    // page, and the flags and dialog are then reset.
                    if (recyclerViewAdapter.getItemCount() == 0) {
                        showRequestError();
                    }
                    requestFinish();
                }
            });
        }
    }

    private void requestData(String id, final String name) {
        LProgressDialog.show(context, "");
        // This drill-down request has no network check, and its onError does nothing. Its
        // onFinished only dismisses the dialog and leaves the refresh flags untouched.
        client.get_checked_goods_type(id, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                KLog.json(result);
                GoodsTypeBean bean = JSON.parseObject(result, GoodsTypeBean.class);
                // Status 1 means the type has children, which replace the list. Any other status
                // treats the type as a leaf and returns RESULT_OK with "id/name", then closes
                // the activity.
                if (bean.getStatus() == 1) {
                    recyclerViewAdapter.removeDataAll();
                    recyclerViewAdapter.addDatas(bean.getData());
                } else {
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("type", id + "/" + name));
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                LProgressDialog.dismiss();
            }
        });
    }

    /**
     * Shared end point for the offline branch and for onFinished of the top-level request.
     */
    private void requestFinish() {
        isRefresh = false;
        isLoad = false;
        setRefreshing(false);
        setLoading(false);
        LProgressDialog.dismiss();
    }

    private void showRequestError() {
        final View hintErrorView = LayoutInflater.from(context).inflate(R.layout.layout_hint_page_load_failure, null);
        hintErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onRefresh();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Clearing the container first means onError followed by onFinished still leaves only one
        // error view.
        getBackgroudContainer().removeAllViews();
        getBackgroudContainer().addView(hintErrorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hideRequestError() {
        getBackgroudContainer().removeAllViews();
    }

    @Override
    public void get_type_id(String type_id, String name) {
        // An empty id stands for the top level and reloads it with position. Any other id loads
        // that type's children. The path lists are not changed here.
        if (!type_id.equals("")) {
            requestData(type_id, name);
        } else {
            requestData(position);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so bus events stop once the fragment
        // is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void getType_id(BusProvider.BusEvent<String> event) {
        // The payload is a path index as text. "0" reloads the top level, and any other n loads
        // the children of path entry n. Entries past n are dropped, so the next tap appends at
        // n + 1. Integer.valueOf throws on non-numeric text, and get throws when n is past the end
        // of the path.
        if (event.getFlag().equals("state")) {
            KLog.json(event.getEvent());
            // Example: with type_id ["", A, B, C] and event "1", indices 2 and 3 are removed,
            // leaving ["", A], and A's children are requested.
            type_id.subList(Integer.valueOf(event.getEvent()) + 1, type_id.size()).clear();
            type_name.subList(Integer.valueOf(event.getEvent()) + 1, type_name.size()).clear();
            if (event.getEvent().equals("0")) {
                requestData(position);
            } else {
                requestData(type_id.get(Integer.valueOf(event.getEvent())), type_name.get(Integer.valueOf(event.getEvent())));
            }
        }
    }
}
