/*
 * Shows a list of projects in one of three modes picked by the "action" argument. "collect" loads
 * collected projects. "task" fills the sort bar's address, domain and sort choices and loads a
 * filtered list with pull-to-refresh. "def" loads home projects. Every loader replaces the shared
 * list and notifies the adapter built in init. In task mode the loading window is dismissed only
 * once checkOk sees the filter and list requests succeed, and a failed list request opens the
 * login screen, whose result is handled in onActivityResult.
 */
package com.quadaren.hemaapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.FragmentProjectBinding;
import com.quadaren.hemaapp.databinding.ItemProjectBinding;
import com.quadaren.hemaapp.http.ExpandSubscriberListener;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.AddressModel;
import com.quadaren.hemaapp.model.JobModel;
import com.quadaren.hemaapp.model.ProjectInfoModel;
import com.quadaren.hemaapp.utils.SharedPreferencesUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.OfferPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectFragment extends BaseFragment<FragmentProjectBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project;
    }

    //排序
    private List<String> domains; // 行业
    /**
     * Sort bar choices. initSort starts each list with "全部"; the address and domain lists then
     * grow as their requests return.
     */
    private List<String> sorts;
    private List<String> addresss;
    //适配器
    private List<ProjectInfoModel> list;
    /**
     * Bound to list, the same instance every loader clears and refills.
     */
    private SimpleAdapter<ProjectInfoModel, ItemProjectBinding> adapter;
    private RecyclerView recyclerView;
    // 参数
    private String action;
    /**
     * True only for the "task" action. It enables pull-to-refresh and picks the task RecyclerView.
     */
    private boolean isTask = false;
    //角色
    private int role;
    //筛选查询成功判定
    private boolean isOk[] = new boolean[]{false, false, true, false};

    /**
     * Uses action "def", which makes start load the home projects.
     */
    public static ProjectFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("action", "def");
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * start handles "collect", "task" and "def"; any other action loads nothing.
     */
    public static ProjectFragment newInstance(String action) {
        Bundle args = new Bundle();
        args.putString("action", action);
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to "def". Action stays null only when there are no
            // arguments, and then start loads nothing.
            action = getArguments().getString("action", "def");
            isTask = action.equals("task");
        }
    }

    @Override
    protected void init() {
        // Defaults to 0 when nothing is stored. Only Contract.DEVELOPER gets the apply button.
        role = SharedPreferencesUtils.getInt(getContext(), "role", 0);
        // Pull-to-refresh works only in task mode, and each pull reloads with a page size of 10.
        binding.refreshProject.setEnabled(isTask);
        binding.refreshProject.setOnRefreshListener(() -> {
            getProject(TYPE_REFRESH);
        });
        binding.setIsTask(isTask);
        list = new ArrayList<>();
        adapter = new SimpleAdapter<ProjectInfoModel, ItemProjectBinding>(getContext(), list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_project;
            }

            @Override
            protected void convert(ItemProjectBinding binding, ProjectInfoModel projectModel, int position) {
                // Only developers have the button made visible here; otherwise its visibility is
                // whatever the item layout sets.
                if (role == Contract.DEVELOPER) {
                    binding.applyBtn.setVisibility(View.VISIBLE);
                    binding.applyBtn.setOnClickListener(v -> {
                        // A click does nothing when signed is null or anything other than "0",
                        // such as "1" after a successful sign-up.
                        if (projectModel.getSigned() != null && projectModel.getSigned().equals("0")) {
                            // The button turns gray and the row counts as signed only when sign()
                            // emits true, on the main thread. sign() completes the subject on both
                            // success and failure.
                            PublishSubject<Boolean> subject = PublishSubject.create();
                            subject.observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    projectModel.setSigned("1");
                                    binding.applyBtn.setText(R.string.text_project_apply_on);
                                    binding.applyBtn.setBackgroundResource(R.drawable.btn_gray_bg);
                                }
                            });
                            // Tender type "0" signs at the listed price. Any other type takes the
                            // price from the popup; one that is not a whole number is not sent.
                            if (projectModel.getTender_type().equals("0")) {
                                sign(projectModel.getId(), projectModel.getPrice(), subject);
                            } else {
                                OfferPopupWindow window = new OfferPopupWindow(getActivity());
                                window.show();
                                window.setListener(v1 -> {
                                    try {
                                        sign(projectModel.getId(), Integer.valueOf(window.getPrice()), subject);
                                    } catch (NumberFormatException e) {
                                        ToastUtils.shortToast(getContext(), "请输入报价金额");
                                    }
                                });
                            }
                        }
                    });
                }
                // traShow is false only in collect mode.
                binding.setTraShow(!action.equals("collect"));
                binding.setProject(projectModel);
                Log.i(TAG, "convert: " + projectModel.getSigned() + "/");
                // Tapping a row opens the detail screen with the project id.
                binding.projectLayout.setOnClickListener(v -> startActivity(new Intent(getActivity(), TaskdetailActivity.class).putExtra("id", projectModel.getId())));
            }
        };
        // The two modes use different RecyclerViews in the same binding, but both use one adapter.
        if (isTask) {
            recyclerView = binding.recyclerRecommendTask;
        } else {
            recyclerView = binding.recyclerRecommend;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    //    报名
    private void sign(String id, int int_prices, PublishSubject<Boolean> subject) {
        // The price goes to the server as a decimal string, e.g. 500 becomes "500".
        String price = String.valueOf(int_prices);
        HttpHelper.getInstance().with((BaseActivity) getActivity()).subscribe(RetrofitManager.getInstance().service().signProject("sid=" + MyApplication.getSid(), id, price), httpModel -> {
            // Only data "1" counts as success. Any other value shows a failure toast and emits
            // nothing, so the button stays as it was.
            if (httpModel.getData().equals("1")) {
                ToastUtils.shortToast(getContext(), "报名成功");
                subject.onNext(true);
            } else {
                ToastUtils.shortToast(getContext(), "报名失败");
            }
            subject.onComplete();
            // The loading window is dismissed only while the fragment is still attached to an
            // activity.
            if (getActivity() != null) ((BaseActivity) getActivity()).dismissWindow();
        });
    }

    private void initSort() {

        // "全部" is always index 0 of each list, ahead of any server entries.
        addresss = new ArrayList<>();
        addresss.add("全部");
        domains = new ArrayList<>();
        domains.add("全部");

        sorts = new ArrayList<>();
        sorts.add("全部");//排序
        sorts.add("项目金额");
        sorts.add("项目周期");
        // Both requests are asynchronous. So the lists handed to the sort bar next hold only their
        // seeded entries, and they are set again when the responses arrive.
        getAddress();
        getJob();
        binding.sortProject.setSortList(sorts);
        binding.sortProject.setDomainList(domains);
        binding.sortProject.setAddressList(addresss);
        // The dimmed background shows while the sort bar reports true.
        binding.sortProject.setListener(flag -> binding.alphaBg.setVisibility(flag ? View.VISIBLE : View.GONE));
        // Any filter change reloads the list from the first page.
        binding.sortProject.setChangeListener(() -> {
            getProject(TYPE_REFRESH);
        });
    }

    //    获取地区
    private void getAddress() {
        HttpHelper.getInstance().with((AppCompatActivity) getActivity()).subscribe(RetrofitManager.getInstance().service().getAddress(), listHttpModel -> {
            // Keys go into the display list after "全部" and values into this parallel list without
            // it. So each value sits one index lower than its key; e.g. the first server key is at
            // 1 and its value at 0.
            List<String> addressValue = new ArrayList<>();
            for (AddressModel address : listHttpModel.getData()) {
                addresss.add(address.getK());
                addressValue.add(address.getV());
            }
            binding.sortProject.setAddressValueList(addressValue);
            binding.sortProject.setAddressList(addresss);
            // Slot 0 marks the address request as done for checkOk.
            isOk[0] = true;
            if (getActivity() != null && checkOk())
                ((BaseActivity) getActivity()).dismissWindow();
        });
    }

    //获取行业
    private void getJob() {
        HttpHelper.getInstance().with((AppCompatActivity) getActivity()).subscribe(RetrofitManager.getInstance().service().getJob(), listHttpModel -> {
            for (JobModel job : listHttpModel.getData()) {
                domains.add(job.getK());
            }
            binding.sortProject.setDomainList(domains);
            // Slot 1 marks the job request as done.
            isOk[1] = true;
            if (getActivity() != null && checkOk())
                ((BaseActivity) getActivity()).dismissWindow();
        });
    }

    //    获取项目列表(任务广场)
    private void getProject(int type) {
        Log.i(TAG, "getProject: ");
        Map<String, String> map = new HashMap<>();
        // Each filter is sent only when its value is neither "全部" nor the other string tested,
        // e.g. "地区" for address.
        if (!binding.sortProject.getAddress().equals("全部") && !binding.sortProject.getAddress().equals("地区")) {
            map.put("address", binding.sortProject.getAddressValue());
        }
        if (!binding.sortProject.getSort().equals("全部") && !binding.sortProject.getSort().equals("排序"))
            map.put("orders", binding.sortProject.getSort().equals("项目金额") ? "price" : "period");
        if (!binding.sortProject.getDomain().equals("全部") && !binding.sortProject.getDomain().equals("职业"))
            map.put("type", binding.sortProject.getDomain());
        // currentPage is always 1, so TYPE_ADD grows the page size instead. For example, with 20
        // rows loaded it asks for 30 and replaces the whole list.
        map.put("pageSize", type == TYPE_ADD ? String.valueOf(list.size() + 10) : "10");
        map.put("currentPage", "1");
        HttpHelper.getInstance().with((AppCompatActivity) getActivity()).subscribe(RetrofitManager.getInstance().service().getProjectList("sid=" + MyApplication.getSid(), map), new ExpandSubscriberListener<HttpModel<List<ProjectInfoModel>>>() {
            @Override
            public void onFailure(int state) {
                binding.refreshProject.setRefreshing(false);
                // Any failure state is treated as needing a login. The result comes back to
                // onActivityResult under TO_LOGIN.
                startActivityForResult(new Intent(getContext(), LoginActivity.class), TO_LOGIN);
            }

            @Override
            public void onSuccess(HttpModel<List<ProjectInfoModel>> listHttpModel) {
                // The response replaces the list rather than appending to it.
                list.clear();
                list.addAll(listHttpModel.getData());
                adapter.notifyDataSetChanged();
                // Slot 3 marks the project list as loaded.
                isOk[3] = true;
                if (getActivity() != null && checkOk())
                    ((BaseActivity) getActivity()).dismissWindow();
                // This stops the spinner when the load came from a pull.
                if (binding.refreshProject.isRefreshing())
                    binding.refreshProject.setRefreshing(false);
            }
        });
    }

    /**
     * Request types for getProject. Only TYPE_ADD changes the page size.
     */
    private final int TYPE_ADD = 0;
    private final int TYPE_REFRESH = 1;

    private void getHomeProject() {
        // The home list does not touch isOk, so it dismisses the window on its own.
        HttpHelper.getInstance().with((BaseActivity) getActivity()).subscribe(RetrofitManager.getInstance().service().getHomeProject("sid=" + MyApplication.getSid()), httpModel -> {
            list.clear();
            list.addAll(httpModel.getData());
            adapter.notifyDataSetChanged();
            if (getActivity() != null)
                ((BaseActivity) getActivity()).dismissWindow();
        });
    }

    //    检查请求
    private boolean checkOk() {
        // Slot 2 starts true and nothing here changes it, so the check waits on address (0), job
        // (1) and project list (3). No flag is ever reset, so after the first full load every
        // later list success dismisses the window.
        return isOk[0] && isOk[1] && isOk[2] && isOk[3];
    }

    @Override
    protected void start() {
        // A null action skips all loading.
        if (action != null) {
            switch (action) {
                case "collect":
                    HttpHelper.getInstance()
                            .with((AppCompatActivity) getActivity())
                            .subscribe(RetrofitManager.getInstance()
                                            .service().getCollectProject("sid=" + MyApplication.getSid())
                                    , listHttpModel -> {
                                        list.clear();
                                        list.addAll(listHttpModel.getData());
                                        adapter.notifyDataSetChanged();
                                        if (getActivity() != null)
                                            ((BaseActivity) getActivity()).dismissWindow();
                                    });
                    break;
                case "task":
                    if (getActivity() != null)
                        getActivity().getWindow().getDecorView().post(() -> {
                            initSort();
                            getProject(TYPE_REFRESH);
                        });
                    break;
                case "def":
                    if (getActivity() != null)
                        getActivity().getWindow().getDecorView().post(this::getHomeProject);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void loginState() {
        super.loginState();
        // When neither first nor isCreate is set, the list reloads now if the fragment is visible;
        // otherwise this only sets refresh.
        if (!first && !isCreate) {
            if (getUserVisibleHint()) refresh();
            else refresh = true;
        }
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Only task mode reloads here. Collected and home lists are not refreshed.
        if (action.equals("task")) getProject(TYPE_REFRESH);
    }

    /**
     * Request code that pairs the login launch in getProject with onActivityResult.
     */
    private final int TO_LOGIN = 153;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TO_LOGIN:
                // A login that does not return RESULT_OK calls setZero and switches the bottom bar
                // to index 0. Both calls cast the host to MainActivity. An OK result does nothing
                // here.
                if (resultCode != Activity.RESULT_OK) {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).setZero();
                        ((MainActivity) getActivity()).setCurrBottom(0);
                    }
                }
                break;
            default:
                break;
        }
    }
}
