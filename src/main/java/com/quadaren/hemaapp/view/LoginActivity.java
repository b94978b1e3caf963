/*
 * Signs the user in and records the session. Opening the screen first marks the user as logged
 * out, both in MyApplication and in shared preferences. A successful login sets both back to true
 * and stores the key, uid and sid from the reply. It then broadcasts the login action and returns
 * the caller's curr extra as the activity result.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.util.Log;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityLoginBinding;
import com.quadaren.hemaapp.http.GetCookiesInterceptor;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.utils.SharedPreferencesUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.yanzhenjie.sofia.Sofia;

import okhttp3.Request;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Page index passed in as "curr" and handed back unchanged in the result. It is 0 when absent.
     */
    private int currMainFragment = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        Sofia.with(this).statusBarBackground(R.color.colorWhite);
        if (getIntent() != null) {
            currMainFragment = getIntent().getIntExtra("curr", 0);
        }
        // The logged-out state is written before any login attempt, so leaving without signing in
        // keeps it.
        MyApplication.isLogin = false;
        SharedPreferencesUtils.setBoolean(getApplicationContext(), "isLogin", false);

        binding.forgot.setOnClickListener(v -> {
            startActivity(new Intent(this, ForgotActivity.class));
        });

        binding.login.setOnClickListener(v -> {
            login();
        });

        binding.register.setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
        });
    }

    private void login() {
        // Both fields must be non-empty. Otherwise a toast is shown and nothing is sent.
        if (binding.nickname.getText().toString().isEmpty() || binding.password.getText().toString().isEmpty()) {
            ToastUtils.shortToast(this, "用户名或密码不能为空");
        } else {
            // Two interceptors are added to the shared client before the call. One is the cookie
            // interceptor. The other rebuilds each request with an X-Requested-With: APP header,
            // keeping the original method and body.
            HttpHelper.getInstance().with(this).subscribe(RetrofitManager
                            .getInstance()
                            .addInterceptor(new GetCookiesInterceptor(this))
                            .addInterceptor(chain -> {
                                Request old = chain.request();
                                Request request = old
                                        .newBuilder()
                                        .addHeader("X-Requested-With", "APP")
                                        .method(old.method(), old.body())
                                        .build();
                                return chain.proceed(request);
                            })
                            .service().login(true, binding.nickname.getText().toString(), binding.password.getText().toString())
                    , httpModel -> {
                        dismissWindow();
                        ToastUtils.shortToast(getApplicationContext()
                                , "登录成功");
                        Log.i(TAG, "login: success");
                        // The in-memory flag and the stored flag are updated together so they
                        // agree.
                        MyApplication.isLogin = true;
                        SharedPreferencesUtils.setBoolean(getApplicationContext(), "isLogin", true);
                        SharedPreferencesUtils.setString(getApplicationContext(), "loginKey", httpModel.getData().getSecretKey());
                        SharedPreferencesUtils.setString(getApplicationContext(), "uid", httpModel.getData().getUid());
                        SharedPreferencesUtils.setString(getApplicationContext(), "sid", httpModel.getData().getSid());
                        // Components listening for this action can update for the logged-in state.
                        sendBroadcast(new Intent("com.quadaren.hemaapp.state_login"));
                        // Returns curr unchanged, for example 1 if the caller passed 1.
                        setResult(RESULT_OK, new Intent().putExtra("curr", currMainFragment));
                        finish();
                    });
        }

    }
}
