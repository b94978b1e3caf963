/*
 * Shows three message categories with their unread counts on MainActivity's messages tab. start
 * fetches the summaries and binds entry 0 as notices, entry 1 as pending items and entry 2 as
 * system messages, so the response needs at least three entries; any failure opens LoginActivity.
 * Each category button opens MessageActivity with request code 1, 2 or 3, and onActivityResult
 * uses that code to zero the matching read count. If login does not complete, the host
 * MainActivity is sent back to the first tab.
 */
package com.quadaren.hemaapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.FragmentMessageBinding;
import com.quadaren.hemaapp.http.ExpandSubscriberListener;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.NotifyModel;

import java.util.List;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    /**
     * Request code for the login screen; codes 1 to 3 are used by the category buttons.
     */
    private final int TO_LOGIN=0;

    public static MessageFragment newInstance(){
        return new MessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void init() {
        // Posted so that the toolbar has already been measured. Its measured height is kept, and a
        // top margin equal to the status bar height moves it below the status bar.
        binding.toolbar.getRoot().post(() -> {
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    binding.toolbar.getRoot().getHeight());
            layoutParams.setMargins(0,getStatusBarHeight(),0,0);
            binding.toolbar.getRoot().setLayoutParams(layoutParams);
        });

        binding.toolbar.back.setVisibility(View.GONE);
        binding.toolbar.setTitle("消息");

        binding.informBtn.setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(),MessageActivity.class).putExtra("type","notify").putExtra("name","通知公告"),1));

        binding.stayBtn.setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(),MessageActivity.class).putExtra("type","pending").putExtra("name","待处理事项"),2));

        binding.systemBtn.setOnClickListener(v -> startActivityForResult(new Intent(getContext(),MessageActivity.class).putExtra("type","system").putExtra("name","系统消息"),3));
    }

    @Override
    protected void start() {
        HttpHelper.getInstance().with((BaseActivity) getActivity())
                .subscribe(RetrofitManager.getInstance().service().getNotify("sid="+ MyApplication.getSid())
                        , new ExpandSubscriberListener<HttpModel<List<NotifyModel>>>() {
                            @Override
                            public void onFailure(int state) {
                                // Every failure state goes to login here, whereas MessageActivity
                                // does so only for state -4.
                                startActivityForResult(new Intent(getContext(),LoginActivity.class),TO_LOGIN);
                            }

                            @Override
                            public void onSuccess(HttpModel<List<NotifyModel>> httpModel) {
                                binding.setStay(httpModel.getData().get(1));
                                binding.setInform(httpModel.getData().get(0));
                                binding.setSystem(httpModel.getData().get(2));
                                // The fragment may have no activity by the time the response
                                // arrives, so that is checked before the loading window is closed.
                                if(getActivity()!=null)
                                 ((BaseActivity) getActivity()).dismissWindow();
                            }
                        });
    }

    @Override
    protected void loginState() {
        super.loginState();
        // Nothing reloads while first or isCreate is set. Otherwise a visible fragment reloads
        // now, and a hidden one sets refresh instead of reloading.
        if(first||isCreate){
            return;
        }
        if (getUserVisibleHint()) {
            refresh();
        } else {
            refresh = true;
        }
    }

    @Override
    protected void refresh() {
        super.refresh();
        start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case TO_LOGIN:
                // Only a login that did not return OK sends the host back to tab 0. setZero runs
                // first so that curr matches the tab being selected. The casts assume the host is
                // MainActivity.
                if(resultCode!=Activity.RESULT_OK&&getActivity()!=null){
                    ((MainActivity)getActivity()).setZero();
                    ((MainActivity)getActivity()).setCurrBottom(0);
                }
                break;
            case 1:
                // Zeroing readNum on the category that was returned from, then setting the same
                // object again, makes the binding show the new count.
                binding.getInform().setReadNum(0);
                binding.setInform(binding.getInform());
                break;
            case 2:
                binding.getStay().setReadNum(0);
                binding.setStay(binding.getStay());
                break;
            case 3:
                binding.getSystem().setReadNum(0);
                binding.setSystem(binding.getSystem());
                break;
        }
    }
}
