/*
 * Binds a single String, name, to the one text view of the item_popup_sort layout. setName stores
 * the string and flags bit 0x1, invalidateAll flags bit 0x2, and both call requestRebind.
 * executeBindings then copies the stored string into the view when either bit was set. Both views
 * are found by their binding tags, so no id table is needed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

public class ItemPopupSortBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are reached through binding tags in slots 0 and 1 rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @Nullable
    private String mName;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ItemPopupSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    // The array size 2 covers the root in slot 0 and the text view in slot 1; each view's tag is
    // cleared once it is cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a name set before the next frame is shown without a further
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone requests a full rebind and lies inside the 0x3 mask tested in
                // executeBindings.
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
        // Only variable id 18 is accepted and any other id returns false. A non-String value fails
        // the cast with a ClassCastException.
        if (18 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR-ing preserves a pending invalidateAll bit, and requestRebind then schedules the
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setName call after this point sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a later setName is picked up by the next pass
        // rather than lost.
        java.lang.String name = mName;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name is passed on as null to the adapter.
            TextViewBindingAdapter.setText(this.name, name);
        }
    }
    @NonNull
    public static ItemPopupSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates item_popup_sort and builds this binding from the root
        // tag.
        return DataBindingUtil.<ItemPopupSortBinding>inflate(inflater, R.layout.item_popup_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopupSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, nothing is attached and the root's layout_ attributes are ignored;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_popup_sort, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopupSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupSortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_popup_sort carries this root tag. Any other tag,
        // including null, throws with that tag in the message.
        if (!"layout/item_popup_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopupSortBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
