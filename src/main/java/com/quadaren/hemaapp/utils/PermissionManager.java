package com.quadaren.hemaapp.utils;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

public class PermissionManager {

    /**
     * App callback for checkResult, not a system interface.
     */
    public interface ResultListener {
        void onSuccess();

        void onFailure();
    }

    private AppCompatActivity activity;

    public PermissionManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 权限检查
     *
     * @param permissions 待检查的权限 数组
     * @param requestCode 请求码
     */
    public void checkPermission(String[] permissions, int requestCode) {
        // A request is made only when at least one permission is missing. If all are granted,
        // nothing is requested and no result callback follows.
        boolean missing = false;
        for (String permission :
                permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing = true;
                break;
            }
        }
        if (missing) {
            // The whole array is requested again, including permissions already granted.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * 权限检查的反馈
     *
     * @param requestCode  同checkPermission()中的requestCode
     * @param permissions  从onRequestPermissionsResult()方法中获得  String[] permissions
     * @param grantResults 从onRequestPermissionsResult()方法中获得  int[] grantResults
     * @param listener     并非系统的接口
     */
    public void checkResult(int requestCode, String[] permissions, int[] grantResults, ResultListener listener) {
        // One denial fails the whole batch. An empty grantResults, as for a cancelled request,
        // counts as failure.
        boolean denied = grantResults.length == 0;
        for (int grantResult :
                grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }
        if (denied) {
            listener.onFailure();
        } else {
            listener.onSuccess();
        }
    }
}
