/*
 * Covers talent lists, collections, invitations, the platform introduction, and the showcase and
 * experience editors. Each test seeds `store()`, opens an activity, and then drives views by their
 * shown text. The helpers at the end share one approach. `talent` builds a developer record.
 * `talentsList` and `find` locate the `TalentsFragment` whose "action" argument matches, searching
 * child fragment managers too. `rowOf` climbs from a name to its list row. `pick`, `filter` and
 * `date` work the popups and dialogs found among the window manager's roots. `await` is used
 * wherever the screen depends on a request finishing.
 */
package com.quadaren.hemaapp;

import static com.quadaren.hemaapp.Screens.await;
import static com.quadaren.hemaapp.Screens.awaitToast;
import static com.quadaren.hemaapp.Screens.next;
import static com.quadaren.hemaapp.Screens.open;
import static com.quadaren.hemaapp.Screens.shows;
import static com.quadaren.hemaapp.Screens.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityExperienceBinding;
import com.quadaren.hemaapp.databinding.ActivityShowBinding;
import com.quadaren.hemaapp.view.AttestationActivity;
import com.quadaren.hemaapp.view.CollectActivity;
import com.quadaren.hemaapp.view.DetailsActivity;
import com.quadaren.hemaapp.view.ExperienceActivity;
import com.quadaren.hemaapp.view.IntroduceActivity;
import com.quadaren.hemaapp.view.InviteActivity;
import com.quadaren.hemaapp.view.LoginActivity;
import com.quadaren.hemaapp.view.MainActivity;
import com.quadaren.hemaapp.view.ShowActivity;
import com.quadaren.hemaapp.view.TalentsFragment;
import com.quadaren.hemaapp.widget.ExperienceView;

import hemaserver.Showcase;
import hemaserver.User;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(AppRunner.class)
public class TalentsTest {

    @Test
    public void taskHallFiltersSortsAndRefreshesTalentsAndARowOpensTheDetails() {
        Screens.loginAs(Contract.PROMULGATOR);
        // Talents good and busy both match 西安 and 运维工程师 but differ in score (5 vs 3) and completed
        // count (1 vs 9). Sorting by 接单次数 must therefore put busy first, and by 好评率 good first.
        // The other two talents each differ in only the place or the job, so each filter is
        // checked on its own.
        User good = talent("西安", "运维工程师", 5, 1), busy = talent("西安", "运维工程师", 3, 9);
        User elsewhere = talent("成都", "运维工程师", 5, 1), otherJob = talent("西安", "UI设计", 5, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = taskHallTalents(main);

        // Filters are applied before any waiting, so the rows checked below are the filtered
        // result.
        filter(main, list, "地区", "西安");
        filter(main, list, "职业", "运维工程师");
        await(() -> rowOf(list, good) != null && rowOf(list, busy) != null);
        // The await only waited for the matching rows, so the absent rows are checked against that
        // same list state.
        assertNull(rowOf(list, elsewhere));
        assertNull(rowOf(list, otherJob));
        // The sort field is found by its shown text; after a choice it shows 接单次数, which is why
        // the next filter looks it up under that label.
        filter(main, list, "排序", "接单次数");
        await(() -> above(list, busy, good));
        filter(main, list, "接单次数", "好评率");
        await(() -> above(list, good, busy));

        // This talent is added after the list loaded, so only a refresh can bring its row in.
        User late = talent("西安", "运维工程师", 4, 0);
        // The refresh listener is read from the private `mListener` field and called directly, as
        // a swipe gesture would; `setRefreshing(true)` does not call it.
        SwipeRefreshLayout refresh = list.findViewById(R.id.talents_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener")).onRefresh();
        await(() -> rowOf(list, late) != null);

        // A row click must start `DetailsActivity` with the talent's id as a String extra "id".
        rowOf(list, good).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(good.id), details.getStringExtra("id"));
    }

    @Test
    public void taskHallTalentsOpenLoginWhenTheSessionIsGoneAndACancelReturnsHome() {
        Screens.loginAs(Contract.DEVELOPER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar bottom = main.findViewById(R.id.bottom);
        bottom.selectTab(1);
        await(() -> main.findViewById(R.id.task_tab) != null);
        // The server session is closed while the app still holds its sid. The earlier started
        // intents are cleared so the next one seen comes from the tab switch.
        store().closeSession(MyApplication.getSid());
        shadowOf(main).clearNextStartedActivities();

        ((TabLayout) main.findViewById(R.id.task_tab)).getTabAt(1).select();
        // Login is only started once the list request has come back, hence the wait.
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        await(() -> bottom.getCurrentSelectedPosition() == 0);
    }

    @Test
    public void aTalentIsCollectedAndUncollectedFromItsRowButNotByAGuest() {
        MyApplication.isLogin = false;
        User talent = talent("南京", "UI设计", 5, 100000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_title)).getTabAt(1).select();
        // The home screen's second title tab holds the `TalentsFragment` whose action is "def".
        View home = talentsList(main, "def").getView();
        await(() -> rowOf(home, talent) != null);
        rowOf(home, talent).findViewById(R.id.collect_layout).performClick();
        // As a guest, tapping collect only shows the toast and collects nothing.
        awaitToast("请登录");

        // Login happens after `MainActivity` was built; the task hall list is opened afresh so it
        // loads as the logged-in user.
        User user = Screens.loginAs(Contract.PROMULGATOR);
        View list = taskHallTalents(main);
        filter(main, list, "地区", "南京");
        await(() -> rowOf(list, talent) != null);
        rowOf(list, talent).findViewById(R.id.collect_layout).performClick();
        awaitToast("收藏成功");
        // Collection kind 1 is used for talents throughout this file, with the talent id as a
        // String.
        assertTrue(store().collected(user, 1, String.valueOf(talent.id)));
        // The row's collect label changes to 已收藏; `has` matches exact text, so after uncollecting
        // it must read 收藏 again.
        assertTrue(has(rowOf(list, talent), "已收藏"));

        rowOf(list, talent).findViewById(R.id.collect_layout).performClick();
        awaitToast("取消收藏成功");
        assertFalse(store().collected(user, 1, String.valueOf(talent.id)));
        assertTrue(has(rowOf(list, talent), "收藏"));
    }

    @Test
    public void collectedTalentsDropOneUncollectedOnItsDetailsPage() {
        User user = Screens.loginAs(Contract.PROMULGATOR);
        // Both talents have no showcase job and the same place and numbers, so only their names
        // tell their rows apart.
        User kept = talent("北京", null, 4, 2), dropped = talent("北京", null, 4, 2);
        // Collections are made in the store before the activity starts, so the collect list loads
        // both on its first request.
        store().collect(user, 1, String.valueOf(kept.id));
        store().collect(user, 1, String.valueOf(dropped.id));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        await(() -> shows(main, "我的收藏"));
        // `tap` climbs from the text to the nearest ancestor with a click listener and clicks
        // that.
        tap(main.getWindow().getDecorView(), "我的收藏");
        CollectActivity collect = next(main, CollectActivity.class);
        ((TabLayout) collect.findViewById(R.id.collect_tab)).getTabAt(2).select();
        // The third tab (index 2) of the collection screen holds the `TalentsFragment` whose
        // action is "collect".
        View list = talentsList(collect, "collect").getView();
        await(() -> rowOf(list, kept) != null && rowOf(list, dropped) != null);

        rowOf(list, dropped).performClick();
        ShadowActivity.IntentForResult details = shadowOf(collect).getNextStartedActivityForResult();
        assertEquals(String.valueOf(dropped.id), details.intent.getStringExtra("id"));
        // The store is uncollected here, since `DetailsActivity` is never really run. The OK
        // result with action "unCollect" must then make the list drop that row while keeping the
        // other.
        store().uncollect(user, 1, String.valueOf(dropped.id));
        shadowOf(collect).receiveResult(details.intent, Activity.RESULT_OK, new Intent().putExtra("action", "unCollect"));
        await(() -> rowOf(list, dropped) == null);
        assertTrue(rowOf(list, kept) != null);
    }

    @Test
    public void myInvitationsListTheInvitedEnterprisesAndTalents() {
        User me = Screens.loginAs(Contract.DEVELOPER);
        // The company name includes the user's id so its text is unique on screen.
        User company = store().addUser("邀请来的企业" + me.id, Screens.newPhone(), "pw", Contract.PROMULGATOR);
        User near = talent("杭州", "运维工程师", 4, 7), far = talent("武汉", null, 3, 1);
        // otherJob shares near's place, so the place filter keeps it and only the job filter
        // removes it.
        User otherJob = talent("杭州", "UI设计", 4, 7);
        store().invite(me, company);
        store().invite(me, near);
        store().invite(me, far);
        store().invite(me, otherJob);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        await(() -> shows(main, "我的邀请"));
        tap(main.getWindow().getDecorView(), "我的邀请");
        InviteActivity invite = next(main, InviteActivity.class);
        await(() -> shows(invite, company.name));
        // The enterprise list must hold exactly the one invited company.
        assertEquals(1, ((RecyclerView) invite.findViewById(R.id.recycler_enterprise_invite)).getAdapter().getItemCount());

        ((TabLayout) invite.findViewById(R.id.invite_tab)).getTabAt(1).select();
        // The second invite tab holds the `TalentsFragment` whose action is "invite".
        View list = talentsList(invite, "invite").getView();
        await(() -> rowOf(list, near) != null && rowOf(list, far) != null);
        // The row shows the talent's `job` text as set by `talent`.
        assertTrue(has(rowOf(list, near), near.job));
        // 杭州 drops far and keeps both 杭州 talents; the job filter that follows then drops otherJob.
        filter(invite, list, "地区", "杭州");
        await(() -> rowOf(list, far) == null);
        assertTrue(rowOf(list, near) != null && rowOf(list, otherJob) != null);
        filter(invite, list, "职业", "运维工程师");
        await(() -> rowOf(list, otherJob) == null);
        assertTrue(rowOf(list, near) != null);
    }

    @Test
    public void platformIntroductionShowsItsThreePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.getWindow().getDecorView(), "平台介绍");
        IntroduceActivity intro = next(main, IntroduceActivity.class);
        // Checked without waiting, so the title must be on screen as soon as the activity is set
        // up.
        assertTrue(shows(intro, "AWCP平台介绍"));
        TabLayout tabs = intro.findViewById(R.id.introduce_title);
        assertEquals(3, tabs.getTabCount());
        assertEquals("平台简介", tabs.getTabAt(0).getText().toString());
        await(() -> shows(intro, "我们提供"));

        tabs.getTabAt(1).select();
        await(() -> shows(intro, "软件个性化定制") && shows(intro, "企业个性需求随意定制"));
        RecyclerView services = intro.findViewById(R.id.recycler_enterprise);
        // The service list under the second tab has exactly 8 entries.
        assertEquals(8, services.getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        await(() -> shows(intro, "加盟方式"));

        tap(intro.getWindow().getDecorView(), "返回");
        // 返回 must finish the introduction activity.
        assertTrue(intro.isFinishing());
    }

    @Test
    public void myShowcaseSavesOneJobWithTheDomainsOfTheChosenType() {
        User me = Screens.loginAs(Contract.DEVELOPER);
        // One saved experience exists before the showcase opens, so it must appear as a row.
        store().addExperience(me).name = "已有的项目";
        AttestationActivity hub = open(AttestationActivity.class, new Intent());
        tap(hub.getWindow().getDecorView(), "技能展示");
        ShowActivity show = next(hub, ShowActivity.class);
        ActivityShowBinding b = binding(show);
        // The experience layout has one child more than the number of saved experiences (with none
        // it has 1, as the next test shows), so here it has 2.
        await(() -> "Android开发".equals(b.type.getText().toString()) && b.experienceLayout.getChildCount() == 2);
        assertTrue(shows(show, "已有的项目"));

        show.findViewById(R.id.save).performClick();
        // Saving before any domain is chosen must only show this toast.
        awaitToast("请选择擅长领域");
        pick(show, b.type, "iOS开发");
        pick(show, b.domain, "工具应用", "音视频");
        pick(show, b.skill, "Swift");
        b.editSkill.setText("性能调优");
        show.findViewById(R.id.save).performClick();
        awaitToast("保存成功");
        Showcase.Job job = store().job(me);
        assertEquals("iOS开发", job.jobType);
        // The two domains were tapped as 工具应用 then 音视频, but the saved territory is 音视频,工具应用, so
        // the stored order does not follow the taps.
        assertEquals("音视频,工具应用", job.territory);
        assertEquals("Swift", job.technology);

        b.editSkill.setText("架构设计");
        show.findViewById(R.id.save).performClick();
        await(() -> "架构设计".equals(store().job(me).skills));
        // A second save must update the same job record, not add one, leaving the user with
        // exactly one job.
        assertEquals(job, store().job(me));
        long jobs = store().jobs.stream().filter(j -> j.owner == me.id).count();
        assertEquals(1, jobs);
    }

    @Test
    public void aProjectExperienceIsAddedThenEditedWithItsLoadedValues() {
        User me = Screens.loginAs(Contract.DEVELOPER);
        ShowActivity show = open(ShowActivity.class, new Intent());
        ActivityShowBinding s = binding(show);
        // A new developer has no experiences, so the only child is the row whose `R.id.btn` starts
        // `ExperienceActivity` for a result.
        await(() -> s.experienceLayout.getChildCount() == 1);
        s.experienceLayout.getChildAt(0).findViewById(R.id.btn).performClick();
        ShadowActivity.IntentForResult add = shadowOf(show).getNextStartedActivityForResult();
        // Robolectric does not run started activities, so the editor is opened by hand with the
        // same intent.
        ExperienceActivity experience = open(ExperienceActivity.class, add.intent);
        ActivityExperienceBinding e = binding(experience);
        // The type and industry defaults must load before saving, since they come from a request.
        await(() -> "App开发".equals(e.projectType.getText().toString()) && "互联网".equals(e.projectIndustryType.getText().toString()));

        e.btnSave.performClick();
        // An empty project name blocks the save with this toast.
        awaitToast("请输入项目名");
        e.projectName.setText("物流小程序");
        pick(experience, e.projectType, "小程序");
        pick(experience, e.projectIndustryType, "电商");
        // Months count from 0, so (2019, 2, 1) is saved as 2019-03-01 and (2019, 8, 30) as
        // 2019-09-30.
        date(e.projectStartTime, 2019, 2, 1);
        date(e.projectEndTime, 2019, 8, 30);
        e.editDescribe.setText("下单与配送");
        e.editResponsibility.setText("前端开发");
        e.projectUrl.setText("https://example.com/app");
        e.btnSave.performClick();
        awaitToast("添加项目成功");
        List<Showcase.Experience> mine = store().experiences(me);
        assertEquals(1, mine.size());
        Showcase.Experience saved = mine.get(0);
        assertEquals("小程序", saved.type);
        assertEquals("电商", saved.industry);
        assertEquals("2019-03-01", saved.startTime);
        assertEquals("2019-09-30", saved.endTime);

        // The editor's result code and intent are handed back to the showcase as if the editor had
        // finished.
        shadowOf(show).receiveResult(add.intent, shadowOf(experience).getResultCode(), shadowOf(experience).getResultIntent());
        // The row takes the name at once; the reload that follows gives it the saved project's id.
        await(() -> shows(show, "物流小程序") && ((ExperienceView) s.experienceLayout.getChildAt(0)).getProjectId() != null);
        tap(show.getWindow().getDecorView(), "物流小程序");
        Intent write = shadowOf(show).getNextStartedActivityForResult().intent;
        // Tapping a saved project's row must open the editor with action "write".
        assertEquals("write", write.getStringExtra("action"));
        ExperienceActivity edit = open(ExperienceActivity.class, write);
        ActivityExperienceBinding w = binding(edit);
        // `loaded` makes sure no loading window or popup is still up before the loaded fields are
        // read.
        await(() -> loaded(edit) && "物流小程序".equals(w.projectName.getText().toString()));
        assertEquals("小程序", w.projectType.getText().toString());
        assertEquals("电商", w.projectIndustryType.getText().toString());
        assertEquals("2019-03-01", w.projectStartTime.getText().toString());
        assertEquals("https://example.com/app", w.projectUrl.getText().toString());

        w.editResponsibility.setText("前端与接口");
        w.btnSave.performClick();
        // `saved` is the store's own object, so an edit in place shows up on it; the count must
        // stay 1.
        await(() -> "前端与接口".equals(saved.duty));
        assertEquals("物流小程序", saved.name);
        assertEquals(1, store().experiences(me).size());
    }

    @Test
    public void anotherTalentsProjectOpensReadOnly() {
        Screens.loginAs(Contract.PROMULGATOR);
        Showcase.Experience theirs = store().addExperience(talent("上海", null, 4, 1));
        theirs.name = "别人的项目";
        theirs.duty = "测试";
        // With action "read" and another talent's experience id, the editor must fill its fields
        // but allow no edits.
        ExperienceActivity read = open(ExperienceActivity.class, new Intent()
                .putExtra("id", String.valueOf(theirs.id)).putExtra("action", "read"));
        ActivityExperienceBinding r = binding(read);
        await(() -> "别人的项目".equals(r.projectName.getText().toString()));
        assertEquals("测试", r.editResponsibility.getText().toString());
        assertFalse(r.projectName.isEnabled());
        // The save button is made invisible rather than gone.
        assertEquals(View.INVISIBLE, r.btnSave.getVisibility());
    }

    // ---- helpers

    /** A developer with a certified real name, a place, a rating and a showcase job of that type (none if null). */
    private static User talent(String address, String jobType, int score, int completed) {
        // Each call gets a new phone, and the name, real name and job derive from it. `rowOf`
        // finds a row by real name, so two talents' phones must differ from index 6 on. A phone
        // shorter than 8 characters would make `substring` throw.
        String phone = Screens.newPhone();
        User user = store().addUser("t" + phone, phone, "pw", Contract.DEVELOPER);
        user.realName = "人才" + phone.substring(6);
        user.job = "工程师" + phone.substring(8);
        user.presentAddress = address;
        // One score is added to the user's score list.
        user.scores.add(score);
        user.completed = completed;
        if (jobType != null) store().addJob(user).jobType = jobType;
        return user;
    }

    /** The task hall's 人才 tab, as the bottom tab and the hall's tab open it. */
    private static View taskHallTalents(MainActivity main) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(1);
        // The hall's tab bar only exists once the bottom tab has switched, hence the wait.
        await(() -> main.findViewById(R.id.task_tab) != null);
        ((TabLayout) main.findViewById(R.id.task_tab)).getTabAt(1).select();
        // The hall's talent list is the `TalentsFragment` whose action is "task".
        return talentsList(main, "task").getView();
    }

    private static TalentsFragment talentsList(FragmentActivity activity, String action) {
        // A one-element array lets the lambda hand the found fragment out, as a lambda cannot
        // assign a local.
        TalentsFragment[] found = new TalentsFragment[1];
        // The wait covers both the fragment and its view, since a fragment can be found before its
        // view is created.
        await(() -> (found[0] = find(activity.getSupportFragmentManager(), action)) != null && found[0].getView() != null);
        return found[0];
    }

    private static TalentsFragment find(FragmentManager manager, String action) {
        // Searches depth first: each fragment's own action, then its children. Only added
        // fragments are searched into, as an unattached fragment's child manager throws.
        for (Fragment fragment : manager.getFragments()) {
            // The `instanceof` test comes first, so only `TalentsFragment`s have their arguments
            // read.
            if (fragment instanceof TalentsFragment && action.equals(fragment.getArguments().getString("action"))) {
                return (TalentsFragment) fragment;
            }
            TalentsFragment inside = fragment.isAdded() ? find(fragment.getChildFragmentManager(), action) : null;
            if (inside != null) return inside;
        }
        return null;
    }

    /** The list row of that talent, or null. */
    private static View rowOf(View list, User talent) {
        // Climbs from the name text until the parent is the `RecyclerView`, so the result is the
        // whole row item; it is null when the name is not shown.
        View name = view(list, talent.realName);
        while (name != null && !(name.getParent() instanceof RecyclerView)) name = (View) name.getParent();
        return name;
    }

    private static boolean above(View list, User first, User second) {
        View a = rowOf(list, first), b = rowOf(list, second);
        // Compares laid-out top edges, so both rows must be present and laid out.
        return a != null && b != null && a.getTop() < b.getTop();
    }

    /** Taps the field (again while its choices are still loading) and then each choice in the popup it opens. */
    private static void pick(Activity activity, View field, String... choices) {
        // The field is tapped again on each poll, as its popup may not open until its choices have
        // loaded.
        await(() -> {
            field.performClick();
            return popupView(activity, choices[0]) != null;
        });
        for (String choice : choices) {
            View text = popupView(activity, choice);
            // In a row that has a shown `CompoundButton`, the button is clicked instead of the
            // text; if there are several, the last one wins.
            ViewGroup row = (ViewGroup) text.getParent();
            View target = text;
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof CompoundButton && row.getChildAt(i).isShown()) target = row.getChildAt(i);
            }
            target.performClick();
        }
        // The 确定 button appears only in some popups; without it, the choice alone closes the
        // popup.
        View ok = popupView(activity, "确定");
        if (ok != null) ok.performClick();
        // Returns only once the popup no longer shows the first choice.
        await(() -> popupView(activity, choices[0]) == null);
    }

    private static void filter(Activity activity, View list, String label, String choice) {
        // The field is found by its current shown text, which changes after each choice.
        pick(activity, view(list, label), choice);
    }

    /** Picks the date in the date dialog the field opens; month counts from 0. */
    private static void date(View field, int year, int month, int day) {
        field.performClick();
        // The field opens its date dialog after the click, so the latest dialog is polled until it
        // is a showing `DatePickerDialog`.
        await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // Clicking the positive button is what delivers the date to the dialog's callback.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !dialog.isShowing());
    }

    /** The view showing exactly this text in a popup or dialog over the activity. */
    private static View popupView(Activity activity, String text) {
        // Every window root the activity's window manager holds is searched.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View root : windows.getViews()) {
            int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
            // The activity's own base window is skipped, so only popups and dialogs are matched.
            View found = type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? null : view(root, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the requests are done: no loading window (nor any other popup) over the activities. */
    private static boolean loaded(Activity activity) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View root : windows.getViews()) {
            int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
            // Any window other than the activity's base one, such as a loading dialog or popup,
            // means not yet loaded.
            if (type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return false;
        }
        return true;
    }

    private static void tap(View root, String text) {
        View view = view(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The shown TextView with exactly this text under root, or null. */
    private static View view(View root, String text) {
        // Hidden subtrees are skipped, so views in unselected tabs are never matched.
        if (!root.isShown()) return null;
        // Only an exact match of the full text counts; the first match in depth-first child order
        // is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = view(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean has(View root, String text) {
        return view(root, text) != null;
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of the content frame is the layout root that data binding bound; its
        // binding object is returned.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Object field(Object owner, String name) {
        try {
            // `getDeclaredField` looks only at the runtime class itself, not its superclasses.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an `AssertionError`, so the test fails at this point.
            throw new AssertionError(e);
        }
    }
}
