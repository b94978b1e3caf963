/*
 * Hosts the app's four main screens behind a bottom navigation bar and requires login for every
 * tab except the first. init builds the four fragments in tab order, shows the first, then builds
 * the bar and resizes its tabs through reflection. Choosing a tab switches the shown fragment via
 * switchFragment and updates curr and currFragment together. A logged-out tap instead starts
 * LoginActivity, and onActivityResult then selects a tab, which runs the selection listener again.
 * Fragments call setZero and setCurrBottom to send the user back to the first tab.
 */
package com.quadaren.hemaapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityMainBinding;
import com.quadaren.hemaapp.utils.ScaleUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Index of the tab in use; set to 0 before login starts so that a cancelled login falls back
     * to the first tab.
     */
    private int curr = 0;
    private List<Fragment> fragments;
    private Fragment currFragment;
    private final int LOGIN=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        //设置沉浸
        setActionBar(true);
        //初始化
        initFragment();
        initBottom();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Putting null in the support library's saved-fragment entry before super.onCreate stops
        // old fragments being restored after recreation, so the container holds only the fresh
        // ones that initFragment adds.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
            Log.i(TAG, "onCreate: ");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // The order must match the tab order in initBottom, because a tab position is used
        // directly as the index into this list.
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(TaskFragment.newInstance());
        fragments.add(MessageFragment.newInstance());
        fragments.add(MyFragment.newInstance());

        currFragment = fragments.get(0);

        addFragment(R.id.fragmentContent, currFragment);
    }

    /**
     * 初始化底部导航
     */
    private void initBottom() {
        binding.bottom.setMode(BottomNavigationBar.MODE_FIXED).setActiveColor(R.color.colorGreen);

        binding.bottom.addItem(new BottomNavigationItem(R.drawable.icon_home, "首页").setInactiveIconResource(R.drawable.icon_home_default))
                .addItem(new BottomNavigationItem(R.drawable.icon_xml, "项目").setInactiveIconResource(R.drawable.icon_project_default))
                .addItem(new BottomNavigationItem(R.drawable.icon_news_select, "消息").setInactiveIconResource(R.drawable.icon_news_default))
                .addItem(new BottomNavigationItem(R.drawable.icon_wdl, "我的").setInactiveIconResource(R.drawable.icon_my_default))
                .initialise();

        // Called after initialise() so that the tab views exist. With space 11 and imgLen 18, each
        // icon is 18 dp square and each title is (36-18-11)*√2 ≈ 9.9 dp.
        setBottomNavigationItem(11,18);

        binding.bottom.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                switch (position){
                    case 0:
                        setActionBar(true);
                        break;
                    default:
                        // Returning early keeps the old fragment on screen; the tapped position
                        // goes in the curr extra so that a successful login can reopen it.
                        if(!MyApplication.isLogin){
                            curr = 0;
                            startActivityForResult(
                                    new Intent(MainActivity.this, LoginActivity.class)
                                            .putExtra("curr",position),LOGIN);
                            return;
                        }else {
                            setActionBar(false);
                        }
                        break;
                }
                curr = position;
                currFragment = switchFragment(R.id.fragmentContent, currFragment, fragments.get(position));
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Finds the bar's private mTabContainer by reflection and resizes each tab's title and icon.
     * If no declared field has that name, nothing changes, and an access failure is only logged.
     */
    private void setBottomNavigationItem(int space,int imgLen) {
        Class clz = binding.bottom.getClass();
        Field[] fields = clz.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout linearLayout = (LinearLayout) field.get(binding.bottom);
                    for (int j = 0; j < linearLayout.getChildCount(); j++) {
                        View item = linearLayout.getChildAt(j);
                        TextView title =  item.findViewById(R.id.fixed_bottom_navigation_title);
                        // The size is in dp, not sp. If
                        // imgLen + space reaches 36 or more, the size becomes zero or negative.
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) ((36-imgLen-space)*Math.sqrt(2)));
                        ImageView image = item.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScaleUtils.dpTopx(this,imgLen),ScaleUtils.dpTopx(this,imgLen));
                        params.gravity = Gravity.CENTER;
                        image.setLayoutParams(params);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case LOGIN:
                // An OK result with data selects the tab in its curr extra, or tab 3 when the
                // extra is absent; an OK result without data selects nothing. Any other result
                // reselects curr, which is 0 here. Selecting a tab runs onTabSelected again, which
                // switches fragments if the login check now passes.
                if(resultCode==Activity.RESULT_OK){
                    if(data!=null)
                        setCurrBottom(data.getIntExtra("curr",3));
                }else{
                    setCurrBottom(curr);
                }
                break;
        }
    }

    /**
     * Moves the bar's selection, which runs the tab listener and so also its login check and
     * fragment switch.
     */
    public void setCurrBottom(int curr){
        binding.bottom.selectTab(curr);
    }

    /**
     * Resets only the index; MessageFragment follows it with setCurrBottom(0) to move the bar and
     * the fragment.
     */
    public void setZero() {
        curr = 0;
    }

    /**
     * 刷新某个fragment
     * @param position  下标值
     */
    public void setNewFragment(int position){
        Fragment fragment=null;
        // Replaces a tab's cached fragment with a new instance; positions outside 0 to 3 leave the
        // list untouched. Neither the container nor currFragment changes here.
        switch (position){
            case 0:
                fragment = HomeFragment.newInstance();
                break;
            case 1:
                fragment = TaskFragment.newInstance();
                break;
            case 2:
                fragment = MessageFragment.newInstance();
                break;
            case 3:
                fragment = MyFragment.newInstance();
                break;
        }
        if (fragment != null) {
            fragments.set(position,fragment);
        }

    }
}
