/*
 * Drives a two-step password reset: step 0 collects the phone number, an image captcha and an SMS
 * code, and step 1 collects the new password twice. The progress field holds the current step and
 * is bound into the layout. The psdTip field drives the mismatch hint. The captcha image is loaded
 * on start through the shared RetrofitManager with a GetCookiesInterceptor added, and requesting
 * the SMS code later adds an AddCookiesInterceptor, so the image is fetched before getCode runs. A
 * correct SMS code moves the screen to step 1, and ok() then submits the code, new password and
 * phone together.
 */
package com.quadaren.hemaapp.view;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityForgotBinding;
import com.quadaren.hemaapp.http.AddCookiesInterceptor;
import com.quadaren.hemaapp.http.GetCookiesInterceptor;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ForgotActivity extends BaseActivity<ActivityForgotBinding> {
    /**
     * Current step of the reset: 0 for verification, 1 for the new password. Both the toolbar
     * arrow and the system back button return from 1 to 0 instead of leaving.
     */
    private ObservableInt progress = new ObservableInt();
    /**
     * Set to true when the two password fields differ, which shows the mismatch hint bound in the
     * layout.
     */
    private ObservableBoolean psdTip = new ObservableBoolean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitle("找回密码");
        binding.toolbar.back.setOnClickListener(v -> {
            if (progress.get() == 0) {
                finish();
            } else {
                progress.set(0);
            }
        });

        binding.getCode.setOnClickListener(v -> getCode());

        binding.next.setOnClickListener(v -> {
            next();
        });

        binding.ok.setOnClickListener(v -> {
            ToastUtils.shortToast(this, "成功");
            finish();
        });
        // Starts on step 0 with the hint hidden before the observables are handed to the binding,
        // so the layout first renders the verification step.
        progress.set(0);
        binding.setProgress(progress);

        psdTip.set(false);
        binding.setPsdTip(psdTip);

        // Tapping the captcha image requests a new one.
        binding.getPicCode.setOnClickListener(v -> {
            getPicCode();
        });

        // Loads the first captcha as soon as the screen opens.
        getPicCode();

        // A tap runs ok(), which checks the passwords before anything is sent.
        binding.ok.setOnClickListener(v -> {
            ok();
        });
    }

    private void ok() {
        // Plain string comparison of the two fields. On a mismatch only the hint is shown and no
        // request is made.
        if (!binding.password.getText()
                .toString()
                .equals(binding.verifyPassword.getText()
                        .toString())) {
            psdTip.set(true);
        } else {
            // Sends the SMS code from step 0 together with the new password and phone. On success
            // the activity closes.
            HttpHelper.getInstance()
                    .with(this)
                    .subscribe(RetrofitManager.getInstance()
                                    .service()
                                    .changePassword(binding.code.getText()
                                                    .toString(),
                                            binding.password.getText()
                                                    .toString(),
                                            binding.phone.getText()
                                                    .toString()),
                            httpModel -> {
                                dismissWindow();
                                ToastUtils.shortToast(getApplicationContext(), "密码修改成功");
                                finish();

                            });
        }
    }

    private void getPicCode() {
        // Adds a GetCookiesInterceptor to the shared client, then fetches the captcha on the io
        // scheduler and delivers the body to the main thread for decoding.
        RetrofitManager
                .getInstance()
                .addInterceptor(new GetCookiesInterceptor(this))
                .service()
                .getPicCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // A reactive-streams Subscriber receives nothing until it requests items.
                        // Asking for Long.MAX_VALUE lifts the limit so onNext fires for the image.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Decodes the raw response bytes straight into a Bitmap shown on the
                        // captcha button.
                        binding.getPicCode.setImageBitmap(BitmapFactory.decodeStream(responseBody.byteStream()));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the previous image stays in place, and tapping it retries.
                        ToastUtils.shortToast(getApplicationContext(), "图片验证码获取失败");
                        Log.e(TAG, "onError: " + t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void next() {
        // Checks the SMS code against the phone. Only a successful reply sets step 1, which
        // switches the bound layout to the password fields.
        HttpHelper.getInstance()
                .with(this)
                .subscribe(RetrofitManager.getInstance()
                                .service()
                                .checkCode(binding.code.getText()
                                                .toString(),
                                        binding.phone.getText()
                                                .toString()),
                        httpModel -> {
                            dismissWindow();
                            progress.set(1);

                        });
    }

    private void getCode() {
        // An empty phone field stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(binding.phone.getText())) {
            ToastUtils.shortToast(this, "请输入手机号");
        } else {
            // First asks whether the phone is registered. The SMS request is sent only from inside
            // this callback, so the two calls always run in that order.
            HttpHelper.getInstance()
                    .with(this)
                    .subscribe(RetrofitManager.getInstance()
                                    .service()
                                    .forgotCheckPhone(binding.phone.getText()
                                            .toString()),
                            checkPhoneModelHttpModel -> {
                                // A count of 0 means no account uses the number, so no code is
                                // requested. Any other count goes on to send it.
                                if (checkPhoneModelHttpModel.getData()
                                        .getCount() == 0) {
                                    dismissWindow();
                                    ToastUtils.shortToast(this, "该号码未注册");
                                } else {
                                    // Sends the typed captcha text with the phone, passing 0 as
                                    // the first argument. The AddCookiesInterceptor is added to
                                    // the shared client just before this call.
                                    HttpHelper.getInstance()
                                            .with(this)
                                            .subscribe(RetrofitManager.getInstance()
                                                            .addInterceptor(new AddCookiesInterceptor(getApplicationContext()))
                                                            .service()
                                                            .getCode(0, binding.picCode.getText()
                                                                            .toString(),
                                                                    binding.phone.getText()
                                                                            .toString()),
                                                    httpModel -> {
                                                        dismissWindow();
                                                        ToastUtils.shortToast(getApplicationContext(), "验证码发送成功");
                                                    });
                                }
                            });
        }
    }

    @Override
    public void onBackPressed() {
        if (progress.get() == 0) {
            super.onBackPressed();
        } else {
            progress.set(0);
        }
    }
}
