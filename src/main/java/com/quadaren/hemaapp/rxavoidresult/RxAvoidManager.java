package com.quadaren.hemaapp.rxavoidresult;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * Singleton that launches activities through a headless RxAvoidFragment and hands each result back
 * as an Observable keyed by its own request code.
 */
public class RxAvoidManager {


    private final String TAG = RxAvoidManager.class.getSimpleName();

    /**
     * Shared by every launch and raised before each start, so the first code handed out is 1.
     * startForEasy raises it once and startForResult raises it again, so an easy launch moves it
     * by two (3 becomes 5).
     */
    private static int requestCode = 0;

    private RxAvoidFragment fragment;

    private static RxAvoidManager manager;

    /**
     * 获取单例对象
     *
     * @return RxAvoidManager
     */
    public static RxAvoidManager getInstance() {
        if (manager == null) {
            synchronized (RxAvoidManager.class) {
                if (manager == null) {
                    manager = new RxAvoidManager();
                }
            }
        }
        return manager;
    }

    /**
     * activity 中使用
     *
     * @param activity FragmentActivity
     * @return RxAvoidManager
     */
    public RxAvoidManager with(FragmentActivity activity) {
        // Keeps the held fragment unless none exists yet or it has lost its activity. Otherwise it
        // finds one, or adds one, on this activity's manager.
        if (fragment == null || fragment.getActivity() == null) {
            fragment = getFragment(activity.getSupportFragmentManager());
        }
        return manager;
    }

    /**
     * fragment 中使用
     *
     * @param fragment Fragment
     * @return RxAvoidManager
     */
    public RxAvoidManager with(Fragment fragment) {
        // A held helper on another activity would take this fragment's results, so a new one is
        // found or added then too; it goes on the child fragment manager.
        if (this.fragment == null || this.fragment.getActivity() != fragment.getActivity()) {
            this.fragment = getFragment(fragment.getChildFragmentManager());
        }
        return manager;
    }

    private RxAvoidFragment getFragment(FragmentManager manager) {
        // Looked up by tag, so each FragmentManager holds at most one helper fragment.
        RxAvoidFragment fragment = (RxAvoidFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxAvoidFragment();
            // commitNow attaches the fragment at once, so startActivity can run on it in the same
            // call.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * 简单跳转，只返回成功标识
     *
     * @param clazz 要跳转的activity
     * @return 成功标识
     */
    public Observable<Boolean> startForEasy(Class<?> clazz) {
        return startForEasy(new Intent(fragment.getActivity(), clazz));
    }

    /**
     * 简单跳转，只返回成功标识
     *
     * @param intent 要跳转的intent
     * @return 成功标识
     */
    public Observable<Boolean> startForEasy(Intent intent) {
        requestCode++;
        return Observable.just(new Object())
                .compose(tranEasy(intent));
    }

    /**
     * 跳转activity，并获取返回值
     *
     * @param clazz 为startActivityForResult ；
     * @return flag 成功标识，intent 数据
     */
    public Observable<RxAvoidModel> startForResult(Class<?> clazz) {
        return startForResult(new Intent(fragment.getActivity(), clazz));
    }

    /**
     * 跳转activity，并获取返回值
     *
     * @param intent 为startActivityForResult ；
     * @return flag 成功标识，intent 数据
     */
    public Observable<RxAvoidModel> startForResult(Intent intent) {
        requestCode++;
        // The subject is registered under the code before the activity starts, so the returning
        // result can find its subscriber.
        PublishSubject<RxAvoidModel> subject = PublishSubject.create();
        fragment.putPublishSubject(requestCode, subject);
        fragment.startActivity(intent, requestCode);
        return subject;
    }

    private <T> ObservableTransformer<T, Boolean> tranEasy(Intent intent) {
        // The upstream value only triggers the chain. The result is cut down to its flag and the
        // returned intent is dropped.
        return upstream -> startForResult(intent)
                .flatMap(new Function<RxAvoidModel, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(RxAvoidModel rxAvoidModel) throws Exception {
                        return Observable.just(rxAvoidModel.flag);
                    }
                });
    }
}
