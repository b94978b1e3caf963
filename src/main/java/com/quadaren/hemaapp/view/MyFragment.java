/*
 * Shows the signed-in user's profile page. init builds a MyViewModel with a non-clickable VIP icon
 * and role 0, then binds it together with a MyBtn click handler. start fetches the user record
 * through a request whose interceptor adds the stored sid as a Cookie header, and fills the model
 * on success. The role then picks a follow-up chain: the publisher role loads company info and
 * then VIP state, and the developer role loads VIP state directly; both chains end by dismissing
 * the activity's window. A failed user fetch, or a settings result without an image URL, sends
 * MainActivity to fragment and bottom tab 3.
 */
package com.quadaren.hemaapp.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.FragmentMyBinding;
import com.quadaren.hemaapp.http.ExpandSubscriberListener;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.UserOtherModel;
import com.quadaren.hemaapp.utils.SharedPreferencesUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.viewmodel.MyViewModel;

import okhttp3.Request;

public class MyFragment extends BaseFragment<FragmentMyBinding> {

    private MyViewModel model;
    /**
     * Request code for SettingActivity. onActivityResult has a case only for this code, so results
     * for NAME and JOB get no handling there.
     */
    public static final int LOGOUT = 85;

    public static final int JOB = 87;
    public static final int NAME = 86;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init() {
        // Posted so it runs after layout, when getHeight returns the measured height. The top
        // layout keeps that height but gets a top margin equal to the status bar height, so it
        // sits below the status bar.
        binding.topLayout.post(() -> {
            LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    binding.topLayout.getHeight());
            layoutParams.setMargins(0,getStatusBarHeight(),0,0);
            binding.topLayout.setLayoutParams(layoutParams);
        });
        model = new MyViewModel();
        // Defaults shown until start's request returns. The non-clickable icon also stays when the
        // VIP check returns no data.
        model.vip.set(R.drawable.icon_non_clickable_vip);
        model.role.set(0);
        binding.setBtn(new MyBtn());
        binding.setModel(model);
    }

    @Override
    protected void start() {
        // The interceptor reads the sid from SharedPreferences each time a request passes through
        // it, so a newly stored sid is used without rebuilding anything.
        HttpHelper.getInstance()
                .with((AppCompatActivity) getActivity())
                .subscribe(RetrofitManager.getInstance().addInterceptor(chain -> {
                    Request request = chain.request();
                    StringBuilder builder = new StringBuilder();
                    builder.append("sid=").append(SharedPreferencesUtils.getString(getContext(), "sid"));
                    // header() replaces any existing Cookie value with "sid=<stored sid>", and the
                    // original method and body are kept.
                    Request newRequest = request.newBuilder().header("Cookie", builder.toString())
                            .method(request.method(), request.body())
                            .build();
                    return chain.proceed(newRequest);
                }).service().getUserOther(), new ExpandSubscriberListener<HttpModel<UserOtherModel>>() {
                    @Override
                    public void onFailure(int state) {
                        // The callback can arrive after the fragment is detached, so getActivity
                        // is null-checked before being cast to MainActivity.
                        MyApplication.isLogin = false;
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).setZero();
                            ((MainActivity) getActivity()).setNewFragment(3);
                            ((MainActivity) getActivity()).setCurrBottom(3);
                        }
                    }

                    @Override
                    public void onSuccess(HttpModel<UserOtherModel> httpModel) {
                        model.image.set(httpModel.getData().getHead_img());
                        model.role.set(httpModel.getData().getRole());
                        model.name.set(httpModel.getData().getReal_name());
                        model.job.set(httpModel.getData().getJob());
                        // Stored under the key "role" in addition to the model, where other
                        // screens can read it.
                        SharedPreferencesUtils.setInt(getContext(), "role", httpModel.getData().getRole());
                        // Roles other than these two start no follow-up request, so no
                        // dismissWindow call happens for them in this fragment.
                        if (model.role.get() == Contract.PROMULGATOR) getCompany();
                        else if (model.role.get() == Contract.DEVELOPER) isVip();
                    }
                });
    }

    /**
     * Publisher path: the company name replaces the real name on screen and job is cleared, then
     * the VIP check runs, and that check dismisses the window.
     */
    private void getCompany() {
        HttpHelper.getInstance().with((BaseActivity) getActivity())
                .subscribe(RetrofitManager.getInstance().service().getCompanyInfo("sid=" +
                                MyApplication.getSid()),
                        httpModel -> {
                            // When the data is null, the real name stays and isVip() is not called
                            // for this role, so the window is dismissed here.
                            if (httpModel.getData() != null) {
                                model.name.set(httpModel.getData().getName());
                                model.job.set("");
                                isVip();
                            } else if (getActivity() != null) {
                                ((BaseActivity) getActivity()).dismissWindow();
                            }
                        });
    }

    /**
     * Any non-null data counts as VIP, so the icon depends only on whether data is present, not on
     * its content. The window is dismissed in both cases.
     */
    private void isVip() {
        HttpHelper.getInstance().with((AppCompatActivity) getActivity())
                .subscribe(RetrofitManager.getInstance().service().isVip("sid=" +
                                MyApplication.getSid()),
                        httpModel -> {
                            if (httpModel.getData() == null) {
                                model.vip.set(R.drawable.icon_non_clickable_vip);
                            } else {
                                model.vip.set(R.drawable.icon_vip3);
                            }
                            if (getActivity() != null) {
                                ((BaseActivity) getActivity()).dismissWindow();
                            }
                        });
    }

    /**
     * Example: SettingActivity returns RESULT_OK with a non-null "action" extra, so the avatar URL
     * is replaced and the method returns. RESULT_OK with no such extra is treated as a logout and
     * switches MainActivity to tab 3. Any other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case LOGOUT:
                if (resultCode == Activity.RESULT_OK) {
                    if(data!=null &&data.getStringExtra("action")!=null){
                        String url = data.getStringExtra("action");
                        Log.i(TAG, "onActivityResult: "+url);
                        model.image.set(url);
                        return;
                    }
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).setZero();
                        ((MainActivity) getActivity()).setNewFragment(3);
                        ((MainActivity) getActivity()).setCurrBottom(3);

                    }
                }
                break;
        }
    }

    /**
     * Passed to the layout through setBtn. As an inner class, it reads the fragment's model and
     * calls the fragment's startActivity methods.
     */
    public class MyBtn {

        public void image() {
            startActivity(new Intent(getContext(), AttestationActivity.class));
        }

        /**
         * The current avatar URL goes along as the "image" extra, and the result comes back under
         * LOGOUT.
         */
        public void setting() {
            startActivityForResult(new Intent(getContext(), SettingActivity.class)
                    .putExtra("image",model.image.get()), LOGOUT);
        }

        public void money() {
            startActivity(new Intent(getContext(), MoneyActivity.class));
        }

        public void task() {
            startActivity(new Intent(getContext(), TaskActivity.class));
        }

        /**
         * The role decides the screen: developers go to personal attestation and publishers go to
         * enterprise data. Any other value, such as the initial 0 before the user record loads,
         * shows a retry toast.
         */
        public void attestation() {
            if (model.role.get() == Contract.DEVELOPER)
                startActivity(new Intent(getContext(), AttestationActivity.class));
            else if (model.role.get() == Contract.PROMULGATOR)
                startActivity(new Intent(getContext(), EnterpriseDataActivity.class));
            else ToastUtils.shortToast(getContext(), "未获取登录信息,请重试");
        }

        public void invite() {
            startActivity(new Intent(getContext(), InviteActivity.class));
        }

        public void collect() {
            startActivity(new Intent(getContext(), CollectActivity.class));
        }

        public void publish() {
            startActivity(new Intent(getContext(), PublishActivity.class));
        }

        public void project() {
            startActivity(new Intent(getContext(), MyProjectActivity.class));
        }

        public void vip() {
            startActivity(new Intent(getContext(), VipActivity.class));
        }

        /**
         * Opens certification only while the displayed name is still exactly the prompt string;
         * any real name makes the tap do nothing.
         */
        public void name() {
            if (model.name.get().equals("请先实名认证"))
                startActivityForResult(new Intent(getContext(), CertificationActivity.class), NAME);
        }

        public void job() {
            // Same rule for job: the screen opened depends on role, and DetailsActivity is opened
            // in write mode through the "write" extra.
            if (model.job.get().equals("请先完善个人资料")) {
                if (model.role.get() == Contract.DEVELOPER)
                    startActivityForResult(new Intent(getContext(), DetailsActivity.class).putExtra("write", true),
                            JOB);
                else if (model.role.get() == Contract.PROMULGATOR)
                    startActivityForResult(new Intent(getContext(), EnterpriseCertificationActivity.class), JOB);
                else ToastUtils.shortToast(getContext(), "未获取登录信息,请重试");
            }
        }
    }
}
