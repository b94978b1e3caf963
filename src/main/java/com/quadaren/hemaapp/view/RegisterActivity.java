/*
 * Runs a three-step sign-up flow whose current step lives in the observable progress, which is
 * bound to the layout. Step 0 chooses the account type. next() moves from step 1 to step 2 once
 * the server accepts the phone and SMS code, and register() submits the form and closes the
 * screen. The picture code is fetched with GetCookiesInterceptor added to the shared
 * RetrofitManager. getCode later adds AddCookiesInterceptor for the SMS-code request. Back presses
 * walk the steps backward and only leave the screen from step 0.
 */
package com.quadaren.hemaapp.view;

import android.databinding.ObservableInt;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.databinding.ActivityRegisterBinding;
import com.quadaren.hemaapp.http.AddCookiesInterceptor;
import com.quadaren.hemaapp.http.GetCookiesInterceptor;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.yanzhenjie.sofia.Sofia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Current step, 0 to 2. onBackPressed handles exactly these three values.
     */
    private ObservableInt progress = new ObservableInt();
    /**
     * Account type: 1 for the developer button and 0 for the need button. register() adds it to
     * Contract.PROMULGATOR.
     */
    private ObservableInt type = new ObservableInt();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        Sofia.with(this).statusBarBackground(R.color.colorWhite);
        progress.set(0);
        binding.setProgress(progress);
        binding.setType(type);
        // Either account-type button moves to step 1 and loads a fresh picture code for that step.
        binding.developerBtn.setOnClickListener(v -> {
            type.set(1);
            progress.set(1);
            getPicCode();
        });
        binding.needBtn.setOnClickListener(v -> {
            type.set(0);
            progress.set(1);
            getPicCode();
        });
        binding.login.setOnClickListener(v -> finish());
        binding.getCode.setOnClickListener(v -> getCode());
        binding.next.setOnClickListener(v -> next());
        // Returns to the account-type choice without clearing any typed fields.
        binding.select.setOnClickListener(v -> progress.set(0));
        binding.register.setOnClickListener(v -> register());
        binding.getPicCode.setOnClickListener(v -> getPicCode());
    }

    /**
     * Subscribes directly instead of through HttpHelper because the response body is decoded
     * straight into an image, not read as a data model.
     */
    private void getPicCode() {
        RetrofitManager.getInstance()
                .addInterceptor(new GetCookiesInterceptor(this))
                .service()
                .getPicCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // An unbounded request lets the single response body be delivered without
                        // further request calls.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // BitmapFactory.decodeStream returns null for bytes that are not an image,
                        // which leaves the view empty.
                        binding.getPicCode.setImageBitmap(BitmapFactory.decodeStream(responseBody.byteStream()));
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e(TAG, "onError: " + t.toString());
                        ToastUtils.shortToast(RegisterActivity.this, "获取图片验证码错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks run in order: the two passwords must match, then the protocol box must be ticked.
     * Either failure shows a toast and returns before any request is sent.
     */
    private void register() {
        if (!binding.password.getText().toString().equals(binding.verifyPassword.getText().toString())) {
            ToastUtils.shortToast(this, "两次密码不一致");
            return;
        }
        if (!binding.protocol.isChecked()) {
            ToastUtils.shortToast(this, "请同意ACME用户协议");
            return;
        }
        // account type code: 115 for clients, 116 for developers
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service()
                             .registerInfo(binding.code.getText().toString(),
                                     binding.nickname.getText().toString(),
                                     binding.phone.getText().toString(),
                                     binding.password.getText().toString(),
                                     type.get() + Contract.PROMULGATOR), httpModel -> {
                    // The screen closes only in the success callback.
                    dismissWindow();
                    ToastUtils.shortToast(this, "注册成功");
                    finish();
                });
    }

    /**
     * Only an empty nickname is rejected locally. The phone and code are judged by the server
     * through checkCode.
     */
    private void next() {
        if (TextUtils.isEmpty(binding.nickname.getText())) {
            ToastUtils.shortToast(this, "请输入用户名");
            return;
        }
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service()
                             .checkCode(binding.code.getText().toString(),
                                     binding.phone.getText().toString()), httpModel -> {
                    // Step 2 is reached only after checkCode succeeds.
                    progress.set(2);
                    dismissWindow();
                });
    }

    /**
     * Two chained requests. registerCheckPhone checks the phone first, and only when it succeeds
     * is getCode sent with the typed picture code and the phone.
     */
    private void getCode() {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance()
                        .service()
                        .registerCheckPhone(0, binding.phone.getText().toString()), httpModel ->
                            HttpHelper.getInstance().with(this)
                                    .subscribe(RetrofitManager.getInstance()
                                            .addInterceptor(new AddCookiesInterceptor(this))
                                            .service()
                                            .getCode(0,
                                                    binding.picCode.getText().toString(),
                                                    binding.phone.getText().toString()), httpModel1 -> {
                                        dismissWindow();
                                        ToastUtils.shortToast(this, "验证码已发送");
                                    }));
    }

    @Override
    public void onBackPressed() {
        // At step 0 the activity handles back normally. Steps 1 and 2 drop back one step, and any
        // other value does nothing.
        switch (progress.get()) {
            case 0:
                super.onBackPressed();
                break;
            case 1:
                progress.set(0);
                break;
            case 2:
                progress.set(1);
                break;
        }
    }
}
