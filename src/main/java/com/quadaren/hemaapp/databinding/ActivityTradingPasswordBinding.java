/*
 * Holds typed references to the views of activity_trading_password: three EditTexts, a submit
 * TextView and the included toolbar binding. Nothing in this layout is bound to data, so the dirty
 * flags and executeBindings only pass work on to the toolbar. The constructor maps six slots,
 * registers the toolbar as a child and marks all as dirty. Toolbar changes come in through
 * onFieldChange and set bit 0x1. Instances come from the static inflate and bind methods.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binds activity_trading_password: three password inputs and the submit button, found by id,
 * under the included toolbar. Bit 0x1 tracks toolbar changes and 0x2 a full invalidation.
 */
public class ActivityTradingPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. Root slot 0 includes the toolbar layout into slot 1, which the constructor
        // casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        // Slots 2 to 5 are the views found by id; the constructor casts the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_password, 2);
        sViewsWithIds.put(R.id.edit_new_password, 3);
        sViewsWithIds.put(R.id.edit_re_new_password, 4);
        sViewsWithIds.put(R.id.trading_password_btn, 5);
    }

    @NonNull
    public final EditText editNewPassword;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText editReNewPassword;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tradingPasswordBtn;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTradingPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observables: only the toolbar, under local id 0.
        super(bindingComponent, root, 1);
        // Returns a six-entry array indexed by the slots named in the two static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editNewPassword = (EditText) bindings[3];
        // editPassword is slot 2 even though its field is declared after editNewPassword. The
        // fields follow name order, while the slots follow sViewsWithIds.
        this.editPassword = (EditText) bindings[2];
        this.editReNewPassword = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar a child, so its changes reach onFieldChange and its rebinds run from
        // executeBindings.
        setContainedBinding(this.toolbar);
        this.tradingPasswordBtn = (TextView) bindings[5];
        setRootTag(root);
        // Sets the dirty state so that a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed into the full refresh.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is ever registered here; any other id returns false
        // without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 is the all-properties change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock but never tested, because the toolbar pass below
        // runs whatever bits were set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Leaves the toolbar binding to apply its own pending bindings.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityTradingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTradingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout and, when attachToRoot is true, adds
        // the view to root.
        return DataBindingUtil.<ActivityTradingPasswordBinding>inflate(inflater, R.layout.activity_trading_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTradingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTradingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag-checked path below.
        return bind(inflater.inflate(R.layout.activity_trading_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTradingPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTradingPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_trading_password carries this tag.
        if (!"layout/activity_trading_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTradingPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
