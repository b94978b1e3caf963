/*
 * Lists the user's tasks filtered by a status picked from a popup. init sets up the toolbar, the
 * status names, the popup and the row adapter, then posts the first load. The popup calls onClick,
 * which writes the chosen name into taskType and reloads. getTask turns that text back into a
 * status by its position in types, so the view text and the list order must stay in step.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityTaskBinding;
import com.quadaren.hemaapp.databinding.ItemProjectBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.listener.PopupWindowListener;
import com.quadaren.hemaapp.model.ProjectInfoModel;
import com.quadaren.hemaapp.utils.ImageUtils;
import com.quadaren.hemaapp.widget.SortPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务页面
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> implements PopupWindowListener{

    /**
     * Bound to the layout and set to "全部" in init; onClick writes taskType's text directly and
     * does not update this field.
     */
    private ObservableField<String> type = new ObservableField<>();
    private SimpleAdapter<ProjectInfoModel,ItemProjectBinding> adapter;
    private List<ProjectInfoModel> models;

    /**
     * Order matters because getTask sends index minus one: "已中标" at index 2 becomes status "1",
     * and "已完成" at index 8 becomes "7".
     */
    private List<String> types;

    private SortPopupWindow window;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitle("我的任务");
        binding.toolbar.back.setOnClickListener(v-> finish());
        type.set("全部");
        binding.setType(type);
        types = new ArrayList<>();
        types.add("全部");
        types.add("已报名");
        types.add("已中标");
        types.add("未中标");
        types.add("实施中");
        types.add("可提交");
        types.add("审核中");
        types.add("被驳回");
        types.add("已完成");
        types.add("已关闭");

        // This activity is the listener, so a choice arrives in onClick.
        window = new SortPopupWindow(getApplicationContext(),types,this);

        binding.taskType.setOnClickListener(v->{
            window.show(binding.taskType);
        });

        binding.taskType.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null
                ,ImageUtils.getDrawable(getResources().getDrawable(R.drawable.icon_arrow),180,3,3),null);

        models = new ArrayList<>();
        adapter = new SimpleAdapter<ProjectInfoModel, ItemProjectBinding>(getApplicationContext(), models) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_project;
            }

            @Override
            protected void convert(ItemProjectBinding binding, ProjectInfoModel projectModel, int position) {
                binding.setProject(projectModel);
                binding.setTraShow(false);
                // State "0" gets the yellow background, "2" the blue one and every other state the
                // green one.
                switch (projectModel.getState()){
                    case "0":
                        binding.state.setBackgroundResource(R.drawable.btn_yellow_bg);
                        break;
                    case "2":
                        binding.state.setBackgroundResource(R.drawable.btn_blue_bg);
                        break;
                    default:
                        binding.state.setBackgroundResource(R.drawable.btn_green_bg);
                        break;
                }
                binding.projectLayout.setOnClickListener(v->{
                    startActivity(new Intent(getApplicationContext(),TaskdetailActivity.class).putExtra("id",projectModel.getId()));
                });
            }
        };
        binding.recyclerTask.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTask.setAdapter(adapter);

        // Posting runs the first load after init returns, with the default "全部" text already in
        // taskType.
        getWindow().getDecorView().post(this::getTask);

    }

    /**
     * Text missing from types gives indexOf -1, so the state is -2 and is sent as "-2" rather than
     * omitted.
     */
    private void getTask(){
        // 列表位置减一即为接口状态值，"全部"对应 -1，不传状态
        int state = types.indexOf(binding.taskType.getText().toString())-1;

        Log.i(TAG, "getTask: "+state);

        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().getMyTask("sid="+ MyApplication.getSid(),state==-1 ? null : String.valueOf(state))
                        , httpModel -> {
                    // Replaces the whole list with the response, then dismisses the window.
                    models.clear();
                    models.addAll(httpModel.getData());
                    adapter.notifyDataSetChanged();
                    dismissWindow();
                });
    }

    @Override
    public void onClick(int type, String name) {
        // The text must be set first, because getTask reads the status from it.
        binding.taskType.setText(name);
        getTask();
    }
}
