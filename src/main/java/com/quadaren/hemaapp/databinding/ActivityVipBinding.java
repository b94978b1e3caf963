/*
 * Exposes the three membership tier TextViews and the included toolbar binding of activity_vip as
 * fields, located once at construction. The layout binds no data: mDirtyFlags only records a
 * toolbar change (0x1) or a full invalidation (0x2), and executeBindings clears it and runs the
 * toolbar's pass. The constructor ends with invalidateAll, so a first pass is always requested.
 * The static inflate and bind methods are the entry points, and bind checks the root tag before
 * building.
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
 * Binds activity_vip: the three membership tiers, found by id, under the included toolbar.
 * VipActivity attaches the clicks. Bit 0x1 tracks toolbar changes and 0x2 a full invalidation.
 */
public class ActivityVipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, the toolbar include at 1, and the tier buttons at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the constructor casts; changing a slot here means changing
        // the matching cast.
        sViewsWithIds.put(R.id.silver_btn, 2);
        sViewsWithIds.put(R.id.gold_btn, 3);
        sViewsWithIds.put(R.id.masonry_btn, 4);
    }

    @NonNull
    public final TextView goldBtn;
    @NonNull
    public final TextView masonryBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView silverBtn;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable, the toolbar binding, under local id 0.
        super(bindingComponent, root, 1);
        // The size passed here must match the slot count given to IncludedLayouts above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goldBtn = (TextView) bindings[3];
        this.masonryBtn = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.silverBtn = (TextView) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child, so its changes come back through onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so any earlier toolbar bit is folded into the full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // The toolbar holds its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts: either a toolbar change or a full refresh still waiting.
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
        // There are no variables to set; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar; other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, the all-properties change, marks the toolbar dirty.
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
        // The captured flags are not read afterwards; clearing them under the lock is what
        // matters.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs its own pending bindings.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for activity_vip and attaches the view to root when
        // asked.
        return DataBindingUtil.<ActivityVipBinding>inflate(inflater, R.layout.activity_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and reaches the constructor through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root inflated from activity_vip carries this tag; any other view throws.
        if (!"layout/activity_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
