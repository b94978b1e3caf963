/*
 * Shows a list of talent records whose data source depends on the "action" argument: a home list,
 * the user's collected talents, a task list with sort filters and pull-to-refresh, or an invite
 * list. onCreate reads the action, init builds the row adapter and picks the recycler view, and
 * start fires the matching request. Every response clears and refills the one shared list, then
 * notifies the adapter. Task and invite modes also load address and job filter options, and the
 * isSort flags make those loads dismiss the activity's window only after all four flags are true.
 * Collect toggles and results from DetailsActivity update a row's collect state in place.
 */
package com.quadaren.hemaapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.FragmentTalentsBinding;
import com.quadaren.hemaapp.databinding.ItemTalentsBinding;
import com.quadaren.hemaapp.http.ExpandSubscriberListener;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.AddressModel;
import com.quadaren.hemaapp.model.InviteModel;
import com.quadaren.hemaapp.model.JobModel;
import com.quadaren.hemaapp.model.TalentsInfoModel;
import com.quadaren.hemaapp.rxavoidresult.RxAvoidManager;
import com.quadaren.hemaapp.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalentsFragment extends BaseFragment<FragmentTalentsBinding> {

    /**
     * Built in init over the same list object, so responses change the list in place instead of
     * replacing it.
     */
    private SimpleAdapter<TalentsInfoModel,ItemTalentsBinding> adapter;
    private List<TalentsInfoModel> list;
    private RecyclerView recyclerView;
    /**
     * Decides both which recycler view init uses and which request start issues; any other value
     * loads nothing in start.
     */
    private String action;//def、task、collect 或 invite

    /**
     * Option lists for the sort bar; each starts with "全部", and the address and job responses
     * append to the first two.
     */
    private List<String> domains, addresss, sorts;
    /**
     * Readiness flags: 0 is address options loaded, 1 is job options loaded, 2 starts true and is
     * never changed here, 3 is list loaded; checkSort needs all four.
     */
    private boolean[] isSort = {false, false, true, true};

    /**
     * Picks the page size in getTalents: refresh asks for 10 items, any other type asks for
     * list.size()+10, always from page 1; with 20 loaded that is 30.
     */
    private final int TYPE_ADD = 0x88;
    private final int TYPE_REFRESH = 0x89;

    /**
     * Request code for the LoginActivity opened when the talent list request fails; handled in
     * onActivityResult.
     */
    private final int TO_LOGIN = 0x87;

    public TalentsFragment() {
        // Required empty public constructor
    }

    public static TalentsFragment newInstance(){
        Bundle args = new Bundle();
        args.putString("action","def");
        TalentsFragment fragment = new TalentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TalentsFragment newInstance(String action){
        Bundle args = new Bundle();
        args.putString("action",action);
        TalentsFragment fragment = new TalentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talents;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factory methods always set arguments; the "def" default covers a missing key.
        if (getArguments() != null){
            action = getArguments().getString("action","def");
        }
    }

    @Override
    protected void init() {
        binding.setAction(action);
        list = new ArrayList<>();
        adapter = new SimpleAdapter<TalentsInfoModel,ItemTalentsBinding>(getContext(), list) {

            @Override
            protected int getLayoutId() {
                return R.layout.item_talents;
            }

            @Override
            protected void convert(ItemTalentsBinding binding, TalentsInfoModel talentsModel, int position) {
                binding.setTalents(talentsModel);
                binding.setAction(action);
                // Ignored in "collect" mode. A null isCollects shows a login toast; "1" sends a
                // cancel request and anything else sends a collect request.
                binding.collectLayout.setOnClickListener(v-> {
                    if (!action.equals("collect")){
                        if (talentsModel.getIsCollects() == null){
                            ToastUtils.shortToast(getContext(),"请登录");
                        }else {
                            PublishSubject<Boolean> subject = PublishSubject.create();
                            if (talentsModel.getIsCollects().equals("1")){
                                cancelCollect(String.valueOf(talentsModel.getId()),subject);
                            }else {
                                collect(String.valueOf(talentsModel.getId()),subject);
                            }
                            // The subject only emits when the server reports success, so a failed
                            // request leaves the icon, text and isCollects unchanged; the new
                            // value makes the next click pick the opposite request.
                            subject.observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                                if (aBoolean){
                                    binding.btnCollect.setImageResource(R.drawable.icon_give_the_thumbs_up);
                                    binding.textCollect.setText("已收藏");
                                    talentsModel.setIsCollects("1");
                                }else {
                                    binding.btnCollect.setImageResource(R.drawable.icon_aix);
                                    binding.textCollect.setText("收藏");
                                    talentsModel.setIsCollects("0");
                                }
                            });
                        }
                    }
                });
                // One intent per bind, carrying the talent id as a string for DetailsActivity.
                Intent intent = new Intent(getContext(),DetailsActivity.class);
                intent.putExtra("id",String.valueOf(talentsModel.getId()));
                binding.talentsLayout.setOnClickListener(v-> {
                    RxAvoidManager.getInstance().with(TalentsFragment.this)
                            .startForResult(intent)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(rxAvoidModel -> {
                                // The row mirrors a collect change made on the details screen, but
                                // only when the result has its flag set and an "action" extra.
                                if (rxAvoidModel.flag){
                                    if (rxAvoidModel.intent!= null && rxAvoidModel.intent.getStringExtra("action") != null){
                                        // This local shadows the field, which is why the check
                                        // below spells out TalentsFragment.this.action.
                                        String action = rxAvoidModel.intent.getStringExtra("action");
                                        switch (action){
                                            case "collect":
                                                binding.btnCollect.setImageResource(R.drawable.icon_give_the_thumbs_up);
                                                binding.textCollect.setText("已收藏");
                                                talentsModel.setIsCollects("1");
                                                break;
                                            case "unCollect":
                                                binding.btnCollect.setImageResource(R.drawable.icon_aix);
                                                binding.textCollect.setText("收藏");
                                                talentsModel.setIsCollects("0");
                                                // In the collect list an uncollected talent must
                                                // disappear; indexOf finds it by the same model
                                                // object bound to this row.
                                                if (TalentsFragment.this.action.equals("collect")){
                                                    int i = TalentsFragment.this.list.indexOf(talentsModel);
                                                    TalentsFragment.this.list.remove(i);
                                                    notifyItemRemoved(i);
                                                }
                                                break;
                                        }
                                    }
                                }
                            });
                });
            }
        };
        // Only task mode has its own recycler view and pull-to-refresh, which reloads the first 10
        // items.
        if (action.equals("task")){
            recyclerView = binding.recyclerTalentsTask;
            binding.talentsRefresh.setOnRefreshListener(()->{

                getTalents(TYPE_REFRESH);

            });
        }else {
            recyclerView = binding.recyclerTalents;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the cancel with "sid=" plus the stored session id. Data "1" counts as success, emits
     * false and completes the subject; otherwise only a toast shows and the subject never emits.
     * The window is dismissed either way when the fragment is attached.
     */
    private void cancelCollect(String id, PublishSubject<Boolean> subject){
        HttpHelper.getInstance().with((BaseActivity) getActivity())
                .subscribe(RetrofitManager.getInstance().service().cancelCollect("sid="+ MyApplication.getSid(),id),httpModel -> {
                   if (httpModel.getData().equals("1")){
                       ToastUtils.shortToast(getContext(),"取消收藏成功");
                       subject.onNext(false);
                       subject.onComplete();
                   }else {
                       ToastUtils.shortToast(getContext(),"取消收藏失败");
                   }
                    if (getActivity() != null){
                        ((BaseActivity) getActivity()).dismissWindow();
                    }
                });
    }

    /**
     * Mirrors cancelCollect but emits true on success.
     */
    private void collect(String id, PublishSubject<Boolean> subject){
        HttpHelper.getInstance().with((BaseActivity) getActivity())
                .subscribe(RetrofitManager.getInstance().service().collect("sid="+ MyApplication.getSid(),1,id), httpModel -> {
                    if (httpModel.getData().equals("1")){
                        ToastUtils.shortToast(getContext(),"收藏成功");
                        subject.onNext(true);
                        subject.onComplete();
                    }else {
                        ToastUtils.shortToast(getContext(),"收藏失败");
                    }
                    if (getActivity() != null){
                        ((BaseActivity) getActivity()).dismissWindow();
                    }
                });
    }

    /**
     * Resets the option lists, starts both option requests, and hands the lists to the sort view
     * right away; the callbacks append to the same lists and set them again. A changed choice
     * reloads the task or invite list, and opening the bar toggles alphaBg.
     */
    private void initSort(){
        addresss  = new ArrayList<>();
        addresss.add("全部");
        domains = new ArrayList<>();
        domains.add("全部");
        sorts = new ArrayList<>();
        sorts.add("全部");
        sorts.add("好评率");
        sorts.add("接单次数");

        getAddress();
        getJob();

        binding.talentsSort.setSortList(sorts);
        binding.talentsSort.setDomainList(domains);
        binding.talentsSort.setAddressList(addresss);
        binding.talentsSort.setListener(flag-> binding.alphaBg.setVisibility(flag ? View.VISIBLE : View.GONE));
        binding.talentsSort.setChangeListener(()->{
            if (action.equals("task")){
                getTalents(TYPE_REFRESH);
            }else if (action.equals("invite")){
                getInvite();
            }
        });
    }

    /**
     * Each entry adds its display key to addresss and its value to addressValues. addressValues
     * has no entry for the leading "全部", so it is one shorter than addresss.
     */
    private void getAddress(){
        HttpHelper.getInstance().with((AppCompatActivity)getActivity())
                .subscribe(RetrofitManager.getInstance().service().getAddress(), listHttpModel -> {
                    List<String> addressValues = new ArrayList<>();
                    for (AddressModel model : listHttpModel.getData()){
                        addresss.add(model.getK());
                        addressValues.add(model.getV());
                    }
                    binding.talentsSort.setAddressValueList(addressValues);
                    binding.talentsSort.setAddressList(addresss);
                    isSort[0] = true;
                    if (getActivity()!=null && checkSort()){
                        ((BaseActivity)getActivity()).dismissWindow();
                    }
                });
    }

    /**
     * Only the job keys are kept; the chosen name itself is later sent as the filter.
     */
    private void getJob(){
        HttpHelper.getInstance().with((AppCompatActivity)getActivity())
                .subscribe(RetrofitManager.getInstance().service().getJob(), listHttpModel -> {
                    for (JobModel model : listHttpModel.getData()){
                        domains.add(model.getK());
                    }
                    binding.talentsSort.setDomainList(domains);
                    isSort[1] = true;
                    if (getActivity()!=null && checkSort()){
                        ((BaseActivity)getActivity()).dismissWindow();
                    }
                });
    }

    /**
     * The unselected labels "地区", "职业" and "排序", and "全部", add no filter. Sort "好评率" becomes
     * "avevalution", any other sort "completed". Any failure state stops the spinner and opens
     * login with TO_LOGIN.
     */
    private void getTalents(int type){
        //获取人才列表
        Map<String,String> map = new HashMap<>();
        if (!binding.talentsSort.getAddress().equals("地区") && !binding.talentsSort.getAddress().equals("全部"))
            map.put("address",binding.talentsSort.getAddressValue());
        if (!binding.talentsSort.getDomain().equals("职业") && !binding.talentsSort.getDomain().equals("全部"))
            map.put("type",binding.talentsSort.getDomain());
        if (!binding.talentsSort.getSort().equals("排序") && !binding.talentsSort.getSort().equals("全部"))
            map.put("orders",binding.talentsSort.getSort().equals("好评率") ? "avevalution" : "completed");
        map.put("currentPage","1");
        map.put("pageSize",String.valueOf(type==TYPE_REFRESH?10:(list.size()+10)));
        HttpHelper.getInstance().with((BaseActivity)getActivity())
                .subscribe(RetrofitManager.getInstance().service().getTalentsList("sid="+ MyApplication.getSid(),map),
                        new ExpandSubscriberListener<HttpModel<List<TalentsInfoModel>>>() {
                            @Override
                            public void onFailure(int state) {
                                binding.talentsRefresh.setRefreshing(false);
                                startActivityForResult(new Intent(getContext(),LoginActivity.class),TO_LOGIN);
                            }

                            @Override
                            public void onSuccess(HttpModel<List<TalentsInfoModel>> listHttpModel) {
                                // Replaces the whole list, because every request starts from page
                                // 1.
                                list.clear();
                                list.addAll(listHttpModel.getData());
                                adapter.notifyDataSetChanged();
                                isSort[3] = true;
                                binding.talentsRefresh.setRefreshing(false);
                                if (getActivity()!=null && checkSort()){
                                    ((BaseActivity)getActivity()).dismissWindow();
                                }
                            }
                        });
    }

    /**
     * Uses no filters or session id and dismisses the window without checking the isSort flags.
     */
    private void getHomeTalents(){
        HttpHelper.getInstance().with((BaseActivity)getActivity()).subscribe(RetrofitManager.getInstance().service()
                .getHomeTalents(), listHttpModel -> {
            list.clear();
            list.addAll(listHttpModel.getData());
            adapter.notifyDataSetChanged();
            if (getActivity() != null)
                ((BaseActivity)getActivity()).dismissWindow();
        });
    }

    /**
     * True only when every slot of isSort is set.
     */
    private boolean checkSort(){
        return isSort[0] && isSort[1] && isSort[2] && isSort[3];
    }

    /**
     * Posting to the decor view queues loading on the main thread to run after the current call
     * returns. Task and invite modes clear isSort[3] so the window stays until the list reloads;
     * flags 0 and 1 are not reset. The collect branch requests at once.
     */
    @Override
    protected void start() {
        switch (action){
            case "def":
                if (getActivity()!=null){
                    getActivity().getWindow().getDecorView().post(this::getHomeTalents);
                }
                break;
            case "collect":
                HttpHelper.getInstance().with((BaseActivity)getActivity())
                        .subscribe(RetrofitManager.getInstance().service().getCollectTalents("sid="+ MyApplication.getSid()),
                                listHttpModel -> {
                                    list.clear();
                                    list.addAll(listHttpModel.getData());
                                    adapter.notifyDataSetChanged();
                                    if (getActivity()!=null)
                                        ((BaseActivity)getActivity()).dismissWindow();
                                });
                break;
            case "task":
                isSort[3] = false;
                if (getActivity()!=null){
                    getActivity().getWindow().getDecorView().post(()->{

                        initSort();
                        getTalents(TYPE_REFRESH);

                    });
                }
                break;
            case "invite":
                isSort[3] = false;
                if (getActivity()!=null){
                    getActivity().getWindow().getDecorView().post(()->{
                        initSort();
                        getInvite();
                    });
                }
                break;
        }
    }

    /**
     * Builds the same filters as getTalents, but the job goes under "jobtype" and "type" is fixed
     * to "0".
     */
    private void getInvite(){
        Map<String,String> map = new HashMap<>();
        if (!binding.talentsSort.getAddress().equals("地区") && !binding.talentsSort.getAddress().equals("全部"))
            map.put("address",binding.talentsSort.getAddressValue());
        if (!binding.talentsSort.getDomain().equals("职业") && !binding.talentsSort.getDomain().equals("全部"))
            map.put("jobtype",binding.talentsSort.getDomain());
        if (!binding.talentsSort.getSort().equals("排序") && !binding.talentsSort.getSort().equals("全部"))
            map.put("orders",binding.talentsSort.getSort().equals("好评率") ? "avevalution" : "completed");
        map.put("type","0");
        HttpHelper.getInstance().with((BaseActivity) getActivity())
                .subscribe(RetrofitManager.getInstance().service().getInvite("sid="+ MyApplication.getSid(),map), listHttpModel -> {
                    // Each InviteModel is copied into a TalentsInfoModel so the same row layout
                    // and collect toggle work. is_collection becomes a string so the toggle can
                    // compare it with "1". Integer.valueOf throws NumberFormatException if user_id
                    // is not numeric.
                    list.clear();
                    InviteModel inviteModel;
                    TalentsInfoModel talentsInfoModel;
                    for (int i = 0;i< listHttpModel.getData().size();i++){
                        inviteModel = listHttpModel.getData().get(i);
                        talentsInfoModel = new TalentsInfoModel();
                        talentsInfoModel.setIsCollects(String.valueOf(inviteModel.getIs_collection()));
                        talentsInfoModel.setJob(inviteModel.getJobname());
                        talentsInfoModel.setId(Integer.valueOf(inviteModel.getUser_id()));
                        talentsInfoModel.setReal_name(inviteModel.getName());
                        talentsInfoModel.setAvevalution(inviteModel.getAvevalution());
                        talentsInfoModel.setCompleted(inviteModel.getCompleted());
                        talentsInfoModel.setHead_img(inviteModel.getHead_img());
                        list.add(talentsInfoModel);
                    }
                    adapter.notifyDataSetChanged();
                    isSort[3] = true;
                    if (getActivity()!=null && checkSort()){
                        ((BaseActivity)getActivity()).dismissWindow();
                    }
                });
    }

    @Override
    protected void loginState() {
        super.loginState();
        // Only when the inherited first and isCreate flags are both false: a visible fragment
        // refreshes now, a hidden one sets the inherited refresh flag.
        if (!first && !isCreate){
            if (getUserVisibleHint()){
                refresh();
            }else {
                refresh = true;
            }
        }
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Only task mode reloads on refresh; the other modes keep their list.
        if (action.equals("task"))
            getTalents(TYPE_REFRESH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. The casts below require the host to be MainActivity.
        switch (requestCode){
            case TO_LOGIN:
                if (resultCode != Activity.RESULT_OK){
                    //这里要让外层tab恢复原状
                    if (getActivity()!=null){
                        ((MainActivity)getActivity()).setZero();
                        ((MainActivity)getActivity()).setCurrBottom(0);
                    }
                }
                break;
        }
    }
}
