package com.quadaren.hemaapp.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every fragment: binds getLayoutId(), calls init() on each new view and start() the first
 * time that view is shown, whether as a ViewPager page or as a tab that MainActivity shows after
 * hiding it. The login and logout broadcasts reach loginState() and logoutState().
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    private static final String STATE_LOGIN = "com.quadaren.hemaapp.state_login";
    private static final String STATE_LOGOUT = "com.quadaren.hemaapp.state_logout";

    protected final String TAG = getClass().getSimpleName();
    protected B binding;
    /**
     * True until start() has run once for this fragment.
     */
    protected boolean first = true;
    /**
     * True while the view has been created and start() has not yet run for it.
     */
    protected boolean isCreate;
    /**
     * A reload owed the next time the fragment is shown.
     */
    protected boolean refresh;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (STATE_LOGIN.equals(intent.getAction())) {
                loginState();
            } else {
                logoutState();
            }
        }
    };

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void start();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        init();
        isCreate = true;
        IntentFilter filter = new IntentFilter(STATE_LOGIN);
        filter.addAction(STATE_LOGOUT);
        requireContext().registerReceiver(stateReceiver, filter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A page set visible before its view existed, or a tab added unhidden, starts here.
        if (getUserVisibleHint() && !isHidden()) {
            shown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            shown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            shown();
        }
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(stateReceiver);
        super.onDestroyView();
    }

    private void shown() {
        if (isCreate) {
            isCreate = false;
            first = false;
            start();
        } else if (refresh && !first) {
            refresh();
        }
    }

    /**
     * Pays the owed reload; overrides call super and then load.
     */
    protected void refresh() {
        refresh = false;
    }

    protected void loginState() {
    }

    protected void logoutState() {
    }

    protected int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
