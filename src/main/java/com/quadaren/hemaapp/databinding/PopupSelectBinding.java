/*
 * Binds one observable value, flag, to popup_select: while flag reads true the button row
 * btnLayout is GONE, otherwise it is VISIBLE. setFlag registers a listener on the
 * ObservableBoolean, so later calls to its set mark the binding dirty through onFieldChange and
 * onChangeFlag without another setFlag. executeBindings reads the current value and sets the row's
 * visibility. The recycler and the two buttons are only exposed as fields.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binds popup_select. flag is true in single-choice mode, where a tap on a row reports at once, so
 * the cancel/OK row is hidden; in multi-choice mode it shows.
 */
public class PopupSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // btnLayout is tagged (slot 1) because its visibility is bound; the rest are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_select, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final TextView btnOk;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerSelect;
    /**
     * Null until setFlag runs. A null flag counts as false, so the button row shows.
     */
    @Nullable
    private ObservableBoolean mFlag;
    /**
     * Bits: 0x1 flag, 0x2 full rebind; 0x4 and 0x8 record which branch of flag was taken.
     */
    private long mDirtyFlags = -1L;

    public PopupSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: flag.
        super(bindingComponent, root, 1);
        // Five slots: root 0, btnLayout 1 by tag, recycler 2, cancel 3 and ok 4 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[3];
        this.btnLayout = (LinearLayout) bindings[1];
        // btnLayout's binding tag is cleared after mapping, as is the root's below.
        this.btnLayout.setTag(null);
        this.btnOk = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerSelect = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it passes the 0x3 mask in executeBindings just
                // as the flag bit does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is BR.flag.
        if (9 == variableId) {
            // A value of another type throws ClassCastException.
            setFlag((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlag(@Nullable ObservableBoolean Flag) {
        // Moves the listener from the previous ObservableBoolean, if any, to the new one under
        // local field id 0; passing null just drops it.
        updateRegistration(0, Flag);
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on the binding itself; the view update follows from the
        // rebind request.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, registered by setFlag.
                return onChangeFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        // An ObservableBoolean reports a set through field id 0, so each change of its value lands
        // here and sets the flag bit. Returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean flag = mFlag;
        boolean flagGet = false;
        int flagViewGONEViewVISIBLE = 0;

        // Either the flag bit or the full-rebind bit triggers a fresh read of the value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (flag != null) {
                    // read flag.get()
                    flagGet = flag.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(flagGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read flag.get() ? View.GONE : View.VISIBLE
                flagViewGONEViewVISIBLE = ((flagGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: flag.set(true) makes onChangeFlag set 0x1, and the pass reads true, picks
            // GONE and hides the row. A later flag.set(false) gives VISIBLE.
            this.btnLayout.setVisibility(flagViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns this binding for popup_select, added to root when attachToRoot
        // is true.
        return DataBindingUtil.<PopupSelectBinding>inflate(inflater, R.layout.popup_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the view is unattached and its root layout_ attributes are
        // ignored.
        return bind(inflater.inflate(R.layout.popup_select, null, false), bindingComponent);
    }
    @NonNull
    public static PopupSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only popup_select's root carries this tag; any other view throws before slots are
        // mapped.
        if (!"layout/popup_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): null
        flag 2 (0x4L): flag.get() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): flag.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
