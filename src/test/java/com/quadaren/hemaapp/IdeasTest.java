/*
 * Drives the idea screens end to end under AppRunner, so every test talks to the one server
 * started for the JVM. Each test seeds that server's store through Screens.store(), logs in with
 * Screens.loginAs, and opens OriginalityActivity the way the home tab's 创意蓝海 button does. It then
 * acts on list rows, the OriginalityInfoActivity page, the support sheet or the publish form. The
 * app loads over HTTP, so checks wait through Screens.await and awaitToast instead of reading
 * views at once. Titles and extra users get a unique suffix from Screens.newPhone, so a test finds
 * only its own rows in a store every test shares.
 */
package com.quadaren.hemaapp;

import static com.quadaren.hemaapp.Screens.await;
import static com.quadaren.hemaapp.Screens.awaitToast;
import static com.quadaren.hemaapp.Screens.find;
import static com.quadaren.hemaapp.Screens.loginAs;
import static com.quadaren.hemaapp.Screens.next;
import static com.quadaren.hemaapp.Screens.shows;
import static com.quadaren.hemaapp.Screens.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.view.CollectActivity;
import com.quadaren.hemaapp.view.MainActivity;
import com.quadaren.hemaapp.view.OriginalityActivity;
import com.quadaren.hemaapp.view.OriginalityInfoActivity;
import com.quadaren.hemaapp.view.PublishIdeaActivity;
import com.quadaren.hemaapp.view.RechargeActivity;

import hemaserver.Idea;
import hemaserver.User;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class IdeasTest {

    @Test
    public void theListShowsPublishedIdeasWithTheirCountsAndMyMarks() {
        User me = loginAs(User.DEVELOPER);
        User owner = someone();
        String title = title();
        // Five days out produces the 剩余5天 label checked below.
        Idea idea = idea(owner, title, 5);
        // Two likers, one collector and one 12.5 support give the 点赞 2, 收藏 1, 支持 1 and 已筹 12.50元
        // texts. The logged-in user liking but not collecting decides the two icons asserted
        // below.
        idea.likers.add(me.id);
        idea.likers.add(owner.id);
        idea.collectors.add(owner.id);
        idea.supports.add(new Idea.Support(owner.id, 12.5));
        // A second idea with state 0 (idea() publishes with state 1) must stay out of the list,
        // which the last assertion checks.
        idea(owner, title + "草稿", 5).state = "0";

        OriginalityActivity list = list();
        View row = row(list, title);
        // Each text is searched inside this row only, so the same text on another row cannot
        // satisfy it, and the text is the failure message.
        for (String text : new String[]{"进行中", "剩余5天", "已筹 12.50元", "收藏 1", "点赞 2", "支持 1"}) {
            assertNotNull(text, find(row, text));
        }
        assertEquals(R.drawable.icon_give_the_thumbs_up, icon(row, R.id.like));
        assertEquals(R.drawable.icon_shouc, icon(row, R.id.collect));
        assertFalse(shows(list, title + "草稿"));
    }

    @Test
    public void likeAndCollectFromARowAndFromThePageWhichRefusesAGuest() {
        // Clearing the flag makes the app treat the user as a guest for the clicks that follow.
        MyApplication.isLogin = false;
        String title = title();
        Idea idea = idea(someone(), title, 3);
        OriginalityActivity list = list();
        row(list, title).performClick();
        OriginalityInfoActivity guestPage = next(list, OriginalityInfoActivity.class);
        // The page header is itself an item_originality, so row() finds the like button there too.
        row(guestPage, title).findViewById(R.id.like).performClick();
        awaitToast("请前往登录");
        // The refused like leaves the store's liker list empty.
        assertTrue(idea.likers.isEmpty());

        User me = loginAs(User.DEVELOPER);
        row(list, title).findViewById(R.id.like).performClick();
        // row() is called inside the lambda so each poll looks at the row as it is shown now, even
        // after the list redraws it.
        await(() -> find(row(list, title), "点赞 1") != null);
        row(list, title).findViewById(R.id.collect).performClick();
        await(() -> find(row(list, title), "收藏 1") != null);
        assertTrue(idea.likers.contains(me.id) && idea.collectors.contains(me.id));

        row(list, title).performClick();
        OriginalityInfoActivity page = next(list, OriginalityInfoActivity.class);
        // The page shows the like made from the list before the click toggles it back off.
        await(() -> find(row(page, title), "点赞 1") != null);
        row(page, title).findViewById(R.id.like).performClick();
        await(() -> find(row(page, title), "点赞 0") != null);
        assertFalse(idea.likers.contains(me.id));
    }

    @Test
    public void supportFromThePageTakesTheMoneyFromTheBalance() {
        User me = loginAs(User.DEVELOPER);
        me.tradePassword = "246810";
        // A balance of 100, so the 20.5 support below should leave 79.5.
        store().credit(me, 100);
        String title = title();
        Idea idea = idea(someone(), title, 7);
        OriginalityActivity list = list();
        row(list, title).performClick();
        OriginalityInfoActivity page = next(list, OriginalityInfoActivity.class);

        View sheet = sheet(row(page, title));
        // An empty amount, and below a lone '.', are both refused with the same toast.
        pay(sheet, "", "246810");
        awaitToast("请输入金额");
        // Clearing the shown toasts makes the next awaitToast wait for a new toast rather than
        // match the one already shown.
        ShadowToast.reset();
        pay(sheet, ".", "246810");
        awaitToast("请输入金额");
        pay(sheet, "20.5", "246810");
        awaitToast("支持成功");
        // 100 - 20.5 = 79.5 is left, and the idea's money() sums its single 20.5 support.
        assertEquals(79.5, store().money.balance(me), 0.001);
        assertEquals(1, idea.supports.size());
        assertEquals(20.5, idea.money(), 0.001);
    }

    @Test
    public void supportRefusesAWrongTradingPasswordAndATooLowBalanceOpensRecharge() {
        User me = loginAs(User.DEVELOPER);
        me.tradePassword = "135790";
        store().credit(me, 10);
        String title = title();
        Idea idea = idea(someone(), title, 7);
        OriginalityActivity list = list();

        // sheet() clicks the row's support button again for each attempt and returns the newest
        // sheet window.
        pay(sheet(row(list, title)), ".", "135790");
        awaitToast("请输入金额");
        // An amount within the balance but a wrong trading password gives the password error.
        pay(sheet(row(list, title)), "5", "000000");
        awaitToast("交易密码错误");
        // 50 is above the balance of 10, so besides the toast the list starts RechargeActivity.
        pay(sheet(row(list, title)), "50", "135790");
        awaitToast("余额不足");
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // None of the three refusals moves money or records a support.
        assertEquals(10, store().money.balance(me), 0.001);
        assertTrue(idea.supports.isEmpty());
    }

    @Test
    public void thePageShowsTheIdeaAndItsSupporters() {
        loginAs(User.PUBLISHER);
        User named = someone();
        // A supporter with a real name is listed under it; the other under their account name.
        named.realName = "王小明";
        User unnamed = someone();
        String title = title();
        Idea idea = idea(someone(), title, 4);
        idea.supports.add(new Idea.Support(named.id, 30));
        idea.supports.add(new Idea.Support(unnamed.id, 8));
        OriginalityActivity list = list();
        row(list, title).performClick();
        OriginalityInfoActivity page = next(list, OriginalityInfoActivity.class);

        await(() -> shows(page, "王小明") && shows(page, "￥30") && shows(page, unnamed.name) && shows(page, "￥8"));
        assertNotNull(find(row(page, title), "支持 2"));
        // 30 + 8 = 38, shown with two decimals.
        assertNotNull(find(row(page, title), "已筹 38.00元"));
    }

    @Test
    public void theCollectionsIdeaTabListsMyCollectedIdeasAndOpensTheirPage() {
        User me = loginAs(User.PUBLISHER);
        String collected = title(), other = title();
        idea(someone(), collected, 2).collectors.add(me.id);
        idea(someone(), other, 2);
        // Tab 3 of the bottom bar is the one holding the 我的收藏 entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        await(() -> shows(main, "我的收藏"));
        find(main.getWindow().getDecorView(), "我的收藏").performClick();
        CollectActivity collect = next(main, CollectActivity.class);
        ((TabLayout) collect.findViewById(R.id.collect_tab)).getTabAt(1).select();

        // Tab 1 of the collections screen lists ideas; only the collected one appears, so the
        // other is absent.
        row(collect, collected).performClick();
        assertFalse(shows(collect, other));
        OriginalityInfoActivity page = next(collect, OriginalityInfoActivity.class);
        await(() -> shows(page, collected));
    }

    @Test
    public void publishAsksForTheDeadlineThenSavesADraftAndPublishesIt() {
        User me = loginAs(User.PUBLISHER);
        OriginalityActivity list = list();
        list.findViewById(R.id.publish).performClick();
        PublishIdeaActivity form = next(list, PublishIdeaActivity.class);
        String title = title();
        ((EditText) form.findViewById(R.id.edit_title)).setText(title);
        ((EditText) form.findViewById(R.id.edit_content)).setText("用手机拍下菜单就能点菜");
        ((EditText) form.findViewById(R.id.edit_contacts)).setText("李四");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13900001111");
        // Submitting before a deadline is picked is refused.
        form.findViewById(R.id.submit).performClick();
        awaitToast("请选择截止时间");

        LocalDate end = LocalDate.now().plusDays(10);
        form.findViewById(R.id.date).performClick();
        // Idling the main looper lets the click show the date dialog before ShadowDialog is asked
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, hence getMonthValue() - 1.
        picker.updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field shows the ISO date, the same form idea() writes to endTime.
        assertEquals(end.toString(), ((TextView) form.findViewById(R.id.date)).getText().toString());

        find(form.getWindow().getDecorView(), "保存").performClick();
        awaitToast("保存成功");
        // Saving stores the form as this user's draft; publishing it sets state 1 and leaves no
        // draft.
        Idea idea = store().draft(me);
        assertEquals(title, idea.title);
        form.findViewById(R.id.submit).performClick();
        awaitToast("发布成功");
        assertEquals("1", idea.state);
        assertNull(store().draft(me));
        // A freshly opened list shows the new idea 10 days from its deadline.
        assertNotNull(find(row(list(), title), "剩余10天"));
    }

    /**
     * A new developer whose name and phone are unique through newPhone.
     */
    private static User someone() {
        String phone = Screens.newPhone();
        return store().addUser("u" + phone, phone, "pw", User.DEVELOPER);
    }

    private static String title() {
        return "创意" + Screens.newPhone();
    }

    /** A published idea whose deadline is daysLeft days away. */
    private static Idea idea(User owner, String title, int daysLeft) {
        Idea idea = store().addIdea(owner);
        idea.title = title;
        idea.content = "内容";
        // endTime is kept as an ISO date string, counted from today so the remaining-days label is
        // stable.
        idea.endTime = LocalDate.now().plusDays(daysLeft).toString();
        idea.state = "1";
        return idea;
    }

    /** The list as the home tab's 创意蓝海 button opens it. */
    private static OriginalityActivity list() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        find(main.getWindow().getDecorView(), "创意蓝海").performClick();
        return next(main, OriginalityActivity.class);
    }

    /** The item_originality (list row or page header) showing this title, once it shows. */
    private static View row(Activity activity, String title) {
        await(() -> shows(activity, title));
        View view = find(activity.getWindow().getDecorView(), title);
        while (view.findViewById(R.id.like) == null) view = (View) view.getParent();
        return view;
    }

    /** The support sheet the row's support button opens. */
    private static View sheet(View row) {
        row.findViewById(R.id.support).performClick();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Windows are scanned newest first so the sheet just opened is found ahead of sheets
        // opened earlier that are still attached.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).findViewById(R.id.edit_money) != null) return windows.get(i);
        }
        throw new AssertionError("no support sheet");
    }

    private static void pay(View sheet, String amount, String password) {
        ((EditText) sheet.findViewById(R.id.edit_money)).setText(amount);
        ((EditText) sheet.findViewById(R.id.edit_pwd)).setText(password);
        sheet.findViewById(R.id.btn_pay).performClick();
    }

    /** The resource of the icon in the row's collect, like or support button. */
    private static int icon(View row, int button) {
        // Each button is a ViewGroup whose first child is the icon; the drawable's shadow reports
        // the resource it was created from.
        ImageView image = (ImageView) ((ViewGroup) row.findViewById(button)).getChildAt(0);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
