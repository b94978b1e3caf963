/*
 * Presents the platform introduction as three swipeable pages under a tab strip. The fragments and
 * their titles are local lists captured by the pager adapter, so their positions must line up. Tab
 * selection drives the pager through a listener, and setupWithViewPager links them in the other
 * direction. The back arrow closes the activity.
 */
package com.quadaren.hemaapp.view;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityIntroduceBinding;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity extends BaseActivity<ActivityIntroduceBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void init() {
        // Index i in titles labels index i in fragments, so adding a page means adding to both
        // lists at the same position.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(IntroFragment.newInstance());
        fragments.add(EnterpriseFragment.newInstance());
        fragments.add(JoinFragment.newInstance());

        titles.add("平台简介");
        titles.add("企业服务");
        titles.add("合作加盟");

        for (String tab : titles) {
            binding.introduceTitle.addTab(
                    binding.introduceTitle.newTab()
                            .setText(tab)
            );
        }

        // Selecting a tab moves the pager to the same position.
        binding.introduceTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.introduceContent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.introduceContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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

        // Repopulates the tabs from the adapter's page titles and keeps tab and pager selection in
        // step both ways.
        binding.introduceTitle.setupWithViewPager(binding.introduceContent);

        // Sets the toolbar text through a binding variable rather than on the toolbar view
        // directly.
        binding.setTitle("AWCP平台介绍");
        binding.introduceToolbar.back.setOnClickListener(v -> {
            finish();
        });
    }
}
