/*
 * Commission screen with two CommissionFragment pages that take the arguments 1 and then 0. Tabs
 * and pager are linked both ways: a listener moves the pager on tab selection, and
 * setupWithViewPager relabels the tabs from the adapter.
 */
package com.quadaren.hemaapp.view;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityCommissionBinding;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends BaseActivity<ActivityCommissionBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("我的佣金");

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Page 0 gets argument 1 and the title "企业" through getPageTitle; page 1 gets 0 and "人才".
        fragments.add(CommissionFragment.newInstance(1));
        fragments.add(CommissionFragment.newInstance(0));

        titles.add("企业");
        titles.add("人才");

        // Added in reverse title order; once setupWithViewPager repopulates the tabs, the labels
        // follow getPageTitle instead.
        binding.commissionTab.addTab(binding.commissionTab.newTab().setText(titles.get(1)));
        binding.commissionTab.addTab(binding.commissionTab.newTab().setText(titles.get(0)));

        // Selecting a tab moves the pager to the same index.
        binding.commissionTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.commissionPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.commissionPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return titles.get(position);
            }
        });
        binding.commissionTab.setupWithViewPager(binding.commissionPager);
    }
}
