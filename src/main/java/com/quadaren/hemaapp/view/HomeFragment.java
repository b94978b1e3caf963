/*
 * Builds the home tab: a header bound to home data, an auto-playing image banner, module buttons
 * and a pager with two recommendation lists. init wires the binding and the pager, and start loads
 * the home data and the banner. Each of those two replies sets one flag in visit. The host
 * activity's window is dismissed only when checkVisit sees both flags set, whichever reply comes
 * last. The refresh button and the login and logout hooks reload the child lists by calling their
 * start methods directly.
 */
package com.quadaren.hemaapp.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.databinding.FragmentHomeBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Pager pages in tab order: index 0 is a ProjectFragment and index 1 a TalentsFragment. The
     * casts in the refresh, login and logout code depend on this order.
     */
    private List<Fragment> fragments;
    /**
     * Host activity, cast to BaseActivity in init. It is passed to HttpHelper for each request and
     * its window is dismissed once both loads finish.
     */
    private BaseActivity activity;
    /**
     * Load flags: index 0 for the home data, index 1 for the banner.
     */
    private boolean[] visit = new boolean[]{false, false};
    /**
     * Banner image addresses, rebuilt each time initBanner runs.
     */
    private List<String> banners;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // The cast requires the fragment to be hosted by a BaseActivity.
        activity = (BaseActivity) getActivity();
        binding.setModuleBtn(new ModuleBtn());
        initViewPager();
    }

    @Override
    protected void start() {
        // Posting to the decor view queues the loads on the UI thread after the current pass, so
        // the fragment's views are already in place. With no activity attached, nothing is loaded.
        if (getActivity() != null) {
            getActivity().getWindow()
                    .getDecorView()
                    .post(() -> {
                        HttpHelper.getInstance()
                                .with(activity)
                                .subscribe(RetrofitManager.getInstance()
                                                .service()
                                                .getHomeData(),
                                        httpModel -> {
                                            binding.setDate(httpModel.getData());
                                            // Marks the home data as loaded. The window closes
                                            // only if the banner has also finished.
                                            visit[0] = true;
                                            if (checkVisit()) {
                                                activity.dismissWindow();
                                            }
                                        });

                        // The banner request runs alongside the home data request rather than
                        // waiting for it.
                        initBanner();

                    });
        }
    }

    private void initViewPager() {
        // Without an attached activity, the pager, tabs and refresh button are left unset.
        if (getActivity() != null) {
            fragments = new ArrayList<>();
            fragments.add(ProjectFragment.newInstance());
            fragments.add(TalentsFragment.newInstance());

            List<String> title = new ArrayList<>();
            title.add("项目推荐");
            title.add("人才推荐");
            binding.homeTitle
                    .addTab(binding.homeTitle
                            .newTab()
                            .setText(title.get(0)));
            binding.homeTitle
                    .addTab(binding.homeTitle
                            .newTab()
                            .setText(title.get(1)));

            binding.homeTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Keeps the pager in step with the tab and shows the indicator under the
                    // selected side only.
                    binding.homeRecommend.setCurrentItem(tab.getPosition());
                    if (tab.getPosition() == 0) {
                        binding.indicatorLeft.setVisibility(View.VISIBLE);
                        binding.indicatorRight.setVisibility(View.INVISIBLE);
                    } else {
                        binding.indicatorRight.setVisibility(View.VISIBLE);
                        binding.indicatorLeft.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.homeRecommend.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @NonNull
                @Override
                public CharSequence getPageTitle(int position) {
                    return title.get(position);
                }
            });
            // Links the tabs and the pager so that swiping also changes the selected tab. Tab
            // texts then come from getPageTitle.
            binding.homeTitle.setupWithViewPager(binding.homeRecommend);


            binding.homeRefresh
                    .setOnClickListener(v -> {
                        // Reloads only the list on the visible page.
                        if (binding.homeRecommend
                                .getCurrentItem() ==
                                0) {
                            ((ProjectFragment) fragments.get(0)).start();
                        } else {
                            ((TalentsFragment) fragments.get(1)).start();
                        }
                    });
        }
    }

    @Override
    protected void loginState() {
        // After login, both lists reload so their content matches the new state.
        super.loginState();
        ((TalentsFragment) fragments.get(1)).start();
        ((ProjectFragment) fragments.get(0)).start();

    }

    @Override
    protected void logoutState() {
        // Reloads both lists after the base class handles logout, as on login.
        super.logoutState();
        ((TalentsFragment) fragments.get(1)).start();
        ((ProjectFragment) fragments.get(0)).start();

    }

    private void initBanner() {
        // Starts a fresh list on each call, so repeat loads do not append the images twice.
        banners = new ArrayList<>();
        HttpHelper.getInstance()
                .with(activity)
                .subscribe(RetrofitManager.getInstance()
                                .service()
                                .getBanner(),
                        httpModel -> {
                            // Collects the img field of each returned entry, in server order.
                            for (int i = 0; i < httpModel
                                    .getData()
                                    .size(); i++) {
                                banners.add(httpModel
                                        .getData()
                                        .get(i)
                                        .getImg());
                            }
                            // Uses the Glide-backed loader with 2500 ms between slides.
                            binding.homeBanner
                                    .setImageLoader(new MyLoader())
                                    .setDelayTime(2500)
                                    .setImages(banners)
                                    .start();
                            // Marks the banner as loaded. For example, visit {true, false} becomes
                            // {true, true}, and checkVisit then returns true.
                            visit[1] = true;
                            if (checkVisit()) {
                                activity.dismissWindow();
                            }
                        });
    }

    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads whatever path object the banner passes in, here the addresses collected in
            // banners.
            Glide.with(getActivity())
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * ANDs all the flags together: {true, true} gives true, while {true, false} gives false.
     */
    private boolean checkVisit() {
        boolean visited = true;
        for (boolean visit : this.visit) {
            visited = visited && visit;
        }
        return visited;
    }

    /**
     * Click handler object bound into the layout by setModuleBtn. Each method opens one module
     * activity.
     */
    public class ModuleBtn {
        public void introduction() {
            startActivity(new Intent(getActivity(), IntroduceActivity.class));
        }

        public void store() {
            startActivity(new Intent(getActivity(), StoreActivity.class));
        }

        public void originality() {
            startActivity(new Intent(getActivity(), OriginalityActivity.class));
        }

        public void money() {
            startActivity(new Intent(getActivity(), MegagameActivity.class));
        }
    }
}
