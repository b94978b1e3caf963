/*
 * Lists the user's invitations on two pages, enterprises and talents, switched by a tab strip that
 * is linked to a pager.
 */
package com.quadaren.hemaapp.view;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityInviteBinding;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("我的邀请");
        List<String> title = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(EnterpriseInviteFragment.newInstance());
        // The same TalentsFragment class used on the home pager, created here with the "invite"
        // argument.
        fragments.add(TalentsFragment.newInstance("invite"));
        title.add("企业");
        title.add("人才");
        binding.inviteTab.addTab(binding.inviteTab.newTab()
                .setText(title.get(0)));
        binding.inviteTab.addTab(binding.inviteTab.newTab()
                .setText(title.get(1)));
        // The adapter reads the local lists, so page i shows fragments[i] titled title[i].
        binding.invitePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return title.get(position);
            }
        });

        // After this call, tab texts come from getPageTitle and tab and pager selection stay in
        // step.
        binding.inviteTab.setupWithViewPager(binding.invitePager);
    }
}
