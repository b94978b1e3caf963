/*
 * Shows the account's transaction records in a vertical list and opens a detail screen for the
 * tapped row. init builds the adapter over list and then posts getRecord. getRecord's callback
 * refills that same list and notifies the adapter. The adapter's convert binds each model and
 * attaches a click that passes the record's ID on.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityRecordBinding;
import com.quadaren.hemaapp.databinding.ItemRecordBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.AccountRecordModel;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity<ActivityRecordBinding> {

    /**
     * getRecord clears and refills this same list object, which was handed to the adapter in init,
     * before calling notifyDataSetChanged.
     */
    private List<AccountRecordModel> list;

    private SimpleAdapter<AccountRecordModel, ItemRecordBinding> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener((View v) -> finish());
        binding.toolbar.setTitle("交易记录");

        list = new ArrayList<>();
        // Anonymous SimpleAdapter whose rows use item_record, with each row bound to its model in
        // convert.
        adapter = new SimpleAdapter<AccountRecordModel, ItemRecordBinding>(getApplicationContext(), list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_record;
            }

            @Override
            protected void convert(ItemRecordBinding binding, final AccountRecordModel model, int position) {
                binding.setModel(model);
                // Tapping a row opens RecordInfoActivity with the record's getID() as the "id"
                // extra.
                binding.itemRecordLayout.setOnClickListener((View v) -> startActivity(new Intent(getApplicationContext(), RecordInfoActivity.class).putExtra("id", model.getID())));
            }
        };
        binding.recyclerRecord.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerRecord.setAdapter(adapter);

        // Posted so the record request starts after init has set up the adapter and layout
        // manager.
        getWindow().getDecorView().post(this::getRecord);
    }

    private void getRecord() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getAccountRecord("sid=" + MyApplication.getSid()), state -> {
            // Clearing first makes each load replace the rows instead of appending to them. An
            // empty result leaves the list empty.
            list.clear();
            list.addAll(state.getData());
            adapter.notifyDataSetChanged();
            dismissWindow();
        });

    }
}
