/*
 * Lists the notifications of one kind, set by the type and name extras that MessageFragment passes
 * ("notify", "pending" or "system"). init builds an adapter over an empty list and posts
 * getNotify. getNotify refills the list on success, and on a failure with state -4 it starts
 * LoginActivity with request code 0. onActivityResult reloads after an OK login and otherwise
 * closes the screen.
 */
package com.quadaren.hemaapp.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityMessageBinding;
import com.quadaren.hemaapp.databinding.ItemChatBinding;
import com.quadaren.hemaapp.http.ExpandSubscriberListener;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.NotifyInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {

    /**
     * Sent to the server as the kind of list to fetch, and used by convert to choose the row icon.
     */
    private String type;
    private List<NotifyInfoModel> list;
    private SimpleAdapter<NotifyInfoModel, ItemChatBinding> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle(getIntent().getStringExtra("name"));
        type = getIntent().getStringExtra("type");

        list = new ArrayList<>();
        adapter = new SimpleAdapter<NotifyInfoModel, ItemChatBinding>(this,list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_chat;
            }

            @Override
            protected void convert(ItemChatBinding binding, NotifyInfoModel notifyInfoModel, int position) {
                binding.setModel(notifyInfoModel);
                // Only pending and notify set an icon here; other types, such as system, keep
                // whatever image the row view already has.
                switch (type) {
                    case "pending":
                        binding.image.setImageResource(R.drawable.icon_task_processing);
                        break;
                    case "notify":
                        binding.image.setImageResource(R.drawable.icon_notice);
                        break;
                }
            }
        };
        binding.recyclerChat.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerChat.setAdapter(adapter);

        getWindow().getDecorView().post(this::getNotify);
    }

    private void getNotify() {
        HttpHelper.getInstance()
                .with(this)
                .subscribe(RetrofitManager.getInstance()
                        .service().getNotifyInfo("sid=" + MyApplication.getSid(), type),
                        new ExpandSubscriberListener<HttpModel<List<NotifyInfoModel>>>(){
                            @Override
                            public void onFailure(int state) {
                                // Other failure states are not handled here, so the list keeps its
                                // current contents.
                                if(state==-4){
                                    startActivityForResult(new Intent(getApplicationContext(), LoginActivity.class),0);
                                }
                            }

                            @Override
                            public void onSuccess(HttpModel<List<NotifyInfoModel>> httpModel) {
                                // Refills the list the adapter was built over, then notifies the
                                // adapter so the rows redraw.
                                list.clear();
                                list.addAll(httpModel.getData());
                                adapter.notifyDataSetChanged();
                                dismissWindow();
                            }
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK for request 0, including a cancelled login, finishes this
        // activity.
        if(requestCode==0&&resultCode== Activity.RESULT_OK){
            getNotify();
        }else{
            finish();
        }
    }
}
