/*
 * Bindable profile data made of final observable holders. Single values use ObservableField and
 * start as null; the two multi-value fields are ObservableLists that start empty. Bound views
 * update when callers set a field or edit a list in place.
 */
package com.quadaren.hemaapp.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

public class DetailsModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> profession = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> sex = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    /**
     * The list objects are final and never replaced. Fill them with add, remove or clear so that
     * views bound to these exact lists see each change.
     */
    public final ObservableList<String> skill = new ObservableArrayList<>();
    public final ObservableList<String> domain = new ObservableArrayList<>();
    public final ObservableField<String> workState = new ObservableField<>();
    public final ObservableField<String> wechat = new ObservableField<>();
    public final ObservableField<String> qq = new ObservableField<>();
}
