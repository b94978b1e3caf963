package com.quadaren.hemaapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over the caller's own list: each row binds getLayoutId() and convert()
 * fills it. Callers refill that same list and then notify.
 */
public abstract class SimpleAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Private, so the rows' code still reads its own class's fields and methods.
    private final List<M> list;

    /**
     * The context is not kept: rows inflate with the parent's, since some callers pass the
     * application context.
     */
    public SimpleAdapter(Context context, List<M> list) {
        this.list = list;
    }

    protected abstract int getLayoutId();

    protected abstract void convert(B binding, M model, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        convert(binding, list.get(position), position);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
