/*
 * Base for RecyclerView adapters over one row layout. It inflates each row into a BaseViewHolder
 * and hands the row and its item to convert. It keeps the caller's list itself rather than a copy,
 * so the caller's changes to that list show up in getItemCount and binding. Load-more state lives
 * in two flags: loading is set here and cleared by the caller, and loadMoreEnable is set by the
 * caller.
 */
package com.example.tomasyb.baselib.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over one row layout. With load-more on, binding the last row asks the listener
 * for the next page, once, until loadMoreComplete says that page has come or loadMoreEnd ends it.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final int layoutResId;
    private final List<T> data;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private boolean loading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(K helper, T item);

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder is a plain BaseViewHolder, so the cast to K holds only when K is
        // BaseViewHolder itself.
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
        // Example with 20 items: binding position 19 sends one request. loading then stays true,
        // so binding row 19 again before loadMoreComplete sends nothing.
        if (position == data.size() - 1 && loadMoreEnable && !loading && loadMoreListener != null) {
            loading = true;
            // Posting runs the callback after the current bind pass, not inside it. A listener
            // that isn't null means setOnLoadMoreListener ran, and that call also sets
            // recyclerView.
            recyclerView.post(loadMoreListener::onLoadMoreRequested);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * Clears both flags, so no request fires again until setEnableLoadMore(true) is called.
     */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnable = false;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
