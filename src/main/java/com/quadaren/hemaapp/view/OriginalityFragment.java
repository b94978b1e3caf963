/*
 * Lists the ideas returned by getCollectIdea in a RecyclerView. init builds the adapter over list,
 * and start fetches the data, refills list in place and notifies the adapter. Rows only open
 * OriginalityInfoActivity; unlike OriginalityActivity, no like, collect or support buttons are
 * wired here.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.FragmentOriginalityBinding;
import com.quadaren.hemaapp.databinding.ItemOriginalityBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.OriginalityInfoModel;

import java.util.ArrayList;
import java.util.List;

public class OriginalityFragment extends BaseFragment<FragmentOriginalityBinding> {

    private List<OriginalityInfoModel> list;
    private SimpleAdapter<OriginalityInfoModel, ItemOriginalityBinding> adapter;

    public static OriginalityFragment newInstance() {
        return new OriginalityFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_originality;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        adapter = new SimpleAdapter<OriginalityInfoModel, ItemOriginalityBinding>(getContext(), list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_originality;
            }

            @Override
            protected void convert(ItemOriginalityBinding itemBinding, OriginalityInfoModel originalityInfoModel, int position) {
                itemBinding.setModel(originalityInfoModel);
                // Passes the idea id as the "id" extra, which OriginalityInfoActivity reads in its
                // start.
                itemBinding.originalityLayout.setOnClickListener(v -> {
                    startActivity(new Intent(getContext(), OriginalityInfoActivity.class)
                            .putExtra("id", originalityInfoModel.getId()));
                });
            }
        };
        binding.recyclerOriginalityInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerOriginalityInfo.setAdapter(adapter);

    }

    @Override
    protected void start() {
        // The host activity is cast to BaseActivity both for the HTTP helper and for
        // dismissWindow, so this fragment must be hosted by a BaseActivity.
        HttpHelper.getInstance().with((BaseActivity) getActivity()).subscribe(RetrofitManager.getInstance().service().
                getCollectIdea("sid=" + MyApplication.getSid()), listHttpModel -> {
            list.clear();
            list.addAll(listHttpModel.getData());
            adapter.notifyDataSetChanged();
            // The activity can be gone by the time the response arrives. The check then skips
            // dismissWindow, while the list is still refilled and notified.
            if (getActivity() != null)
                ((BaseActivity) getActivity()).dismissWindow();
        });
    }

}
