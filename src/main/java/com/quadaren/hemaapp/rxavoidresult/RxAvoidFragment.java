package com.quadaren.hemaapp.rxavoidresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.subjects.PublishSubject;

/**
 * Headless fragment that starts activities for RxAvoidManager and hands each result to the subject
 * kept under its request code.
 */
public class RxAvoidFragment extends Fragment {

    private final SparseArray<PublishSubject<RxAvoidModel>> subjects = new SparseArray<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across a configuration change, so the waiting subjects survive it.
        setRetainInstance(true);
    }

    public void putPublishSubject(int requestCode, PublishSubject<RxAvoidModel> subject) {
        subjects.put(requestCode, subject);
    }

    public void startActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PublishSubject<RxAvoidModel> subject = subjects.get(requestCode);
        if (subject != null) {
            subjects.remove(requestCode);
            subject.onNext(new RxAvoidModel(resultCode == Activity.RESULT_OK, data));
            subject.onComplete();
        }
    }
}
