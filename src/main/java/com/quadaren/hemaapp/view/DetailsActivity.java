/*
 * Shows a user profile in one of two modes, chosen by the boolean "write" intent extra. In edit
 * mode it loads the signed-in user's info and then the address table, which turns the stored
 * address value into its display name. It then wires popup pickers for address, sex and job, and
 * save sends the chosen values back. Edit mode also changes phone or email in two steps: checkTo
 * checks the value and sends a code, then checkCode verifies the code and update stores the value.
 * In view mode it loads the profile for the intent's "id", adds one row per project, and offers a
 * collect toggle that reports the new state through setResult.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityDetailsBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.HttpModel;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.http.ServiceApi;
import com.quadaren.hemaapp.listener.PopupWindowListener;
import com.quadaren.hemaapp.model.RealNameModel;
import com.quadaren.hemaapp.utils.ImageUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.ExperienceView;
import com.quadaren.hemaapp.widget.SelectPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailsActivity extends BaseActivity<ActivityDetailsBinding> implements PopupWindowListener {

    /**
     * This is true in edit mode and false when viewing another profile. It also gates the picker
     * setup in getAddress.
     */
    private boolean write;
    /**
     * The popup is created by write() and calls back onClick with the TYPE_ADDRESS, TYPE_SEX or
     * TYPE_PROFESSION value it was shown with.
     */
    private SelectPopupWindow window;
    private final int TYPE_ADDRESS=0,TYPE_SEX=1,TYPE_PROFESSION=2;
    /**
     * These contact types are sent to the server by checkTo, sendCode and update, and they pick
     * the phone or email fields. TYPE_PHONE shares the value 0 with TYPE_ADDRESS, but the two
     * groups are never compared with each other.
     */
    private final int TYPE_PHONE=0,TYPE_EMAIL=2;
    /**
     * In edit mode this holds the loaded profile, and getAddress rewrites its present_address to a
     * display name before binding it.
     */
    private RealNameModel model;
    private String id;
    /**
     * These are parallel lists built by getAddress. The display name at index i in addressList
     * matches the stored value at index i in addressValue.
     */
    private List<String> addressList,addressValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected void init() {
        if (getIntent()!=null)
            write=getIntent().getBooleanExtra("write",false);
        binding.toolbar.setTitle("个人资料");
        binding.toolbar.back.setOnClickListener(v->finish());
        binding.setWrite(write);
        if (write){
            binding.toolbar.save.setOnClickListener(v->save());
            binding.toolbar.save.setVisibility(View.VISIBLE);
            // Posting to the decor view runs the request on a later pass of the main loop instead
            // of inside init.
            getWindow().getDecorView().post(this::getUserInfo);
        }else {
            id=getIntent().getStringExtra("id");
            Log.i(TAG, "init: "+id);
            getWindow().getDecorView().post(this::getTalentsInfo);

        }
    }


    private void save(){
        // Until getAddress binds the loaded profile the form is empty and addressList may be null;
        // saving then would blank the stored sex and job.
        if (binding.getModel()==null)
            return;
        Map<String,String> map=new HashMap<>();
        map.put("sex",binding.editSex.getText().toString());
        map.put("job",binding.editProfession.getText().toString());
        // The field holds a display name, so its index in addressList picks the value to send. For
        // example, with addressList [A, B] and addressValue [a1, b1], the text "B" sends
        // address=b1. Text that is not in the list leaves the "address" key out of the map.
        if (addressList.contains( binding.editAddress.getText().toString())){
            map.put("address",addressValue.get(addressList.indexOf( binding.editAddress.getText().toString())));
        }
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().updateUser("sid="+MyApplication.getSid(),map), booleanHttpModel -> {
                    if (booleanHttpModel.getData())
                        ToastUtils.shortToast(getApplicationContext(),"修改成功");
                    else
                        ToastUtils.shortToast(getApplicationContext(),"修改失败");
                    dismissWindow();
                });
    }

    private void getTalentsInfo(){
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().getTalentesContent("sid="+MyApplication.getSid(),id), talentsContentModelHttpModel -> {
                    RealNameModel model=talentsContentModelHttpModel.getData().getBaseInfo();
                    binding.setModel(model);
                    // Only the first job entry is bound, and an empty job list leaves the job
                    // unset.
                    if (talentsContentModelHttpModel.getData().getJobInfo().size()!=0)
                    binding.setJob(talentsContentModelHttpModel.getData().getJobInfo().get(0));
                    Log.i(TAG, "getTalentsInfo: "+talentsContentModelHttpModel.getData().getProjectInfo().size());
                    // Each project becomes an ExperienceView that carries its index, name and id,
                    // where the id is stored as a string.
                    for (int i=0;i<talentsContentModelHttpModel.getData().getProjectInfo().size();i++){
                        ExperienceView experienceView=new ExperienceView(DetailsActivity.this,i,talentsContentModelHttpModel.getData().getProjectInfo().get(i).getName());
                        experienceView.setProjectId(String.valueOf(talentsContentModelHttpModel.getData().getProjectInfo().get(i).getId()));
                        experienceView.setTitleTextColor(getResources().getColor(R.color.colorGray));
                        experienceView.setBtnDrawableEnd(ImageUtils.getDrawable(getResources().getDrawable(R.drawable.icon_arrow),90,3,3));
                        binding.experienceLayout.addView(experienceView);
                    }
                    binding.textOrderState.setTextColor(getResources().getColor(R.color.colorGray));
                    String collect=model.getIsCollects();
                    // A null collect state hides the button. "0" shows the uncollected label, and
                    // any other value shows the collected label.
                    if (collect!=null){
                        binding.toolbar.collect.setVisibility(View.VISIBLE);
                        binding.toolbar.collect.setText(collect.equals("0")?"收藏":"已收藏");
                        binding.toolbar.collect.setOnClickListener(v->{
                            // A fresh subject is created on every tap. The request methods emit on
                            // it only when the server answers "1", so the label, the model state
                            // and the activity result change only after a successful call.
                            PublishSubject<Boolean> subject=PublishSubject.create();
                            subject.observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                                if (aBoolean){
                                    binding.toolbar.collect.setText("已收藏");
                                    model.setIsCollects("1");
                                    setResult(RESULT_OK,new Intent().putExtra("action","collect"));
                                }else {
                                    binding.toolbar.collect.setText("收藏");
                                    model.setIsCollects("0");
                                    setResult(RESULT_OK,new Intent().putExtra("action","unCollect"));
                                }
                            });
                            // The choice reads the model's current state, which the subscriber
                            // above updates. So the next tap reverses whatever the last successful
                            // tap did.
                            if (model.getIsCollects().equals("1"))
                                cancelCollect(id,subject);
                            else
                                collect(id,subject);
                        });
                    }else {
                        binding.toolbar.collect.setVisibility(View.GONE);
                    }
                    dismissWindow();
                });
    }

    private void cancelCollect(String id, PublishSubject<Boolean> subject) {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().cancelCollect("sid="+MyApplication.getSid(),id), stringHttpModel -> {
                    // On success this emits false, meaning uncollected, and completes the one-use
                    // subject. On failure it emits nothing, so the label and the result stay as
                    // they were.
                    if (stringHttpModel.getData().equals("1")) {
                        ToastUtils.shortToast(getApplicationContext(), "取消收藏成功");
                        subject.onNext(false);
                        subject.onComplete();
                    }else
                        ToastUtils.shortToast(getApplicationContext(),"取消收藏失败");
                    dismissWindow();
                });
    }

    private void collect(String id, PublishSubject<Boolean> subject) {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().collect("sid="+MyApplication.getSid(),1,id), stringHttpModel -> {
                    // On success this emits true, meaning collected, and completes the subject. On
                    // failure only the toast is shown.
                    if (stringHttpModel.getData().equals("1")) {
                        ToastUtils.shortToast(getApplicationContext(), "收藏成功");
                        subject.onNext(true);
                        subject.onComplete();
                    }else
                        ToastUtils.shortToast(getApplicationContext(),"收藏失败");
                    dismissWindow();
                });
    }

    private void getUserInfo() {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().getAWCPInfo("sid=" + MyApplication.getSid(), 1), realNameModelHttpModel -> {
                    // The model is stored before getAddress is called, because the address
                    // callback reads model.getPresent_address.
                    model = realNameModelHttpModel.getData();
                    getAddress();
                });

    }

    private void getAddress() {
        // The lists are recreated on each call, so the pickers and save only ever see the latest
        // address table.
        addressList=new ArrayList<>();
        addressValue=new ArrayList<>();
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().getAddress(), listHttpModel -> {
                    // The lists are filled before write() runs, so the address picker shows them
                    // in the same order they arrived.
                    if (write) {
                        for (int i = 0; i < listHttpModel.getData().size(); i++) {
                            addressList.add(listHttpModel.getData().get(i).getK());
                            addressValue.add(listHttpModel.getData().get(i).getV());
                        }
                        write();
                    }
                    // Replace the stored address value with its display name
                    for (int i=0;i<listHttpModel.getData().size();i++){
                        // The first entry whose value equals the stored address wins. If none
                        // matches, present_address keeps its raw value, and save will then find no
                        // match in addressList.
                        if (listHttpModel.getData().get(i).getV().equals(model.getPresent_address())){
                            model.setPresent_address( listHttpModel.getData().get(i).getK());
                            break;
                        }
                    }
                    // Binding the model here is what makes the guard in save pass, and only after
                    // the address has been converted.
                    binding.setModel(model);
                    dismissWindow();
                });

    }

    private void write() {
        window=new SelectPopupWindow(this,this);
        List<String> professionList=new ArrayList<>();
        professionList.add("开发工程师");
        professionList.add("设计师");
        professionList.add("产品经理");
        professionList.add("测试工程师");
        List<String> sexList=new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        binding.editAddress.setOnClickListener(v->{
            // The picker gets the address display names along with the field's current text.
            window.show(true,addressList,TYPE_ADDRESS, binding.editAddress.getText().toString());
        });
        binding.editSex.setOnClickListener(v->window.show(true,sexList,TYPE_SEX, binding.editSex.getText().toString()));
        binding.editProfession.setOnClickListener(v->window.show(true,professionList,TYPE_PROFESSION, binding.editProfession.getText().toString()));
        // Tapping edit makes the phone field editable and reveals the send-code button and the
        // code entry row. The email handler below does the same for email.
        binding.phoneEdit.setOnClickListener(v->{
            binding.phoneEdit.setVisibility(View.GONE);
            binding.phoneCode.setVisibility(View.VISIBLE);
            binding.phoneCodeLayout.setVisibility(View.VISIBLE);
            binding.editPhone.setEnabled(true);
        });
        binding.emailEdit.setOnClickListener(v->{
            binding.emailEdit.setVisibility(View.GONE);
            binding.emailCode.setVisibility(View.VISIBLE);
            binding.emailCodeLayout.setVisibility(View.VISIBLE);
            binding.editEmail.setEnabled(true);
        });
        // The phone flow runs in this order: phoneEdit, then phoneCode calls checkTo(TYPE_PHONE),
        // which calls registerCheckPhone and then sendCode. After that, phoneCodeOk calls
        // checkCode(TYPE_PHONE), which verifies the code and then calls update, which calls
        // updataMobile.
        binding.phoneCode.setOnClickListener(v->checkTo(TYPE_PHONE));
        binding.emailCode.setOnClickListener(v->checkTo(TYPE_EMAIL));
        binding.emailCodeOk.setOnClickListener(v->checkCode(TYPE_EMAIL));
        binding.phoneCodeOk.setOnClickListener(v->checkCode(TYPE_PHONE));
    }

    private void checkCode(int type) {
        // Both the value and its code must be non-empty before anything is sent. Each empty case
        // shows a toast and returns.
        if (type==TYPE_PHONE&& (TextUtils.isEmpty(binding.editPhoneCode.getText())||TextUtils.isEmpty(binding.editPhone.getText()))){
            ToastUtils.shortToast(this,"手机号码和验证码不能为空");
            return;
        }
        if (type==TYPE_EMAIL&& (TextUtils.isEmpty(binding.editEmailCode.getText())||TextUtils.isEmpty(binding.editEmail.getText()))){
            ToastUtils.shortToast(this,"邮箱地址和验证码不能为空");
            return;
        }
        String code;
        if (type==TYPE_PHONE)
            code=binding.editPhoneCode.getText().toString();
        else
            code=binding.editEmailCode.getText().toString();
        String value;
        if (type==TYPE_PHONE)
            value=binding.editPhone.getText().toString();
        else
            value=binding.editEmail.getText().toString();
        // update runs only from this success callback, and it receives the same value whose code
        // was checked.
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().checkCode(code,value), httpModel -> update(type, value));
    }

    private void update(int type,String to) {
        ServiceApi service=RetrofitManager.getInstance().service();
        String sid="sid="+MyApplication.getSid();
        Flowable<HttpModel> flowable;
        // TYPE_PHONE selects the mobile endpoint, and any other type, including TYPE_EMAIL,
        // selects the email endpoint.
        if (type==TYPE_PHONE)
            flowable=service.updataMobile(sid,to);
        else
            flowable=service.updataEmail(sid,to);
        HttpHelper.getInstance().with(this).subscribe(flowable, httpModel -> {
            ToastUtils.shortToast(DetailsActivity.this,"设置成功");
            dismissWindow();
        });
    }

    private void checkTo(int type) {
        // The contact value must be entered before a code can be requested.
        if (type==TYPE_PHONE&&TextUtils.isEmpty(binding.editPhone.getText())){
            ToastUtils.shortToast(this,"请输入手机号码");
            return;
        }
        if (type==TYPE_EMAIL&&TextUtils.isEmpty(binding.editEmail.getText())){
            ToastUtils.shortToast(this,"请输入邮箱地址");
            return;
        }
        String value;
        if (type==TYPE_PHONE)
            value=binding.editPhone.getText().toString();
        else
            value=binding.editEmail.getText().toString();
        // The code is sent only after this check succeeds, and it uses the same type and value.
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().registerCheckPhone(type,value), httpModel -> sendCode(type, value));
    }

    private void sendCode(int type, String to) {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().sendCode("sid="+MyApplication.getSid(),type,to), httpModel -> {
                    ToastUtils.shortToast(DetailsActivity.this,"验证码已发送");
                    dismissWindow();
                });
    }


    @Override
    public void onClick(int type, String name) {
        // The popup's type picks which field receives the chosen name. Any other type is ignored.
        switch (type){
            case TYPE_ADDRESS:
                binding.editAddress.setText(name);
                break;
            case TYPE_SEX:
                binding.editSex.setText(name);
                break;
            case TYPE_PROFESSION:
                binding.editProfession.setText(name);
                break;
        }
    }
}
