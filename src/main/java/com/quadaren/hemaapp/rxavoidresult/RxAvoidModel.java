/*
 * Immutable pair of a success flag and the Intent returned with one activity result.
 */
package com.quadaren.hemaapp.rxavoidresult;

import android.content.Intent;

public class RxAvoidModel {

    public final boolean flag;
    public final Intent intent;

    public RxAvoidModel(boolean flag, Intent intent) {
        this.flag = flag;
        this.intent = intent;
    }
}
