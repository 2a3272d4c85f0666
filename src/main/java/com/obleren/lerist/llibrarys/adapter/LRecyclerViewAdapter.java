/*
 * Backs a RecyclerView with an in-memory item list. Subclasses supply a layout id per view type
 * and bind one item to a holder, while the base class inflates rows, guards binding and reports
 * when the last row is bound. Data comes in through addDatas and goes out through removeDataAll,
 * and each of them refreshes the whole list. The holder caches child views by id, so rebinding
 * skips repeated findViewById calls.
 */
package com.obleren.lerist.llibrarys.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：子类给出条目布局并绑定数据，显示到最后一条时通知 OnLoadListener
 */
public abstract class LRecyclerViewAdapter<T> extends RecyclerView.Adapter<LRecyclerViewAdapter.LRecyclerViewHolder> {
    protected final Context context;
    /**
     * Live backing list that both getItemCount and binding read, so changes made through getDatas
     * appear only after a notify call.
     */
    private final List<T> datas = new ArrayList<>();
    private OnLoadListener onLoadListener;

    public LRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    protected abstract int getItemLayoutId(int viewType);

    public abstract void onBindViewHolder(LRecyclerViewHolder holder, int position, T itemData) throws Exception;

    @Override
    public LRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LRecyclerViewHolder(LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(LRecyclerViewHolder holder, int position) {
        try {
            // An exception from the subclass binder is logged and swallowed, so one bad item does
            // not stop the rest of the list from drawing.
            onBindViewHolder(holder, position, datas.get(position));
        } catch (Exception e) {
            KLog.e(e.toString());
        }
        // Fires every time the last row is bound, not once per batch: with 20 items, onLoad(19)
        // runs whenever position 19 binds, including rebinds after notifyDataSetChanged.
        if (onLoadListener != null && position == datas.size() - 1) {
            onLoadListener.onLoad(position);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    public void addDatas(List<T> list) {
        // A null list adds nothing, but the list is still refreshed.
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeDataAll() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public interface OnLoadListener {
        void onLoad(int position);
    }

    public static class LRecyclerViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public LRecyclerViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            // On a miss the row is searched and the result is stored; a null result is looked up
            // again on the next call.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public LRecyclerViewHolder setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }
}
