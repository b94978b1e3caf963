/*
 * Drives the app's project screens under Robolectric against the server store that store()
 * returns. Each test seeds users and projects directly in that store and logs in with a role
 * through Screens.loginAs. It then opens an activity and checks both what the screen shows and
 * what the store recorded. The local helpers click, tap, row, popup and pick find views by their
 * exact shown text and keep running the main looper until a condition holds, because server
 * answers arrive on other threads. Seeding and login must come before an activity is built, since
 * screens load their data when they are set up.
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
import static com.quadaren.hemaapp.base.Contract.DEVELOPER;
import static com.quadaren.hemaapp.base.Contract.PROMULGATOR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityDetailsBinding;
import com.quadaren.hemaapp.utils.SharedPreferencesUtils;
import com.quadaren.hemaapp.view.CollectActivity;
import com.quadaren.hemaapp.view.DetailsActivity;
import com.quadaren.hemaapp.view.LoginActivity;
import com.quadaren.hemaapp.view.MainActivity;
import com.quadaren.hemaapp.view.SearchActivity;
import com.quadaren.hemaapp.view.TaskActivity;
import com.quadaren.hemaapp.view.TaskdetailActivity;

import hemaserver.Project;
import hemaserver.Showcase;
import hemaserver.Store;
import hemaserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * AppRunner supplies the server behind store(); tests change its Project and User objects in place
 * and read them back for their assertions.
 */
@RunWith(AppRunner.class)
public class ProjectsTest {
    @Test
    public void taskHallListsPublishedProjectsFiltersThemAndSendsAStaleSessionToLogin() {
        // The projects belong to a separate PROMULGATOR user, so the DEVELOPER logged in below
        // only views them.
        User publisher = store().addUser(null, Screens.newPhone(), "pw", PROMULGATOR);
        // A fresh number appended to each name makes shows() match only this test's rows, even if
        // the store holds others.
        String tag = Screens.newPhone();
        // project() returns the Project, so fields such as address can still be set before any
        // screen loads it.
        project(publisher, "上海" + tag, "1").address = "上海";
        project(publisher, "北京" + tag, "2").address = "北京";
        // A project in state "0"; once the list has loaded, the assertion below expects it to be
        // absent.
        project(publisher, "草稿" + tag, "0");
        loginAs(DEVELOPER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(1);
        // Both published rows must appear first, so the assertFalse that follows runs on a loaded
        // list and does not pass merely because nothing has arrived yet.
        await(() -> shows(main, "上海" + tag) && shows(main, "北京" + tag));
        assertFalse(shows(main, "草稿" + tag));

        // The title no longer writes over the session: the next filter still loads.
        click(main, "任务大厅");
        // The region filter opens a popup, and popup() returns the latest one, so the option is
        // clicked after the popup that offers it.
        click(main, "地区");
        click(popup(), "上海");
        // The test waits for the other region's row to go, because the chosen region's row was
        // already showing before filtering.
        await(() -> !shows(main, "北京" + tag));
        assertTrue(shows(main, "上海" + tag));

        // tap clicks and runs the looper once; next() then fails unless the intent MainActivity
        // started next is for SearchActivity.
        tap(main.findViewById(R.id.search));
        SearchActivity search = next(main, SearchActivity.class);
        await(() -> shows(search, "李逍遥") && shows(search, "工程师"));
        click(search, "取消");
        // Clicking "取消" must finish the search screen.
        assertTrue(search.isFinishing());

        // The session id the app saved under "sid" is closed in the store, so the next list
        // request made with it is refused.
        store().closeSession(SharedPreferencesUtils.getString(MyApplication.context, "sid"));
        click(main, "排序");
        click(popup(), "项目金额");
        // The search screen, opened from a fragment, stands in the same queue before it.
        await(() -> {
            // Each call removes one started intent, so earlier entries in the queue are consumed
            // until one targets LoginActivity.
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            // The null check covers polls that run before the refused reply has been handled and
            // nothing new has been started.
            return started != null && LoginActivity.class.getName().equals(started.intent.getComponent().getClassName());
        });
    }

    @Test
    public void aDeveloperSignsUpAtThePriceFromARowAndWithAnOfferOnTheDetailPage() {
        User publisher = store().addUser(null, Screens.newPhone(), "pw", PROMULGATOR);
        String tag = Screens.newPhone();
        // The reward project keeps project()'s tender type "0" and price 3000; signing up from its
        // row must record exactly that price as the offer.
        Project reward = project(publisher, "悬赏" + tag, "1");
        Project bidding = project(publisher, "竞标" + tag, "1");
        // Tender type "1" makes the project ask for an offer in a popup instead of using the
        // price.
        bidding.tenderType = "1";
        User developer = loginAs(DEVELOPER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(1);
        await(() -> shows(main, "悬赏" + tag));

        // row() narrows the search to this project's list item, so "报名" hits its own button and
        // not another row's.
        click(row(main, "悬赏" + tag), "报名");
        awaitToast("报名成功");
        // offers maps developer id to the offered amount; Integer.valueOf boxes the price to
        // compare with the map value.
        assertEquals(Integer.valueOf(reward.price), reward.offers.get(developer.id));
        assertTrue(has(row(main, "悬赏" + tag), "已报名"));

        // An offer left empty is not sent, on the row and on the detail page.
        click(row(main, "竞标" + tag), "报名");
        // The popup is confirmed with its money field untouched, so the empty-offer toast is
        // expected.
        click(popup(), "确定");
        awaitToast("请输入报价金额");
        // Tapping the row itself, rather than its button, opens the detail page.
        tap(row(main, "竞标" + tag));
        TaskdetailActivity detail = next(main, TaskdetailActivity.class);
        await(() -> shows(detail, "竞标" + tag));
        click(detail, "报名");
        click(popup(), "确定");
        awaitToast("请输入报价金额");
        // Neither empty attempt, on the row or on the page, left an offer in the store.
        assertFalse(bidding.offers.containsKey(developer.id));
        click(detail, "报名");
        // The popup view is kept so the money field and the confirm button are read from the same
        // window.
        View offer = popup();
        ((TextView) offer.findViewById(R.id.money)).setText("4500");
        click(offer, "确定");
        await(() -> shows(detail, "已报名"));
        assertEquals(Integer.valueOf(4500), bidding.offers.get(developer.id));
    }

    @Test
    public void aSecondSignUpIsRefusedAndOnlyADeveloperGetsTheButton() {
        // The name gets a fresh number so the shows() checks below match only this project.
        Project project = project(store().addUser(null, Screens.newPhone(), "pw", PROMULGATOR), "报名一次" + Screens.newPhone(), "1");
        TaskdetailActivity asGuest = detail(project);
        await(() -> shows(asGuest, project.name));
        // This runs after the name has appeared, so the missing buttons reflect a loaded page. No
        // loginAs has run yet in this test.
        assertFalse(shows(asGuest, "报名") || shows(asGuest, "收藏"));

        // A publisher also sees no sign-up button.
        loginAs(PROMULGATOR);
        TaskdetailActivity asPublisher = detail(project);
        await(() -> shows(asPublisher, project.name));
        assertFalse(shows(asPublisher, "报名"));

        // Each loginAs creates a new user and overwrites the saved session, so screens opened
        // after it act as this developer.
        User developer = loginAs(DEVELOPER);
        TaskdetailActivity detail = detail(project);
        await(() -> shows(detail, project.name));
        click(detail, "报名");
        awaitToast("报名成功");
        // After a successful sign-up the button reads "已报名"; clicking it again asks for a second
        // sign-up, and the toast shows it was refused.
        click(detail, "已报名");
        awaitToast("报名失败");
        // The refusal left the single offer from the first sign-up.
        assertEquals(1, project.offers.size());
        assertTrue(project.offers.containsKey(developer.id));
    }

    @Test
    public void detailPageShowsTheProjectCountsTheReadAndCollectsAndUncollectsIt() {
        User publisher = store().addUser(null, Screens.newPhone(), "pw", PROMULGATOR);
        Project project = project(publisher, "详情" + Screens.newPhone(), "1");
        // The content is HTML, and the check below expects the screen to show its text without the
        // tags.
        project.content = "<p>需要一个<b>安卓</b>应用</p>";
        project.skills = "Java,Kotlin";
        User viewer = loginAs(DEVELOPER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No tab is selected here, so the first tab of the main screen is expected to list the
        // project.
        await(() -> shows(main, project.name));
        tap(row(main, project.name));
        TaskdetailActivity detail = next(main, TaskdetailActivity.class);
        await(() -> shows(detail, "收藏"));
        assertTrue(((TextView) detail.findViewById(R.id.content)).getText().toString().contains("需要一个安卓应用"));
        assertTrue(shows(detail, "Java,Kotlin"));
        // Opening the detail page counts as the one read, and nobody has signed up.
        assertTrue(shows(detail, "浏览 1 · 报名 0"));

        click(detail, "收藏");
        awaitToast("收藏成功");
        assertTrue(shows(detail, "已收藏"));
        // store().collected checks the server's record, not just the button label.
        assertTrue(store().collected(viewer, Store.COLLECTED_PROJECT, project.id));
        click(detail, "已收藏");
        awaitToast("取消收藏成功");
        assertTrue(shows(detail, "收藏"));
        assertFalse(store().collected(viewer, Store.COLLECTED_PROJECT, project.id));
    }

    @Test
    public void uncollectingWhatIsNoLongerCollectedIsRefused() {
        User publisher = store().addUser(null, Screens.newPhone(), "pw", PROMULGATOR);
        Project project = project(publisher, "已收藏的" + Screens.newPhone(), "1");
        User viewer = loginAs(DEVELOPER);
        // The project is collected before the page opens, so the page starts in its collected
        // state.
        store().collect(viewer, Store.COLLECTED_PROJECT, project.id);
        TaskdetailActivity detail = detail(project);
        await(() -> shows(detail, "已收藏"));
        // The record is removed behind the page's back; the click then asks to uncollect something
        // already gone, and the label must stay as it was.
        store().uncollect(viewer, Store.COLLECTED_PROJECT, project.id);
        click(detail, "已收藏");
        awaitToast("取消收藏失败");
        assertTrue(shows(detail, "已收藏"));
    }

    @Test
    public void myTasksListWhatISignedUpForAndFilterByTheStatusLabel() {
        User publisher = store().addUser(null, Screens.newPhone(), "pw", PROMULGATOR);
        // These names have no tag. The developer logged in below is new and signs up only for the
        // first two, so only those should be listed.
        Project signed = project(publisher, "已报名的", "1");
        Project won = project(publisher, "已中标的", "1");
        project(publisher, "没报名的", "1");
        User developer = loginAs(DEVELOPER);
        store().signUp(signed, developer, 100);
        store().signUp(won, developer, 200);
        // Only won gets a tasks entry for the developer, and that entry is what the "已中标" filter
        // below separates from a plain sign-up.
        won.tasks.put(developer.id, 1);
        TaskActivity tasks = open(TaskActivity.class, new Intent());
        await(() -> shows(tasks, "已报名的") && shows(tasks, "已中标的"));
        assertFalse(shows(tasks, "没报名的"));

        // task_type opens the status popup that the next click chooses from.
        tap(tasks.findViewById(R.id.task_type));
        click(popup(), "已中标");
        await(() -> !shows(tasks, "已报名的"));
        assertTrue(shows(tasks, "已中标的"));
    }

    @Test
    public void collectionsProjectsTabListsWhatICollected() {
        User publisher = store().addUser(null, Screens.newPhone(), "pw", PROMULGATOR);
        Project kept = project(publisher, "收藏的项目", "1");
        project(publisher, "别的项目", "1");
        User viewer = loginAs(DEVELOPER);
        // Only one of the two projects is collected, so the tab must list it alone.
        store().collect(viewer, Store.COLLECTED_PROJECT, kept.id);
        CollectActivity collect = open(CollectActivity.class, new Intent());
        await(() -> shows(collect, "收藏的项目"));
        assertFalse(shows(collect, "别的项目"));
    }

    @Test
    public void aTalentsPageShowsTheirInfoAndCollectingThereUpdatesTheirRow() {
        User talent = store().addUser(null, Screens.newPhone(), "pw", DEVELOPER);
        // Appending the user id makes the name unique on the talent list.
        talent.realName = "看得见的人才" + talent.id;
        talent.job = "开发工程师";
        // The job and the experience added here supply the technology, territory and project name
        // that the page must show.
        Showcase.Job job = store().addJob(talent);
        job.technology = "Java,Swift";
        job.territory = "电商购物";
        store().addExperience(talent).name = "做过的商城";
        User viewer = loginAs(PROMULGATOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_title)).getTabAt(1).select();
        await(() -> shows(main, talent.realName));
        tap(row(main, talent.realName));
        // The row starts DetailsActivity for a result; the intent is kept so the page's result can
        // be handed back to main below.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        DetailsActivity page = open(DetailsActivity.class, opened);
        await(() -> shows(page, "Java") && shows(page, "电商购物") && shows(page, "做过的商城"));
        assertTrue(shows(page, talent.realName));

        click(page, "收藏");
        awaitToast("收藏成功");
        assertTrue(store().collected(viewer, Store.COLLECTED_TALENT, String.valueOf(talent.id)));
        // Robolectric does not pass results between activities on its own, so receiveResult gives
        // main the page's result code and intent, after which its row should show the collected
        // label.
        shadowOf(main).receiveResult(opened, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        await(() -> has(row(main, talent.realName), "已收藏"));
    }

    @Test
    public void myDetailsPageSavesSexProfessionAndAddress() {
        User me = loginAs(DEVELOPER);
        // The address is set before the page opens, and the await checks that the page loaded it
        // into the field.
        me.presentAddress = "北京";
        // With the "write" extra set to true, the page edits the logged-in user's own details.
        DetailsActivity page = open(DetailsActivity.class, new Intent().putExtra("write", true));
        ActivityDetailsBinding b = binding(page);
        await(() -> "北京".equals(b.editAddress.getText().toString()));

        // Each tap opens a select popup, and pick() ticks the radio button in the row showing that
        // choice.
        tap(b.editSex);
        pick("女");
        tap(b.editProfession);
        pick("设计师");
        tap(b.editAddress);
        pick("杭州");
        tap(b.toolbar.save);
        awaitToast("修改成功");
        assertEquals("女", me.gender);
        assertEquals("设计师", me.job);
        assertEquals("杭州", me.presentAddress);
    }

    @Test
    public void iChangeMyPhoneWithACode() {
        User me = loginAs(DEVELOPER);
        DetailsActivity page = open(DetailsActivity.class, new Intent().putExtra("write", true));
        ActivityDetailsBinding b = binding(page);
        // The test waits until the current phone has loaded before typing a new one over it.
        await(() -> me.phone.equals(b.editPhone.getText().toString()));
        String phone = Screens.newPhone();
        tap(b.phoneEdit);
        b.editPhone.setText(phone);
        tap(b.phoneCode);
        awaitToast("验证码已发送");

        // OK is tapped with the code still empty, so the client refuses before anything is sent.
        tap(b.phoneCodeOk);
        awaitToast("手机号码和验证码不能为空");
        // lastCode returns the code the server issued for this phone, as if read from the message.
        b.editPhoneCode.setText(store().lastCode(phone));
        tap(b.phoneCodeOk);
        awaitToast("设置成功");
        assertEquals(phone, me.phone);
    }

    // ---- helpers

    private static Project project(User owner, String name, String state) {
        // Every test's projects start from these defaults (tender type "0", price 3000, period
        // 30); tests override single fields after the call.
        Project project = store().addProject(owner);
        project.name = name;
        project.state = state;
        project.tenderType = "0";
        project.price = 3000;
        project.period = 30;
        project.type = "Android开发";
        project.deadline = "2030-01-01";
        return project;
    }

    private static TaskdetailActivity detail(Project project) {
        // Opens the detail page straight from the project id, without going through a list.
        return open(TaskdetailActivity.class, new Intent().putExtra("id", project.id));
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of the content frame is the layout root that data binding was set on;
        // the binding type B is inferred from the caller's variable.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The popup the screen showed last. */
    private static View popup() {
        // Fails with a NullPointerException when no popup has been shown, because
        // getLatestPopupWindow then returns null.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Ticks the choice of the select popup shown last. */
    private static void pick(String choice) {
        ((View) find(popup(), choice).getParent()).findViewById(R.id.select_radio).performClick();
    }

    /** The list row (the item's root) that shows this text. */
    private static View row(Activity activity, String text) {
        // A text that is not shown makes find() return null, and the loop below then fails.
        View view = find(activity.getWindow().getDecorView(), text);
        // The loop climbs until the parent is the RecyclerView, so the view returned is the item's
        // root.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean has(View root, String text) {
        // Unlike shows(), the lookup is limited to the given root, such as one row.
        return find(root, text) != null;
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text once it shows; lists and dictionaries arrive after their screen. */
    private static void click(View root, String text) {
        // The view is found again after the wait because the lambda's result is not kept.
        await(() -> find(root, text) != null);
        tap(find(root, text));
    }

    private static void tap(View view) {
        // Clicks the view itself, not a clickable parent, with no toast reset.
        view.performClick();
        // A condition that is already true makes await idle the main looper exactly once, so work
        // posted by the click runs before the next step.
        await(() -> true);
    }
}
