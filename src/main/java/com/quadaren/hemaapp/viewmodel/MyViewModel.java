/*
 * Holds observable fields that data-binding layouts watch, so setting any of the five fields
 * updates the views bound to it.
 */
package com.quadaren.hemaapp.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class MyViewModel {

    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableInt vip = new ObservableInt();

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> job = new ObservableField<>();

    public final ObservableInt role = new ObservableInt();
}
