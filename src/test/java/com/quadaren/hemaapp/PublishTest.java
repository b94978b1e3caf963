/*
 * Tests the publisher's side: the publish form and its checks, the pay sheet popup, and the My
 * Projects list with its actions from award through acceptance and evaluation. Each test first
 * sets up the store: a certified company, a trading password, a balance, and projects moved along
 * with review, award, start and deliver. It then drives the screens. Payments follow one pattern:
 * sheet() waits for the pay popup with a given title, and pay() types the password, resets toasts
 * and presses pay. Afterwards the tests check project state, tender type, balances, money records,
 * notices, scores and evaluations in the store.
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
import static com.quadaren.hemaapp.Screens.tap;
import static com.quadaren.hemaapp.base.Contract.DEVELOPER;
import static com.quadaren.hemaapp.base.Contract.PROMULGATOR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.view.EvaluateActivity;
import com.quadaren.hemaapp.view.MainActivity;
import com.quadaren.hemaapp.view.MyProjectActivity;
import com.quadaren.hemaapp.view.PublishActivity;
import com.quadaren.hemaapp.view.RechargeActivity;
import com.quadaren.hemaapp.widget.SubProjectView;

import hemaserver.Company;
import hemaserver.Money;
import hemaserver.Notice;
import hemaserver.Project;
import hemaserver.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Screens.tap, imported here, clicks the nearest clickable parent and resets toasts, so each
 * awaitToast matches only a toast shown after that tap.
 */
@RunWith(AppRunner.class)
public class PublishTest {

    @Test
    public void publishChecksTheFormInOrderAndOpensThePaySheetWithTheReward() {
        // certified() gives the user a company with state 1; without it, publishing is refused, as
        // the third test shows.
        User publisher = certified(loginAs(PROMULGATOR));
        PublishActivity form = fromMyTab("发布需求", PublishActivity.class);
        // On an empty form, the first error reported is the missing publish mode.
        tap(form, "发布");
        awaitToast("请选择发布模式");

        // Choosing bidding fills the money field with 1000. Switching to reward unchecks bidding
        // and clears the field again.
        form.findViewById(R.id.bidding).performClick();
        assertEquals("1000", text(form.findViewById(R.id.edit_money)));
        form.findViewById(R.id.reward).performClick();
        assertFalse(((CompoundButton) form.findViewById(R.id.bidding)).isChecked());
        assertEquals("", text(form.findViewById(R.id.edit_money)));
        // With the date null the field stays empty, so the next error reported is the missing
        // completion date.
        fill(form, "小程序商城", "3000", null);
        tap(form, "发布");
        awaitToast("请选择完工日期");

        LocalDate end = LocalDate.now().plusDays(30);
        form.findViewById(R.id.edit_date).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, hence getMonthValue() - 1; for example,
        // LocalDate month 7 becomes 6.
        picker.updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field is expected to show the date in the ISO form of LocalDate.toString.
        await(() -> text(form.findViewById(R.id.edit_date)).equals(end.toString()));
        tap(form, "发布");
        await(() -> sheet("悬赏金额"));
        // The reward sheet shows the 3000 typed into the form as the amount to pay.
        assertEquals("3000", text(popup().getContentView().findViewById(R.id.edit_money)));

        // The project is saved before payment, still in state "0". projects() lists newest first,
        // so get(0) is the one just published.
        Project project = projects(publisher).get(0);
        assertEquals("0", project.tenderType);
        assertEquals(3000, project.price);
        assertEquals(end.toString(), project.deadline);
        assertEquals("张三", project.contacts);
        assertEquals("0", project.state);
    }

    @Test
    public void payingTheBiddingAmountWithTheTradingPasswordSendsTheProjectToReview() {
        User publisher = certified(loginAs(PROMULGATOR));
        publisher.tradePassword = "123456";
        // With 5000 credited and a bidding amount of 1000, the balance should be 5000 - 1000 =
        // 4000 after paying.
        store().credit(publisher, 5000);
        PublishActivity form = open(PublishActivity.class, new Intent());
        form.findViewById(R.id.bidding).performClick();
        // money is null, so the 1000 that choosing bidding filled in stays in the field.
        fill(form, "企业官网", null, "2030-06-01");
        tap(form, "发布");
        await(() -> sheet("竞价金额"));
        assertEquals("1000", text(popup().getContentView().findViewById(R.id.edit_money)));

        // An empty password is refused before anything is paid.
        pay("");
        awaitToast("请输入密码");
        pay("123456");
        awaitToast("支付成功");
        Project project = projects(publisher).get(0);
        assertEquals("1", project.tenderType);
        // A successful payment moves the project from state "0" to "9".
        assertEquals("9", project.state);
        // The third argument is the delta of a floating comparison; 0 requires an exact balance.
        assertEquals(4000, store().money.balance(publisher), 0);
        List<Notice> notices = store().notices(publisher);
        assertEquals(Notice.NOTIFY, notices.get(notices.size() - 1).type);
    }

    @Test
    public void publishingWantsACertifiedCompanyAndPayingRefusesAWrongPasswordAndALowBalance() {
        User publisher = loginAs(PROMULGATOR);
        PublishActivity form = open(PublishActivity.class, new Intent());
        form.findViewById(R.id.reward).performClick();
        fill(form, "数据看板", "800", "2030-06-01");
        tap(form, "发布");
        // The user has no company yet, so the submit is refused and no project is saved.
        awaitToast("请求企业认证");
        assertTrue(projects(publisher).isEmpty());

        // The same form is submitted again after the user is certified; the wrong password below
        // is refused and leaves the project saved in state "0".
        certified(publisher).tradePassword = "123456";
        // The 100 credited is less than the 800 reward, so the correct password leads to
        // RechargeActivity instead of a payment.
        store().credit(publisher, 100);
        tap(form, "发布");
        await(() -> sheet("悬赏金额"));
        pay("654321");
        awaitToast("交易密码错误");
        assertEquals("0", projects(publisher).get(0).state);

        tap(form, "发布");
        await(() -> sheet("悬赏金额"));
        pay("123456");
        // The test waits for a started activity, then checks that it is the recharge screen and
        // that the state and balance are unchanged.
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(RechargeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", projects(publisher).get(0).state);
        assertEquals(100, store().money.balance(publisher), 0);
    }

    @Test
    public void myProjectsFilterByStateShowSubProjectsAndOpenEachProjectEditableOnlyUnpublished() {
        User publisher = certified(loginAs(PROMULGATOR));
        Project draft = project(publisher, "草稿项目", "0");
        Project open = project(publisher, "招标项目", "1");
        Project sub = project(publisher, "前端子项目", "1");
        // Setting parent to open's id nests the sub-project under it. The list then has two
        // top-level rows, and the sub-project is shown inside its parent's row.
        sub.parent = open.id;
        sub.price = 1500;
        // One offer of 1400 gives the sub-project's sign field "1", while its money field shows
        // the price, 1500, not the offer.
        store().signUp(sub, developer(null), 1400);
        MyProjectActivity mine = fromMyTab("我的项目", MyProjectActivity.class);
        await(() -> shows(mine, "草稿项目") && shows(mine, "招标项目") && shows(mine, "前端子项目"));
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.recycler_my_project)).getChildCount());
        View row = find(mine.getWindow().getDecorView(), "前端子项目");
        while (!(row instanceof SubProjectView)) row = (View) row.getParent();
        assertEquals("1500", text(row.findViewById(R.id.money)));
        assertEquals("1", text(row.findViewById(R.id.sign)));
        assertTrue(shows(mine, "未发布") && shows(mine, "招标中"));

        tap(mine, "招标项目");
        // The published project (state "1") opens read-only: no publish button and a disabled
        // money field.
        PublishActivity shown = open(PublishActivity.class, shadowOf(mine).getNextStartedActivityForResult().intent);
        await(() -> text(shown.findViewById(R.id.edit_name)).equals("招标项目"));
        assertFalse(shows(shown, "发布"));
        assertFalse(shown.findViewById(R.id.edit_money).isEnabled());

        tap(mine, "草稿项目");
        // The draft opens editable, with a delete button. Renaming and publishing it changes the
        // same Project, so the owner still has 3 projects.
        Intent edit = shadowOf(mine).getNextStartedActivityForResult().intent;
        PublishActivity editable = open(PublishActivity.class, edit);
        await(() -> text(editable.findViewById(R.id.edit_name)).equals("草稿项目"));
        assertTrue(shows(editable, "删除"));
        ((EditText) editable.findViewById(R.id.edit_name)).setText("草稿项目二");
        tap(editable, "发布");
        await(() -> sheet("悬赏金额"));
        assertEquals("草稿项目二", draft.name);
        assertEquals(3, projects(publisher).size());

        // The state popup offers "招标中"; choosing it drops the draft and keeps the state "1"
        // project.
        tap(mine, "状态");
        await(() -> find(popup().getContentView(), "招标中") != null);
        tap(popup().getContentView(), "招标中");
        await(() -> !shows(mine, "草稿项目"));
        assertTrue(shows(mine, "招标项目"));
    }

    @Test
    public void payingTheRestOfTheStartUpMoneyStartsTheWork() {
        User publisher = certified(loginAs(PROMULGATOR));
        publisher.tradePassword = "123456";
        // With paid 1000 and an offer of 3000, the charge is 3000 - 1000 = 2000, leaving 2500 -
        // 2000 = 500.
        store().credit(publisher, 2500);
        User developer = developer(null);
        Project project = awarded(publisher, 1000, 3000, developer);
        MyProjectActivity mine = open(MyProjectActivity.class, new Intent());
        await(() -> shows(mine, "待启动"));
        tap(mine, "待启动");
        await(() -> sheet("补缴启动金"));
        // The sheet shows the full 3000 offer, while the balance check below shows that only the
        // rest is charged.
        assertEquals("3000", text(popup().getContentView().findViewById(R.id.edit_money)));

        pay("");
        awaitToast("请输入密码");
        pay("123456");
        awaitToast("补缴成功");
        // Paying the rest moves the project to state "2" and sets the developer's tasks entry to
        // 3.
        assertEquals("2", project.state);
        assertEquals(500, store().money.balance(publisher), 0);
        assertEquals(Integer.valueOf(3), project.tasks.get(developer.id));
    }

    @Test
    public void acceptancePaysTheDevelopersAndTheirEvaluationFinishesTheProject() {
        User publisher = certified(loginAs(PROMULGATOR));
        publisher.tradePassword = "123456";
        // Only the first developer gets a real name; the evaluation screen must show it for the
        // first and the user's name for the second.
        User first = developer("王五"), second = developer(null);
        // With 4000 paid in and each developer offering 2000, the first developer's balance should
        // end at 2000.
        Project project = awarded(publisher, 4000, 2000, first, second);
        // start and then deliver bring the project to the state that the list labels "待验收".
        store().start(project);
        store().deliver(project);
        MyProjectActivity mine = open(MyProjectActivity.class, new Intent());
        await(() -> shows(mine, "待验收"));
        tap(mine, "待验收");
        // A confirmation popup comes before the pay sheet, so its "确定" is pressed first.
        await(() -> popup() != null && find(popup().getContentView(), "确定") != null);
        tap(popup().getContentView(), "确定");
        await(() -> sheet("确认验收支付"));
        pay("");
        awaitToast("请输入密码");
        pay("123456");
        awaitToast("支付成功");
        assertEquals("3", project.state);
        assertEquals(2000, store().money.balance(first), 0);
        // The second developer's first money record must be an income, and their completed count
        // rises to 1.
        assertEquals(Money.INCOME, store().money.records(second).get(0).type);
        assertEquals(1, second.completed);

        // After payment, mine started EvaluateActivity for a result, and that intent opens the
        // page below.
        Intent intent = shadowOf(mine).getNextStartedActivityForResult().intent;
        EvaluateActivity evaluate = open(EvaluateActivity.class, intent);
        await(() -> shows(evaluate, "王五") && shows(evaluate, second.name) && shows(evaluate, "技术过硬"));
        // Child 1 is the second developer's row; the scores and the evaluation asserted below
        // belong to that developer.
        View row = ((RecyclerView) evaluate.findViewById(R.id.recycler_evaluate)).getChildAt(1);
        RatingBar stars = row.findViewById(R.id.rating_bar);
        // Touching at half the width gives progress 6, which is saved as a score of 3; the
        // untouched first row is saved as 5.
        touch(stars, stars.getWidth() * 0.5f);
        assertEquals(6, stars.getProgress());
        // The tag clicked in this row is saved as the second developer's evaluation text.
        find(row, "按时完成").performClick();
        tap(evaluate, "提交评价");
        awaitToast("提交成功");
        assertTrue(evaluate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());
        assertEquals(Collections.singletonList(5), first.scores);
        assertEquals(Collections.singletonList(3), second.scores);
        assertEquals("按时完成", project.evaluations.get(second.id));

        // Handing RESULT_OK back to mine makes the list reload and show "已完成".
        shadowOf(mine).receiveResult(intent, Activity.RESULT_OK, null);
        await(() -> shows(mine, "已完成"));
    }

    /** Opens the My tab and the page behind the row of that text, as a publisher does. */
    private static <T extends Activity> T fromMyTab(String row, Class<T> page) {
        // Each call builds a new MainActivity; next() fails unless tapping the row started exactly
        // page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        await(() -> shows(main, row));
        tap(main, row);
        return next(main, page);
    }

    /** Fills the form's fields; money or date stay as they are when null. */
    private static void fill(PublishActivity form, String name, String money, String date) {
        ((EditText) form.findViewById(R.id.edit_name)).setText(name);
        // The money field is left alone when money is null, so a value filled in by the form's
        // mode buttons survives.
        if (money != null) ((EditText) form.findViewById(R.id.edit_money)).setText(money);
        ((EditText) form.findViewById(R.id.edit_contact)).setText("13900002222");
        ((EditText) form.findViewById(R.id.edit_linkman)).setText("张三");
        ((EditText) form.findViewById(R.id.edit_need)).setText("需要一个能在线下单的小程序");
        // The date is written into the field directly, without the picker.
        if (date != null) ((TextView) form.findViewById(R.id.edit_date)).setText(date);
    }

    private static User certified(User user) {
        // A company with state 1 is what the publish check accepts; the same user is returned so
        // calls can be chained.
        user.company = new Company();
        user.company.name = "河马科技";
        user.company.state = 1;
        return user;
    }

    private static User developer(String realName) {
        String phone = Screens.newPhone();
        // The login name is "d" followed by the phone number; the real name may be null.
        User developer = store().addUser("d" + phone, phone, "pw", DEVELOPER);
        developer.realName = realName;
        return developer;
    }

    /**
     * Every project here has full contact and content fields, so the form's later checks pass;
     * tests then set state and parent.
     */
    private static Project project(User owner, String name, String state) {
        Project project = store().addProject(owner);
        project.name = name;
        project.tenderType = "0";
        project.price = 2000;
        project.deadline = "2030-06-01";
        project.contacts = "张三";
        project.phone = "13900002222";
        project.content = "需求";
        project.state = state;
        return project;
    }

    /** A bidding project paid in, reviewed, and awarded by the platform to developers who offered this: waiting to start (6). */
    private static Project awarded(User owner, int paid, int offer, User... developers) {
        // At least one developer is required, because developers[0] supplies the phone that makes
        // the name unique; the project starts in state "9".
        Project project = project(owner, "项目" + developers[0].phone, "9");
        project.tenderType = "1";
        // The chained assignment gives price and paid the same value.
        project.price = project.paid = paid;
        // Review, then one sign-up per developer at the same offer, then the award to all of them.
        store().review(project);
        for (User developer : developers) store().signUp(project, developer, offer);
        store().award(project, developers);
        return project;
    }

    /** The owner's projects, newest first. */
    private static List<Project> projects(User owner) {
        // Inserting at index 0 reverses the store's order; for store order [A, B], the result is
        // [B, A].
        List<Project> mine = new ArrayList<>();
        for (Project project : store().projects) {
            if (project.owner == owner.id) mine.add(0, project);
        }
        return mine;
    }

    private static PopupWindow popup() {
        // Returns null when no popup has been shown; sheet() checks for this.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Whether the pay sheet with this title shows. */
    private static boolean sheet(String title) {
        PopupWindow popup = popup();
        // The result is false when there is no popup, when it is not showing, or when it has no
        // title view.
        View shown = popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(R.id.title);
        return shown != null && title.equals(text(shown));
    }

    /** Types the trading password into the pay sheet and taps 立即支付. */
    private static void pay(String password) {
        View sheet = popup().getContentView();
        ((EditText) sheet.findViewById(R.id.edit_pwd)).setText(password);
        // Resetting toasts before the click means the next awaitToast sees only the toast this
        // payment produces.
        ShadowToast.reset();
        sheet.findViewById(R.id.btn_pay).performClick();
    }

    /** A finger tapping the rating bar at x. */
    private static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at x, on the vertical middle of the view and 50 ms apart, make a tap
        // that the RatingBar turns into progress at that position.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    private static String text(View view) {
        // Throws a ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
