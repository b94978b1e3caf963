/*
 * Sets or changes the user's trading password. After the decor view post, check asks the server
 * whether a password exists and stores the answer in type. submit validates the three fields and
 * sends the new password, the old password and type together.
 */
package com.quadaren.hemaapp.view;

import android.text.TextUtils;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityTradingPasswordBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.utils.ToastUtils;

public class TradingPasswordActivity extends BaseActivity<ActivityTradingPasswordBinding> {

    /**
     * Null until check's response arrives. "1" means a password already exists, so the first field
     * holds the old one.
     */
    private String type=null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trading_password;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v->finish());
        binding.toolbar.setTitle("设置交易密码");
        binding.tradingPasswordBtn.setOnClickListener(v->submit());
        getWindow().getDecorView().post(()->{
            check();
        });

    }

    private void submit() {

        // Checks run in order and stop at the first failure: the first field, then the new
        // password, then the repeat, and finally the two new entries must match. The first field
        // is required whatever type is.
        if (TextUtils.isEmpty(binding.editPassword.getText())){
            ToastUtils.shortToast(this,"1".equals(type)?"请输入原交易密码":"请输入密码");
        }else if (TextUtils.isEmpty(binding.editNewPassword.getText())){
            ToastUtils.shortToast(this,"请输入新交易密码");
        }else if (TextUtils.isEmpty(binding.editReNewPassword.getText())){
            ToastUtils.shortToast(this,"请再次输入新交易密码");
        }else if (!binding.editReNewPassword.getText().toString().equals(binding.editNewPassword.getText().toString())){
            ToastUtils.shortToast(this,"两次新交易不一致");
        }else{

            String oldPwd=binding.editPassword.getText().toString();
            String newPwd=binding.editNewPassword.getText().toString();

            // On a successful response the screen closes. type can still be null here if check has
            // not answered yet.
            HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().setTranPwd("sid=" + MyApplication.getSid(), newPwd, oldPwd, type), httpModel -> {
                ToastUtils.shortToast(this,"设置成功");
                dismissWindow();
                finish();
            });

        }
    }

    private void check() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().hasTransPwd("sid=" + MyApplication.getSid()), httpModel -> {
            type=httpModel.getData();
            if (type.equals("1")){
                binding.editPassword.setHint("请输入原交易密码");
            }
            dismissWindow();
        });
    }
}
