/*
 * Wraps an inflated item_select layout. The constructor sorts its views into slots, keeps the root
 * linear layout, and exposes the radio button, check box and text view as public fields. The
 * static inflate methods inflate the layout and reach the constructor either directly through bind
 * or through DataBindingUtil. bind refuses any view whose tag is not this layout's root tag. No
 * variables are declared, so a bind pass only clears the dirty flag and leaves all view content to
 * the code holding the binding.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binds one item_select row: a radio button for single choice, a check box for multiple choice and
 * the text. SelectPopupWindow decides which of the two buttons shows.
 */
public class ItemSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns: radio 1, box 2,
        // text 3. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_radio, 1);
        sViewsWithIds.put(R.id.select_box, 2);
        sViewsWithIds.put(R.id.select_text, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox selectBox;
    @NonNull
    public final RadioButton selectRadio;
    @NonNull
    public final TextView selectText;
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation. invalidateAll in the
     * constructor narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is one slot for the root plus the three id-mapped views. An id not found in the
        // layout leaves its slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapped, the root's layout tag is no longer needed here, so it is cleared.
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.selectBox = (CheckBox) bindings[2];
        this.selectRadio = (RadioButton) bindings[1];
        this.selectText = (TextView) bindings[3];
        setRootTag(root);
        // Sets the one dirty bit and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock ends the pending state. No view is
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding from the layout id, so it is the item_select id
        // passed here that yields this class.
        return DataBindingUtil.<ItemSelectBinding>inflate(inflater, R.layout.item_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent drops the root element's layout_ attributes and leaves the
        // view unattached.
        return bind(inflater.inflate(R.layout.item_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Both bind overloads and the parentless inflate end here. A view from another layout, or
        // a child view, throws.
        if (!"layout/item_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
