/*
 * Bindable message entry made of final observable holders. The two ObservableInt values start at 0
 * and the four ObservableField<String> values start as null. Because the holders are final, views
 * stay bound to the same objects while callers change their contents.
 */
package com.quadaren.hemaapp.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class MessageModel {
    public final ObservableInt num = new ObservableInt();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableInt res = new ObservableInt();
}
