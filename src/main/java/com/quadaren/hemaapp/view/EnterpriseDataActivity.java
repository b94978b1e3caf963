/*
 * Shows a menu with a back button and two entries: the enterprise button opens
 * EnterpriseCertificationActivity and the real-name button opens CertificationActivity, each on
 * top of this screen.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityEnterpriseDataBinding;

/**
 * 企业资料
 */

public class EnterpriseDataActivity extends BaseActivity<ActivityEnterpriseDataBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_data;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("完善资料");

        binding.enterpriseBtn.setOnClickListener(v -> startActivity(new Intent(this, EnterpriseCertificationActivity.class)));

        binding.realNameBtn.setOnClickListener(v -> startActivity(new Intent(this, CertificationActivity.class)));
    }
}
