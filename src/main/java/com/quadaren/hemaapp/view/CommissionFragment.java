/*
 * Shows a vertical list of commission records of one kind, chosen by a type value passed in
 * through the fragment arguments. newInstance stores the type and onCreate reads it back. init
 * builds an empty list and a data-binding adapter over it, and start requests the records for the
 * current session id and type, then refills the list when they arrive.
 */
package com.quadaren.hemaapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.FragmentCommissionBinding;
import com.quadaren.hemaapp.databinding.ItemCommissionBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.CommissionModel;

import java.util.ArrayList;
import java.util.List;

public class CommissionFragment extends BaseFragment<FragmentCommissionBinding> {

    private SimpleAdapter<CommissionModel,ItemCommissionBinding> adapter;
    private List<CommissionModel> list;
    public static final int TYPE_ENTERPRISE=1;
    /**
     * These are the values for the type argument. If no arguments are set, type keeps its default
     * of 0, which equals TYPE_TALENTS.
     */
    public static final int TYPE_TALENTS=0;
    private int type;


    public static CommissionFragment newInstance(int type){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        CommissionFragment commissionFragment=new CommissionFragment();
        commissionFragment.setArguments(bundle);
        return commissionFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            type=getArguments().getInt("type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commission;
    }

    @Override
    protected void init() {
        list=new ArrayList<>();
        // The adapter is given this same list instance, which start later refills in place. Each
        // row binds one CommissionModel to the item layout.
        adapter=new SimpleAdapter<CommissionModel, ItemCommissionBinding>(getContext(),list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_commission;
            }

            @Override
            protected void convert(ItemCommissionBinding binding, CommissionModel commissionModel, int position) {
                binding.setModel(commissionModel);
            }
        };
        binding.recyclerCommission.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerCommission.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // init must have run first, because the callback uses list and adapter. Both casts need
        // the host activity to be a BaseActivity.
        HttpHelper.getInstance().with(((BaseActivity)getActivity()))
                .subscribe(RetrofitManager.getInstance().service().getCommissionList("sid="+MyApplication.getSid(),type), listHttpModel -> {
                    // Clearing before adding replaces the previous result instead of appending to
                    // it, so calling start again does not duplicate rows.
                    list.clear();
                    list.addAll(listHttpModel.getData());
                    adapter.notifyDataSetChanged();
                    // The response can arrive after the fragment has left its activity, and
                    // getActivity then returns null.
                    if (getActivity()!=null)
                    ((BaseActivity)getActivity()).dismissWindow();
                });
    }
}
