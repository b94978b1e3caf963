/*
 * Runs the settings screen for avatar change, order-availability state, the about page and logout.
 * header() opens a PicPopupWindow, whose album and camera callbacks pass through checkPermission
 * to takeAlbum or takeCamera. Type 0 (camera) and type 1 (album) serve as both the permission
 * request code and the activity request code. onActivityResult uploads the file at imagePath
 * through getImageId. updateImage then saves the returned id's picture URL to the server and hands
 * it back to the caller as the result. The order state is read once at start and written by four
 * SettingBtn handlers, all sharing one label table indexed 0 to 3.
 */
package com.quadaren.hemaapp.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivitySettingBinding;
import com.quadaren.hemaapp.http.HttpError;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.http.ServiceApi;
import com.quadaren.hemaapp.listener.PicPopupWindowListener;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.utils.UriUtils;
import com.quadaren.hemaapp.widget.PicPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements PicPopupWindowListener {
    /**
     * Created on the first header() call and reused after that.
     */
    private PicPopupWindow window;
    /**
     * Visibility of the state picker. It is toggled by SettingBtn.state() and hidden after a
     * successful save.
     */
    private ObservableBoolean show = new ObservableBoolean();
    /**
     * Label of the current order state shown by the layout.
     */
    private ObservableField<String> state = new ObservableField<>();
    /**
     * Local file to upload. takeCamera sets it before launching the camera, or onActivityResult
     * sets it from the picked Uri; getImageId and updateImage read it.
     */
    private String imagePath;

    // Storage and camera permissions
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("设置");
        binding.setBtn(new SettingBtn());
        show.set(false);
        binding.setShow(show);
        binding.setState(state);
        // image stays null when the caller passes no "image" extra. setImage is called either way,
        // so the error placeholder covers a missing picture.
        String image = null;
        if (getIntent() != null && getIntent().getStringExtra("image") != null) {
            image = getIntent().getStringExtra("image");
        }
        setImage(image);
        getWindow().getDecorView().post(this::getOrderState);
    }

    private void getOrderState() {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().getOrderState("sid=" + MyApplication.getSid()), httpModel -> {
                    // The server returns a numeric index, and null data counts as 0. For example,
                    // "2" selects "全职". Valid values are 0 through 3, the bounds of the label
                    // table.
                    int i = httpModel.getData() == null ? 0 : Integer.valueOf(httpModel.getData());
                    String[] text = {"时间充足", "较少时间", "全职", "关闭"};
                    state.set(text[i]);
                    dismissWindow();
                });
    }

    /**
     * The label is updated only after the server accepts the new index. The table here must stay
     * in the same order as in getOrderState. The parameter shadows the field, hence this.state.
     */
    private void saveState(int state) {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service()
                        .saveOrderState("sid=" + MyApplication.getSid(), state), httpModel -> {
                    String[] text = {"时间充足", "较少时间", "全职", "关闭"};
                    this.state.set(text[state]);
                    show.set(false);
                    ToastUtils.shortToast(this, "保存成功");
                    dismissWindow();
                });
    }

    @Override
    public void album() {
        // Album uses code 1 and camera uses code 0. The popup is dismissed whether or not the
        // picker opens.
        checkPermission(1);
        window.dismiss();
    }

    @Override
    public void camera() {
        checkPermission(0);
        window.dismiss();
    }

    // type 0: camera (storage and camera permissions), type 1: album (storage permission only)
    private void checkPermission(int type) {
        // Below Android 6.0 permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // flag becomes true when a needed permission is missing. Camera needs both entries of
            // permissions, album only the storage one.
            boolean flag = false;
            if (type == 0) {
                for (String permission : permissions) {
                    if (ActivityCompat.checkSelfPermission(this, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        flag = true;
                        break;
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(this, permissions[0])
                        != PackageManager.PERMISSION_GRANTED) {
                    flag = true;
                }
            }
            if (flag) {
                // Passing type as the request code lets onRequestPermissionsResult route back to
                // the same action.
                ActivityCompat.requestPermissions(this,
                        type == 0 ? permissions : new String[]{permissions[0]},
                        type);
            } else if (type == 0) {
                takeCamera();
            } else {
                takeAlbum();
            }
        } else {
            if (type == 0) {
                takeCamera();
            } else {
                takeAlbum();
            }
        }
    }

    private void takeAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Names the file by the current time in milliseconds under hemaPic on external storage. For
     * example, 1700000000000 gives ".../hemaPic/1700000000000.jpg". The file is created first so
     * the camera app writes into it.
     */
    private void takeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String name = System.currentTimeMillis() + ".jpg";
        imagePath = Environment.getExternalStorageDirectory().getPath()
                + "/hemaPic/"
                + name;
        File file;
        try {
            file = new File(imagePath);
            if (!file.exists()) {
                // mkdirs returns false when the directory already exists. Both results are only
                // logged.
                boolean mkdirs = file.getParentFile().mkdirs();
                boolean newFile = file.createNewFile();
                Log.i(TAG, "takeCamera: " + mkdirs + "/" + newFile);
            }
        } catch (Exception e) {
            Log.e(TAG, "takeCamera: " + e.toString());
            ToastUtils.shortToast(getApplicationContext(), "打开失败");
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this,
                    "com.quadaren.hemaapp.fileprovider",
                    file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // On success, onActivityResult uploads the file at imagePath, which this method has
        // already set.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 0 and 1 come from checkPermission. Camera needs both results granted and album
        // only the first. An empty grantResults array, as after an interrupted request, counts as
        // denial.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takeCamera();
                } else {
                    ToastUtils.shortToast(getApplicationContext(), "未允许权限");
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takeAlbum();
                } else {
                    ToastUtils.shortToast(getApplicationContext(), "未允许权限");
                }
                break;
        }
    }

    /**
     * Uploads the file at imagePath as the multipart part "image" with file name "image". The
     * returned data is the image id passed to updateImage.
     */
    private void getImageId() {
        MultipartBody.Part part = MultipartBody.Part
                .createFormData("image",
                        "image",
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                new File(imagePath)));
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance()
                        .service()
                        .getImageId("sid=" + MyApplication.getSid(), part), httpModel ->
                                updateImage(httpModel.getData()));
    }

    /**
     * Loads a path or URL as a bitmap, center-cropped, and shows it as a circular drawable. On
     * load failure it shows icon_head_portrait instead.
     */
    private void setImage(String imagePath) {
        Glide.with(this)
                .load(imagePath)
                .asBitmap()
                .centerCrop()
                .error(R.drawable.icon_head_portrait)
                .into(new BitmapImageViewTarget(binding.image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory
                                .create(getApplicationContext().getResources(), resource);
                        drawable.setCircular(true);
                        binding.image.setImageDrawable(drawable);
                    }
                });
    }

    private void updateImage(String imageId) {
        // Turns the id into a display URL. For example, id "42" gives BASE_URL +
        // "common/file/showPicture.do?id=42".
        final String imageUrl = Contract.BASE_URL + "common/file/showPicture.do?id=" + imageId;
        Log.i(TAG, "updateImage: " + imageId);
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance()
                        .service()
                        .updateImage("sid=" + MyApplication.getSid(), imageUrl), httpModel -> {
                            // "1" means the server saved the URL. The local file is shown instead
                            // of downloading the URL, and the URL is returned to the caller under
                            // the "action" extra.
                            if (httpModel.getData().equals("1")) {
                                setImage(imagePath);
                                setResult(RESULT_OK,
                                        new Intent().putExtra("action",
                                                imageUrl));
                                ToastUtils.shortToast(this, "更换成功");
                            } else {
                                ToastUtils.shortToast(this, "更换失败");
                            }
                            dismissWindow();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera result carries no path, so the upload relies on imagePath set in
            // takeCamera.
            case 0:
                if (resultCode == RESULT_OK) {
                    getImageId();
                }
                break;
            case 1:
                // A picked image must come with a Uri, which is resolved to a file path before
                // upload.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    imagePath = UriUtils.getRealPathFromUri(this, data.getData());
                    getImageId();
                }
                break;
        }
    }

    /**
     * Click handlers bound to the layout through setBtn. The inner class reads and changes the
     * activity's window, show and state.
     */
    public class SettingBtn {
        public void header() {
            if (window == null) {
                window = new PicPopupWindow(SettingActivity.this, SettingActivity.this);
            }
            window.show();
        }

        public void share() {
            ToastUtils.shortToast(getApplicationContext(), "share");
        }

        public void about() {
            startActivity(new Intent(SettingActivity.this, AboutActivity.class));
        }

        /**
         * Flips the picker between shown and hidden on each call.
         */
        public void state() {
            if (show.get()) {
                show.set(false);
            } else {
                show.set(true);
            }
        }

        /**
         * Logs out. It builds a separate Retrofit with only a scalars converter, so the response
         * is read as a raw String instead of going through the shared RetrofitManager. showWindow
         * here is undone by dismissWindow in onError or onComplete.
         */
        public void login() {
            showWindow();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Contract.BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            retrofit.create(ServiceApi.class)
                    .logout("sid=" + MyApplication.getSid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            s.request(Long.MAX_VALUE);
                        }

                        @Override
                        public void onNext(String s) {
                            Log.i(TAG, "onNext: " + s);
                            // Any response body counts as a successful logout; its text is only
                            // logged. The broadcast and RESULT_OK let other screens react before
                            // this one finishes.
                            MyApplication.isLogin = false;
                            sendBroadcast(new Intent("com.quadaren.hemaapp.state_logout"));
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(Throwable t) {
                            dismissWindow();
                            Log.e(TAG, "onError: " + t.toString());
                            ToastUtils.shortToast(getApplicationContext(), HttpError.error(t));
                        }

                        @Override
                        public void onComplete() {
                            dismissWindow();
                        }
                    });
        }

        /**
         * Each handler sends the index of its label in the shared table: 0 "时间充足", 1 "较少时间", 2
         * "全职", 3 "关闭".
         */
        public void much() {
            saveState(0);
        }

        public void little() {
            saveState(1);
        }

        public void all() {
            saveState(2);
        }

        public void close() {
            saveState(3);
        }
    }
}
