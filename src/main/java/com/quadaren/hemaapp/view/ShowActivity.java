/*
 * Loads, edits and saves a user's skill profile (job type, domain, technology, special skill)
 * together with a list of project-experience rows. After the layout is drawn, start fetches the
 * saved profile, fills the fields and rebuilds one ExperienceView per project, each tagged with a
 * running code. On first load it then fetches the job-type and skill dictionaries, and the
 * job-type fetch in turn fetches the domain list for the current type. One shared popup returns
 * choices through onClick, and edits to rows come back through onActivityResult, matched by
 * requestCode against the row codes.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityShowBinding;
import com.quadaren.hemaapp.http.HttpError;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.http.ServiceApi;
import com.quadaren.hemaapp.listener.ExperienceListener;
import com.quadaren.hemaapp.listener.PopupWindowListener;
import com.quadaren.hemaapp.model.KVModel;
import com.quadaren.hemaapp.model.ShowModel;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.ExperienceView;
import com.quadaren.hemaapp.widget.SelectPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShowActivity extends BaseActivity<ActivityShowBinding> implements PopupWindowListener, ExperienceListener {
    private List<String> jobList;
    private List<String> domainList;
    private List<String> skillList;
    /**
     * Running counter stamped on each ExperienceView and matched against requestCode in
     * onActivityResult; start never resets it, so rows built on a reload get numbers past the
     * earlier ones.
     */
    private int code;
    /**
     * Id of the saved job record, sent back by save; stays 0 when the server returns no job.
     */
    private int jobId;
    /**
     * Created lazily and shared by all three selectors; the 0/1/2 passed to show comes back as the
     * code in onClick.
     */
    private SelectPopupWindow window;
    /**
     * Index 0 is set when the job-type dictionary arrives and index 1 when the skill dictionary
     * arrives; whichever finishes second calls dismissWindow.
     */
    private boolean[] load = new boolean[]{false,false};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show;
    }

    @Override
    protected void init() {
        code=0;

        binding.setBtn(new ShowBtn());

        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.toolbar.save.setVisibility(View.VISIBLE);
        binding.toolbar.save.setOnClickListener(view -> save());
        binding.toolbar.setTitle("技能展示");

        skillList = new ArrayList<>();
        jobList = new ArrayList<>();
        domainList = new ArrayList<>();

        // Queues start on the main thread so the first request runs only after init has returned.
        getWindow().getDecorView().post(this::start);

    }


    /**
     * Checks domain, skill and special skill in that order and stops at the first empty one; type
     * is not checked here because getJob fills it with a default.
     */
    private void save() {
        if(TextUtils.isEmpty(binding.domain.getText())){
            ToastUtils.shortToast(getApplicationContext(),"请选择擅长领域");
            return;
        }else if(TextUtils.isEmpty(binding.skill.getText())){
            ToastUtils.shortToast(getApplicationContext(),"请选择擅长技术");
            return;
        }else if(TextUtils.isEmpty(binding.editSkill.getText())){
            ToastUtils.shortToast(getApplicationContext(),"请填写特殊技术");
            return;
        }
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().saveJobInfo("sid="+MyApplication.getSid(), binding.type.getText().toString()
        ,binding.domain.getText().toString(),binding.skill.getText().toString(),binding.editSkill.getText().toString()
        ,jobId), httpModel -> {
            ToastUtils.shortToast(getApplicationContext(),"保存成功");
            // Runs only in the success callback that HttpHelper invokes.
            dismissWindow();
        });
    }

    private void start() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getShow("sid="+MyApplication.getSid()), httpModel -> {
            // When no job is returned the fields and jobId keep their current values.
            ShowModel.JobBean bean = httpModel.getData().getJob();
            if (bean != null) {
                binding.editSkill.setText(nullToEmpty(bean.getSpecial_skill()));
                binding.skill.setText(nullToEmpty(bean.getGood_technology()));
                binding.domain.setText(nullToEmpty(bean.getGood_territory()));
                binding.type.setText(nullToEmpty(bean.getJob_type()));
                jobId = bean.getId();
                Log.i(TAG, "start: "+jobId+"/"+httpModel.getData().getProject().size());
            }
            // Clearing first keeps a reload from duplicating rows.
            binding.experienceLayout.removeAllViews();


            // With code at 0 and two projects, the rows get codes 0 and 1 and code ends at 2.
            for (int i = 0; i < httpModel.getData().getProject().size(); i++) {
                ExperienceView view = new ExperienceView(this, code, this);
                view.setText(httpModel.getData().getProject().get(i).getName());
                view.setProjectId(String.valueOf(httpModel.getData().getProject().get(i).getId()));
                binding.experienceLayout.addView(view);
                code++;
            }

            // Trailing blank row with no project id takes the current code without incrementing
            // it; add increments before making the next one.
            binding.experienceLayout.addView(new ExperienceView(this, code, this));
            // On a reload both dictionaries are already filled, so no fetch below will call
            // dismissWindow and it is called here.
            if (jobList.size() != 0 && skillList.size() != 0) {
                dismissWindow();
            }

            if (jobList.size() == 0) {
                getJob();
            }
            if (skillList.size() == 0) {
                getSkill();
            }
        });
    }

    private String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    private void getSkill() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getDictList("awcpSkills"), httpModel -> {
            skillList.clear();
            // Only each entry's key is kept as the display text.
            for (KVModel model : httpModel.getData()) {
                skillList.add(model.getK());
            }
            load[1]=true;
            if(load[0])
                dismissWindow();
        });
    }

    private void getJob() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getDictList("jobType"), httpModel -> {
            jobList.clear();
            for (KVModel model : httpModel.getData()) {
                jobList.add(model.getK());
            }

            // An empty dictionary skips the domain fetch, leaving domainList empty so the domain
            // button keeps showing its loading toast.
            if (jobList.size() > 0) {
                // Keeps a saved type and otherwise defaults to the first dictionary entry.
                if (TextUtils.isEmpty(binding.type.getText())) {
                    binding.type.setText(jobList.get(0));
                    getDomain(jobList.get(0));
                } else {
                    getDomain(binding.type.getText().toString());
                }
            }
            load[0]=true;
            if(load[1]) {
                dismissWindow();
            }
        });
    }

    private void getDomain(String type) {

        // Builds its own Retrofit client instead of going through HttpHelper, so errors are
        // handled in onError below and dismissWindow is not called.
        new Retrofit.Builder().baseUrl(Contract.BASE_URL).
                addConverterFactory(GsonConverterFactory.create()).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ServiceApi.class).getDomainList("sid="+MyApplication.getSid(),type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpModel<List<KVModel>>>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Asks for every item at once; the call yields a single response.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(HttpModel<List<KVModel>> listHttpModel) {
                        // Cleared before the null check, so a type without domains leaves the list
                        // empty rather than showing the previous type's domains.
                        domainList.clear();
                        Log.e(TAG, "onNext: "+(listHttpModel.getData()==null) );
                        // A refused request answers without a list, and the type then has no domains.
                        if (listHttpModel.getData()==null)
                            return;
                        for (KVModel model : listHttpModel.getData()) {
                            domainList.add(model.getK());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // HttpError turns the throwable into the toast text.
                        ToastUtils.shortToast(getApplicationContext(), HttpError.error(throwable));
                        Log.e(TAG, "onError: "+throwable.toString() );
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }


    /**
     * The code is the one the popup was opened with: 0 for type, 1 for domain, 2 for skill.
     */
    @Override
    public void onClick(int code, String name) {
        switch (code) {
            case 0:
                // A new type needs its own domain list, and the domain chosen for the old one is
                // dropped.
                if (!name.equals(binding.type.getText().toString()))
                    binding.domain.setText("");
                binding.type.setText(name);
                // Picking the same type again still refetches its domains but keeps the chosen
                // domain.
                getDomain(name);
                break;
            case 1:
                binding.domain.setText(name);
                break;
            case 2:
                binding.skill.setText(name);
                break;
        }
    }

    @Override
    public void add() {
        // Increments first, since the current value already belongs to the existing blank row.
        code++;
        binding.experienceLayout.addView(new ExperienceView(this, code, this));

    }

    @Override
    public void write() {

    }


    /**
     * requestCode is the code of the ExperienceView that started the child screen, and the
     * "action" extra says what happened to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child closed without a result intent leaves the rows untouched.
        if (data == null) {
            Log.i(TAG, "onActivityResult: 0");
            return;
        }
        if (data.getStringExtra("action") == null) {
            Log.i(TAG, "onActivityResult: ");
            return;
        }
        switch (data.getStringExtra("action")) {
            // The cast holds because only ExperienceView rows are added to this layout.
            case "add":
                for (int i = 0; i < binding.experienceLayout.getChildCount(); i++) {
                    if (((ExperienceView) binding.experienceLayout.getChildAt(i)).getCode() == requestCode) {
                        ((ExperienceView) binding.experienceLayout.getChildAt(i)).setText(data.getStringExtra("title"));
                        // Reloads from the server, which rebuilds every row, including the new
                        // project's id.
                        start();
                        break;
                    }
                }
                break;
            // Removes the matching row locally without reloading; back does the same.
            case "delete":
                for (int i = 0; i < binding.experienceLayout.getChildCount(); i++) {
                    if (((ExperienceView) binding.experienceLayout.getChildAt(i)).getCode() == requestCode) {
                        binding.experienceLayout.removeViewAt(i);
                        break;
                    }
                }
                break;
            case "back":
                for (int i = 0; i < binding.experienceLayout.getChildCount(); i++) {
                    if (((ExperienceView) binding.experienceLayout.getChildAt(i)).getCode() == requestCode) {
                        binding.experienceLayout.removeViewAt(i);
                        break;
                    }
                }
                break;
            // Same handling as add: set the title, then reload.
            case "write":
                for (int i = 0; i < binding.experienceLayout.getChildCount(); i++) {
                    if (((ExperienceView) binding.experienceLayout.getChildAt(i)).getCode() == requestCode) {
                        ((ExperienceView) binding.experienceLayout.getChildAt(i)).setText(data.getStringExtra("title"));
                        start();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Click handler object bound to the layout in init; each method opens the shared popup for one
     * field.
     */
    public class ShowBtn {
        public void type() {
            if (window == null) {
                window = new SelectPopupWindow(ShowActivity.this, ShowActivity.this);
            }

            // Passes the current field text along with the list; type and skill do not wait for
            // their lists, so the popup may open empty.
            window.show(true, jobList, 0, binding.type.getText().toString());
        }

        public void domain() {
            // domainList is filled asynchronously after the job type is known, so an empty list
            // means a toast instead of a popup.
            if (domainList.size() == 0) {
                ToastUtils.shortToast(getApplicationContext(), "正在加载数据");
            } else {
                if (window == null) {
                    window = new SelectPopupWindow(ShowActivity.this, ShowActivity.this);
                }
                window.show(false, domainList, 1, binding.domain.getText().toString());
            }

        }

        public void skill() {
            if (window == null) {
                window = new SelectPopupWindow(ShowActivity.this, ShowActivity.this);
            }
            window.show(false, skillList, 2, binding.skill.getText().toString());
        }
    }
}
