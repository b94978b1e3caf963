/*
 * Shows the names of invites in a vertical list. init creates the empty list and its adapter once.
 * start requests the invites of type 1 with the sid cookie, then replaces the list contents and
 * refreshes the adapter.
 */
package com.quadaren.hemaapp.view;

import android.support.v7.widget.LinearLayoutManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.FragmentEnterpriseInviteBinding;
import com.quadaren.hemaapp.databinding.ItemEnterpriseInviteBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.InviteModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业邀请
 */

public class EnterpriseInviteFragment extends BaseFragment<FragmentEnterpriseInviteBinding> {

    private SimpleAdapter<InviteModel, ItemEnterpriseInviteBinding> adapter;
    /**
     * Passed to the adapter in init; start clears and refills this same object before
     * notifyDataSetChanged.
     */
    private List<InviteModel> list;

    public static EnterpriseInviteFragment newInstance() {
        return new EnterpriseInviteFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_invite;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();

        adapter = new SimpleAdapter<InviteModel, ItemEnterpriseInviteBinding>(getContext(), list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_enterprise_invite;
            }

            @Override
            protected void convert(ItemEnterpriseInviteBinding binding, InviteModel model, int position) {
                // Only the name of each invite is shown.
                binding.name.setText(model.getName());
            }
        };

        binding.recyclerEnterpriseInvite.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerEnterpriseInvite.setAdapter(adapter);
    }

    @Override
    protected void start() {
        Map<String, String> map = new HashMap<>();
        // The type parameter is always 1 here.
        map.put("type", "1");

        // getActivity() is cast to BaseActivity, so this fragment must be hosted by one.
        HttpHelper.getInstance().with((BaseActivity) getActivity()).subscribe(
                RetrofitManager.getInstance().service().getInvite("sid=" + MyApplication.getSid(), map),
                httpModel -> {
                    list.clear();
                    list.addAll(httpModel.getData());
                    adapter.notifyDataSetChanged();

                    // The reply can arrive after the fragment is detached, when getActivity()
                    // returns null; dismissWindow is called only while a host exists.
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).dismissWindow();
                    }
                });
    }
}
