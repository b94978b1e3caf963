/*
 * Shows search results in a vertical list built from a local list holding one hard-coded
 * TalentsModel. For each row the adapter copies that model's observable fields into a new
 * TalentsInfoModel, because the row layout binds that type. Cancel closes the screen.
 */
package com.quadaren.hemaapp.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivitySearchBinding;
import com.quadaren.hemaapp.databinding.ItemTalentsBinding;
import com.quadaren.hemaapp.model.TalentsInfoModel;
import com.quadaren.hemaapp.model.TalentsModel;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    private SimpleAdapter<TalentsModel, ItemTalentsBinding> adapter;
    private List<TalentsModel> list;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        binding.cancel.setOnClickListener(v -> finish());
        // The adapter reads rows from this list, so the single entry built below is the only row
        // shown.
        list = new ArrayList<>();
        TalentsModel model = new TalentsModel();
        model.accomplish.set(123);
        model.collect.set(true);
        model.imageId.set(R.drawable.icon_developer);
        model.name.set("李逍遥");
        model.feedback.set(123);
        model.domain.set("工程师");
        list.add(model);
        adapter = new SimpleAdapter<TalentsModel, ItemTalentsBinding>(this, list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_talents;
            }

            @Override
            protected void convert(ItemTalentsBinding binding, TalentsModel talentsModel, int position) {
                // The row layout binds a TalentsInfoModel, so the row's fields are copied into one.
                TalentsInfoModel talents = new TalentsInfoModel();
                talents.setReal_name(talentsModel.name.get());
                talents.setJob(talentsModel.domain.get());
                talents.setCompleted(talentsModel.accomplish.get());
                talents.setAvevalution(talentsModel.feedback.get());
                // The boolean collect flag becomes "1" when true and "0" otherwise, the string
                // form setIsCollects takes.
                talents.setIsCollects(talentsModel.collect.get() ? "1" : "0");
                binding.setTalents(talents);
                // The give-project button is made visible on every row in this screen.
                binding.giveProject.setVisibility(View.VISIBLE);
            }
        };
        // A LinearLayoutManager with default settings gives a vertical, top-to-bottom list.
        binding.recyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSearch.setAdapter(adapter);
    }
}
