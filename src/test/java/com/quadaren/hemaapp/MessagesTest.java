/*
 * Covers the message tab, the login it asks for, each message category screen and the contest
 * screens. Notices are put in the server store with store().notice, and each assertion waits for
 * the app to show the server's answer. Robolectric does not launch the activities the app starts,
 * so tests take the started intent from the shadow, open the target with Screens.open, and deliver
 * its result back with receiveResult. That order of steps is what the app's result handlers act
 * on.
 */
package com.quadaren.hemaapp;

import static com.quadaren.hemaapp.Screens.await;
import static com.quadaren.hemaapp.Screens.awaitToast;
import static com.quadaren.hemaapp.Screens.find;
import static com.quadaren.hemaapp.Screens.loginAs;
import static com.quadaren.hemaapp.Screens.next;
import static com.quadaren.hemaapp.Screens.open;
import static com.quadaren.hemaapp.Screens.shows;
import static com.quadaren.hemaapp.Screens.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.view.LoginActivity;
import com.quadaren.hemaapp.view.MainActivity;
import com.quadaren.hemaapp.view.MegagameActivity;
import com.quadaren.hemaapp.view.MegagameInfoActivity;
import com.quadaren.hemaapp.view.MessageActivity;
import com.quadaren.hemaapp.view.SettingActivity;

import hemaserver.Notice;
import hemaserver.Platform;
import hemaserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

@RunWith(AppRunner.class)
public class MessagesTest {

    @Test
    public void messageTabShowsEachCategorysLatestMessageUnreadCountAndTime() {
        User user = loginAs(User.PUBLISHER);
        // One pending notice, so that row should show its title, a count of 1 and its creation
        // time.
        Notice signUp = store().notice(user, Notice.PENDING, "有开发者报名了你的项目", "请在项目详情中查看报名者。");

        MainActivity main = messageTab();

        await(() -> rowShows(main, R.id.stay_btn, signUp.title));
        assertTrue(rowShows(main, R.id.stay_btn, "1"));
        assertTrue(rowShows(main, R.id.stay_btn, signUp.createTime));
        // The platform's two system messages from the data file, the latest on the row.
        assertTrue(rowShows(main, R.id.system_btn, "交易安全提醒"));
        // The system row shows a count of 2, one for each platform message.
        assertTrue(rowShows(main, R.id.system_btn, "2"));
        // Nothing in the notices: the count 0 is hidden.
        assertFalse(rowShows(main, R.id.inform_btn, "0"));
    }

    @Test
    public void aRefusedAnswerOpensLoginAndACancelledLoginReturnsToTheHomeTab() {
        loginAs(User.DEVELOPER);
        // Closing the server session keeps the app's sid, so the tab's next request is refused.
        store().closeSession(MyApplication.getSid());

        MainActivity main = messageTab();

        // The refusal shows 请先登录 and starts LoginActivity for a result.
        awaitToast("请先登录");
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Delivering a cancelled login makes MainActivity fall back to tab 0.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        BottomNavigationBar bottom = main.findViewById(R.id.bottom);
        await(() -> bottom.getCurrentSelectedPosition() == 0);
    }

    @Test
    public void afterALogoutTheNextLoginReloadsTheTabForTheNewUser() {
        User first = loginAs(User.PUBLISHER);
        store().notice(first, Notice.NOTIFY, "给第一位用户的通知", "");
        MainActivity main = messageTab();
        await(() -> shows(main, "给第一位用户的通知"));
        BottomNavigationBar bottom = main.findViewById(R.id.bottom);
        // Moving to tab 0 before the logout means selectTab(2) below is a real change of tab.
        bottom.selectTab(0);

        SettingActivity setting = open(SettingActivity.class, new Intent());
        click(setting, "退出登录");
        await(setting::isFinishing);
        User second = store().addUser("第二位", Screens.newPhone(), "pw2", User.DEVELOPER);
        store().notice(second, Notice.NOTIFY, "给第二位用户的通知", "");

        // Logged out, selecting the message tab starts LoginActivity for a result rather than
        // loading.
        bottom.selectTab(2);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginActivity login = open(LoginActivity.class, intent);
        ((EditText) login.findViewById(R.id.nickname)).setText(second.phone);
        login.findViewById(R.id.login).performClick();
        // With the password still empty the login is refused.
        awaitToast("用户名或密码不能为空");
        ((EditText) login.findViewById(R.id.password)).setText("pw2");
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);
        // Handing the login's own result code and intent back is what lets MainActivity reload tab
        // 2 for the new user.
        shadowOf(main).receiveResult(intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        await(() -> bottom.getCurrentSelectedPosition() == 2 && shows(main, "给第二位用户的通知"));
        // The first user's notice must be gone, not just joined by the second user's.
        assertFalse(shows(main, "给第一位用户的通知"));
    }

    @Test
    public void aCategoryListsItsMessagesWithItsIconAndOpeningItClearsItsCount() {
        User user = loginAs(User.PUBLISHER);
        Notice notice = store().notice(user, Notice.PENDING, "有开发者报名了你的项目", "开发者小李报名了你的项目。");
        MainActivity main = messageTab();
        await(() -> rowShows(main, R.id.stay_btn, "1"));

        main.findViewById(R.id.stay_btn).performClick();
        // The category screen is started for a result, whose return later makes the tab refresh.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        MessageActivity messages = open(MessageActivity.class, opened.intent);
        await(() -> shows(messages, notice.content));
        assertTrue(shows(messages, "待处理事项"));
        ImageView icon = messages.findViewById(R.id.image);
        assertEquals(R.drawable.icon_task_processing, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Opening the category marks its notice read in the store.
        assertTrue(notice.read);

        messages.finish();
        // Returning to the tab reloads it, so the count of 1 disappears while the latest title
        // stays.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        await(() -> !rowShows(main, R.id.stay_btn, "1"));
        assertTrue(rowShows(main, R.id.stay_btn, notice.title));
    }

    @Test
    public void aContestFromTheHomeModuleShowsItsPageAndSignsUpOnce() {
        User user = loginAs(User.DEVELOPER);
        Platform.Contest contest = store().contest("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(main, "应用大赛");
        MegagameActivity list = next(main, MegagameActivity.class);
        // The list row shows the contest's title, a prize of 5万 and the signing-up status.
        await(() -> shows(list, contest.Title) && shows(list, "5万") && shows(list, "报名中"));

        click(list, contest.Title);
        MegagameInfoActivity info = next(list, MegagameInfoActivity.class);
        await(() -> shows(info, contest.Content) && shows(info, contest.MatchRequirement));
        click(info, "立即报名");
        awaitToast("报名成功");
        // After signing up the page reloads its counters from the contest, including the new
        // sign-up.
        await(() -> shows(info, "已报名")
                && shows(info, "浏览 " + contest.ReadCount + " · 报名 " + contest.signups.size()));
        assertTrue(contest.signups.contains(user.id));
    }

    @Test
    public void aSecondSignUpAndASignUpToAClosedContestAreRefused() {
        User user = loginAs(User.DEVELOPER);
        MegagameInfoActivity info = contestPage("1");
        click(info, "立即报名");
        await(() -> shows(info, "已报名"));
        // The count after the first sign-up, which the repeated click must not change.
        int signups = store().contest("1").signups.size();

        // The button keeps its handler after the reload, so the app sends the sign-up again.
        click(info, "已报名");
        awaitToast("您已报名该比赛");
        assertEquals(signups, store().contest("1").signups.size());

        // Contest 3 is one not open for sign-up, so the same button is refused.
        MegagameInfoActivity closed = contestPage("3");
        click(closed, "立即报名");
        awaitToast("该比赛不在报名中");
        assertFalse(store().contest("3").signups.contains(user.id));
    }

    /** The main screen on the message tab. */
    private static MainActivity messageTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(2);
        return main;
    }

    /** A contest's page as its list row opens it, once loaded. */
    private static MegagameInfoActivity contestPage(String id) {
        // Opens the page directly with the id extra, as a list row's click passes it.
        MegagameInfoActivity info = open(MegagameInfoActivity.class,
                new Intent(MyApplication.context, MegagameInfoActivity.class).putExtra("id", id));
        await(() -> shows(info, store().contest(id).Content));
        return info;
    }

    private static boolean rowShows(Activity activity, int row, String text) {
        // The search covers only that row's view, so text elsewhere on the tab does not count.
        return find(activity.findViewById(row), text) != null;
    }

    /** Clicks the view showing the text, or the nearest clickable view around it. */
    private static void click(Activity activity, String text) {
        // Climbs from the text's view to the first clickable ancestor, since labels inside rows
        // are often not clickable themselves.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
