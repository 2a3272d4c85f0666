/*
 * Builds its view in code, with a RecyclerView below a FrameLayout layer that holds hint views.
 * Subclasses provide the layout manager and the adapter, and both are requested once on each
 * onCreateView call. When the adapter is an LRecyclerViewAdapter and the subclass implements
 * OnLoadListener, the fragment registers itself so it is told when the last row binds.
 */
package com.obleren.lerist.llibrarys.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obleren.lerist.llibrarys.adapter.LRecyclerViewAdapter;

/**
 * 列表页：RecyclerView 上叠一层背景容器（提示页）
 */
public abstract class LRecyclerViewFragment extends LFragment {
    private RecyclerView recyclerView;
    private FrameLayout backgroudContainer;
    private boolean refreshing;

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract RecyclerView.Adapter getRecyclerViewAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.Adapter adapter = getRecyclerViewAdapter();
        if (adapter instanceof LRecyclerViewAdapter && this instanceof LRecyclerViewAdapter.OnLoadListener) {
            ((LRecyclerViewAdapter) adapter).setOnLoadListener((LRecyclerViewAdapter.OnLoadListener) this);
        }
        recyclerView.setAdapter(adapter);
        backgroudContainer = new FrameLayout(context);
        root.addView(recyclerView);
        // Added last, so it is drawn above the list, and FrameLayout's default match-parent params
        // make it cover the whole area.
        root.addView(backgroudContainer);
        return root;
    }

    /** 提示页容器 */
    public ViewGroup getBackgroudContainer() {
        return backgroudContainer;
    }

    /** 下拉刷新 */
    public void onRefresh() {
        // Only records the flag, and nothing here clears it, so setRefreshing(false) must be
        // called when a refresh ends.
        setRefreshing(true);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** 上拉加载：此列表无加载指示 */
    public void setLoading(boolean loading) {
    }

    /** 无数据提示 */
    public void showNoDataHint() {
        TextView hint = new TextView(context);
        hint.setText("暂无数据");
        hint.setGravity(Gravity.CENTER);
        // Clearing first keeps a single hint however often this runs; onCreateView must have run
        // before this.
        backgroudContainer.removeAllViews();
        backgroudContainer.addView(hint);
    }
}
