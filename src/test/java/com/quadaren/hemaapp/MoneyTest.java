/*
 * Tests the wallet (MoneyActivity) and the pages it opens: recharge, trading password, pay sheet,
 * withdrawal, bank cards, records, income and commission, plus the app store. Money, cards and
 * records are seeded through store().money, and the wallet's rows are reached with Screens.tap.
 * Pages the app starts are checked from the activity shadow or opened with Screens.open. Popups
 * are read as the latest PopupWindow the application shadow saw, so each test looks at the newest
 * one.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.listener.PayPopupWindowListener;
import com.quadaren.hemaapp.view.AddBankCardActivity;
import com.quadaren.hemaapp.view.BankCardActivity;
import com.quadaren.hemaapp.view.CommissionActivity;
import com.quadaren.hemaapp.view.IncomeActivity;
import com.quadaren.hemaapp.view.MainActivity;
import com.quadaren.hemaapp.view.MoneyActivity;
import com.quadaren.hemaapp.view.RechargeActivity;
import com.quadaren.hemaapp.view.RecordActivity;
import com.quadaren.hemaapp.view.RecordInfoActivity;
import com.quadaren.hemaapp.view.StoreActivity;
import com.quadaren.hemaapp.view.TradingPasswordActivity;
import com.quadaren.hemaapp.view.WithdrawActivity;
import com.quadaren.hemaapp.widget.PayPopupWindow;

import hemaserver.Money;
import hemaserver.Project;
import hemaserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class MoneyTest {

    @Test
    public void walletShowsTheSumsOfTheRecordsAndEachRowOpensItsPage() {
        User developer = loginAs(Contract.DEVELOPER);
        // Credit 500 plus income 300 make 800; the withdrawal of 100 moves into frozen, leaving
        // 700. Per the assertions below, the 20 commission shows only in the commission figure.
        store().credit(developer, 500);
        store().money.income(developer, project("商城小程序"), 300);
        store().money.withdraw(developer, card(developer, "6222020200001111"), 100);
        store().money.commission(developer, invitee(Contract.PROMULGATOR), "邀请企业佣金", 20);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        await(() -> shows(main, "我的钱包"));
        tap(main.getWindow().getDecorView(), "我的钱包");
        MoneyActivity wallet = next(main, MoneyActivity.class);
        // Waits on the balance text because the wallet fills in its sums after the server answers.
        await(() -> text(wallet, R.id.balance).equals("700"));
        assertEquals("800", text(wallet, R.id.sum));
        assertEquals("100", text(wallet, R.id.freeze));
        assertEquals("收益(元):20", text(wallet, R.id.commission));
        assertEquals("收益(元):300", text(wallet, R.id.projectamount));

        String[] rows = {"提现", "充值", "任务项目", "我的佣金", "交易记录", "交易密码", "我的银行卡"};
        // The two arrays are read pairwise, so each row label must sit at the same index as the
        // page it opens.
        Class<?>[] pages = {WithdrawActivity.class, RechargeActivity.class, IncomeActivity.class, CommissionActivity.class,
                RecordActivity.class, TradingPasswordActivity.class, BankCardActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(wallet.getWindow().getDecorView(), rows[i]);
            assertEquals(pages[i].getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        }

        // A publisher's wallet lists 我的佣金 but has no 任务项目 row.
        loginAs(Contract.PROMULGATOR);
        MoneyActivity publishers = open(MoneyActivity.class, new Intent());
        assertTrue(shows(publishers, "我的佣金"));
        assertFalse(shows(publishers, "任务项目"));
    }

    @Test
    public void rechargeOnlyShowsItsToast() {
        loginAs(Contract.DEVELOPER);
        // The recharge button only shows a toast; no payment is checked.
        RechargeActivity recharge = fromWallet("充值", RechargeActivity.class);
        recharge.findViewById(R.id.btn_recharge).performClick();
        awaitToast("支付");
    }

    @Test
    public void tradingPasswordStillAsksForThePasswordWhenItCouldNotLearnWhichOne() {
        loginAs(Contract.DEVELOPER);
        // With the session closed the page cannot fetch the password state, yet its button still
        // insists on a password.
        store().closeSession(MyApplication.getSid());
        TradingPasswordActivity page = open(TradingPasswordActivity.class,
                new Intent(MyApplication.context, TradingPasswordActivity.class));
        awaitToast("请先登录");
        page.findViewById(R.id.trading_password_btn).performClick();
        awaitToast("请输入密码");
    }

    @Test
    public void aPaySheetWithoutAnAmountHandsTheTypedAmountToItsListener() {
        loginAs(Contract.DEVELOPER);
        RechargeActivity page = fromWallet("充值", RechargeActivity.class);
        // A one-element array lets the anonymous listener hand the amount out.
        String[] paid = {null};
        // Built with an empty amount, the sheet shows a money field, and paying passes its text to
        // onClick(String).
        new PayPopupWindow(page, "缴费(元)", "", new PayPopupWindowListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onClick(String money) {
                paid[0] = money;
            }
        });
        ((EditText) popup().getContentView().findViewById(R.id.money)).setText("88");
        popup().getContentView().findViewById(R.id.pay).performClick();
        assertEquals("88", paid[0]);
    }

    @Test
    public void withdrawToThePickedCardFreezesTheAmountAndWritesARecord() {
        User user = loginAs(Contract.DEVELOPER);
        store().credit(user, 100);
        card(user, "6222020200001111");
        // Two cards; the withdrawal page starts on the first, and the test switches to the second.
        Money.Card second = card(user, "6222020200002222");
        WithdrawActivity withdraw = fromWallet("提现", WithdrawActivity.class);
        await(() -> shows(withdraw, "中国工商银行卡(1111)"));

        // Tapping the shown card opens a popup listing every card.
        tap(withdraw.getWindow().getDecorView(), "中国工商银行卡(1111)");
        await(() -> find(popup().getContentView(), "中国工商银行卡(2222)") != null);
        // The card label's parent is the popup row holding its radio button.
        View row = (View) find(popup().getContentView(), "中国工商银行卡(2222)").getParent();
        row.findViewById(R.id.select_radio).performClick();
        assertTrue(shows(withdraw, "中国工商银行卡(2222)"));

        withdraw.findViewById(R.id.btn).performClick();
        awaitToast("请输入金额");
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("30");
        withdraw.findViewById(R.id.btn).performClick();
        // A successful withdrawal shows a confirmation popup.
        await(() -> find(popup().getContentView(), "提现已提交") != null);

        // 100 - 30 leaves 70 available, and the 30 is frozen, not spent.
        assertEquals(70, store().money.balance(user), 0);
        assertEquals(30, store().money.frozen(user), 0);
        // Index 0 is the newest record, the withdrawal, ahead of the credit's record.
        Money.Record record = store().money.records(user).get(0);
        assertEquals("提现到中国工商银行卡(" + second.shortNumber() + ")", record.name);
        assertEquals(Money.WITHDRAW, record.type);
    }

    @Test
    public void withdrawalIsRefusedWithoutACardOrBeyondTheBalanceAndWithNoCardsTheAddCardPageOpens() {
        User user = loginAs(Contract.DEVELOPER);
        store().credit(user, 50);
        card(user, "6222020200003333");
        WithdrawActivity withdraw = fromWallet("提现", WithdrawActivity.class);
        await(() -> shows(withdraw, "中国工商银行卡(3333)"));
        View button = withdraw.findViewById(R.id.btn);

        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("80");
        ShadowToast.reset();
        button.performClick();
        awaitToast("余额不足");
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("20.5");
        ShadowToast.reset();
        button.performClick();
        awaitToast("请输入整数金额");
        ((TextView) withdraw.findViewById(R.id.card_num)).setText("");
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("20");
        ShadowToast.reset();
        button.performClick();
        awaitToast("请选择银行卡");
        // None of the three refusals moved money.
        assertEquals(50, store().money.balance(user), 0);
        assertEquals(0, store().money.frozen(user), 0);

        // This login gives a user without cards, as the toast below shows, so the page sends them
        // to add one.
        loginAs(Contract.DEVELOPER);
        WithdrawActivity none = fromWallet("提现", WithdrawActivity.class);
        awaitToast("您还没绑定银行卡，请先绑定银行卡");
        await(() -> shadowOf(none).peekNextStartedActivity() != null);
        assertEquals(AddBankCardActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bankCardsAreListedDeletedAndAdded() {
        User user = loginAs(Contract.DEVELOPER);
        card(user, "6222020200004444");
        BankCardActivity cards = fromWallet("我的银行卡", BankCardActivity.class);
        // The list shows only the last four digits of the card number.
        await(() -> shows(cards, "**** **** **** 4444"));
        tap(cards.getWindow().getDecorView(), "删除");
        await(() -> !shows(cards, "**** **** **** 4444"));
        assertTrue(store().money.cards(user).isEmpty());

        cards.findViewById(R.id.add_bank_card).performClick();
        // The add page is started for a result; returning RESULT_OK makes the list reload.
        Intent intent = shadowOf(cards).getNextStartedActivityForResult().intent;
        AddBankCardActivity add = open(AddBankCardActivity.class, intent);
        ((EditText) add.findViewById(R.id.bank_card_num)).setText("6222020200005555");
        add.findViewById(R.id.save).performClick();
        // A card number alone is refused until a phone number is given.
        awaitToast("请输入手机号码");
        ((EditText) add.findViewById(R.id.bank_card_phone)).setText("13900005555");
        add.findViewById(R.id.save).performClick();
        awaitToast("绑定成功");
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        shadowOf(cards).receiveResult(intent, Activity.RESULT_OK, null);
        await(() -> shows(cards, "**** **** **** 5555"));
        assertEquals("13900005555", store().money.cards(user).get(0).mobile);
    }

    @Test
    public void recordsListInAndOutAndARecordOpensItsDetails() {
        User user = loginAs(Contract.DEVELOPER);
        store().credit(user, 100);
        store().money.withdraw(user, card(user, "6222020200006666"), 30);
        RecordActivity records = fromWallet("交易记录", RecordActivity.class);
        // The list shows signed amounts with one decimal; the detail page below shows -30.
        await(() -> shows(records, "-30.0") && shows(records, "100.0"));
        assertTrue(shows(records, "账户充值"));

        tap(records.getWindow().getDecorView(), "提现到中国工商银行卡(6666)");
        RecordInfoActivity info = next(records, RecordInfoActivity.class);
        await(() -> shows(info, "-30"));
        assertTrue(shows(info, "支出"));
        assertTrue(shows(info, "提现到中国工商银行卡(6666)"));
        assertTrue(shows(info, Money.WITHDRAW));
    }

    @Test
    public void incomeListsTheDevelopersProjectIncome() {
        User developer = loginAs(Contract.DEVELOPER);
        Money.Record paid = store().money.income(developer, project("企业官网"), 800);
        IncomeActivity income = fromWallet("任务项目", IncomeActivity.class);
        await(() -> shows(income, "企业官网"));
        assertTrue(shows(income, "800"));
        assertTrue(shows(income, paid.time));
    }

    @Test
    public void commissionTabsListEnterpriseAndTalentCommissions() {
        User user = loginAs(Contract.DEVELOPER);
        // The enterprise commission is on the first tab and the talent one on tab 1.
        store().money.commission(user, invitee(Contract.PROMULGATOR), "企业项目佣金", 15);
        store().money.commission(user, invitee(Contract.DEVELOPER), "人才接单佣金", 8);
        CommissionActivity commission = fromWallet("我的佣金", CommissionActivity.class);
        await(() -> shows(commission, "企业项目佣金"));
        assertTrue(shows(commission, "15"));
        assertFalse(shows(commission, "人才接单佣金"));

        ((TabLayout) commission.findViewById(R.id.commission_tab)).getTabAt(1).select();
        await(() -> shows(commission, "人才接单佣金") && shows(commission, "8"));
    }

    @Test
    public void appStoreShowsItsFourApps() {
        // No login is needed for the app store.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.getWindow().getDecorView(), "应用商城");
        StoreActivity apps = next(main, StoreActivity.class);
        await(() -> shows(apps, "CRM"));
        for (String title : new String[]{"应用商城", "项目管理", "人事管理", "市场管理"}) {
            assertTrue(title, shows(apps, title));
        }
        RecyclerView grid = apps.findViewById(R.id.recycler_store);
        // The first four grid children are the four apps; icons are waited for because they appear
        // after loading.
        for (int i = 0; i < 4; i++) {
            ImageView icon = (ImageView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
            await(() -> icon.getDrawable() != null);
        }
    }

    /** Opens the wallet as the My tab does, then the page behind the row of that text. */
    private static <T extends Activity> T fromWallet(String row, Class<T> page) {
        // Opens the wallet directly with an empty intent, then taps the row leading to the page.
        MoneyActivity wallet = open(MoneyActivity.class, new Intent());
        tap(wallet.getWindow().getDecorView(), row);
        return next(wallet, page);
    }

    private static Money.Card card(User user, String number) {
        // Every test card has the same bank fields, so it shows as 中国工商银行卡 followed by its last
        // four digits.
        return store().money.addCard(user, user.phone, number, "工商银行", "借记卡", "中国工商银行卡", "匿名");
    }

    private static Project project(String name) {
        Project project = store().addProject(invitee(Contract.PROMULGATOR));
        project.name = name;
        return project;
    }

    /**
     * A new user of the given role with a unique name and phone.
     */
    private static User invitee(int role) {
        String phone = Screens.newPhone();
        return store().addUser("u" + phone, phone, "pw", role);
    }

    private static PopupWindow popup() {
        // The most recent PopupWindow the application shadow saw, whichever screen opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
