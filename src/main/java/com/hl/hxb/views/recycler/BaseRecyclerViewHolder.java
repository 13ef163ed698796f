/*
 * Keeps a row's child views found by id and offers chained setters that fill them: text,
 * visibility, background, a Glide image load and click routing. Every setter goes through getView,
 * so the first use of an id searches the row with findViewById and later uses read the
 * SparseArray. addOnClickListener passes child clicks to the owning adapter's performItemClick,
 * together with the holder's position at the time of the click.
 */
package com.hl.hxb.views.recycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Row holder: finds child views by id once and keeps them.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled lazily by getView. An id that is not found is stored as null, so the next call gets
     * null back and searches the row again.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * The adapter that created this holder; child clicks from addOnClickListener are handed to it.
     */
    private final BaseRecyclerViewAdapter<?> adapter;

    public BaseRecyclerViewHolder(@NonNull View itemView, BaseRecyclerViewAdapter<?> adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong type fails only where the caller assigns
        // the result. For example, setText on an ImageView id throws ClassCastException.
        return (T) view;
    }

    public BaseRecyclerViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    /**
     * false hides the view with GONE, so it takes no room.
     */
    public BaseRecyclerViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseRecyclerViewHolder setBgRes(int id, int res) {
        getView(id).setBackgroundResource(res);
        return this;
    }

    public BaseRecyclerViewHolder setImageUrl(int id, String url, int placeholder, int error) {
        ImageView view = getView(id);
        // Glide shows placeholder while loading and error if the load fails; into(view) replaces
        // any earlier request on a recycled row's view.
        Glide.with(view)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(view);
        return this;
    }

    /**
     * Clicks on this child go to the adapter's OnItemClickListener with the child as view.
     */
    public BaseRecyclerViewHolder addOnClickListener(int id) {
        View view = getView(id);
        if (view != null) {
            // The position is read when the click happens, not at bind time, so a row that moved
            // still reports its current index; performItemClick drops NO_POSITION.
            view.setOnClickListener(v -> adapter.performItemClick(v, getBindingAdapterPosition()));
        }
        return this;
    }
}
