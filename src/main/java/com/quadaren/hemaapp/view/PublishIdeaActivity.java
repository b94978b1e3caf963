/*
 * Form for publishing an idea or saving it as a draft. On open, start requests the saved idea and
 * only logs what comes back. The submit and save buttons both go through data, passing state "1"
 * or "0". data runs check first and sends nothing unless every field passes. The date view's text
 * also serves as its state: the literal "请设定截止日期" means no date has been picked, and both check
 * and showDate compare against it.
 */
package com.quadaren.hemaapp.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityPublishIdeaBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.utils.TimeUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.util.HashMap;
import java.util.Map;

public class PublishIdeaActivity extends BaseActivity<ActivityPublishIdeaBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_idea;
    }

    @Override
    protected void init() {
        //title
        binding.toolbar.back.setOnClickListener((View v) -> finish());
        binding.toolbar.setTitle("发布创意");

        //默认
        getWindow().getDecorView().post(this::start);

        binding.date.setOnClickListener((View v) -> showDate());

        //提交
        binding.submit.setOnClickListener((View v) -> data("1"));

        //保存
        binding.save.setOnClickListener((View v) -> data("0"));

    }


    /**
     * The state argument goes into the request and also picks the toast wording: "0" reports a
     * save and anything else reports a publish. A non-null data value counts as success.
     */
    private void data(String state) {
        if (check()) {
            Map<String, String> map = new HashMap<>();
            map.put("state", state);
            map.put("contacts", binding.editContacts.getText().toString());
            map.put("contact_number", binding.editPhone.getText().toString());
            map.put("title", binding.editTitle.getText().toString());
            map.put("content", binding.editContent.getText().toString());
            map.put("end_time", binding.date.getText().toString());
            HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().publishIdea("sid=" + MyApplication.getSid(), map), httpModel -> {
                if (httpModel.getData() != null) {
                    ToastUtils.shortToast(this, state.equals("0") ? "保存成功" : "发布成功");
                } else {
                    ToastUtils.shortToast(this, state.equals("0") ? "保存失败" : "发布失败");
                }
                dismissWindow();
            });

        }
    }

    private void showDate() {
        // Deadline picker that starts at now while the placeholder literal is showing. Otherwise
        // it starts at the date already in the field, parsed with the yyyy-MM-dd pattern the
        // callback writes. The selectable range runs from now to 315360000000 ms, or 3650 days,
        // later.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack((timePickerView, millseconds) -> {
                    binding.date.setText(TimeUtils.longToString(millseconds, "yyyy-MM-dd"));
                    // Colors the text black once a date has been chosen.
                    binding.date.setTextColor(getResources().getColor(R.color.colorBlack));
                })
                .setCancelStringId("取消")
                .setSureStringId("完成")
                .setTitleStringId("开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(binding.date.getText().toString().equals("请设定截止日期") ? System.currentTimeMillis() : TimeUtils.stringToLong(binding.date.getText().toString(), "yyyy-MM-dd"))
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "start");
    }

    /**
     * 获取默认
     */
    private void start() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getSaveIdea("sid=" + MyApplication.getSid()), httpModel -> {
            // The returned data is only logged; the form is not filled from it.
            if (httpModel.getData() != null) {
                Log.i(TAG, "start: " + httpModel.getData());
            }
            dismissWindow();
        });
    }

    /**
     * 非空校验
     */
    private boolean check() {
        // The tests form an else-if chain, so only the first missing item gets a toast, in the
        // order date, contacts, content, phone, title.
        boolean valid = true;
        if (binding.date.getText().toString().equals("请设定截止日期")) {
            ToastUtils.shortToast(this, "请选择截止时间");
            valid = false;
        } else if (TextUtils.isEmpty(binding.editContacts.getText())) {
            ToastUtils.shortToast(this, "请输入联系人");
            valid = false;
        } else if (TextUtils.isEmpty(binding.editContent.getText())) {
            ToastUtils.shortToast(this, "请输入创意");
            valid = false;
        } else if (TextUtils.isEmpty(binding.editPhone.getText())) {
            ToastUtils.shortToast(this, "请输入手机号码");
            valid = false;
        } else if (TextUtils.isEmpty(binding.editTitle.getText())) {
            ToastUtils.shortToast(this, "请输入标题");
            valid = false;
        }
        return valid;
    }


}
