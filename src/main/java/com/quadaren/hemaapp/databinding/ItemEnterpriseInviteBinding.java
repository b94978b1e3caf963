/*
 * Exposes the name text of one item_enterprise_invite row for the caller to fill, with no layout
 * variables. The constructor finds the text by id, clears only the root's tag and schedules a
 * rebind that, in executeBindings, just resets the pending flag. bind and the inflate overloads
 * all build instances through the root tag check.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binding for one enterprise invite row. EnterpriseInviteFragment sets the name text itself.
 */
public class ItemEnterpriseInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the name view in slot 1 of the bindings array; the constructor's cast of index 1
        // depends on this.
        sViewsWithIds.put(R.id.name, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    /**
     * Starts with every bit set, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemEnterpriseInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the name text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name view keeps its tag; only the root's tag is cleared above.
        this.name = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag 0x1 stands for the whole rebind, since no variable has its own bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only resets the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEnterpriseInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnterpriseInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_enterprise_invite under the given parent; attachToRoot decides whether it
        // is added to it.
        return (ItemEnterpriseInviteBinding) DataBindingUtil.inflate(inflater, R.layout.item_enterprise_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEnterpriseInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnterpriseInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_enterprise_invite, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEnterpriseInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnterpriseInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of item_enterprise_invite, with a
        // RuntimeException.
        if (!"layout/item_enterprise_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnterpriseInviteBinding(bindingComponent, view);
    }
}
