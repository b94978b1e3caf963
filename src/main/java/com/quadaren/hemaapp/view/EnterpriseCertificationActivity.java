/*
 * Runs the company verification screen. On start it asks the server whether a company record
 * exists, then loads the address list, and only then binds the view model to the layout. A new
 * record (state 2) is sent in two steps: the licence picture is uploaded first, then the form
 * fields are sent with the returned picture id. An existing record can only have its contact
 * fields updated, after the toolbar update button unlocks them. A picture is chosen through the
 * picture popup, a permission check and then the camera or the gallery, whose result sets
 * imagePath for check() and submit().
 */
package com.quadaren.hemaapp.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityEnterpriseCertificationBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.listener.PicPopupWindowListener;
import com.quadaren.hemaapp.listener.PopupWindowListener;
import com.quadaren.hemaapp.model.AddressModel;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.utils.UriUtils;
import com.quadaren.hemaapp.viewmodel.EnterpriseCertificationViewModel;
import com.quadaren.hemaapp.widget.PicPopupWindow;
import com.quadaren.hemaapp.widget.SelectPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 企业认证页面
 */

public class EnterpriseCertificationActivity extends BaseActivity<ActivityEnterpriseCertificationBinding>
        implements PopupWindowListener, PicPopupWindowListener {

    /**
     * Address names filled in by getAddress. The select popup is given this same list, so it shows
     * whatever has arrived by the time it opens.
     */
    private List<String> address;
    private SelectPopupWindow window;
    /**
     * Null until checkVerify gets its reply. State 2 marks a company with no stored record; any
     * other state means one already exists.
     */
    private EnterpriseCertificationViewModel model;

    /**
     * Created on the first tap on the picture and reused after that.
     */
    private PicPopupWindow picWindow;
    /**
     * Path or stored image value that check() requires and submit() uploads; null means no licence
     * picture yet.
     */
    private String imagePath;
    /**
     * The file the camera is asked to write; it becomes imagePath once the camera reports a picture.
     */
    private String cameraPath;
    /**
     * The camera requests both entries and the gallery requests only the first, so index 0 must
     * stay the storage permission.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    /**
     * Wires the listeners, then queues checkVerify on the decor view so it runs after init returns
     * rather than inside it.
     */
    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("企业认证");

        window = new SelectPopupWindow(this, this);

        address = new ArrayList<>();

        // The value 153 and the current text go to the popup unchanged; the chosen entry comes
        // back through onClick.
        binding.textAddress.setOnClickListener(v ->
                window.show(true, address, 153, binding.textAddress.getText().toString()));

        binding.btn.setOnClickListener(v -> submit());

        binding.imageContent.setOnClickListener(v -> {
            if (picWindow == null) {
                picWindow = new PicPopupWindow(this, this);
            }
            picWindow.show();
        });

        getWindow().getDecorView().post(this::checkVerify);
    }

    // 获取地址信息
    private void getAddress() {
        // Called only from checkVerify, which has already set model before this reply can arrive.
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getAddress(),
                httpModel -> {
                    // Each address key is appended to the list that the select popup also holds.
                    for (AddressModel ad : httpModel.getData()) {
                        address.add(ad.getK());
                    }
                    // For a new form the first address becomes the default before the model is
                    // bound, so the view shows it on first display; a stored company keeps its own.
                    if (model.getState() == 2) model.setAddress(address.get(0));
                    binding.setModel(model);
                    dismissWindow();
                });
    }

    // 上传图片
    private void submit() {

        // check() returns true when something is missing, so only a form that passes every check
        // gets past this line.
        if (!check()) {

            // An existing record sends only the four contact fields; the picture, name, code and
            // address are not sent again.
            if (model.getState() != 2) { // 更新信息

                updateInfo();

            } else { // 提交认证

                // imagePath is not null here, because check() stops on a null path.
                File img = new File(imagePath);
                MultipartBody.Part image = MultipartBody.Part.createFormData(
                        "image", img.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), img));

                // The upload client gets an interceptor that adds the sid cookie as a header and
                // rebuilds the request with the same method and body. The picture id returned in
                // data then goes to submitData.
                HttpHelper.getInstance().with(this).subscribe(
                        RetrofitManager.getInstance().addInterceptor(chain -> {
                            Request request = chain.request();
                            Request uploadRequest = request.newBuilder()
                                    .header("Cookie", "sid=" + MyApplication.getSid())
                                    .method(request.method(), request.body())
                                    .build();
                            return chain.proceed(uploadRequest);
                        }).service().upload(image), httpModel -> {
                            String data = httpModel.getData();
                            submitData(data);
                        });
            }
        }
    }

    // 更新数据
    private void updateInfo() {
        HttpHelper.getInstance().with(this).subscribe(
                RetrofitManager.getInstance().service().updateCompatyInfo("sid=" + MyApplication.getSid(),
                        binding.editLinkman.getText().toString(),
                        binding.editPhone.getText().toString(),
                        binding.editQq.getText().toString(),
                        binding.editWechat.getText().toString()),
                httpModel -> {
                    // A true reply locks the fields and the button again, undoing what the toolbar
                    // update button unlocked.
                    if (httpModel.getData()) {
                        ToastUtils.shortToast(getApplicationContext(), "修改成功");
                        binding.btn.setText("已认证");
                        binding.btn.setBackgroundResource(R.drawable.btn_gray_bg);
                        binding.btn.setEnabled(false);
                        binding.editQq.setEnabled(false);
                        binding.editWechat.setEnabled(false);
                        binding.editLinkman.setEnabled(false);
                        binding.editPhone.setEnabled(false);
                        binding.protocol.setEnabled(false);

                    } else {
                        ToastUtils.shortToast(getApplicationContext(), "修改失败");
                    }
                    // Runs after both the success and the failure branch.
                    dismissWindow();
                });
    }

    // 检查信息
    private boolean check() {

        // Stops at the first missing item, in this order: picture, name, code, contact, phone,
        // agreement. Each stop shows one toast and returns true; false means every item passed. QQ
        // and WeChat are optional.
        if (imagePath == null) {
            ToastUtils.shortToast(getApplicationContext(), "请添加营业执照");
            return true;
        } else if (TextUtils.isEmpty(binding.editName.getText())) {
            ToastUtils.shortToast(getApplicationContext(), "请输入企业名字");
            return true;
        } else if (TextUtils.isEmpty(binding.editOrganizationId.getText())) {
            ToastUtils.shortToast(getApplicationContext(), "请输入机构代码");
            return true;
        } else if (TextUtils.isEmpty(binding.editLinkman.getText())) {
            ToastUtils.shortToast(getApplicationContext(), "请联系人");
            return true;
        } else if (TextUtils.isEmpty(binding.editPhone.getText())) {
            ToastUtils.shortToast(getApplicationContext(), "请手机号");
            return true;
        } else if (!binding.protocol.isChecked()) {
            ToastUtils.shortToast(getApplicationContext(), "请同意Acme用户服务协议");
            return true;
        }

        return false;
    }

    private void submitData(String data) {

        // The id from the upload becomes a picture URL; for example, id 42 gives BASE_URL followed
        // by common/file/showPicture.do?id=42.
        String image = Contract.BASE_URL + "common/file/showPicture.do?id=" + data;

        // key[i] pairs with value[i], so both arrays must keep the same order and a length of
        // eight.
        String[] key = new String[]{
                "address", "mobile", "business_license_image",
                "contact", "name", "organize_code", "qqno", "wechatno"};
        String[] value = new String[8];
        value[0] = binding.textAddress.getText().toString();
        value[1] = binding.editPhone.getText().toString();
        value[2] = image;
        value[3] = binding.editLinkman.getText().toString();
        value[4] = binding.editName.getText().toString();
        value[5] = binding.editOrganizationId.getText().toString();
        // An empty QQ or WeChat field is sent as an empty string, so every key still gets its
        // part.
        value[6] = TextUtils.isEmpty(binding.editQq.getText())
                ? "" : binding.editQq.getText().toString();
        value[7] = TextUtils.isEmpty(binding.editWechat.getText())
                ? "" : binding.editWechat.getText().toString();

        List<MultipartBody.Part> list = new ArrayList<>();
        // Each pair becomes a plain multipart form field with no file attached.
        for (int i = 0; i < key.length; i++) {
            MultipartBody.Part part = MultipartBody.Part.createFormData(key[i], value[i]);
            list.add(part);
        }

        // Only the server message is logged; the screen state is left unchanged here.
        HttpHelper.getInstance().with(this).subscribe(
                RetrofitManager.getInstance().service().upload(list, "sid=" + MyApplication.getSid()),
                httpModel -> {
                    dismissWindow();
                    Log.i(TAG, "submitData: " + httpModel.getMessage());
                });
    }

    // 检查验证
    private void checkVerify() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().getCompanyInfo("sid=" + MyApplication.getSid()),
                httpModel -> {

                    // Null data means no company is stored, so a fresh model in state 2 is used
                    // and submit() will take the full certification path.
                    if (httpModel.getData() == null) {
                        model = new EnterpriseCertificationViewModel();
                        model.setState(2);
                    } else {
                        // 已经提交过
                        model = httpModel.getData();
                        binding.protocol.setChecked(true);
                        binding.toolbar.update.setVisibility(View.VISIBLE);
                        // Only the contact fields, the agreement box and the button are enabled
                        // here, and the button becomes a save button.
                        binding.toolbar.update.setOnClickListener(v -> {
                            binding.btn.setText("保存");
                            binding.btn.setBackgroundResource(R.drawable.btn_green_bg);
                            binding.btn.setEnabled(true);
                            binding.editQq.setEnabled(true);
                            binding.editWechat.setEnabled(true);
                            binding.editLinkman.setEnabled(true);
                            binding.editPhone.setEnabled(true);
                            binding.protocol.setEnabled(true);
                        });

                        // Putting the stored licence value into imagePath lets check() pass
                        // without a new picture.
                        imagePath = model.getBusiness_license_image();
                    }
                    // Both branches end here, and the model is bound only once the addresses
                    // arrive.
                    getAddress();
                });
    }

    // 检查权限
    private void checkPermission(int type) {

        // Type 0 means camera and needs both permissions; type 1 means gallery and needs only
        // storage. The type doubles as the request code, so onRequestPermissionsResult can resume
        // the same action. Below API 23 the action starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean needRequest = false;
            if (type == 0) {
                for (String per : permissions) {
                    if (ActivityCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                        needRequest = true;
                        break;
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    needRequest = true;
                }
            }

            if (needRequest) {
                ActivityCompat.requestPermissions(this, (type == 0) ? permissions : new String[]{permissions[0]}, type);
            } else {
                if (type == 0) {
                    takeCamera();
                } else {
                    takeAlbum();
                }
            }
        } else {
            if (type == 0) {
                takeCamera();
            } else {
                takeAlbum();
            }
        }
    }

    // 打开相册
    private void takeAlbum() {
        // Request code 1 sends the picked image to case 1 of onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1);
    }

    // 打开相机
    private void takeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The current time in milliseconds names the file, so each shot gets its own file.
        String name = System.currentTimeMillis() + ".jpg";
        // cameraPath is set before the camera opens, because the camera result is read from this
        // path.
        cameraPath = Environment.getExternalStorageDirectory().getPath() + "/hemaPic/" + name;

        File file;
        try {
            file = new File(cameraPath);
            // The hemaPic folder and an empty file are created first; any exception shows a toast
            // and the camera is not opened.
            if (!file.exists()) {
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
        // From API 24 a file URI cannot be handed to another app, so a FileProvider content URI is
        // used. Its authority must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.quadaren.hemaapp.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 0 sends the result to case 0 of onActivityResult.
        startActivityForResult(intent, 0);
    }

    /**
     * Only the text view changes; submitData later reads the address back from it.
     */
    @Override
    public void onClick(int type, String name) {
        binding.textAddress.setText(name);
    }

    @Override
    public void album() {
        // The popup closes right after the permission check, whatever the outcome.
        checkPermission(1);
        picWindow.dismiss();
    }

    @Override
    public void camera() {
        checkPermission(0);
        picWindow.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera needs both grants, in the order of the permissions field, and the gallery
        // needs one. An empty result array counts as a refusal.
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takeCamera();
                } else {
                    ToastUtils.shortToast(getApplicationContext(), "未允许权限");
                }
                break;
            }

            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takeAlbum();
                } else {
                    ToastUtils.shortToast(getApplicationContext(), "未允许权限");
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera writes to cameraPath, so the picture is loaded from there rather than from
            // data. A cancelled camera leaves imagePath as it was.
            case 0: {
                if (resultCode != RESULT_OK) break;
                imagePath = cameraPath;
                // Shows the picture centre-cropped with 30-pixel rounded corners.
                Glide.with(this)
                        .load(imagePath)
                        .asBitmap()
                        .centerCrop()
                        .into(new BitmapImageViewTarget(binding.imageContent) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable drawable
                                        = RoundedBitmapDrawableFactory.create(
                                        getApplicationContext().getResources(), resource);
                                drawable.setCornerRadius(30);
                                binding.imageContent.setImageDrawable(drawable);
                            }
                        });
                break;
            }
            case 1: {
                // UriUtils turns the gallery URI into a file path. A cancelled pick or a missing
                // URI leaves imagePath as it was.
                if (resultCode == RESULT_OK && data.getData() != null) {

                    imagePath = UriUtils.getRealPathFromUri(this, data.getData());
                    // Same rounded display as the camera case, but without the centre crop.
                    Glide.with(this).load(imagePath).asBitmap().into(
                            new BitmapImageViewTarget(binding.imageContent) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable drawable
                                            = RoundedBitmapDrawableFactory.create(
                                            getApplicationContext().getResources(), resource);
                                    drawable.setCornerRadius(30);
                                    binding.imageContent.setImageDrawable(drawable);
                                }
                            });
                }
                break;
            }
        }
    }
}
