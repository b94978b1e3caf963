/*
 * Bindable record of eight final ObservableField<String> holders, each holding null until set, and
 * declared Serializable so an instance can go where a Serializable is required.
 */
package com.quadaren.hemaapp.model;

import android.databinding.ObservableField;

import java.io.Serializable;

public class ExperienceModel implements Serializable {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> projectType = new ObservableField<>();
    public final ObservableField<String> startTime = new ObservableField<>();
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> describe = new ObservableField<>();
    public final ObservableField<String> responsibility = new ObservableField<>();
    public final ObservableField<String> link = new ObservableField<>();

}
