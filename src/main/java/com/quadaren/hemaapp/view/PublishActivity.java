/*
 * Lets the user create a requirement post or edit an existing one, then leads into a payment
 * popup. When the launching intent has an "id" extra, init posts getProjectInfo. That call fills
 * the form, picks the mode through the checkbox listeners and locks or unlocks the form through
 * setState. The submit button validates the form and calls submit. When the server answers "1" or
 * "2", submit calls support, directly for reward or through getBidding for bidding. support's pay
 * button calls payment. The fields id and isEditMoney are shared state: getProjectInfo sets
 * isEditMoney and the bidding listener reads it, and submit reads id.
 */
package com.quadaren.hemaapp.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityPublishBinding;
import com.quadaren.hemaapp.databinding.PopupSupportBinding;
import com.quadaren.hemaapp.http.ExpandSubscriberListener;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.listener.PayPopupWindowListener;
import com.quadaren.hemaapp.model.MyProjectInfoModel;
import com.quadaren.hemaapp.model.PublishModel;
import com.quadaren.hemaapp.utils.AlphaUtils;
import com.quadaren.hemaapp.utils.TimeUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.TipPopupWindow;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.util.HashMap;
import java.util.Map;

public class PublishActivity extends BaseActivity<ActivityPublishBinding> implements PayPopupWindowListener {

    /**
     * Project id from the launching intent's "id" extra, null for a new post. When it is set,
     * submit adds it to the request map.
     */
    private String id;
    /**
     * Set to true only by getProjectInfo, when the loaded project's tender_type is "1". After
     * that, the bidding listener disables the amount field once it has written its default.
     */
    private boolean isEditMoney = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener((View v) -> finish());
        binding.toolbar.setTitle("发布需求");
        Log.i(TAG, "init: " + (getIntent() == null));
        if (getIntent() != null && getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
            // Posted to the decor view so the load runs after init returns. getProjectInfo calls
            // performClick on the mode boxes, which relies on the listeners registered further
            // down in init.
            getWindow().getDecorView().post(this::getProjectInfo);
        }

        // Checks run in a fixed order and stop at the first empty item, each with its own toast:
        // mode, amount, contact, linkman, need, date. The name field is not checked.
        binding.btn.setOnClickListener((View v) -> {
            if (!binding.bidding.isChecked() && !binding.reward.isChecked()) {
                ToastUtils.shortToast(this, "请选择发布模式");
                return;
            }
            if (TextUtils.isEmpty(binding.editMoney.getText())) {
                ToastUtils.shortToast(this, "请输入金额");
                return;
            }
            if (TextUtils.isEmpty(binding.editContact.getText())) {
                ToastUtils.shortToast(this, "请输入联系方式");
                return;
            }

            if (TextUtils.isEmpty(binding.editLinkman.getText())) {
                ToastUtils.shortToast(this, "请输入联系人");
                return;
            }
            if (TextUtils.isEmpty(binding.editNeed.getText())) {
                ToastUtils.shortToast(this, "请输入需求");
                return;
            }
            if (TextUtils.isEmpty(binding.editDate.getText())) {
                ToastUtils.shortToast(this, "请选择完工日期");
                return;
            }
            submit();
        });
        binding.editDate.setOnClickListener(v -> {
            // The picker starts at the date already in the field, or at now when the field is
            // empty. The field is parsed with the same yyyy-MM-dd pattern the callback writes. The
            // range runs from now to now plus 315360000000 ms, which is 3650 days.
            TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                    .setCallBack((timePickerView, millseconds) -> binding.editDate.setText(TimeUtils.longToString(millseconds, "yyyy-MM-dd")))
                    .setCancelStringId("取消")
                    .setSureStringId("完成")
                    .setTitleStringId("")
                    .setYearText("年")
                    .setMonthText("月")
                    .setDayText("日")
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis())
                    .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                    .setCurrentMillseconds(TextUtils.isEmpty(binding.editDate.getText()) ? System.currentTimeMillis() : TimeUtils.stringToLong(binding.editDate.getText().toString(), "yyyy-MM-dd"))
                    .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                    .setWheelItemTextSize(12)
                    .build();
            mDialogAll.show(getSupportFragmentManager(), "data");

        });

        // Bidding and reward act as exclusive choices, since each click unchecks the other.
        // Bidding fills in the default amount 1000. Once a loaded project has set isEditMoney, it
        // also disables the amount field.
        binding.bidding.setOnClickListener(v -> {
            binding.reward.setChecked(false);
            binding.editMoney.setText("1000");
            if (isEditMoney) {
                binding.editMoney.setEnabled(false);
            }

        });
        // Reward clears the amount and always re-enables the field, so the user types the sum.
        binding.reward.setOnClickListener(v -> {
            binding.bidding.setChecked(false);
            binding.editMoney.setText("");
            binding.editMoney.setEnabled(true);
        });
    }

    private void getProjectInfo() {
        // Loads an existing project by id and copies its fields into the form. It then selects the
        // mode and lets setState decide whether the form stays editable.
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getProjectInfo("sid=" + MyApplication.getSid(), id), httpModel -> {
            MyProjectInfoModel.ProjectInfoBean info = httpModel.getData().getProjectInfo();
            binding.editName.setText(info.getName());
            binding.editContact.setText(info.getPhone());
            binding.editNeed.setText(info.getContent());
            binding.editLinkman.setText(info.getContacts());
            binding.editDate.setText(info.getDeadline());
            // tender_type "1" means bidding, matching the tendertype mapping in submit.
            // isEditMoney is set before the click so the bidding listener disables the amount
            // field. The click is skipped when bidding is already checked.
            if (info.getTender_type().equals("1")) {
                isEditMoney = true;
                if (!binding.bidding.isChecked()) {
                    binding.bidding.performClick();
                }
            } else {
                // The reward click unchecks bidding and empties and enables the amount field.
                binding.reward.performClick();
            }
            // Runs after the click because both listeners overwrite the amount, with 1000 or with
            // empty text, so the server price must be written last. For example, a bidding project
            // priced 3000 ends up showing 3000, not 1000.
            binding.editMoney.setText(String.valueOf(info.getPrice()));
            setState(info.getState());
            dismissWindow();
        });
    }

    /**
     * Maps the server state string to a form mode. "0" and "7" show the delete button wired to
     * deleteProject. "1" to "6" and "8" to "10" hide submit and disable every input through
     * unEnable. Any other value leaves the form unchanged.
     */
    private void setState(String state) {
        switch (state) {
            case "0":
                binding.delete.setVisibility(View.VISIBLE);
                binding.delete.setOnClickListener(v -> deleteProject());
                break;
            case "1":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            case "2":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            case "3":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            case "4":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            case "5":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            case "6":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            case "7":
                binding.delete.setVisibility(View.VISIBLE);
                binding.delete.setOnClickListener(v -> deleteProject());
                break;
            case "8":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            case "9":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            case "10":
                binding.btn.setVisibility(View.GONE);
                unEnable();
                break;
            default:
                break;
        }
    }

    /**
     * 设置查看模式
     */
    private void unEnable() {
        binding.bidding.setEnabled(false);
        binding.reward.setEnabled(false);
        binding.editMoney.setEnabled(false);
        binding.editDate.setEnabled(false);
        binding.editLinkman.setEnabled(false);
        binding.editNeed.setEnabled(false);
        binding.editContact.setEnabled(false);
        binding.editName.setEnabled(false);
    }

    /**
     * 删除项目
     */
    private void deleteProject() {

    }

    /**
     * Sends the form fields, with tendertype "1" when bidding is checked and "0" otherwise. The
     * returned state picks the next step: "1" or "2" lead to the payment popup, and every other
     * value ends with dismissWindow.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("deadline", binding.editDate.getText().toString());
        map.put("tendertype", binding.bidding.isChecked() ? "1" : "0");
        map.put("contacts", binding.editLinkman.getText().toString());
        map.put("content", binding.editNeed.getText().toString());
        map.put("price", binding.editMoney.getText().toString());
        map.put("phone", binding.editContact.getText().toString());
        map.put("name", binding.editName.getText().toString());
        if (id != null)
            map.put("id", id);
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().publishProject("sid=" + MyApplication.getSid(), map), httpModel -> {
            // RESULT_OK is set for every response that reaches this callback, including state "0",
            // before the state is examined.
            setResult(RESULT_OK);
            switch (httpModel.getData().getState()) {
                case "0"://失败
                    ToastUtils.shortToast(getApplicationContext(), "失败");
                    dismissWindow();
                    break;
                case "1":
                case "2":
                    // Bidding fetches the bid amount first and shows the popup from the callback
                    // in getBidding. Reward goes straight to the popup with the price returned by
                    // the publish call.
                    if (binding.bidding.isChecked()) {
                        getBidding(httpModel.getData().getId());
                    } else {
                        dismissWindow();
                        support(httpModel.getData().getId(), httpModel.getData().getPrice(), "悬赏金额");
                    }
                    break;
                case "3":
                    dismissWindow();
                    break;
                case "-3"://请求企业认证
                    ToastUtils.shortToast(getApplicationContext(), "请求企业认证");
                    dismissWindow();
                    break;
                default:
                    dismissWindow();
                    break;
            }
        });
    }


    /**
     * Asks the server for the bid amount of the new project. A null data value falls back to
     * "1000", the same default the bidding box writes into the form.
     */
    private void getBidding(String id) {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getBiddingAmount("sid=" + MyApplication.getSid(), id),
                httpModel -> {
                    dismissWindow();
                    if (httpModel.getData() == null) {
                        support(id, "1000", "竞价金额");
                    } else {
                        support(id, httpModel.getData(), "竞价金额");
                    }
                });
    }

    /**
     * 显示支付弹窗
     *
     * @param id    项目id
     * @param money 金额
     */
    private void support(String id, String money, String title) {
        // Builds a new payment popup on each call. The local binding shadows the activity's
        // binding field, so inside this method binding refers only to the popup's views.
        PopupWindow popupWindow = new PopupWindow();
        PopupSupportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_support, null, false);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that, together with setOutsideTouchable, touches outside
        // the window can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        binding.editMoney.setText(money);
        // The amount is read-only. payment receives the money argument rather than the field text,
        // so the empty check below only fails when money itself was empty.
        binding.editMoney.setEnabled(false);
        binding.title.setText(title);
        binding.btnPay.setOnClickListener((View v) -> {
            if (TextUtils.isEmpty(binding.editMoney.getText())) {
                ToastUtils.shortToast(this, "请输入金额");
                return;
            }
            if (TextUtils.isEmpty(binding.editPwd.getText())) {
                ToastUtils.shortToast(this, "请输入密码");
                return;
            }

            // The popup closes before the request goes out, which fires the dismiss listener and
            // restores full alpha.
            popupWindow.dismiss();
            payment(id, money, binding.editPwd.getText().toString());
        });
        // Dims the activity to 0.7 while the popup is shown. The dismiss listener sets it back to
        // 1.0 however the popup closes.
        AlphaUtils.setAlpha(this, 0.7f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> AlphaUtils.setAlpha(this, 1.0f));
    }

    private void payment(String id, String money, String password) {
        // Sends the amount, password and project id. On failure, state -3 opens RechargeActivity,
        // and every failure state is logged.
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().payPublishMoney("sid=" + MyApplication.getSid(), money, password, id), new ExpandSubscriberListener<HttpModel<String>>() {
            @Override
            public void onFailure(int state) {
                if (state == -3) {
                    startActivity(new Intent(getApplicationContext(), RechargeActivity.class));
                }
                Log.i(TAG, "onFailure: " + state);
            }

            @Override
            public void onSuccess(HttpModel<String> httpModel) {
                // Data "1" means success. Any other data string is shown to the user as the
                // message.
                if (httpModel.getData().equals("1")) {
                    ToastUtils.shortToast(getApplicationContext(), "支付成功");
                } else {
                    ToastUtils.shortToast(getApplicationContext(), httpModel.getData());
                }
                Log.i(TAG, "onSuccess: " + httpModel.getData());
                dismissWindow();
            }
        });
    }

    /**
     * PayPopupWindowListener callback: builds a TipPopupWindow with a payment-completed message.
     */
    @Override
    public void onClick() {
        new TipPopupWindow(this, "已完成支付", "");
    }
}
