/** Stand-in for XUI's BaseRecyclerAdapter (XUI is not served): list-backed adapter with item clicks. */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    protected final List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mClickListener;

    public BaseRecyclerAdapter() {
    }

    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    protected abstract int getItemLayoutId(int viewType);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                mClickListener.onItemClick(v, getItem(pos), pos);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void refresh(Collection<T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public void loadMore(Collection<T> collection) {
        if (collection == null) {
            return;
        }
        int start = mData.size();
        mData.addAll(collection);
        notifyItemRangeInserted(start, collection.size());
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mClickListener = listener;
    }
}
