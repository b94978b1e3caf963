/*
 * Recharge screen, opened by PublishActivity when a payment fails with state -3. Back closes it,
 * and the recharge button only shows a toast without sending any request.
 */
package com.quadaren.hemaapp.view;

import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityRechargeBinding;
import com.quadaren.hemaapp.utils.ToastUtils;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener((View v) -> finish());
        binding.toolbar.setTitle("充值");

        binding.btnRecharge.setOnClickListener((View v) -> {
            ToastUtils.shortToast(getApplicationContext(), "支付");
        });

    }
}
