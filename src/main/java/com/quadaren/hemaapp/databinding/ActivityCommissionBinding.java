/*
 * Binds the activity_commission layout by pulling its root LinearLayout, a tab strip, a pager and
 * an included toolbar binding out of an inflated view tree. Every static inflate and bind factory
 * ends in the constructor, which needs the root view to carry the tag that bind checks. The class
 * declares no variables of its own, so its one dirty-flag word only triggers rebinding of the
 * included toolbar. The constructor calls invalidateAll, so the first executeBindings pass always
 * runs; later passes follow onChangeToolbar setting bit 1.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;

public class ActivityCommissionBinding extends ViewDataBinding {
    /**
     * Declares that slot 1 of the bindings array holds the toolbar include, which sits inside the
     * root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 and 3 so that mapBindings can find the tab strip and the pager by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a toolbar change and bit 2 is the invalidate-all bit; starting at -1 sets every
     * bit until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ViewPager commissionPager;
    @NonNull
    public final TabLayout commissionTab;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;

    static {
        // Size 4 covers slots 0 to 3: root, toolbar, tab and pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commission_tab, 2);
        sViewsWithIds.put(R.id.commission_pager, 3);
    }

    public ActivityCommissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one local field id, 0, which onFieldChange sends to the
        // toolbar.
        super(bindingComponent, root, 1);
        // Walks the view tree and fills a 4-entry array, indexed by the slot numbers declared in
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commissionPager = (ViewPager) bindings[3];
        this.commissionTab = (TabLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding, so its changes come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The toolbar keeps its own flags, so it is invalidated as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while this binding's flags are non-zero or while the toolbar still
            // has pending bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other property id returns false and causes
        // no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock, so a change that arrives during the pass sets
            // them again and triggers a new rebind.
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for
        // R.layout.activity_commission.
        return (ActivityCommissionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_commission, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_commission, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_commission_0" is accepted; any other tag, null
        // included, throws.
        if ("layout/activity_commission_0".equals(view.getTag())) {
            return new ActivityCommissionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
