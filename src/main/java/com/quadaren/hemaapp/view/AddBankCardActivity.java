/*
 * Takes a phone number and a card number, has the server check them, then saves the card along
 * with fixed bank details. If the "add" extra is set, the screen reports RESULT_OK to its caller.
 * Otherwise it opens the card list after a successful save. It closes only when the save succeeds.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityAddBankCardBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AddBankCardActivity extends BaseActivity<ActivityAddBankCardBinding> {

    /**
     * True when the caller started this screen for a result; stays false when the extra is absent.
     */
    private boolean add = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("个人资料");
        binding.toolbar.save.setVisibility(View.VISIBLE);
        binding.toolbar.save.setOnClickListener(v -> check());
        if (getIntent() != null) {
            add = getIntent().getBooleanExtra("add", false);
        }
    }

    /**
     * An empty field stops here with a toast. Only when both fields are filled is the check
     * request sent, and save runs from its success callback.
     */
    private void check() {
        String phone = binding.bankCardPhone.getText().toString();
        String card = binding.bankCardNum.getText().toString();
        if (phone.length() == 0) {
            ToastUtils.shortToast(getApplicationContext(), "请输入手机号码");
        } else if (card.length() == 0) {
            ToastUtils.shortToast(getApplicationContext(), "请输入银行卡号");
        } else {
            HttpHelper.getInstance().with(this)
                    .subscribe(RetrofitManager.getInstance().service()
                            .checkBankCard("sid=" + MyApplication.getSid(), phone, card)
                            , httpModel -> save(phone, card));
        }
    }

    /**
     * Only the phone and card number come from input; every other field is a fixed string.
     */
    private void save(String phone, String card) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("bankcard", card);
        map.put("bankname", "工商银行");
        map.put("cardtype", "借记卡");
        map.put("cardname", "中国工商银行卡");
        map.put("realName", "匿名");
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service()
                        .saveBankCard("sid=" + MyApplication.getSid(), map)
                        , httpModel -> {
                            // A data value of "1" means success. Any other value leaves the screen
                            // open with no toast, but the loading window is dismissed in both
                            // cases.
                            if (httpModel.getData().equals("1")) {
                                ToastUtils.shortToast(AddBankCardActivity.this, "绑定成功");
                                // BankCardActivity starts this screen with add set and reloads its
                                // list on RESULT_OK, so here the screen only returns. Otherwise a
                                // fresh card list is opened.
                                if (add) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    startActivity(new Intent(AddBankCardActivity.this, BankCardActivity.class));
                                    finish();
                                }
                            }
                            dismissWindow();
                        });
    }
}
