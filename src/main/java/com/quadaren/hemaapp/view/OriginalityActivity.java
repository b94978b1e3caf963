/*
 * Shows the idea list returned by getIdeaList in a RecyclerView and lets the user like, collect or
 * pay to support each idea. init builds the adapter and posts start, which fetches the list and
 * refills the list field in place. Like and collect send ideaSupporter with an add-or-remove flag
 * read from the item's comma-separated currUser field, and they reload the whole list when the
 * server answers "1". Support opens a bottom popup that checks the amount and password, then calls
 * supportIdea with that item's id.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityOriginalityBinding;
import com.quadaren.hemaapp.databinding.ItemOriginalityBinding;
import com.quadaren.hemaapp.databinding.PopupSupportBinding;
import com.quadaren.hemaapp.http.ExpandSubscriberListener;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.listener.PayPopupWindowListener;
import com.quadaren.hemaapp.model.OriginalityInfoModel;
import com.quadaren.hemaapp.utils.AlphaUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.TipPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class OriginalityActivity extends BaseActivity<ActivityOriginalityBinding> implements PayPopupWindowListener {

    private SimpleAdapter<OriginalityInfoModel, ItemOriginalityBinding> adapter;
    /**
     * Backing data for adapter. start clears and refills this same instance rather than assigning
     * a new list, then notifies the adapter.
     */
    private List<OriginalityInfoModel> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_originality;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitle("创意蓝海");
        binding.toolbar.back.setOnClickListener(v -> finish());
        list = new ArrayList<>();
        // Each row binds its model and wires four clicks: collect (type 1), like (type 0), the
        // support popup for that item's id, and OriginalityInfoActivity with the id as the "id"
        // extra, which that screen reads back in its start.
        adapter = new SimpleAdapter<OriginalityInfoModel, ItemOriginalityBinding>(this, list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_originality;
            }

            @Override
            protected void convert(ItemOriginalityBinding itemBinding, OriginalityInfoModel originalityModel, int position) {
                itemBinding.setModel(originalityModel);
                itemBinding.collect.setOnClickListener(v -> support(1, originalityModel));//收藏
                itemBinding.like.setOnClickListener(v -> support(0, originalityModel));//点赞
                itemBinding.support.setOnClickListener(v -> support(originalityModel.getId()));//支持
                Log.i(TAG, "convert: " + originalityModel.getId());
                itemBinding.originalityLayout.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(),
                        OriginalityInfoActivity.class).putExtra("id", originalityModel.getId())));
            }
        };
        binding.recyclerOriginality.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerOriginality.setAdapter(adapter);
        binding.publish.setOnClickListener(v -> startActivity(new Intent(this, PublishIdeaActivity.class)));


        // The first load is queued on the decor view's message queue, so start runs after init has
        // returned rather than inside it.
        getWindow().getDecorView().post(this::start);

    }

    /**
     * A new popup is built on every call, and the pay button's handler captures the id to send
     * with the amount and password.
     */
    private void support(String id) {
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
                // Keeps at most two digits after the dot by dropping the last character. For
                // example, "12.345" has length 6 and dot index 2, so the tail is 4 > 3 and the
                // text becomes "12.34". setText fires this watcher again, so a pasted "1.2345" is
                // trimmed one character per pass until the tail is 3.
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
        // The checks run in this order: empty amount, unparsable amount (a lone "." makes
        // Double.valueOf throw), then empty password. Each failure shows a toast and leaves the
        // popup open.
        popupBinding.btnPay.setOnClickListener(v -> {
            if (TextUtils.isEmpty(popupBinding.editMoney.getText())) {
                ToastUtils.shortToast(this, "请输入金额");
                return;
            }
            double money;
            try {
                money = Double.valueOf(popupBinding.editMoney.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.shortToast(this, "请输入金额");
                return;
            }
            if (TextUtils.isEmpty(popupBinding.editPwd.getText())) {
                ToastUtils.shortToast(this, "请输入密码");
                return;
            }
            // The popup closes before the request, so its dismiss listener restores the alpha
            // whatever the result.
            popupWindow.dismiss();
            HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                    .supportIdea("sid=" + MyApplication.getSid(), id,
                            money,
                            popupBinding.editPwd.getText().toString()), new ExpandSubscriberListener<HttpModel<String>>() {
                @Override
                public void onFailure(int state) {
                    // Only failure state -3 is handled, by opening RechargeActivity. Other states
                    // get no action here.
                    if (state == -3) {
                        startActivity(new Intent(getApplicationContext(), RechargeActivity.class));
                    }
                }

                @Override
                public void onSuccess(HttpModel<String> httpModel) {
                    // Only data "1" counts as success. dismissWindow runs in both branches, and
                    // the list is not reloaded after supporting.
                    if (httpModel.getData().equals("1")) {
                        ToastUtils.shortToast(getApplicationContext(), "支持成功");
                    } else {
                        ToastUtils.shortToast(getApplicationContext(), "支持失败");
                    }
                    dismissWindow();
                }
            });
        });
        // Alpha is set to 0.7 while the popup shows and back to 1 when it closes.
        AlphaUtils.setAlpha(this, 0.7f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> AlphaUtils.setAlpha(this, 1f));
    }

    /**
     * 收藏 点赞
     */
    private void support(int type, OriginalityInfoModel model) {
        boolean add;
        // A missing currUser is replaced on the model with "0,0,0.00". Both flags then read "0",
        // so the request adds.
        if (model.getCurrUser() == null) {
            model.setCurrUser("0,0,0.00");
        }
        // Field 1 holds the like state and field 0 the collect state. With "1,0,0.00", a like
        // reads field 1 "0", so add is true and 1 is sent. A collect reads field 0 "1" and sends 0
        // to remove.
        if (type == 0) {
            add = model.getCurrUser().split(",")[1].equals("0");
        } else {
            add = model.getCurrUser().split(",")[0].equals("0");
        }

        // On "1" the full list is fetched again through start, so rows show the server's new
        // state. Otherwise a toast names the failed action.
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                .ideaSupporter("sid=" + MyApplication.getSid(), add ? 1 : 0, type, model.getId()), httpModel -> {
            if (httpModel.getData().equals("1")) {
                start();
            } else {
                ToastUtils.shortToast(this, type == 0 ? "点赞失败" : "收藏失败");
                dismissWindow();
            }
        });
    }

    /**
     * Runs after init and after each successful like or collect. It replaces the list contents and
     * redraws every row.
     */
    private void start() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                .getIdeaList("sid=" + MyApplication.getSid()), httpModel -> {
            list.clear();
            list.addAll(httpModel.getData());
            adapter.notifyDataSetChanged();
            dismissWindow();
        });
    }

    /**
     * PayPopupWindowListener callback that shows a TipPopupWindow with a completion message and an
     * empty second text.
     */
    @Override
    public void onClick() {
        new TipPopupWindow(this, "支付完成", "");
    }

}
