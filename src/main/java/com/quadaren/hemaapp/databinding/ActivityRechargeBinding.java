/*
 * Wraps an inflated recharge screen layout and hands out typed references to its root layout,
 * amount field, button and an included toolbar. The static tables tell mapBindings which view
 * lands at which array index, and the constructor casts those indexes into fields. A dirty-flag
 * word records whether a rebind is pending. Nothing in this layout is bound to data of its own, so
 * each rebind only passes control on to the toolbar binding. Instances come from the inflate or
 * bind factories, which all end in the constructor.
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

public class ActivityRechargeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view at index 0 holds one include, the toolbar layout, whose binding is stored
        // at index 1 of the mapped array.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        // The amount field and the button are found by id and placed at indexes 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recharge_money, 2);
        sViewsWithIds.put(R.id.btn_recharge, 3);
    }

    @NonNull
    public final TextView btnRecharge;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText rechargeMoney;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 marks a full rebind; starting with every bit set
     * keeps hasPendingBindings true until the first execution.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which onFieldChange treats as the toolbar at
        // local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnRecharge = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, which bind checked before calling this
        // constructor; setRootTag below then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.rechargeMoney = (EditText) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even though nothing has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The toolbar keeps its own pending state, which hasPendingBindings checks separately, so
        // it must be invalidated as well.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 counts as a toolbar change; it sets bit 0x1 and returns true so a rebind
        // follows, while any other id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during the
            // rebind sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Whatever bits were set, rebinding the toolbar is the only work done here.
        executeBindingsOn(toolbar);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides
        // whether the view is added to root.
        return (ActivityRechargeBinding)DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and then passes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a view with no tag, is rejected
        // with a RuntimeException before any field is assigned.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
