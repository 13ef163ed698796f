package com.hl.hxb.views.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list the caller owns: the list passed in is shown as it is, so callers change it
 * in place and call notifyDataSetChanged(). Each row is inflated from layoutRes, filled by
 * bindData and wired by bindAction.
 * The one OnItemClickListener gets clicks on the whole row and on every child id registered with
 * BaseRecyclerViewHolder.addOnClickListener; view tells them apart.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected Context mContext;
    private final List<T> mData;
    private final int mLayoutRes;
    private OnItemClickListener mOnItemClickListener;

    /**
     * @param data a java.util.List of T, or null for an empty list
     */
    @SuppressWarnings("unchecked")
    public BaseRecyclerViewAdapter(Context context, Object data, int layoutRes) {
        mContext = context;
        mData = (List<T>) data;
        mLayoutRes = layoutRes;
    }

    protected abstract void bindData(BaseRecyclerViewHolder holder, T bean, int position);

    protected abstract void bindAction(BaseRecyclerViewHolder holder, T bean, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false);
        return new BaseRecyclerViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        T bean = mData.get(position);
        holder.itemView.setOnClickListener(v -> performItemClick(v, holder.getBindingAdapterPosition()));
        bindData(holder, bean, position);
        bindAction(holder, bean, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    void performItemClick(View view, int position) {
        if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnItemClickListener.onItemClick(this, view, position);
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }
}
