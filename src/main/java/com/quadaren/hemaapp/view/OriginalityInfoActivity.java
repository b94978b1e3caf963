/*
 * Shows one idea and its supporters, loaded by getIdea with the id passed as the "id" intent
 * extra. init sets up the supporter list and the support button, then posts start. start stores
 * the id in a field, binds the idea, refills the supporter list and then wires like and collect to
 * the freshly loaded model. Like and collect send ideaSupporter and reload through start on
 * success. The support popup sends supportIdea with the stored id, so both paths rely on start
 * having set it.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityOriginalityInfoBinding;
import com.quadaren.hemaapp.databinding.ItemSupporterBinding;
import com.quadaren.hemaapp.databinding.PopupSupportBinding;
import com.quadaren.hemaapp.http.ExpandSubscriberListener;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.listener.PayPopupWindowListener;
import com.quadaren.hemaapp.model.OriginalityContentModel;
import com.quadaren.hemaapp.model.OriginalityInfoModel;
import com.quadaren.hemaapp.utils.AlphaUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.TipPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class OriginalityInfoActivity extends BaseActivity<ActivityOriginalityInfoBinding> implements PayPopupWindowListener {

    private SimpleAdapter<OriginalityContentModel.SupportersBean, ItemSupporterBinding> adapter;
    /**
     * Set from the intent in start and read by both support methods, so it stays null until start
     * has run.
     */
    private String id;
    /**
     * Supporters of the current idea, cleared and refilled in place on each start.
     */
    private List<OriginalityContentModel.SupportersBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_originality_info;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitle("创意蓝海");
        binding.toolbar.back.setOnClickListener(v -> finish());
        list = new ArrayList<>();
        adapter = new SimpleAdapter<OriginalityContentModel.SupportersBean, ItemSupporterBinding>(getApplicationContext(), list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_supporter;
            }

            @Override
            protected void convert(ItemSupporterBinding binding, OriginalityContentModel.SupportersBean supporter, int position) {
                binding.setModel(supporter);
            }
        };
        binding.recyclerOriginalitySupport.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerOriginalitySupport.setAdapter(adapter);
        // The support popup can open before start runs. Its request reads the id field when pay is
        // tapped, not when the popup opens.
        binding.info.support.setOnClickListener(v -> support());
        // start is queued on the decor view, so it runs after init returns.
        getWindow().getDecorView().post(this::start);
    }

    private void support() {
        PopupWindow popupWindow = new PopupWindow();
        PopupSupportBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_support, null, false);
        popupWindow.setContentView(popupBinding.getRoot());
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);

        popupBinding.editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops one trailing character while more than two digits follow the dot. setText
                // re-enters this watcher, so "3.14159" (tail 6) shrinks through "3.1415" and
                // "3.141" to "3.14", where the tail is 3.
                if (s.toString().contains(".")) {//是否包含"."
                    int indexDian = s.toString().indexOf(".");
                    int tailLength = s.toString().length() - indexDian;
                    if (tailLength > 3) {
                        String text = s.toString().substring(0, s.toString().length() - 1);
                        popupBinding.editMoney.setText(text);
                        popupBinding.editMoney.setSelection(text.length());

                    }
                }
            }
        });
        popupBinding.btnPay.setOnClickListener(v -> {
            if (TextUtils.isEmpty(popupBinding.editMoney.getText())) {
                ToastUtils.shortToast(this, "请输入金额");
                return;
            }
            double money;
            try {
                // A value such as "." passes the empty check but throws here, and gets the same
                // toast as an empty field.
                money = Double.valueOf(popupBinding.editMoney.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.shortToast(this, "请输入金额");
                return;
            }
            if (TextUtils.isEmpty(popupBinding.editPwd.getText())) {
                ToastUtils.shortToast(this, "请输入密码");
                return;
            }
            // Closing first fires the dismiss listener, so the alpha returns to 1 before the
            // request runs.
            popupWindow.dismiss();
            HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                    .supportIdea("sid=" + MyApplication.getSid(), id,
                            money,
                            popupBinding.editPwd.getText().toString()), new ExpandSubscriberListener<HttpModel<String>>() {
                @Override
                public void onFailure(int state) {
                    // Only failure state -3 is acted on, by opening RechargeActivity.
                    if (state == -3){
                        startActivity(new Intent(getApplicationContext(),RechargeActivity.class));
                    }
                }

                @Override
                public void onSuccess(HttpModel<String> httpModel) {
                    // Any data other than "1" counts as failure. The supporter list is not
                    // reloaded after paying.
                    if (httpModel.getData().equals("1")) {
                        ToastUtils.shortToast(getApplicationContext(), "支持成功");
                    } else {
                        ToastUtils.shortToast(getApplicationContext(), "支持失败");
                    }
                    dismissWindow();
                }
            });
        });
        AlphaUtils.setAlpha(this, 0.7f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> AlphaUtils.setAlpha(this, 1f));
    }

    private void start() {
        // Read again on every call, including reloads after a like or collect.
        id = getIntent().getStringExtra("id");
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                .getIdea("sid=" + MyApplication.getSid(), id), httpModel -> {
            // These listeners are set only here and are replaced on each load. Each one captures
            // that load's idea model, so the currUser it reads is the latest the server sent.
            binding.info.collect.setOnClickListener(v ->
                    support(1, httpModel.getData().getIdea()));
            binding.info.like.setOnClickListener(v ->
                    support(0, httpModel.getData().getIdea()));
            binding.setModel(httpModel.getData().getIdea());
            list.clear();
            list.addAll(httpModel.getData().getSupporters());
            adapter.notifyDataSetChanged();
            dismissWindow();
        });
    }

    /**
     * 收藏 点赞
     */
    private void support(int type, OriginalityInfoModel model) {
        boolean add;
        // Without currUser, no request is sent and the user is told to log in. The list screen
        // assumes "0,0,0.00" instead.
        if (model.getCurrUser() == null) {
            ToastUtils.shortToast(this,"请前往登录");
        }else {
            // Field 1 is the like state and field 0 the collect state. "0" means not set, so the
            // request adds (flag 1); otherwise it removes (flag 0). For example, "0,1,0.00" with
            // type 0 reads "1" and sends 0.
            if (type == 0) {
                add = model.getCurrUser().split(",")[1].equals("0");
            } else {
                add = model.getCurrUser().split(",")[0].equals("0");
            }
            // Sends the id field rather than model.getId(). On "1", start reloads the idea so the
            // new state shows.
            HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                    .ideaSupporter("sid=" + MyApplication.getSid(), add ? 1 : 0, type, id), httpModel -> {
                if (httpModel.getData().equals("1")) {
                    start();
                } else {
                    ToastUtils.shortToast(this, type == 0 ? "点赞失败" : "收藏失败");
                    dismissWindow();
                }
            });
        }
    }

    @Override
    public void onClick() {
        new TipPopupWindow(this, "支付成功", "");
    }
}
