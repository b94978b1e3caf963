package com.quadaren.hemaapp.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.widget.LoadPopupWindow;

/**
 * Base of every screen: binds getLayoutId() as the content view, then calls init(). Also holds the
 * loading window that every request shows and hides.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set at construction, so it can be read before onCreate.
     */
    protected final String TAG = getClass().getSimpleName();
    protected B binding;
    private LoadPopupWindow loadWindow;
    private final Runnable showLoad = () -> loadWindow.show();

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
    }

    public void showWindow() {
        if (loadWindow == null) {
            loadWindow = new LoadPopupWindow(this);
        }
        // The popup needs the window's token, which exists only once the window is attached;
        // requests started from init() come earlier, so their show waits until then.
        View decor = getWindow().getDecorView();
        if (decor.getWindowToken() != null) {
            loadWindow.show();
        } else {
            decor.post(showLoad);
        }
    }

    public void dismissWindow() {
        getWindow().getDecorView().removeCallbacks(showLoad);
        if (loadWindow != null) {
            loadWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissWindow();
        super.onDestroy();
    }

    /**
     * 设置沉浸: the content is laid out under the status bar. With true the bar is transparent over
     * the content, with false it is filled with the app's green.
     */
    protected void setActionBar(boolean transparent) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(this, R.color.colorGreen));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before Lollipop the bar can only be made translucent, whatever the tab.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    /**
     * Hides from and shows to, adding to first if it is not added yet. Returns to, the fragment now
     * shown.
     */
    protected Fragment switchFragment(int containerId, Fragment from, Fragment to) {
        if (from != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(from);
            if (to.isAdded()) {
                transaction.show(to);
            } else {
                transaction.add(containerId, to);
            }
            transaction.commit();
        }
        return to;
    }
}
