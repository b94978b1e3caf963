/*
 * Shows the signed-in user's commission records in a vertical list. init builds a SimpleAdapter
 * over the list field and posts getIncome to run once the window is ready. The reply replaces the
 * list contents in place, notifies the adapter and then dismisses the window.
 */
package com.quadaren.hemaapp.view;

import android.support.v7.widget.LinearLayoutManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityIncomeBinding;
import com.quadaren.hemaapp.databinding.ItemIncomeBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.CommissionModel;

import java.util.ArrayList;
import java.util.List;

public class IncomeActivity extends BaseActivity<ActivityIncomeBinding> {
    private SimpleAdapter<CommissionModel, ItemIncomeBinding> adapter;
    /**
     * The same list instance the adapter was built with. It is updated in place and never
     * reassigned after init.
     */
    private List<CommissionModel> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("任务项目");
        list = new ArrayList<>();
        adapter = new SimpleAdapter<CommissionModel, ItemIncomeBinding>(this, list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_income;
            }

            @Override
            protected void convert(ItemIncomeBinding binding, CommissionModel model, int position) {
                binding.setModel(model);
            }
        };
        binding
                .recyclerIncome
                .setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerIncome.setAdapter(adapter);

        // Posted to the decor view so the request starts after the activity's window is attached.
        getWindow().getDecorView().post(this::getIncome);
    }

    private void getIncome() {
        HttpHelper.getInstance()
                .with(this)
                .subscribe(RetrofitManager.getInstance()
                                .service()
                                .getIncome("sid=" + MyApplication.getSid()),
                        httpModel -> {
                            // Clearing before adding means a repeat call shows only the latest
                            // reply.
                            list.clear();
                            list.addAll(httpModel.getData());
                            adapter.notifyDataSetChanged();
                            dismissWindow();
                        });
    }
}
