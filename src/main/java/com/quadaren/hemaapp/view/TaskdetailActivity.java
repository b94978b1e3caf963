/*
 * Shows one project's details, loaded by the id passed in the starting intent, and lets the user
 * sign up for it and collect or uncollect it. getProject binds the returned model and renders its
 * HTML content, with images fetched in the background. It wires the join and collect buttons only
 * after the data arrives. Each button click creates a fresh PublishSubject, subscribes a
 * main-thread UI update to it, then passes it to sign, collect or cancelCollect, whose response
 * callbacks emit the outcome. These callbacks share model, and the collect toggle keeps its flag
 * in step with the label.
 */
package com.quadaren.hemaapp.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityTaskdetailBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.ProjectContentModel;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.OfferPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class TaskdetailActivity extends BaseActivity<ActivityTaskdetailBinding> {
    private String projectId;
    /**
     * Null until getProject's response arrives. Every handler that reads it is attached inside
     * that response callback.
     */
    private ProjectContentModel model;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_taskdetail;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v->finish());
        binding.toolbar.setTitle("任务详情");
        binding.toolbar.share.setVisibility(View.VISIBLE);
        binding.toolbar.share.setOnClickListener(v->ToastUtils.shortToast(this,"分享"));
        projectId=getIntent().getStringExtra("id");
        // The request is posted to the decor view, so it starts on a later pass of the main loop,
        // after init returns.
        getWindow().getDecorView().post(()->{
            getProject();
        });


    }

    private void getProject() {
        Log.i(TAG, "getProject: "+projectId);
        // The session id is sent as a string prefixed with "sid=". The callback takes the
        // response's data as the project model.
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getProjectContent("sid=" + MyApplication.getSid(), projectId), httpModel -> {
            model=httpModel.getData();
            binding.setModel(model);

            NetworkImageGetter imgGetter = new NetworkImageGetter();
            Spanned sp=null;
            // API 24 and up use the flag-taking fromHtml overload in compact mode, and older
            // versions use the three-argument form. Both pass the image getter, so each img source
            // starts a background download.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                sp = Html.fromHtml(model.getContent(), Html.FROM_HTML_MODE_COMPACT, imgGetter, null);
                binding.content.setText(sp);
            }else {
                binding.content.setText(Html.fromHtml(model.getContent(), imgGetter, null));
            }

            // The join handler is attached only when signed is exactly "0". With null or any other
            // value, this code gives the button no click handler.
            if (model.getSigned()!=null&&model.getSigned().equals("0")){
                binding.joinBtn.setOnClickListener(v->{
                    // The subject is subscribed before the request is made, so the result that
                    // sign emits is not missed. Only true changes the button, to the applied text
                    // and the yellow background.
                    PublishSubject<Boolean> subject=PublishSubject.create();
                    subject.observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        if (aBoolean){
                            binding.joinBtn.setText(R.string.text_project_apply_on);
                            binding.joinBtn.setBackgroundResource(R.drawable.btn_yellow_bg);
                        }
                    });
                    // Tender type "0" signs at the project's fixed price. Otherwise the user
                    // enters a price in a popup; one that is not a whole number ("", "15.5") is
                    // not sent.
                    if (model.getTender_type().equals("0")){
                        sign(projectId,model.getPrice(),subject);
                    }else{
                        OfferPopupWindow window= new OfferPopupWindow(this);
                        window.show();
                        window.setListener(v1 -> {
                            try {
                                sign(projectId,Integer.valueOf(window.getPrice()),subject);
                            } catch (NumberFormatException e) {
                                ToastUtils.shortToast(this,"请输入报价金额");
                            }
                        });
                    }
                });
            }
            // The collect button is shown only when the server sends a collected flag. "0" shows
            // the not-collected label, and any other value shows the collected one.
            if (model.getIsCollects()!=null){
                binding.toolbar.collect.setVisibility(View.VISIBLE);
                binding.toolbar.collect.setText(model.getIsCollects().equals("0")?"收藏":"已收藏");
                binding.toolbar.collect.setOnClickListener(v->{
                    PublishSubject<Boolean> subject=PublishSubject.create();
                    subject.observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        if (aBoolean){
                            binding.toolbar.collect.setText("已收藏");
                            model.setIsCollects("1");
                        }else{
                            binding.toolbar.collect.setText("收藏");
                            model.setIsCollects("0");
                        }
                    });

                    // The action is chosen from model's flag at click time, and the subject
                    // callback above updates that flag, so successive clicks alternate. With "1"
                    // the click cancels, and a false result sets the flag to "0". Otherwise it
                    // collects, and a true result sets "1".
                    if (model.getIsCollects().equals("1")){
                        cancelCollect(projectId,subject);
                    }else{
                        collect(projectId,subject);
                    }
                });
            }

            dismissWindow();
        });
    }

    private void cancelCollect(String pid,PublishSubject<Boolean> subject) {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().cancelCollect("sid=" + MyApplication.getSid(),pid), httpModel -> {
            // Only a data value of "1" counts as success. In that case false is emitted and the
            // subject completes. On failure nothing is emitted or completed, so the label stays as
            // it was.
            if (httpModel.getData().equals("1")){
                ToastUtils.shortToast(getApplicationContext(),"取消收藏成功");
                subject.onNext(false);
                subject.onComplete();
            }else{
                ToastUtils.shortToast(getApplicationContext(),"取消收藏失败");
            }
            dismissWindow();
        });
    }

    private void collect(String pid,PublishSubject<Boolean> subject) {
        // Works like cancelCollect but emits true on success. The 0 argument is passed to the
        // service unchanged.
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().collect("sid=" + MyApplication.getSid(), 0, pid), httpModel -> {
            if (httpModel.getData().equals("1")){
                ToastUtils.shortToast(getApplicationContext(),"收藏成功");
                subject.onNext(true);
                subject.onComplete();
            }else{
                ToastUtils.shortToast(getApplicationContext(),"收藏失败");
            }
            dismissWindow();
        });
    }

    /**
     * The price is sent as its decimal string, so 1500 becomes "1500". Unlike the collect calls,
     * this completes the subject on both outcomes, and it emits true only when data is "1".
     */
    private void sign(String pid,int price,PublishSubject<Boolean> subject) {

        String money=String.valueOf(price);
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().signProject("sid=" + MyApplication.getSid(), pid, money), httpModel -> {
            if (httpModel.getData().equals("1")){
                ToastUtils.shortToast(getApplicationContext(),"报名成功");
                subject.onNext(true);
            }else {
                ToastUtils.shortToast(getApplicationContext(),"报名失败");
            }
            subject.onComplete();
            dismissWindow();
        });
    }

    private final class NetworkImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // Returned empty right away so fromHtml can build the text, and the download fills it
            // later. If the load fails, the drawable stays without content.
            LevelListDrawable d = new LevelListDrawable();
            new LoadImage().execute(source, d);
            return d;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private final class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            // Parameters are positional: index 0 is the image URL, and index 1 is the placeholder
            // drawable to fill.
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            Bitmap bitmap;
            // Try-with-resources closes the stream. An IO failure yields null, and so does a
            // stream that BitmapFactory cannot decode.
            try (InputStream is = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                bitmap = null;
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                // Adds the bitmap at level 1 and sizes the bounds to the bitmap, so a 640x480
                // image gives bounds 0,0,640,480. It then selects level 1 so the bitmap shows.
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);
                // Re-set the text so the loaded image gets drawn
                CharSequence t = binding.content.getText();
                binding.content.setText(t);
            }
        }
    }
}
