/*
 * Lists the user's projects with state and time filters. getProject fetches the list; for a
 * non-empty list it requests every project's sub-projects, tracks each answer in subProjectLoaded,
 * and refreshes the adapter and dismisses the loading window only once every flag is true. Two
 * SortPopupWindow instances report choices through onClick with type 0 for state or 1 for time,
 * and a state label is mapped to a status code through the state array. Each row's state badge
 * takes its colour and click action from the state code: code 6 opens a top-up payment sheet, and
 * code 11 asks for acceptance and then a password before settlement. A RESULT_OK from the project
 * editor (request 0) or the evaluation screen (request 1) reloads the list with the current
 * filters.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityMyProjectBinding;
import com.quadaren.hemaapp.databinding.ItemMyProjectBinding;
import com.quadaren.hemaapp.databinding.PopupSupportBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.listener.PopupWindowListener;
import com.quadaren.hemaapp.model.MyProjectModel;
import com.quadaren.hemaapp.model.MySubProjectModel;
import com.quadaren.hemaapp.utils.AlphaUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.SortPopupWindow;
import com.quadaren.hemaapp.widget.SubProjectView;
import com.quadaren.hemaapp.widget.TipPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MyProjectActivity extends BaseActivity<ActivityMyProjectBinding> implements
        PopupWindowListener {

    /**
     * Labels for the state menu, filled on the first tap. "全部" sits at index 0, so the label at
     * index n maps to state[n - 1]. For example, "招标中" is at index 2 and maps to "1", and "审核中" is
     * at index 8 and maps to "9".
     */
    private List<String> states;
    /**
     * Only "全部" is ever added, and onClick turns that label into a null time filter.
     */
    private List<String> time;
    private List<MyProjectModel> list;
    private SimpleAdapter<MyProjectModel, ItemMyProjectBinding> adapter;
    /**
     * 状态筛选项对应的状态码（不含“全部”）
     */
    private String[] state = {"0", "1", "2", "3", "4", "6", "7", "9"};
    /**
     * One flag per entry of list, at the same index, set when that project's sub-project answer
     * has been stored.
     */
    private List<Boolean> subProjectLoaded;

    /**
     * 排序
     */
    private SortPopupWindow stateWindow, timeWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_project;
    }

    @Override
    protected void init() {

        // The toolbar comes from an included layout and may be absent from the binding, hence the
        // null check.
        if (binding.toolbar != null) {
            binding.toolbar.back.setOnClickListener(v -> finish());
            binding.toolbar.setTitle("我的项目");
        }
        time = new ArrayList<>();
        states = new ArrayList<>();
        subProjectLoaded=new ArrayList<>();

        binding.state.setOnClickListener(v -> {
            // The null check makes the labels get appended only once. Without it, every tap would
            // add the eight labels to the menu again.
            if (stateWindow == null) {
                states.add("全部");
                states.add("未发布");
                states.add("招标中");
                states.add("实施中");
                states.add("已完成待评价");
                states.add("验收中");
                states.add("待启动");
                states.add("被驳回");
                states.add("审核中");
                // onClick tells the two windows apart by type, and the values 0 here and 1 below
                // are the ones handled there.
                stateWindow = new SortPopupWindow(this, 0, this);
            }
            stateWindow.show(binding.state, states);
        });
        binding.time.setOnClickListener(v -> {
            if (timeWindow == null) {
                time.add("全部");
                timeWindow = new SortPopupWindow(this, 1, this);
            }
            timeWindow.show(binding.time, time);
        });

        list = new ArrayList<>();
        adapter = new SimpleAdapter<MyProjectModel, ItemMyProjectBinding>(this, list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_my_project;
            }

            @Override
            protected void convert(ItemMyProjectBinding binding, MyProjectModel myProjectModel, int position) {

                binding.endTime.setText(myProjectModel.getCompleteTime());
                // A tender_type of "0" shows the fixed price; any other value shows the bidding
                // label.
                binding.money.setText(myProjectModel.getTender_type().equals("0") ? String.valueOf(myProjectModel.getPrice()) : "竞价");
                binding.name.setText(myProjectModel.getName());
                // A null publish date means the project has not been published, so the unpublished
                // label is shown.
                binding.publishTime.setText(myProjectModel.getPublishDate() == null ? "未发布" : myProjectModel.getPublishDate());
                binding.state.setText(myProjectModel.getData_key());
                // Each known code sets both the background and the listener. Clearing the listener
                // matters because rows are reused: without it, a recycled row would keep an
                // earlier row's payCash or showTip action. Example: code "6" gives a blue badge
                // that calls payCash(ID, price). An unknown code leaves bg at 0, so no background
                // is drawn, and the old listener is not cleared.
                int bg = 0;
                switch (myProjectModel.getState()) {
                    case "0":
                        bg = R.drawable.btn_blue_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "1":
                        bg = R.drawable.btn_blue_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "2":
                        bg = R.drawable.btn_blue_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "3":
                        bg = R.drawable.btn_blue_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "4":
                        bg = R.drawable.btn_green_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "5":
                        bg = R.drawable.btn_green_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "6":
                        bg = R.drawable.btn_blue_bg;
                        binding.state.setOnClickListener(v -> payCash(myProjectModel.getID(), myProjectModel.getPrice()));
                        break;
                    case "7":
                        bg = R.drawable.btn_red_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "8":
                        bg = R.drawable.btn_blue_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "9":
                        bg = R.drawable.btn_yellow_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "10":
                        bg = R.drawable.btn_blueness_bg;
                        binding.state.setOnClickListener(null);
                        break;
                    case "11":
                        bg = R.drawable.btn_blueness_bg;
                        binding.state.setOnClickListener(v -> showTip(myProjectModel.getID()));
                        break;
                }
                binding.state.setBackgroundResource(bg);
                // 复用的条目先清掉旧的子项目视图
                binding.subProject.removeAllViews();
                // Sub-project views are rebuilt from the model on every bind. The models were
                // filled by getSubProject before the adapter was notified.
                for (MySubProjectModel m : myProjectModel.getSubProject()) {
                    SubProjectView view = new SubProjectView(getApplicationContext(), m);
                    binding.subProject.addView(view);
                }
                // Opens the editor with request code 0; a RESULT_OK there triggers a reload in
                // onActivityResult.
                binding.myProjectLayout.setOnClickListener(v ->
                        startActivityForResult(new Intent(getApplicationContext(), PublishActivity.class)
                                .putExtra("id", myProjectModel.getID()), 0));
            }
        };
        binding.recyclerMyProject.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMyProject.setAdapter(adapter);

        // The first load is queued on the decor view so it runs after init returns. Null filters
        // request all projects.
        getWindow().getDecorView().post(() -> getProject(null, null));
    }

    /**
     * Bottom sheet for topping up the start fee, filled with the project price. The activity is
     * dimmed to 0.7 while the sheet shows and restored on dismiss. The background drawable
     * together with outside-touchable lets a tap outside close it.
     */
    private void payCash(String id, int money) {
        PopupWindow popupWindow = new PopupWindow();
        PopupSupportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.popup_support, null, false);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        binding.editMoney.setText(String.valueOf(money));
        binding.title.setText("补缴启动金");
        binding.btnPay.setOnClickListener(v -> {
            // An empty password keeps the sheet open and shows a toast. The amount sent is the
            // price passed in, not the text of editMoney.
            if (TextUtils.isEmpty(binding.editPwd.getText())) {
                ToastUtils.shortToast(this, "请输入密码");
                return;
            }
            popupWindow.dismiss();
            HttpHelper.getInstance().with(this).
                    subscribe(RetrofitManager.getInstance().service()
                                    .payProjectRemain("sid=" + MyApplication.getSid(),
                                            String.valueOf(money),
                                            binding.editPwd.getText().toString(), id),
                            httpModel -> {
                                // On success, a toast is shown and the loading window is
                                // dismissed. The project list is not reloaded here.
                                ToastUtils.shortToast(getApplicationContext(), "补缴成功");
                                dismissWindow();
                            });
        });
        AlphaUtils.setAlpha(this, 0.7f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> AlphaUtils.setAlpha(this, 1.0f));
    }


    private void showTip(String id) {
        // "Yes" goes on to the password sheet; "no" only closes the tip.
        TipPopupWindow window = new TipPopupWindow(this, "确认验收", "确认验收后我们将您的项目悬赏金额提交给开发者,您是否确认验收合格?", true);
        window.setListener(new TipPopupWindow.TipListener() {
            @Override
            public void yes() {
                window.dismiss();
                affirmAccept(id);
            }

            @Override
            public void no() {
                window.dismiss();
            }
        });

    }


    /**
     * Same sheet as payCash with the amount field hidden, so only a password is collected before
     * accept runs.
     */
    private void affirmAccept(String id) {
        PopupWindow popupWindow = new PopupWindow();
        PopupSupportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.popup_support, null, false);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        binding.editMoney.setVisibility(View.GONE);
        binding.title.setText("确认验收支付");
        binding.btnPay.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.editPwd.getText())) {
                ToastUtils.shortToast(this, "请输入密码");
                return;
            }
            popupWindow.dismiss();
            accept(binding.editPwd.getText().toString(), id);
        });
        AlphaUtils.setAlpha(this, 0.7f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> AlphaUtils.setAlpha(this, 1.0f));
    }

    /**
     * The loading window is dismissed first in both branches. A data value of "1" counts as paid
     * and opens the evaluation screen with request code 1; any other value shows the failure
     * toast.
     */
    private void accept(String pwd, String id) {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                        .payProjectSettlement("sid=" + MyApplication.getSid(), pwd, id),
                httpModel -> {
                    dismissWindow();
                    if (httpModel.getData().equals("1")) {
                        ToastUtils.shortToast(getApplicationContext(), "支付成功");
                        startActivityForResult(new Intent(getApplicationContext(), EvaluateActivity.class).putExtra("id", id), 1);

                    } else {
                        ToastUtils.shortToast(getApplicationContext(), "支付失败");
                    }
                });

    }

    /**
     * The list contents are replaced, but the adapter is not notified until the sub-projects
     * arrive. An empty result is shown and the window dismissed right away, because no sub-project
     * request would ever reach check() to do it.
     */
    private void getProject(String state, String time) {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                        .getMyProject("sid=" + MyApplication.getSid(), state, time),
                httpModel -> {
                    list.clear();
                    list.addAll(httpModel.getData());
                    if (list.size() == 0) {
                        adapter.notifyDataSetChanged();
                        dismissWindow();
                    } else {
                        // The flags are reset and sized to the list before any request starts, so
                        // subProjectLoaded.set(index) stays in range.
                        subProjectLoaded.clear();
                        for (int i = 0; i < list.size(); i++) {
                            subProjectLoaded.add(false);
                        }
                        for (int i = 0; i < list.size(); i++) {
                            getSubProject(list.get(i), i);

                        }
                    }
                });
    }

    private void getSubProject(MyProjectModel model, int index) {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service()
                        .getMySubProject("sid=" + MyApplication.getSid(), model.getID()),
                httpModel -> {
                    // index is the project's index at the time of the request. An answer for a list
                    // that a reload has since replaced is dropped; the last response of the current
                    // list to arrive triggers the refresh.
                    if (index >= list.size() || list.get(index) != model)
                        return;
                    // The answer is stored on the model object that sits in list, so the adapter
                    // sees it on the next bind. Example: with three projects, answers for indexes
                    // 0 and 2 leave check() false; the answer for 1 makes it true and triggers one
                    // refresh.
                    model.setSubProject(httpModel.getData().getSubProject());
                    model.setQrcode(httpModel.getData().getQrcode());
                    subProjectLoaded.set(index,true);
                    Log.i(TAG, "getSubProject: ");
                    if (check()) {
                        adapter.notifyDataSetChanged();
                        dismissWindow();
                    }
                });
    }

    /**
     * Returns true only when every flag is set. For an empty flag list it returns true, but
     * getProject never calls it in that case.
     */
    private boolean check() {
        for (Boolean b:subProjectLoaded) {
            if(!b)return false;
        }
        return true;
    }

    @Override
    public void onClick(int type, String name) {
        switch (type) {
            case 0:
                binding.state.setText(name);
                String time = binding.time.getText().toString();

                int n = states.indexOf(name);
                String s = name.equals("全部") || name.equals("状态") ? null : state[n - 1];
                if (time.equals("全部") || time.equals("时间")) {
                    time = null;
                }
                getProject(s, time);
                break;
            case 1:
                binding.time.setText(name);
                String state = binding.state.getText().toString();
                int m = states.indexOf(state);
                state = state.equals("全部") || state.equals("状态") ? null : this.state[m - 1];
                if (name.equals("全部") || name.equals("时间")) {
                    name = null;
                }
                getProject(state, name);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {

            String time = binding.time.getText().toString();
            String st = binding.state.getText().toString();
            int n = states.indexOf(st);
            String s = st.equals("全部") || st.equals("状态") ? null : state[n - 1];
            if (time.equals("全部") || time.equals("时间")) {
                time = null;
            }
            getProject(s, time);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {

            String time = binding.time.getText().toString();
            String st = binding.state.getText().toString();
            int n = states.indexOf(st);
            String s = st.equals("全部") || st.equals("状态") ? null : state[n - 1];
            if (time.equals("全部") || time.equals("时间")) {
                time = null;
            }
            getProject(s, time);
        }
    }
}
