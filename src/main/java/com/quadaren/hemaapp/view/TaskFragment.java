/*
 * Shows the task hall screen: a toolbar with a search shortcut, and a tab strip over a pager with
 * two child fragments, a project list and a talents list, both created with the argument "task".
 * init sets up the toolbar first, then builds the pager. The pager's adapter reads the fragments
 * list and a local titles list by the same index, so the two lists must stay the same length and
 * order.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.databinding.FragmentTaskBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment<FragmentTaskBinding> {
    /**
     * Filled by initPager. The pager adapter reads it on every getItem and getCount call, so
     * fragment i here must match title i in the titles list.
     */
    private List<Fragment> fragments;


    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void init() {
        if (binding.toolbar != null) {
            binding.toolbar.back.setVisibility(View.GONE);
            binding.toolbar.search.setVisibility(View.VISIBLE);
            binding.toolbar.search.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), SearchActivity.class));
            });
            binding.toolbar.setTitle("任务大厅");
            // Posted so the toolbar has been measured. Its current height is reused, and only a
            // top margin equal to the status bar height is added, which pushes it below the status
            // bar. The new params are LinearLayout ones, so the toolbar's parent must be a
            // LinearLayout.
            binding.toolbar.getRoot().post(() -> {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, binding.toolbar.getRoot().getHeight());
                params.setMargins(0, getStatusBarHeight(), 0, 0);
                binding.toolbar.getRoot().setLayoutParams(params);
            });
        }

        initPager();

    }


    private void initPager() {
        // With no attached activity nothing is built, and the pager is left without an adapter.
        if (getActivity() == null) {
            return;
        }
        List<String> titles = new ArrayList<String>();
        fragments = new ArrayList<Fragment>();
        fragments.add(ProjectFragment.newInstance("task"));
        fragments.add(TalentsFragment.newInstance("task"));
        titles.add("任务");
        titles.add("人才");


        for (String title : titles) {
            binding.taskTab.addTab(binding.taskTab.newTab().setText(title));
        }

        // Links the tab strip to the pager. The listener below also moves the pager to the
        // selected tab's position.
        binding.taskTab.setupWithViewPager(binding.taskPager);

        binding.taskTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.taskPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Uses the child fragment manager, so the pages are owned by this fragment rather than by
        // the activity.
        binding.taskPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
    }

    @Override
    protected void start() {
        Log.i(TAG, "start: ");
    }

    @Override
    protected void loginState() {
        super.loginState();
    }
}
