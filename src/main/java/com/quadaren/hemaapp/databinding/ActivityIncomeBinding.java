/*
 * Binds the income layout: a root LinearLayout, a RecyclerView exposed as recyclerIncome, and an
 * included toolbar. The class has no variables, so the only state is mDirtyFlags: bit 1 for
 * toolbar changes reported through onFieldChange and bit 2 for a full refresh. Each bind pass
 * clears those flags and hands the work on to the toolbar binding.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;

public class ActivityIncomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerIncome;
    @Nullable
    public final ToolbarBinding toolbar;

    public ActivityIncomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, used for the included toolbar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Three entries: index 0 is the root, 1 the toolbar include and 2 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerIncome = (RecyclerView) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIncomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_income, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_income, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, is rejected with a RuntimeException.
        if ("layout/activity_income_0".equals(view.getTag())) {
            return new ActivityIncomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; the toolbar is invalidated as well so it rebinds too.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar keeps this binding pending even when its own flags
        // are zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar (fieldId 0) sets bit 1; other field ids return false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        // No view of this layout depends on the flags, so clearing them is all that is needed
        // before the toolbar runs.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.toolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar is included at index 1 of the three-entry array, inside the root at index 0.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to bindings index 2.
        sViewsWithIds.put(R.id.recycler_income, 2);
    }
}
