/*
 * Shows the details of one transaction whose id arrives in the "id" intent extra. The request is
 * posted to run after init returns, and the first record in the response is bound to the layout.
 */
package com.quadaren.hemaapp.view;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityRecordInfoBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;

public class RecordInfoActivity extends BaseActivity<ActivityRecordInfoBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_info;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitle("交易详情");
        binding.toolbar.back.setOnClickListener(v -> finish());
        // Posting to the decor view queues the request as a later UI-thread task instead of
        // running it inside init.
        getWindow().getDecorView().post(this::getRecordInfo);
    }

    private void getRecordInfo() {
        String id = getIntent().getStringExtra("id");
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().getRecordDetails("sid=" + MyApplication.getSid(), id),
                        httpModel -> {
                    // Only element 0 of the returned list is shown. An empty list would have no
                    // element to bind.
                    binding.setModel(httpModel.getData().get(0));
                    dismissWindow();
                });
    }
}
