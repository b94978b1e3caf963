/*
 * Wraps an inflated fragment_enterprise view tree so callers can reach its RecyclerView without
 * looking it up themselves. The static inflate overloads either hand the work to DataBindingUtil
 * or inflate the layout and pass the root to bind. bind checks the root's layout tag before
 * calling the constructor. The constructor maps the root and the list into a two-slot array,
 * clears the root's tag and ends with invalidateAll, which queues one rebind. The layout holds no
 * variables or observed fields, so mDirtyFlags only records that a pass is pending until
 * executeBindings zeroes it.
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
 * Binds fragment_enterprise. EnterpriseFragment fills recyclerEnterprise with the eight service
 * tiles itself, so this class only exposes the list.
 */
public class FragmentEnterpriseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings uses this entry to find the list by its id, since the list carries no
        // binding tag. Slot 1 must stay below the count of 2 passed in the constructor, or the
        // lookup would fall outside the bindings array.
        sViewsWithIds.put(R.id.recycler_enterprise, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerEnterprise;
    // Every bit is set until the constructor's invalidateAll replaces it with 0x1.
    private long mDirtyFlags = -1L;

    public FragmentEnterpriseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that there are no observable local fields to track.
        super(bindingComponent, root, 0);
        // Two slots: 0 the root, 1 the list from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has served its purpose once the views are mapped. setRootTag then stores
        // this binding on the root under its own key, so DataBindingUtil.getBinding can find it
        // later.
        this.mboundView0.setTag(null);
        this.recyclerEnterprise = (RecyclerView) bindings[1];
        setRootTag(root);
        // hasPendingBindings reports true from here until the first executeBindings runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: a pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEnterpriseBinding>inflate(inflater, R.layout.fragment_enterprise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached, and the layout
        // params of its root element are not applied until the caller adds it somewhere.
        return bind(inflater.inflate(R.layout.fragment_enterprise, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEnterpriseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterpriseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of fragment_enterprise, which carries this tag.
        if (!"layout/fragment_enterprise_0".equals(view.getTag())) {
            // The message shows the actual tag, which prints as null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEnterpriseBinding(bindingComponent, view);
    }
}
