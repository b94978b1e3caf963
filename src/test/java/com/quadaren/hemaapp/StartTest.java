/*
 * Seeds `store()` with users and projects, builds `MainActivity` with Robolectric, and polls with
 * `await` until the home screen shows what the store holds. The first test derives its expected
 * counters from the store itself, then checks the banner's page count and the talent shown under
 * the second title tab. The second test starts logged out and checks two things: the login request
 * a bottom tab raises, and the way back to home after a cancelled login.
 */
package com.quadaren.hemaapp;

import static com.quadaren.hemaapp.Screens.await;
import static com.quadaren.hemaapp.Screens.shows;
import static com.quadaren.hemaapp.Screens.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.view.LoginActivity;
import com.quadaren.hemaapp.view.MainActivity;

import hemaserver.Project;
import hemaserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void homeTabShowsTheServersCountersBannerAndRecommendations() {
        User publisher = store().addUser("pub", Screens.newPhone(), "pw", Contract.PROMULGATOR);
        Project project = store().addProject(publisher);
        project.name = "首页推荐的项目";
        project.price = 3000;
        // The project is named, priced and given a state before the activity is built, so the home
        // screen's first load already sees it.
        project.state = "1";
        User developer = store().addUser("dev", Screens.newPhone(), "pw", Contract.DEVELOPER);
        developer.realName = "推荐的人才";

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Expected numbers follow whatever `store()` holds, not fixed values. Only projects whose
        // `published()` is true count, and their prices are summed; with only the project above
        // published, this gives projectCount "1" and total "3000".
        int projects = 0, price = 0;
        for (Project each : store().projects) {
            if (each.published()) {
                projects++;
                price += each.price;
            }
        }
        String users = String.valueOf(store().users.size()), projectCount = String.valueOf(projects),
                total = String.valueOf(price);
        // All three counters must be on screen in the same poll, matched as exact texts.
        await(() -> shows(main, users) && shows(main, projectCount) && shows(main, total));
        await(() -> shows(main, "首页推荐的项目"));
        // The banner's first child is the `ViewPager`, and its adapter must have one page per
        // carousel entry.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(store().platform.carousel.size(), banner.getAdapter().getCount());

        ((TabLayout) main.findViewById(R.id.home_title)).getTabAt(1).select();
        await(() -> shows(main, "推荐的人才"));
    }

    @Test
    public void anotherTabOpensLoginWhileLoggedOutAndACancelledLoginReturnsHome() {
        MyApplication.isLogin = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar bottom = main.findViewById(R.id.bottom);

        bottom.selectTab(1);
        // Selecting bottom tab 1 while logged out must start `LoginActivity` for a result, not
        // switch the tab.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The "curr" extra carries the index of the tab that was tapped, here 1.
        assertEquals(1, login.getIntExtra("curr", -1));

        // Feeding a cancel back through `onActivityResult` must put the selection back on tab 0
        // and show the home banner again.
        shadowOf(main).receiveResult(login, Activity.RESULT_CANCELED, null);
        await(() -> bottom.getCurrentSelectedPosition() == 0);
        assertTrue(main.findViewById(R.id.home_banner).isShown());
    }
}
