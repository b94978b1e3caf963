/*
 * Shows AWCP certification status and lets the user submit it. After layout, isVerify fetches any
 * stored info and sets flag and the bound model. verify then submits the identity card and real
 * name held in model, but only once the protocol box is checked.
 */
package com.quadaren.hemaapp.view;

import android.databinding.ObservableBoolean;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityCertificationBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.RealNameModel;
import com.quadaren.hemaapp.utils.ToastUtils;

public class CertificationActivity extends BaseActivity<ActivityCertificationBinding> {

    private RealNameModel model;

    /**
     * Bound to the layout; true when the server already holds certification data for this user.
     */
    private ObservableBoolean flag = new ObservableBoolean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("AWCP认证");
        binding.btn.setOnClickListener(v -> verify());
        // Deferred until the view is attached, like the other screens' first loads.
        getWindow().getDecorView().post(this::isVerify);
        binding.setFlag(flag);
    }

    private void verify() {
        if (!binding.protocol.isChecked()) {
            ToastUtils.shortToast(this, "请同意AWCP用户服务协议");
        } else {
            HttpHelper.getInstance().with(this)
                    .subscribe(RetrofitManager.getInstance().service()
                            .setAWCPInfo("sid=" + MyApplication.getSid(),
                                    model.getIdentity_card(), model.getReal_name())
                            , httpModel -> {
                                ToastUtils.shortToast(this, "提交成功");
                                finish();
                            });
        }
    }

    private void isVerify() {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service()
                        .getAWCPInfo("sid=" + MyApplication.getSid(), 2),
                        realNameModelHttpModel -> {
                            // No data means not yet certified, so an empty RealNameModel is bound
                            // for the user to fill in.
                            if (realNameModelHttpModel.getData() == null) {
                                flag.set(false);
                                binding.setFlag(flag);
                                model = new RealNameModel();
                                binding.setModel(model);
                            } else {
                                // Existing data is shown with the protocol box already checked.
                                flag.set(true);
                                binding.protocol.setChecked(true);
                                binding.setModel(realNameModelHttpModel.getData());
                            }
                            dismissWindow();
                        });
    }

}
