/*
 * Lists the app contests in a RecyclerView and opens MegagameInfoActivity when one is tapped,
 * passing its ID as the id extra. init wires the adapter to an empty list and posts start to the
 * decor view, so the request runs after the current setup finishes. start then refills that same
 * list and refreshes the adapter.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityMegagameBinding;
import com.quadaren.hemaapp.databinding.ItemMegagameBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.MegagameModel;

import java.util.ArrayList;
import java.util.List;

public class MegagameActivity extends BaseActivity<ActivityMegagameBinding> {

    private List<MegagameModel> list;
    /**
     * Built over list, so start changes that list in place rather than assigning a new one.
     */
    private SimpleAdapter<MegagameModel,ItemMegagameBinding> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_megagame;
    }

    @Override
    protected void init() {
        binding.setTitle("应用大赛");
        binding.toolbar.back.setOnClickListener(v -> finish());
        list=new ArrayList<>();
        adapter=new SimpleAdapter<MegagameModel, ItemMegagameBinding>(this,list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_megagame;
            }

            @Override
            protected void convert(ItemMegagameBinding binding, MegagameModel megagameModel, int position) {
                binding.setModel(megagameModel);
                // The model is captured on each bind, so every row opens the contest with its own
                // ID.
                binding.itemMegagameLayout.setOnClickListener(v -> startActivity(new Intent(getApplication(),MegagameInfoActivity.class).putExtra("id",megagameModel.getID())));
            }
        };
        binding.recyclerMegagame.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMegagame.setAdapter(adapter);

        getWindow().getDecorView().post(this::start);
    }

    private void start() {
        HttpHelper.getInstance()
                .with(this)
                .subscribe(RetrofitManager.getInstance().service().getRewardList("sid="+ MyApplication.getSid()), httpModel -> {
                    // Clearing first means a repeat call replaces the rows instead of appending
                    // duplicates; dismissWindow is called in this success handler.
                    list.clear();
                    list.addAll(httpModel.getData());
                    adapter.notifyDataSetChanged();
                    dismissWindow();
                });
    }
}
