/*
 * Favourites screen whose ViewPager holds project, idea and talent pages. The tab labels come from
 * the same titles list through getPageTitle.
 */
package com.quadaren.hemaapp.view;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityCollectBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<ActivityCollectBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("我的收藏");

        List<String> title = new ArrayList<>();
        title.add("项目");
        title.add("创意");
        title.add("人才");

        List<Fragment> fragments = new ArrayList<>();
        // The "collect" argument is passed to the project and talent fragments; the idea fragment
        // takes none.
        fragments.add(ProjectFragment.newInstance("collect"));
        fragments.add(OriginalityFragment.newInstance());
        fragments.add(TalentsFragment.newInstance("collect"));

        // These hand-added tabs are replaced when setupWithViewPager repopulates the tabs from the
        // adapter. The final tabs therefore match the three pages.
        binding.collectTab.addTab(binding.collectTab.newTab().setText(title.get(0)));
        binding.collectTab.addTab(binding.collectTab.newTab().setText(title.get(1)));

        binding.collectPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        binding.collectTab.setupWithViewPager(binding.collectPager);
        // The limit equals the page count, so all three fragments stay alive while the user
        // swipes.
        binding.collectPager.setOffscreenPageLimit(fragments.size());
    }
}
