/*
 * Bindable entry of seven final observable holders. The two text fields and the path start as
 * null, the ints start at 0, and the collect flag starts false. Bound views update through each
 * holder's set method.
 */
package com.quadaren.hemaapp.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class TalentsModel {
    public final ObservableField<String> imagePath = new ObservableField<>();
    public final ObservableInt imageId = new ObservableInt();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> domain = new ObservableField<>();
    public final ObservableInt accomplish = new ObservableInt();
    public final ObservableInt feedback = new ObservableInt();
    public final ObservableBoolean collect = new ObservableBoolean();
}
