/*
 * Shows one contest, loaded by the id extra, and lets the user sign up for it. start fetches and
 * binds the details, and wires the apply button only when getSigned() is 0. apply posts the
 * sign-up and, when the server answers "1", calls start again to reload the details.
 */
package com.quadaren.hemaapp.view;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityMegagameInfoBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.utils.ToastUtils;

public class MegagameInfoActivity extends BaseActivity<ActivityMegagameInfoBinding> {

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_megagame_info;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitle("应用大赛");
        binding.toolbar.back.setOnClickListener(v->finish());
        id=getIntent().getStringExtra("id");

        getWindow().getDecorView().post(this::start);
    }

    private void start() {
        HttpHelper.getInstance()
                .with(this)
                .subscribe(RetrofitManager.getInstance().service()
                        .getRewardContent("sid="+ MyApplication.getSid(),id), httpModel -> {
                    binding.setModel(httpModel.getData());
                    // When getSigned() is not 0, no click handler is attached here.
                    if(httpModel.getData().getSigned()==0){
                        binding.applyBtn.setOnClickListener(v -> apply());
                    }
                    dismissWindow();
                });
    }

    private void apply() {
        HttpHelper.getInstance()
                .with(this)
                .subscribe(RetrofitManager.getInstance().service()
                        .applyReward("sid="+ MyApplication.getSid(),id), httpModel -> {
                    // Only the exact string "1" counts as success. Any other answer shows the
                    // failure toast and closes the loading window here, since start is not called
                    // to do it.
                    if(httpModel.getData().equals("1")){
                        ToastUtils.shortToast(this,"报名成功");
                        start();
                    }else{
                        ToastUtils.shortToast(this,"报名失败");
                        dismissWindow();
                    }
                });
    }
}
