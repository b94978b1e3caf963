/*
 * Wraps an inflated activity_record view tree so callers get typed handles on the list and the
 * included toolbar. The static tables tell mapBindings which slot each view goes into, and the
 * constructor fills the fields from those slots. It then calls invalidateAll, which marks
 * everything dirty and schedules a rebind. Later toolbar changes arrive through onFieldChange and
 * set bit 1, and executeBindings clears the flags and lets the toolbar binding run its own pass.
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

/**
 * Binds activity_record: the root, the included toolbar at slot 1 and the account record list at
 * slot 2. It holds no variables. Dirty bit 1 marks a toolbar change and bit 2 a full refresh.
 */
public class ActivityRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 root, 1 toolbar, 2 recycler_record.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include named toolbar under the root goes to slot 1 and is inflated from
        // R.layout.toolbar, which is why bindings[1] is cast to ToolbarBinding below.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views outside the include get a slot only if they are listed here by id.
        sViewsWithIds.put(R.id.recycler_record, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerRecord;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, 0, for the toolbar.
        super(bindingComponent, root, 1);
        // Returns one entry per slot, indexed as in the static tables, so the casts below depend
        // on that numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched before calling this constructor.
        this.mboundView0.setTag(null);
        this.recyclerRecord = (RecyclerView) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, because it reads toolbar and requests a rebind, so every field must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a pending toolbar bit 1 is replaced by the full-refresh bit 2, and
            // executeBindings handles both the same way.
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated as well, so its own bindings run again when executeBindingsOn
        // reaches it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            // Any other local field id reports no change.
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 counts; any other toolbar property change returns false and leaves the
        // flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps a pending bit 2 in place.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing here depends on the flags; they are only cleared before the toolbar binds.
        synchronized (this) {
            // Clearing under the lock before binding means a change arriving during the pass sets
            // a bit again instead of being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_record carries this tag; any other view throws.
        if ("layout/activity_record_0".equals(view.getTag())) {
            return new ActivityRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
