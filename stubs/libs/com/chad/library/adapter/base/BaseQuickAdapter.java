// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter, written from this app's calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Rows are: one header row, the data rows, one footer row, then the load-more row. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x10000111, FOOTER = 0x10000333, LOAD_MORE = 0x10000222;
    private static final int IDLE = 1, LOADING = 2, FAIL = 3, END = 4;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout, footerLayout;
    private LoadMoreView loadMoreView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreStatus = IDLE;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener childClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    int getDefItemViewType(int position) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return layoutResId;
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = IDLE;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = data.size(), loadMoreRows = loadMoreCount();
        data.addAll(newData);
        if (loadMoreRows != loadMoreCount()) notifyDataSetChanged();
        else notifyItemRangeInserted(headerCount() + oldSize, newData.size());
    }

    public void setData(int index, T item) {
        data.set(index, item);
        notifyItemChanged(index + headerCount());
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setEnableLoadMore(boolean enable) {
        int before = loadMoreCount();
        loadMoreEnabled = enable;
        if (before != loadMoreCount()) notifyDataSetChanged();
    }

    /**
     * The RecyclerView argument is ignored in this stub, whereas the library keeps it as the
     * adapter's RecyclerView when none is bound yet.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        int before = loadMoreCount();
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadMoreStatus = IDLE;
        if (before != loadMoreCount()) notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(IDLE);
    }

    public void loadMoreEnd() {
        setLoadMoreStatus(END);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(FAIL);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        if (loadMoreCount() > 0) notifyItemChanged(getItemCount() - 1);
    }

    private int loadMoreCount() {
        // A null loadMoreView means no load-more row at all in this stub, whereas the library
        // starts with its own SimpleLoadMoreView, so setting a listener alone shows the row there.
        return loadMoreEnabled && loadMoreListener != null && loadMoreView != null && !data.isEmpty() ? 1 : 0;
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) headerLayout = newRowLayout(header.getContext());
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1) notifyItemInserted(0);
    }

    public void removeAllHeaderView() {
        if (headerCount() == 0) return;
        headerLayout.removeAllViews();
        notifyItemRemoved(0);
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) footerLayout = newRowLayout(footer.getContext());
        footerLayout.addView(footer);
        if (footerLayout.getChildCount() == 1) notifyItemInserted(headerCount() + data.size());
    }

    public void removeAllFooterView() {
        if (footerCount() == 0) return;
        footerLayout.removeAllViews();
        notifyItemRemoved(headerCount() + data.size());
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    void onChildClick(View view, int adapterPosition) {
        if (childClickListener != null && adapterPosition >= 0) {
            childClickListener.onItemChildClick(this, view, adapterPosition - headerCount());
        }
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerCount();
        if (position < headers) return HEADER;
        position -= headers;
        if (position < data.size()) return getDefItemViewType(position);
        return position - data.size() < footerCount() ? FOOTER : LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER || viewType == FOOTER) {
            view = viewType == HEADER ? headerLayout : footerLayout;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        } else if (viewType == LOAD_MORE) {
            view = loadMoreView.create(parent);
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        }
        final BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == LOAD_MORE) {
            view.setOnClickListener(v -> {
                if (loadMoreStatus == FAIL) setLoadMoreStatus(IDLE);
            });
        } else if (viewType != HEADER && viewType != FOOTER) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position >= 0) {
                    itemClickListener.onItemClick(this, v, position - headerCount());
                }
            });
        }
        // This is always a plain BaseViewHolder cast to K, so an adapter declared with a
        // BaseViewHolder subclass gets a ClassCastException once the holder is used as K; the
        // library builds that subclass by reflection.
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOAD_MORE) {
            if (loadMoreStatus == IDLE) {
                loadMoreStatus = LOADING;
                holder.itemView.post(() -> loadMoreListener.onLoadMoreRequested());
            }
            loadMoreView.show(holder.itemView, loadMoreStatus == FAIL ? LoadMoreView.FAILED
                    : loadMoreStatus == END ? LoadMoreView.ENDED : LoadMoreView.LOADING);
        } else if (type != HEADER && type != FOOTER) {
            convert(holder, data.get(position - headerCount()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
