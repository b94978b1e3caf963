/*
 * Robolectric tests that drive the app's profile screens: the My tab, settings, trading password,
 * real-name and company certification, personal details, showcase, VIP and test pages. Each test
 * logs in through loginAs and edits the returned User or its Company to seed the account, then
 * opens a screen either from a fresh MainActivity switched to the My tab or directly with open. It
 * interacts by tapping whatever view shows a given text, and checks toasts, the next started
 * activity, and the same User and Company objects after the app saves. The helpers wait until a
 * screen is settled, meaning its window alpha is back to 1, so loading windows and popups are gone
 * before assertions run. Each click idles the main looper, and permission, picker and camera
 * answers are fed back through the shadow activity in the order the screen started them.
 */
package com.quadaren.hemaapp;

import static com.quadaren.hemaapp.Screens.await;
import static com.quadaren.hemaapp.Screens.awaitToast;
import static com.quadaren.hemaapp.Screens.loginAs;
import static com.quadaren.hemaapp.Screens.next;
import static com.quadaren.hemaapp.Screens.open;
import static com.quadaren.hemaapp.Screens.shows;
import static com.quadaren.hemaapp.Screens.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityDetailsBinding;
import com.quadaren.hemaapp.databinding.ActivityEnterpriseCertificationBinding;
import com.quadaren.hemaapp.databinding.ActivityShowBinding;
import com.quadaren.hemaapp.databinding.ActivityTradingPasswordBinding;
import com.quadaren.hemaapp.databinding.FragmentMyBinding;
import com.quadaren.hemaapp.utils.SharedPreferencesUtils;
import com.quadaren.hemaapp.view.AboutActivity;
import com.quadaren.hemaapp.view.AttestationActivity;
import com.quadaren.hemaapp.view.CertificationActivity;
import com.quadaren.hemaapp.view.DetailsActivity;
import com.quadaren.hemaapp.view.EnterpriseCertificationActivity;
import com.quadaren.hemaapp.view.EnterpriseDataActivity;
import com.quadaren.hemaapp.view.LoginActivity;
import com.quadaren.hemaapp.view.MainActivity;
import com.quadaren.hemaapp.view.MyFragment;
import com.quadaren.hemaapp.view.SettingActivity;
import com.quadaren.hemaapp.view.ShowActivity;
import com.quadaren.hemaapp.view.TestActivity;
import com.quadaren.hemaapp.view.TradingPasswordActivity;
import com.quadaren.hemaapp.view.VipActivity;

import hemaserver.Company;
import hemaserver.User;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(AppRunner.class)
public class ProfileTest {
    /** A 2x2 PNG: the picture the album or camera hands back. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGPQmtsPRAwQCgAj4gVZjiDHWAAAAABJRU5ErkJggg==");

    @Test
    public void myTabShowsTheProfileAndOnlyThePlaceholdersOpenPages() {
        // A VIP developer with a real name should get the VIP icon and the name on the My tab,
        // while the details line stays a placeholder.
        User developer = loginAs(User.DEVELOPER);
        developer.realName = "张三";
        developer.vip = true;
        MainActivity main = myTab("张三");
        await(() -> my(main).getModel().vip.get() == R.drawable.icon_vip3);
        assertTrue(shows(main, "请先完善个人资料"));
        // The login also stores the role number in shared preferences under "role".
        assertEquals(User.DEVELOPER, SharedPreferencesUtils.getInt(main, "role"));

        tap(main, "张三");
        // The name itself is not a link, so tapping it must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(main, "请先完善个人资料");
        // The details placeholder opens DetailsActivity with "write" set to true, which is the
        // editable mode.
        assertTrue(next(main, DetailsActivity.class).getIntent().getBooleanExtra("write", false));
    }

    @Test
    public void aPublisherSeesTheCompanyNameOrThePlaceholdersAndTheScreenIsNotLeftDimmed() {
        // A publisher with no company sees the real-name placeholder where the name would be.
        loginAs(User.PUBLISHER);
        MainActivity main = myTab("请先实名认证");
        assertTrue(shows(main, "请先完善个人资料"));

        // A second login with a seeded company puts the company name on the tab instead, and the
        // job line is the empty string rather than a placeholder.
        User withCompany = loginAs(User.PUBLISHER);
        withCompany.company = company("杭州");
        MainActivity other = myTab("河马科技");
        assertEquals("", my(other).getModel().job.get());
    }

    @Test
    public void anUnknownSessionSendsTheUserToLogin() {
        // The session id saved in preferences is replaced with one the server does not know, so
        // the My tab's profile request is refused.
        loginAs(User.DEVELOPER);
        SharedPreferencesUtils.setString(MyApplication.context, "sid", "no-such-session");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        awaitToast("请先登录");
        // LoginActivity is started for a result, and its "curr" extra carries tab index 3 so the
        // app can come back to the My tab.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(3, login.getIntExtra("curr", -1));
    }

    @Test
    public void settingsSaveTheOrderStatusShareAndOpenAbout() {
        // Order status 1 is shown as one label; choosing the full-time option must save 2 and
        // close the option list.
        User developer = loginAs(User.DEVELOPER);
        developer.orderStatus = 1;
        MainActivity main = myTab("请先实名认证");
        tap(main, "设置");
        SettingActivity setting = next(main, SettingActivity.class);
        await(() -> shows(setting, "较少时间") && settled(setting));

        tap(setting, "接单状态");
        tap(setting, "全职");
        awaitToast("保存成功");
        assertEquals(2, developer.orderStatus);
        assertTrue(shows(setting, "全职"));
        assertFalse(shows(setting, "时间充足"));
        tap(setting, "分享");
        // The share entry shows a toast reading "share" instead of opening anything.
        awaitToast("share");
        tap(setting, "关于我们");
        next(setting, AboutActivity.class);
    }

    @Test
    public void aHeadImageFromTheAlbumIsUploadedAndShownOnTheMyTab() throws Exception {
        User developer = loginAs(User.DEVELOPER);
        MainActivity main = myTab("请先实名认证");
        tap(main, "设置");
        // The settings screen is started for a result; that intent is kept so the same result can
        // later be replayed into main.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        // Settings is launched with the intent main actually sent, so its result matches what main
        // expects.
        SettingActivity setting = open(SettingActivity.class, opened);
        await(() -> settled(setting));

        tap(setting, "头像");
        tap(popup(), "从相册选择");
        // The first answer is a refusal for request code 1, which should only toast and start no
        // picker.
        answerPermission(setting, 1, PackageManager.PERMISSION_DENIED);
        awaitToast("未允许权限");
        tap(setting, "头像");
        tap(popup(), "从相册选择");
        answerPermission(setting, 1, PackageManager.PERMISSION_GRANTED);
        // The album's reply is a real file in the cache directory holding the PNG bytes, handed
        // back as a file uri.
        File picture = new File(setting.getCacheDir(), "head.png");
        Files.write(picture.toPath(), PNG);
        pick(setting, new Intent().setData(Uri.fromFile(picture)));

        awaitToast("更换成功");
        Intent result = shadowOf(setting).getResultIntent();
        // The result's "action" extra carries the URL of the uploaded image, which must also be
        // the user's new head image.
        String url = result.getStringExtra("action");
        assertEquals(url, developer.headImg);
        // The stored file id is the text after "id=", e.g. ".../showPicture.do?id=abc" gives
        // "abc"; the server must hold exactly the picked bytes under it.
        assertArrayEquals(PNG, store().file(url.substring(url.indexOf("id=") + 3)).bytes);
        // Replaying the settings result into main must update the My tab's image binding to the
        // same URL.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, result);
        assertEquals(url, my(main).getModel().image.get());
    }

    @Test
    public void aFirstTradingPasswordIsCheckedAgainstTheLoginPassword() {
        // With no trading password yet, the first field asks for the login password instead of an
        // old trading password.
        User user = loginAs(User.DEVELOPER);
        TradingPasswordActivity page = open(TradingPasswordActivity.class,
                new Intent(MyApplication.context, TradingPasswordActivity.class));
        await(() -> settled(page));
        ActivityTradingPasswordBinding b = binding(page);

        // Submitting the empty form only toasts.
        tap(page, "确定");
        awaitToast("请输入密码");
        fill(b, user.password, "246810", "246810");
        tap(page, "确定");
        awaitToast("设置成功");
        assertEquals("246810", user.tradePassword);
        // A successful save closes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void changingTheTradingPasswordSendsNothingUntilTheFormIsWholeAndChecksTheOldOne() {
        // Seeding a trading password switches the form to change mode, in which the first field is
        // the old trading password.
        User user = loginAs(User.DEVELOPER);
        user.tradePassword = "111111";
        TradingPasswordActivity page = open(TradingPasswordActivity.class,
                new Intent(MyApplication.context, TradingPasswordActivity.class));
        ActivityTradingPasswordBinding b = binding(page);
        // The hint changes only after the page has loaded the account, so waiting for it avoids
        // filling the wrong form.
        await(() -> "请输入原交易密码".equals(String.valueOf(b.editPassword.getHint())) && settled(page));

        // Each row is old, new, repeat and the toast expected; the rows fill one more field at a
        // time, so each submit fails at the next check in order.
        String[][] mistakes = {{"", "", "", "请输入原交易密码"}, {"111111", "", "", "请输入新交易密码"},
                {"111111", "222222", "", "请再次输入新交易密码"},
                {"111111", "222222", "333333", "两次新交易不一致"},
                {user.password, "222222", "222222", "原交易密码错误"}};
        // The last row puts the login password in the old field, which must be refused because it
        // is not the trading password.
        for (String[] mistake : mistakes) {
            fill(b, mistake[0], mistake[1], mistake[2]);
            tap(page, "确定");
            awaitToast(mistake[3]);
        }
        // None of the refused submits changed the stored trading password.
        assertEquals("111111", user.tradePassword);

        // A new login starts with no trading password, so a wrong first field is checked against
        // the login password.
        User fresh = loginAs(User.DEVELOPER);
        TradingPasswordActivity first = open(TradingPasswordActivity.class,
                new Intent(MyApplication.context, TradingPasswordActivity.class));
        await(() -> settled(first));
        fill(binding(first), "not the login password", "222222", "222222");
        tap(first, "确定");
        awaitToast("登录密码错误");
        assertNull(fresh.tradePassword);
    }

    @Test
    public void realNameCertificationNeedsTheAgreementAndTheMyTabThenShowsTheName() {
        // The name and ID number are filled in, but the agreement box is left unticked.
        User developer = loginAs(User.DEVELOPER);
        MainActivity main = myTab("请先实名认证");
        tap(main, "请先实名认证");
        CertificationActivity page = next(main, CertificationActivity.class);
        await(() -> settled(page));

        edit(page, "请输入真实姓名", "张三");
        edit(page, "请输入身份证号", "11010119900101123X");
        tap(page, "提交");
        // Without the agreement nothing reaches the account.
        awaitToast("请同意AWCP用户服务协议");
        assertNull(developer.realName);
        // Tapping the agreement text ticks it through its clickable row.
        tap(page, "我已阅读并同意《AWCP用户服务协议》");
        tap(page, "提交");
        awaitToast("提交成功");
        assertEquals("张三", developer.realName);
        assertEquals("11010119900101123X", developer.identityCard);
        assertTrue(page.isFinishing());
        // A fresh My tab must now show the certified name, or myTab times out.
        myTab("张三");
    }

    @Test
    public void realNameIsRefusedEmptyAndAStoredRecordIsShownAndCannotBeSentAgain() {
        User developer = loginAs(User.DEVELOPER);
        CertificationActivity empty = open(CertificationActivity.class,
                new Intent(MyApplication.context, CertificationActivity.class));
        await(() -> settled(empty));
        // With the agreement ticked, empty name and ID fields give one combined toast.
        tap(empty, "我已阅读并同意《AWCP用户服务协议》");
        tap(empty, "提交");
        awaitToast("请输入真实姓名和身份证号");
        assertNull(developer.realName);

        // An account that already holds a name and ID number is shown read-only.
        developer.realName = "李四";
        developer.identityCard = "110101199202021234";
        CertificationActivity page = open(CertificationActivity.class,
                new Intent(MyApplication.context, CertificationActivity.class));
        await(() -> shows(page, "李四") && settled(page));
        assertTrue(shows(page, "110101199202021234"));
        // The submit button is disabled and a certified label is shown, so the record cannot be
        // sent again.
        assertFalse(page.findViewById(R.id.btn).isEnabled());
        assertTrue(shows(page, "已认证"));
    }

    @Test
    public void theDeveloperAndPublisherHubsOpenTheirPages() {
        loginAs(User.DEVELOPER);
        // A developer's "complete profile" entry opens a hub whose four rows each start their own
        // page.
        MainActivity main = myTab("请先实名认证");
        tap(main, "完善资料");
        AttestationActivity hub = next(main, AttestationActivity.class);
        tap(hub, "个人资料");
        assertTrue(next(hub, DetailsActivity.class).getIntent().getBooleanExtra("write", false));
        tap(hub, "实名认证");
        next(hub, CertificationActivity.class);
        tap(hub, "技能测试");
        next(hub, TestActivity.class);
        tap(hub, "技能展示");
        next(hub, ShowActivity.class);

        // A publisher gets the company hub instead, with company and real-name certification.
        loginAs(User.PUBLISHER);
        MainActivity publisher = myTab("请先实名认证");
        tap(publisher, "完善资料");
        EnterpriseDataActivity data = next(publisher, EnterpriseDataActivity.class);
        tap(data, "企业认证");
        next(data, EnterpriseCertificationActivity.class);
        tap(data, "实名认证");
        next(data, CertificationActivity.class);
    }

    @Test
    public void companyCertificationChecksTheFormInOrderThenSendsTheLicenceAndTheForm() throws Exception {
        // For a publisher, the My tab's details placeholder opens company certification.
        User publisher = loginAs(User.PUBLISHER);
        MainActivity main = myTab("请先实名认证");
        tap(main, "请先完善个人资料");
        EnterpriseCertificationActivity page = next(main, EnterpriseCertificationActivity.class);
        ActivityEnterpriseCertificationBinding b = binding(page);
        // The address defaults to the first city once the page has loaded its city list.
        await(() -> "北京".equals(b.textAddress.getText().toString()) && settled(page));
        click(b.textAddress);
        // The city picker is a popup list; the radio button sits beside the city's text in the
        // same row, so it is reached through the text's parent.
        click(((View) find(popup(), "上海").getParent()).findViewById(R.id.select_radio));
        assertEquals("上海", b.textAddress.getText().toString());

        tap(page, "提交");
        // Submitting before any licence image toasts first, ahead of the text fields.
        awaitToast("请添加营业执照");
        click(b.imageContent);
        tap(popup(), "拍照");
        // Choosing the camera asks for permissions with request code 0.
        answerPermission(page, 0, PackageManager.PERMISSION_GRANTED);
        // A cancelled camera adds no licence.
        Intent cancelled = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(cancelled, Activity.RESULT_CANCELED, null);
        // Clears the recorded toasts, because the next expected toast has the same text as the one
        // already shown.
        ShadowToast.reset();
        tap(page, "提交");
        awaitToast("请添加营业执照");
        click(b.imageContent);
        tap(popup(), "拍照");
        answerPermission(page, 0, PackageManager.PERMISSION_GRANTED);
        // Peeking leaves the camera intent queued, so pick below can still take it.
        ShadowActivity.IntentForResult camera = shadowOf(page).peekNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes its photo to the file behind the FileProvider uri (file_paths.xml: external hemaPic/).
        File shot = new File(Environment.getExternalStorageDirectory(), "hemaPic/" + output.getLastPathSegment());
        // The app creates the output file before it starts the camera.
        assertTrue(shot.exists());
        Files.write(shot.toPath(), PNG);
        // The camera answers OK with no data, so the app must read the photo from the output file.
        pick(page, null);

        EditText[] fields = {b.editName, b.editOrganizationId, b.editLinkman, b.editPhone};
        String[] values = {"河马科技", "91330100MA27XL0T2Q", "王经理", "13900001111"};
        String[] toasts = {"请输入企业名字", "请输入机构代码", "请联系人", "请手机号"};
        // Each submit reports the first empty field in the order name, organization code, contact,
        // phone; filling that field lets the next submit reach the next check.
        for (int i = 0; i < fields.length; i++) {
            tap(page, "提交");
            awaitToast(toasts[i]);
            fields[i].setText(values[i]);
        }
        // The WeChat number is filled while QQ is left empty, which shows up as the empty QQ slot
        // in the joined string.
        b.editWechat.setText("hema_wx");
        tap(page, "提交");
        // With all fields valid, the agreement is the last check before sending.
        awaitToast("请同意Acme用户服务协议");
        b.protocol.setChecked(true);
        tap(page, "提交");

        await(() -> publisher.company != null && settled(page));
        Company company = publisher.company;
        // The stored company has every form value, an empty QQ number and state 0.
        assertEquals("河马科技|91330100MA27XL0T2Q|王经理|13900001111|上海|hema_wx||0", String.join("|",
                company.name, company.organize_code, company.contact, company.mobile, company.address,
                company.wechatno, company.qqno, String.valueOf(company.state)));
        String url = company.business_license_image;
        // The licence upload is checked the same way as the head image: the bytes under the id
        // after "id=" must equal the photo.
        assertArrayEquals(PNG, store().file(url.substring(url.indexOf("id=") + 3)).bytes);
    }

    @Test
    public void aStoredCompanyKeepsItsAddressAndOnlyItsContactsCanBeChanged() {
        User publisher = loginAs(User.PUBLISHER);
        // A seeded company makes the page show the stored record instead of an empty form.
        publisher.company = company("杭州");
        EnterpriseCertificationActivity page = open(EnterpriseCertificationActivity.class,
                new Intent(MyApplication.context, EnterpriseCertificationActivity.class));
        ActivityEnterpriseCertificationBinding b = binding(page);
        await(() -> b.getModel() != null && settled(page));
        assertEquals("杭州", b.textAddress.getText().toString());
        // The submit button reads as under review and is disabled, and the contact field is
        // locked.
        assertEquals("审核中", b.btn.getText().toString());
        assertFalse(b.btn.isEnabled() || b.editLinkman.isEnabled());

        tap(page, "修改");
        // Edit mode unlocks the contact fields but not the company name.
        assertTrue(b.editLinkman.isEnabled() && !b.editName.isEnabled());
        b.editLinkman.setText("李经理");
        b.editQq.setText("10001");
        tap(page, "保存");
        awaitToast("修改成功");
        assertEquals("李经理", publisher.company.contact);
        assertEquals("10001", publisher.company.qqno);
        assertEquals("河马科技", publisher.company.name);
        // After saving, the page locks itself again and only the contact and QQ fields changed.
        assertFalse(b.btn.isEnabled() || b.editLinkman.isEnabled());
    }

    @Test
    public void savingMyDetailsBeforeTheyLoadChangesNothing() {
        User developer = loginAs(User.DEVELOPER);
        // Gender and job are seeded so an early save that sent blank values would show up as a
        // change.
        developer.gender = "男";
        developer.job = "设计师";
        DetailsActivity page = open(DetailsActivity.class,
                new Intent(MyApplication.context, DetailsActivity.class).putExtra("write", true));
        ActivityDetailsBinding b = binding(page);
        // Save is clicked before the model has loaded.
        click(b.toolbar.save);
        await(() -> b.getModel() != null && settled(page));
        // After the page has loaded, the stored gender and job are unchanged.
        assertEquals("男|设计师", developer.gender + "|" + developer.job);
    }

    @Test
    public void theShowcaseOutlivesAFailedLoadOfTheDomainsOfANewType() {
        loginAs(User.DEVELOPER);
        ShowActivity page = open(ShowActivity.class, new Intent(MyApplication.context, ShowActivity.class));
        ActivityShowBinding b = binding(page);
        // Once the domains of the first type are in, a tap opens their chooser instead of a toast.
        await(() -> !toasted(b.domain));
        // An exception in a callback on the main thread ends up here; on a device it ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors that RxJava would otherwise pass to its default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Closing the session on the server makes the next domain request for the new type
            // fail.
            store().closeSession(MyApplication.getSid());
            click(b.type);
            // Choosing another type starts a fresh domain load for it.
            click(((View) find(popup(), "iOS开发").getParent()).findViewById(R.id.select_radio));
            // While the new type's domains are missing, a tap on the domain field toasts again.
            await(() -> toasted(b.domain));
        } finally {
            // The default handler is restored even when the wait fails, so later tests see
            // RxJava's normal behaviour.
            RxJavaPlugins.reset();
        }
        // The failed load must reach no error handler, and the domain field shows the loading
        // toast.
        assertEquals("[]", crashes.toString());
        assertEquals("正在加载数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVipTierOpensThePaySheetAndItsTipButNobodyBecomesVip() {
        User developer = loginAs(User.DEVELOPER);
        MainActivity main = myTab("请先实名认证");
        // The third child of the top layout is the VIP entry.
        click(((ViewGroup) main.findViewById(R.id.top_layout)).getChildAt(2));
        VipActivity vip = next(main, VipActivity.class);

        // Each tier row's text holds the tier name and price; picking one opens a pay sheet with
        // that amount.
        tap(vip, "黄金会员  ￥500.00");
        View sheet = popup();
        assertNotNull(find(sheet, "升级黄金会员缴费(元)"));
        assertEquals("500.00", ((TextView) sheet.findViewById(R.id.money)).getText().toString());
        tap(sheet, "立即支付");
        // Paying shows a success popup, but the account's VIP flag stays false.
        assertNotNull(find(popup(), "支付成功"));
        assertFalse(developer.vip);
    }

    @Test
    public void theTestPageShowsAndHidesTheAnswers() {
        TestActivity page = open(TestActivity.class, new Intent(MyApplication.context, TestActivity.class));
        // The number of question rows gives the count of answer lines expected after submitting.
        int rows = ((ViewGroup) page.findViewById(R.id.recycler_test)).getChildCount();
        assertTrue(rows > 0);
        // The answer line is hidden before submitting, shown once per row after, and hidden again
        // after a retest.
        assertEquals(0, count(page.getWindow().getDecorView(), "正确答案：B"));
        tap(page, "提交");
        assertEquals(rows, count(page.getWindow().getDecorView(), "正确答案：B"));
        tap(page, "重新测试");
        assertEquals(0, count(page.getWindow().getDecorView(), "正确答案：B"));
        assertTrue(shows(page, "提交"));
    }

    // ---- helpers

    /** A new main screen switched to the My tab, its profile loaded (the name shows) and the loader gone. */
    private static MainActivity myTab(String name) {
        // A fresh activity each time, so tests never share a screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda keep the time it first saw the screen settled.
        long[] since = {0};
        // The home tab's requests use the same loading window; let them end first.
        await(() -> {
            // Any unsettled poll resets the clock, so the screen must stay settled for over 300
            // ms; settled at 1000 ms and dimmed again at 1200 ms means starting over.
            if (!settled(main)) since[0] = 0;
            else if (since[0] == 0) since[0] = System.currentTimeMillis();
            return since[0] > 0 && System.currentTimeMillis() - since[0] > 300;
        });
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        // Waits for both the expected name and no dimming, since the profile request uses a
        // loading window of its own.
        await(() -> shows(main, name) && settled(main));
        return main;
    }

    private static FragmentMyBinding my(MainActivity main) {
        // Looks through the attached fragments for MyFragment and returns the binding of its root
        // view.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) return DataBindingUtil.getBinding(fragment.getView());
        }
        throw new AssertionError("no My tab");
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // The binding belongs to the first child of the content frame, which is the layout the
        // activity set; the caller's variable type picks the binding class.
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** No loading window or popup dims the screen. */
    private static boolean settled(Activity activity) {
        // Any alpha other than exactly 1 counts as unsettled.
        return activity.getWindow().getAttributes().alpha == 1f;
    }

    private static Company company(String address) {
        // A filled-in company whose licence image points at an existing server file; the WeChat,
        // QQ and state fields keep their defaults.
        Company company = new Company();
        company.name = "河马科技";
        company.organize_code = "91330100MA27XL0T2Q";
        company.contact = "王经理";
        company.mobile = "13900001111";
        company.address = address;
        company.business_license_image = AppRunner.SERVER.baseUrl() + "common/file/showPicture.do?id=carousel1";
        return company;
    }

    /** The content of the popup window opened last. */
    private static View popup() {
        Context app = MyApplication.context;
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        // Searches from the newest window down, so the most recently opened popup wins.
        for (int i = views.size() - 1; i >= 0; i--) {
            // The prefix also matches the view classes nested in PopupWindow that it adds to the
            // window manager.
            if (views.get(i).getClass().getName().startsWith("android.widget.PopupWindow")) return views.get(i);
        }
        throw new AssertionError("no popup open");
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing the text, or the clickable row it sits in, as a finger would. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("nothing shows " + text);
        while (!view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted, so its effects are visible as soon as click
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view; true when the click showed a toast. */
    private static boolean toasted(View view) {
        // Compares the toast count before and after the click, so earlier toasts with the same
        // text do not count.
        int shown = ShadowToast.shownToastCount();
        click(view);
        return ShadowToast.shownToastCount() > shown;
    }

    private static View find(View root, String text) {
        List<View> found = withText(root, text);
        // Takes the first match in layout order, or null when nothing shows the text.
        return found.isEmpty() ? null : found.get(0);
    }

    private static int count(View root, String text) {
        return withText(root, text).size();
    }

    private static List<View> withText(View root, String text) {
        // Matches the whole text exactly, not a part of it.
        return views(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The shown views under root that pass the test, in layout order. */
    private static List<View> views(View view, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        // A hidden view hides its whole subtree, so views on a closed page or popup are never
        // found.
        if (!view.isShown()) return found;
        if (test.test(view)) found.add(view);
        // Depth-first, parent before children, which gives layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), test));
        }
        return found;
    }

    /** Types into the field with this hint. */
    private static void edit(Activity activity, String hint, String text) {
        ((EditText) views(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))).get(0)).setText(text);
    }

    private static void fill(ActivityTradingPasswordBinding b, String first, String fresh, String again) {
        // The first field holds the login password or the old trading password, depending on
        // whether one exists.
        b.editPassword.setText(first);
        b.editNewPassword.setText(fresh);
        b.editReNewPassword.setText(again);
    }

    /** The system's answer to the permission request the screen just made (1 storage, 0 storage and camera). */
    private static void answerPermission(Activity activity, int requestCode, int grant) {
        // The permission request is recorded as an activity started for a result, and its request
        // code tells which action asked.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Every requested permission gets the same answer.
        int[] grants = new int[names.length];
        Arrays.fill(grants, grant);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants));
        // Idling lets the screen act on the answer, by toasting or starting its picker or camera.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker or camera the screen started answers OK with this data. */
    private static void pick(Activity activity, Intent data) {
        // Takes the next activity the screen started for a result and answers it OK; data may be
        // null, as for the camera.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
    }
}
