package com.quadaren.hemaapp.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * One tile of the enterprise service and store grids: an icon resource, a title and an optional
 * message. message stays null where the tile shows none.
 */
public class EnterpriseModel {
    public final ObservableInt image = new ObservableInt();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
}
