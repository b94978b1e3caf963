package com.quadaren.hemaapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.utils.SharedPreferencesUtils;

import hemaserver.Store;
import hemaserver.User;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests do as a person would: open the screens the app opens, let the stand-in answer, log in.
 */
public final class Screens {
    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    private Screens() {
    }

    public static Store store() {
        return AppRunner.SERVER.store();
    }

    /** A phone number no user has yet. */
    public static String newPhone() {
        return "139" + String.format("%08d", NEXT.incrementAndGet());
    }

    /** Runs the main looper until the condition holds; the stand-in answers on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with this text shows. */
    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts an activity as the app's intent asks and brings it on screen. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that `from` started last; fails when it started none or another one. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return open(type, intent);
    }

    /** Whether a view on the activity's screen shows exactly this text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The first shown TextView under root with exactly this text; null when none shows it. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the shown view with this text, or its nearest clickable parent, as a finger would. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        ShadowToast.reset();
        view.performClick();
    }

    /** A user of this role who is logged in on the stand-in and in the app, as LoginActivity leaves it. */
    public static User loginAs(int role) {
        String phone = newPhone();
        User user = store().addUser("u" + phone, phone, "pass" + phone, role);
        String sid = store().openSession(user);
        SharedPreferencesUtils.setString(MyApplication.context, "sid", sid);
        SharedPreferencesUtils.setInt(MyApplication.context, "role", role);
        SharedPreferencesUtils.setBoolean(MyApplication.context, "isLogin", true);
        MyApplication.isLogin = true;
        return user;
    }
}
