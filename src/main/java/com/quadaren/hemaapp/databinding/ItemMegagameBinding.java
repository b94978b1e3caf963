/*
 * Binds one MegagameModel to a list item made of an image and five text views, turning the model's
 * raw fields into display strings. Callers get an instance from inflate or bind, then pass a model
 * to setModel (or to setVariable with id 16). Each setter ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later copies and clears those flags under the instance lock, derives
 * every string, and writes all six views. The model itself is not observed, so changes inside it
 * appear only after setModel or invalidateAll runs again.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.ViewAdapter;
import com.quadaren.hemaapp.model.MegagameModel;
import com.quadaren.hemaapp.widget.RhomboidTextView;

public class ItemMegagameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout itemMegagameLayout;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RhomboidTextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private MegagameModel mModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 2. Bit
     * 1 means the model reference changed. Mask 3 covers both bits, so either one refreshes every
     * view; higher bits exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemMegagameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 is the root LinearLayout and 1 to 6 are the child views, read by
        // index below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemMegagameLayout = (LinearLayout) bindings[0];
        this.itemMegagameLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RhomboidTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving bit 2 alone; because every output block tests mask
            // 3, that one bit rewrites all views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted. The object is cast to MegagameModel, so a value of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (16 == variableId) {
            this.setModel((MegagameModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable MegagameModel model) {
        // The reference is stored without registering any listener on the model.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MegagameModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with updateRegistration, so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel that arrives during the rebind
            // sets fresh bits and triggers another pass, instead of being wiped out here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int signCount = 0;
        int readCount = 0;
        boolean matchStateIsOne = false;
        String rewardUnitText = null;
        String rewardDisplayText = null;
        boolean matchStateIsTwo = false;
        String titlePicture = null;
        String laterStateText = null;
        boolean rewardInUnits = false;
        String title = null;
        MegagameModel model = this.mModel;
        String readText = null;
        String rewardPlainText = null;
        int readCountForCheck = 0;
        String matchStateText = null;
        String signDeadline = null;
        String matchState = null;
        String deadlineText = null;
        int reward = 0;
        int readcount = 0;
        boolean noReads = false;
        // With a null model every value keeps its default: title and picture stay null, reward is
        // 0, both counts are 0, and matchState is null.
        if ((3L & dirtyFlags) != 0L) {
            if (model != null) {
                signCount = model.getSigncount();
                titlePicture = model.getTitlePicture();
                title = model.getTitle();
                readCountForCheck = model.getReadCount();
                signDeadline = model.getSignDeadline();
                matchState = model.getMatchState();
                reward = model.getReward();
            }

            noReads = readCountForCheck == 0;
            // The deadline is formatted even when signDeadline is null; the resource then receives
            // null as its argument.
            deadlineText = this.mboundView4.getResources().getString(R.string.text_megagame_deadline, signDeadline);
            // Rewards of 10000 and above are shown in units of 10000
            rewardInUnits = reward >= 10000;
            if ((3L & dirtyFlags) != 0L) {
                // Bit 512 makes the shown count come from getReadcount, and bit 256 makes it come
                // from getReadCount.
                if (noReads) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                // Bit 8 selects the unit-scaled text and bit 4 the full amount; only the chosen
                // string is formatted below.
                if (rewardInUnits) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // A null matchState leaves matchStateIsOne false, which routes to the later-state
            // text.
            if (matchState != null) {
                matchStateIsOne = matchState.equals("1");
            }

            if ((3L & dirtyFlags) != 0L) {
                if (matchStateIsOne) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        if ((8L & dirtyFlags) != 0L) {
            // Integer division truncates. A reward of 25000 shows 2 units and drops the 5000;
            // exactly 10000 shows 1.
            int rewardUnits = reward / 10000;
            rewardUnitText = this.mboundView5.getResources().getString(R.string.text_megagame_money_unit, Integer.valueOf(rewardUnits));
        }

        // When readCountForCheck is nonzero, getReadCount is called a second time here rather than
        // reusing the earlier value.
        if ((256L & dirtyFlags) != 0L && model != null) {
            readCount = model.getReadCount();
        }

        // Reached only when matchState is not "1". Here "2" gives the proceeded text, and anything
        // else, including null, gives the finish text.
        if ((64L & dirtyFlags) != 0L) {
            if (matchState != null) {
                matchStateIsTwo = matchState.equals("2");
            }

            if ((64L & dirtyFlags) != 0L) {
                if (matchStateIsTwo) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if (matchStateIsTwo) {
                laterStateText = this.mboundView3.getResources().getString(R.string.text_megagame_proceeded);
            } else {
                laterStateText = this.mboundView3.getResources().getString(R.string.text_megagame_finish);
            }
        }

        if ((4L & dirtyFlags) != 0L) {
            // For example, a reward of 9999 stays below the threshold and is shown as 9999.
            rewardPlainText = this.mboundView5.getResources().getString(R.string.text_megagame_money, Integer.valueOf(reward));
        }

        if ((512L & dirtyFlags) != 0L && model != null) {
            readcount = model.getReadcount();
        }

        if ((3L & dirtyFlags) != 0L) {
            if (rewardInUnits) {
                rewardDisplayText = rewardUnitText;
            } else {
                rewardDisplayText = rewardPlainText;
            }

            // Three outcomes in total: "1" gives proceed, "2" gives proceeded, and any other value
            // gives finish.
            if (matchStateIsOne) {
                matchStateText = this.mboundView3.getResources().getString(R.string.text_megagame_proceed);
            } else {
                matchStateText = laterStateText;
            }

            int shownReadCount;
            if (noReads) {
                shownReadCount = readcount;
            } else {
                shownReadCount = readCount;
            }

            // Both numbers go into one string; with a null model they are 0 and 0.
            readText = this.mboundView6.getResources().getString(R.string.text_megagame_read, Integer.valueOf(shownReadCount), Integer.valueOf(signCount));
        }

        // All six views are written together, so any change to the model rewrites the whole item.
        if ((3L & dirtyFlags) != 0L) {
            ViewAdapter.imageStr(this.mboundView1, titlePicture);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, matchStateText);
            TextViewBindingAdapter.setText(this.mboundView4, deadlineText);
            TextViewBindingAdapter.setText(this.mboundView5, rewardDisplayText);
            TextViewBindingAdapter.setText(this.mboundView6, readText);
        }

    }

    @NonNull
    public static ItemMegagameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMegagameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMegagameBinding) DataBindingUtil.inflate(inflater, R.layout.item_megagame, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMegagameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMegagameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.item_megagame, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMegagameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMegagameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_megagame layout tag; any other view, including an untagged
        // one, throws RuntimeException naming the tag it found.
        if (!"layout/item_megagame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMegagameBinding(bindingComponent, view);
        }
    }

    static {
        // No included layouts and no id-only views, so mapBindings locates views only through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
