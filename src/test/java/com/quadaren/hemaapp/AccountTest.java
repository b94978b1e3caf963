/*
 * Drives the login, register, password reset and logout screens under Robolectric, then checks
 * both what the user sees and what the server store from store() and the preferences hold
 * afterward. Each test makes a fresh number with newPhone and its own user, so no two tests share
 * an account. Screens are opened from the intents the app actually started, and results are handed
 * back to MainActivity by hand with receiveResult. Private helpers type text, click by id or by
 * visible text, and look for sent broadcasts.
 */
package com.quadaren.hemaapp;

import static com.quadaren.hemaapp.Screens.await;
import static com.quadaren.hemaapp.Screens.awaitToast;
import static com.quadaren.hemaapp.Screens.newPhone;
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
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.utils.SharedPreferencesUtils;
import com.quadaren.hemaapp.view.ForgotActivity;
import com.quadaren.hemaapp.view.LoginActivity;
import com.quadaren.hemaapp.view.MainActivity;
import com.quadaren.hemaapp.view.RegisterActivity;
import com.quadaren.hemaapp.view.SettingActivity;

import hemaserver.User;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class AccountTest {

    @Test
    public void loginStoresTheSessionAndReturnsToTheTabThatAsked() {
        String phone = newPhone();
        User user = store().addUser("login" + phone, phone, "secret", Contract.DEVELOPER);
        // Starts logged out, so selecting tab 3 makes MainActivity start LoginActivity for a
        // result instead of showing the tab.
        MyApplication.isLogin = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar bottom = main.findViewById(R.id.bottom);
        bottom.selectTab(3);
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        // Opens the login screen from the very intent MainActivity sent, so its extras reach
        // LoginActivity.
        LoginActivity login = open(LoginActivity.class, asked);

        // Only the name is filled, so the first press must stop on the empty-field toast.
        type(login, R.id.nickname, user.name);
        click(login, R.id.login);
        awaitToast("用户名或密码不能为空");
        type(login, R.id.password, "secret");
        click(login, R.id.login);
        await(login::isFinishing);

        // The stored sid has to resolve to this user in the store, which shows the session came
        // from the server.
        String sid = SharedPreferencesUtils.getString(login, "sid");
        assertEquals(user, store().sessionUser(sid));
        assertEquals(String.valueOf(user.id), SharedPreferencesUtils.getString(login, "uid"));
        assertFalse(SharedPreferencesUtils.getString(login, "loginKey").isEmpty());
        assertTrue(MyApplication.isLogin);
        assertTrue(broadcast("com.quadaren.hemaapp.state_login"));
        // Delivers the login result to MainActivity by hand; it should then stay on tab 3 and show
        // the settings entry.
        shadowOf(main).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        await(() -> bottom.getCurrentSelectedPosition() == 3 && shows(main, "设置"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        String phone = newPhone();
        store().addUser("wrong" + phone, phone, "secret", Contract.DEVELOPER);
        LoginActivity login = open(LoginActivity.class, new Intent());

        // Logs in by phone rather than by name, with a password that differs only in case, so
        // matching must be case-sensitive.
        type(login, R.id.nickname, phone);
        type(login, R.id.password, "Secret");
        click(login, R.id.login);
        awaitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.isLogin);
        // "" is what getString returns for a missing key, so this shows no session was stored.
        assertEquals("", SharedPreferencesUtils.getString(login, "sid"));
    }

    @Test
    public void registerADeveloperFromTheLoginScreen() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.register);
        RegisterActivity register = next(login, RegisterActivity.class);
        // Picks the developer role; the role check on the stored user at the end depends on this
        // click.
        click(register, R.id.developer_btn);
        String phone = newPhone();
        sendCode(register, phone);
        awaitToast("验证码已发送");

        // Reads the SMS code straight from the store.
        type(register, R.id.code, store().lastCode(phone));
        click(register, R.id.next);
        // The code is right but there is no name yet, so this press stops on the missing-name
        // toast.
        awaitToast("请输入用户名");
        type(register, R.id.nickname, "dev" + phone);
        click(register, R.id.next);
        // The password step appears only after the code and the name pass.
        await(() -> register.findViewById(R.id.password).isShown());
        type(register, R.id.password, "secret");
        type(register, R.id.verify_password, "secret");
        click(register, R.id.protocol);
        click(register, R.id.register);
        awaitToast("注册成功");

        assertTrue(register.isFinishing());
        User user = store().userByPhone(phone);
        assertEquals("dev" + phone, user.name);
        assertEquals(Contract.DEVELOPER, user.role);
        // Logging in with the phone and the new password returns the same user, so the password
        // was saved.
        assertEquals(user, store().login(phone, "secret"));
    }

    @Test
    public void registerRefusesATakenPhoneAWrongCodeUnequalPasswordsAndAnUntickedAgreement() {
        String taken = newPhone();
        store().addUser("taken" + taken, taken, "pw", Contract.PROMULGATOR);
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        click(register, R.id.need_btn);
        sendCode(register, taken);
        awaitToast("该手机号已注册");
        // A refused phone must leave no code behind in the store.
        assertNull(store().lastCode(taken));

        String phone = newPhone();
        sendCode(register, phone);
        awaitToast("验证码已发送");
        type(register, R.id.nickname, "pub" + phone);
        // Appending a digit makes the code wrong while the real one stays known for the retry.
        type(register, R.id.code, store().lastCode(phone) + "0");
        click(register, R.id.next);
        awaitToast("验证码错误");
        // A wrong code must keep the user on the first step.
        assertFalse(register.findViewById(R.id.password).isShown());

        type(register, R.id.code, store().lastCode(phone));
        click(register, R.id.next);
        await(() -> register.findViewById(R.id.password).isShown());
        type(register, R.id.password, "secret");
        type(register, R.id.verify_password, "secret2");
        // The first click ticks the agreement, so only the password mismatch is reported.
        click(register, R.id.protocol);
        click(register, R.id.register);
        awaitToast("两次密码不一致");
        type(register, R.id.verify_password, "secret");
        // The second click unticks it, so this press fails on the agreement toast.
        click(register, R.id.protocol);
        click(register, R.id.register);
        awaitToast("请同意ACME用户协议");
        // None of the refused attempts created a user.
        assertNull(store().userByPhone(phone));
    }

    @Test
    public void resetThePasswordFromTheLoginScreen() {
        String phone = newPhone();
        User user = store().addUser("forgot" + phone, phone, "old", Contract.PROMULGATOR);
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.forgot);
        ForgotActivity forgot = next(login, ForgotActivity.class);
        sendCode(forgot, phone);
        awaitToast("验证码发送成功");
        type(forgot, R.id.code, store().lastCode(phone));
        click(forgot, R.id.next);
        await(() -> forgot.findViewById(R.id.password).isShown());

        type(forgot, R.id.password, "new");
        // The confirmation does not match. The error appears as screen text rather than a toast,
        // hence shows() instead of awaitToast.
        type(forgot, R.id.verify_password, "neu");
        click(forgot, R.id.ok);
        await(() -> shows(forgot, "两次输入的密码不一致"));
        // The stored user still has the old password, so the refused reset changed nothing.
        assertEquals("old", user.password);
        type(forgot, R.id.verify_password, "new");
        click(forgot, R.id.ok);
        awaitToast("密码修改成功");

        assertTrue(forgot.isFinishing());
        assertEquals(user, store().login(user.name, "new"));
        // The old password no longer logs in, so it was replaced rather than added.
        assertNull(store().login(user.name, "old"));
    }

    @Test
    public void resetSendsNoCodeForAnEmptyOrUnknownPhone() {
        ForgotActivity forgot = open(ForgotActivity.class, new Intent());
        // An empty phone is refused before the known or unknown check.
        sendCode(forgot, "");
        awaitToast("请输入手机号");
        String unknown = newPhone();
        sendCode(forgot, unknown);
        awaitToast("该号码未注册");
        assertNull(store().lastCode(unknown));
    }

    @Test
    public void logoutFromTheMyTabEndsTheSessionAndShowsLoginAgain() {
        Screens.loginAs(Contract.DEVELOPER);
        String sid = MyApplication.getSid();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        await(() -> shows(main, "设置"));
        tap(main, "设置");
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        SettingActivity setting = open(SettingActivity.class, settings);

        tap(setting, "退出登录");
        await(setting::isFinishing);
        // The old sid no longer resolves to a user, so the server dropped the session.
        assertNull(store().sessionUser(sid));
        assertFalse(MyApplication.isLogin);
        assertTrue(broadcast("com.quadaren.hemaapp.state_logout"));
        shadowOf(main).receiveResult(settings, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        // After the result, MainActivity starts LoginActivity again, with curr set to 3 as the tab
        // to come back to.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(3, login.getIntExtra("curr", -1));
    }

    /** Waits for the picture code, fills it and the phone as the user reads them, and asks for the SMS code. */
    private static void sendCode(Activity screen, String phone) {
        // The picture code loads asynchronously; the test waits until the image has a drawable
        // before reading the cookie.
        await(() -> ((ImageView) screen.findViewById(R.id.get_pic_code)).getDrawable() != null);
        String cookie = SharedPreferencesUtils.getString(screen, "cookie");
        // Takes the text between the first '=' and the first ';' of the stored cookie; for example
        // "k=abc; path=/" gives "abc". A cookie without ';' makes indexOf return -1, and substring
        // throws.
        String id = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
        // Asks the store for the picture code tied to that id, the same value the user would read
        // off the image.
        type(screen, R.id.pic_code, store().pictureCode(id));
        type(screen, R.id.phone, phone);
        click(screen, R.id.get_code);
    }

    /**
     * Calls setText directly, so text watchers run but no key events are sent.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Clicks the view that shows this text. */
    private static void tap(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches TextView text as a case-insensitive substring, and the
        // first match is clicked. get(0) throws when nothing matches.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static boolean broadcast(String action) {
        // Scans every broadcast recorded by the shadow application and returns true on the first
        // intent with this action.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }
}
