/*
 * Shows, edits or creates one project experience entry, with the mode chosen by the "action"
 * extra. "read" fills the fields from the server in a read-only layout, "write" loads the entry
 * and then sets up the edit form, and "add" starts an empty form. The edit form binds an
 * ExperienceModel and an ExperienceBtn handler to the layout. add() fetches the project type and
 * industry dictionaries; these lists feed SelectPopupWindow, and onClick writes the picked value
 * back into the model. Saving validates the text fields, posts them as a map (with id when one was
 * passed in), and returns RESULT_OK with action "add" and the project name.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityExperienceBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.listener.PopupWindowListener;
import com.quadaren.hemaapp.model.ExperienceModel;
import com.quadaren.hemaapp.model.KVModel;
import com.quadaren.hemaapp.model.ShowModel;
import com.quadaren.hemaapp.utils.TimeUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.SelectPopupWindow;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目经验
 */
public class ExperienceActivity extends BaseActivity<ActivityExperienceBinding> implements
        PopupWindowListener {

    /**
     * This value is passed to the layout through setWrite; only read() sets it to false.
     */
    private boolean write = true; // 是否为编辑状态

    private SelectPopupWindow window; // 选择信息PopupWindow

    private List<String> projectList; // 项目类型
    private List<String> typeList; // 项目行业类型

    private ExperienceModel model;

    private String action;

    private String id;

    /**
     * flag[0] marks the project types as loaded and flag[1] the industries; whichever dictionary
     * response arrives second dismisses the loading window.
     */
    private boolean[] flag = {false, false};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience;
    }

    @Override
    protected void init() {

        // In add mode, back returns RESULT_OK with action "back"; in the other modes the screen
        // finishes without setting a result.
        binding.toolbar.back.setOnClickListener(v -> {
            if ("add".equals(action))
                setResult(RESULT_OK, new Intent().putExtra("action", "back"));
            finish();
        });

        if (getIntent() != null && getIntent().getStringExtra("action") != null) {

            action = getIntent().getStringExtra("action");

            // read and write are posted, so they run after init() has finished; add runs at once.
            switch (action) {

                case "read":
                    getWindow().getDecorView().post(this::read);
                    break;

                case "write":
                    getWindow().getDecorView().post(this::write);
                    break;

                case "add":
                    add();
                    break;
            }

        }

        // This runs before a posted read(), which later sets write to false and rebinds it.
        binding.setWrite(write);

    }

    private void read() {
        binding.toolbar.setTitle("项目经验");

        write = false;
        binding.setWrite(write);

        id = getIntent().getStringExtra("id");

        Log.i(TAG, "read: " + id);

        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance()
                .service().getExperience("sid=" + MyApplication.getSid(), id), httpModel -> {

            ShowModel.ProjectBean projectBean = httpModel.getData();

            binding.projectType.setText(nullToEmpty(projectBean.getType()));
            // Read mode binds no ExperienceBtn, and the drawables on the two dictionary fields are
            // cleared.
            binding.projectType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            binding.projectName.setText(nullToEmpty(projectBean.getName()));
            binding.projectIndustryType.setText(nullToEmpty(projectBean.getIndustry()));
            binding.projectIndustryType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            binding.projectUrl.setText(nullToEmpty(projectBean.getUrl()));
            binding.projectStartTime.setText(nullToEmpty(projectBean.getStart_time()));
            binding.projectEndTime.setText(nullToEmpty(projectBean.getEnd_time()));
            binding.editDescribe.setText(nullToEmpty(projectBean.getProject_desc()));
            binding.editResponsibility.setText(nullToEmpty(projectBean.getDuty()));

            dismissWindow();
        });
    }

    private void write() {

        // Kept so that save() puts it in the request map.
        id = getIntent().getStringExtra("id");

        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance()
                .service().getExperience("sid=" + MyApplication.getSid(), id), httpModel -> {

            ShowModel.ProjectBean projectBean = httpModel.getData();

            // add() binds a new empty model; its bindings run here, before the fields are filled,
            // so they do not wipe them. The dictionary callbacks then see non-empty text and keep
            // the loaded type and industry.
            add();
            binding.executePendingBindings();

            binding.projectType.setText(nullToEmpty(projectBean.getType()));
            binding.projectName.setText(nullToEmpty(projectBean.getName()));
            binding.projectIndustryType.setText(nullToEmpty(projectBean.getIndustry()));
            binding.projectUrl.setText(nullToEmpty(projectBean.getUrl()));
            binding.projectStartTime.setText(nullToEmpty(projectBean.getStart_time()));
            binding.projectEndTime.setText(nullToEmpty(projectBean.getEnd_time()));
            binding.editDescribe.setText(nullToEmpty(projectBean.getProject_desc()));
            binding.editResponsibility.setText(nullToEmpty(projectBean.getDuty()));
        });
    }

    private String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    private void add() {
        // The delete button appears in add and write modes, because write() calls add(); it
        // returns RESULT_OK with action "delete".
        binding.toolbar.delete.setVisibility(View.VISIBLE);
        binding.toolbar.delete.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("action", "delete"));
            finish();
        });

        binding.toolbar.setTitle("添加项目经验");

        binding.setBtn(new ExperienceBtn());

        // Each call binds a new empty model. In write mode this happens inside the load response,
        // before the loaded text is set.
        model = new ExperienceModel();
        binding.setModel(model);

        projectList = new ArrayList<>();
        typeList = new ArrayList<>();

        // Posted, so the dictionary requests start after add() has bound the model and button
        // handler.
        getWindow().getDecorView().post(this::start);

    }

    private void start() {

        getProjectList(); // 获取项目类型

        getTypeList(); // 获取行业类型

    }

    /**
     * 获取行业分类信息
     */
    private void getTypeList() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance()
                .service().getDictList("industryType"), kvModelHttpListModel -> {
            typeList.clear();
            for (KVModel model : kvModelHttpListModel.getData())
                typeList.add(model.getK());

            flag[1] = true;

            // The first industry becomes the default only while the field is empty, so an industry
            // filled in by write() is kept.
            if (!(typeList.size() == 0) && TextUtils.isEmpty(binding.projectIndustryType.getText())) {
                model.type.set(typeList.get(0));
            }

            if (flag[0])
                dismissWindow();
        });
    }

    /**
     * 获取项目类型信息
     */
    private void getProjectList() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance()
                .service().getDictList("projectType"), kvModelHttpListModel -> {
            projectList.clear();

            for (KVModel model : kvModelHttpListModel.getData())
                projectList.add(model.getK());

            flag[0] = true;

            // This follows the same rule as the industry default: the first project type is used
            // only when no type is shown yet.
            if (!(projectList.size() == 0) && TextUtils.isEmpty(binding.projectType.getText())) {
                model.projectType.set(projectList.get(0));
            }

            if (flag[1])
                dismissWindow();
        });
    }

    /**
     * The layout bound through setBtn calls these methods on taps; each one reads or writes the
     * same binding and model fields as the activity.
     */
    public class ExperienceBtn {

        public void projectType() {
            // One popup is created on first use and shared by both pickers. The code passed to
            // show, 3 here and 4 for industry, comes back in onClick to select the model field.
            if (window == null)
                window = new SelectPopupWindow(ExperienceActivity.this, ExperienceActivity.this);
            window.show(true, projectList, 3, model.projectType.get());
        }


        // 开始时间
        public void start() {
            // The date range runs from 2000-01-01 to now. The wheel opens at the field's date when
            // one is set and at the current time otherwise, and the pick is written back as
            // yyyy-MM-dd.
            TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                    .setCallBack((timePickerView, millseconds) -> binding.projectStartTime
                            .setText(TimeUtils.longToString(millseconds, "yyyy-MM-dd")))
                    .setCancelStringId("取消")
                    .setSureStringId("完成")
                    .setTitleStringId("开始时间")
                    .setYearText("年")
                    .setMonthText("月")
                    .setDayText("日")
                    .setCyclic(false)
                    .setMinMillseconds(TimeUtils.stringToLong("2000-01-01", "yyyy-MM-dd"))
                    .setMaxMillseconds(System.currentTimeMillis())
                    .setCurrentMillseconds(TextUtils.isEmpty(binding.projectStartTime.getText()) ?
                            System.currentTimeMillis() : TimeUtils.stringToLong(binding.projectStartTime.getText()
                            .toString(), "yyyy-MM-dd"))
                    .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                    .setWheelItemTextSize(12)
                    .build();


            mDialogYearMonthDay.show(getSupportFragmentManager(), "start");
        }

        // 结束时间
        public void end() {
            // This uses the same range and format as start(), but reads and writes the end time
            // field.
            TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                    .setCallBack((timePickerView, millseconds) -> binding.projectEndTime
                            .setText(TimeUtils.longToString(millseconds, "yyyy-MM-dd")))
                    .setCancelStringId("取消")
                    .setSureStringId("完成")
                    .setTitleStringId("结束时间")
                    .setYearText("年")
                    .setMonthText("月")
                    .setDayText("日")
                    .setCyclic(false)
                    .setMinMillseconds(TimeUtils.stringToLong("2000-01-01", "yyyy-MM-dd"))
                    .setMaxMillseconds(System.currentTimeMillis())
                    .setCurrentMillseconds(TextUtils.isEmpty(binding.projectEndTime.getText()) ?
                            System.currentTimeMillis() : TimeUtils.stringToLong(binding.projectEndTime.getText().toString(),
                            "yyyy-MM-dd"))
                    .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                    .setWheelItemTextSize(12)
                    .build();
            mDialogYearMonthDay.show(getSupportFragmentManager(), "end");
        }

        // 行业类别
        public void type() {
            if (window == null) window = new SelectPopupWindow(ExperienceActivity.this, ExperienceActivity.this);
            window.show(true, typeList, 4, model.type.get());
        }

        // 保存
        public void save() {
            // check() stops at the first empty required field and shows a toast for it, so nothing
            // is sent.
            if (check()) {

                Map<String, String> map = new HashMap<>();

                map.put("name", binding.projectName.getText().toString());
                map.put("type", binding.projectType.getText().toString());
                map.put("start_time", binding.projectStartTime.getText().toString());
                map.put("end_time", binding.projectEndTime.getText().toString());
                map.put("industry", binding.projectIndustryType.getText().toString());
                map.put("project_desc", binding.editDescribe.getText().toString());
                map.put("duty", binding.editResponsibility.getText().toString());
                map.put("url", binding.projectUrl.getText().toString());

                // id is set only by read() or write() from the intent; in add mode it stays null
                // and no id key is sent.
                if (id != null)
                    map.put("id", id);

                HttpHelper.getInstance().with(ExperienceActivity.this).subscribe(RetrofitManager.getInstance()
                                .service().saveExperience("sid=" + MyApplication.getSid(), map), httpModel -> {
                            ToastUtils.shortToast(getApplicationContext(), "添加项目成功");
                            dismissWindow();
                            setResult(RESULT_OK, new Intent().putExtra("action", "add")
                                    .putExtra("title", binding.projectName.getText().toString()));
                            finish();
                        }
                );
            }
        }

    }

    @Override
    public void onClick(int type, String name) {
        // Code 3 comes from projectType() and 4 from type(); any other code is ignored.
        switch (type) {
            case 3:
                model.projectType.set(name);
                break;
            case 4:
                model.type.set(name);
                break;
        }
    }

    /**
     * The order of these checks decides which message is shown first. Project type and industry
     * are not checked here, since the dictionary responses fill them with defaults.
     */
    private boolean check() {
        if (TextUtils.isEmpty(binding.projectName.getText())) {
            ToastUtils.shortToast(this, "请输入项目名");
            return false;
        }
        if (TextUtils.isEmpty(binding.projectStartTime.getText())) {
            ToastUtils.shortToast(this, "请选择项目开始时间");
            return false;
        }
        if (TextUtils.isEmpty(binding.projectEndTime.getText())) {
            ToastUtils.shortToast(this, "请选择项目结束时间");
            return false;
        }
        if (TextUtils.isEmpty(binding.editDescribe.getText())) {
            ToastUtils.shortToast(this, "请输入项目描述");
            return false;
        }
        if (TextUtils.isEmpty(binding.editResponsibility.getText())) {
            ToastUtils.shortToast(this, "请输入我的职责");
            return false;
        }
        if (TextUtils.isEmpty(binding.projectUrl.getText())) {
            ToastUtils.shortToast(this, "请输入项目链接");
            return false;
        }
        return true;
    }
}
