/*
 * Bindable project record made of final observable holders. Text values use
 * ObservableField<String> and start as null, numeric values use ObservableInt and start at 0, and
 * the one flag uses ObservableBoolean and starts false. Callers change values through each
 * holder's set method so bound views refresh.
 */
package com.quadaren.hemaapp.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

public class ProjectModel {
    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableInt state = new ObservableInt();
    /**
     * Holds whole numbers only. A fractional amount must be truncated or rounded by whoever sets
     * it.
     */
    public final ObservableInt money = new ObservableInt();
    public final ObservableField<String> deadline = new ObservableField<>();
    public final ObservableField<String> period = new ObservableField<>();
    public final ObservableInt read = new ObservableInt();
    public final ObservableInt apply = new ObservableInt();
    public final ObservableField<String> publishTime = new ObservableField<>();
    public final ObservableField<String> target = new ObservableField<>();
    public final ObservableField<String> requirements = new ObservableField<>();
    public final ObservableField<String> need = new ObservableField<>();
    public final ObservableField<String> accessory = new ObservableField<>();
    public final ObservableField<String> invoice = new ObservableField<>();
    /**
     * Starts false until set; nothing here links it to taskState.
     */
    public final ObservableBoolean isTask = new ObservableBoolean();
    public final ObservableField<String> taskState = new ObservableField<>();
}
