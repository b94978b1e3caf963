/*
 * Wraps an inflated activity_store view tree and carries a title string down to the included
 * toolbar. Callers set the title through setTitle or through setVariable with id 30, which stores
 * it, raises bit 2 and requests a rebind. executeBindings copies the stored title into the toolbar
 * binding whenever bit 2 or the full-rebind bit 4 is set, then lets the toolbar run its own pass.
 * Toolbar changes seen through onFieldChange raise only bit 1, and that bit alone does not resend
 * the title.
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
 * Binding for the store screen: root, included toolbar and the app grid, with one String variable,
 * the title, which is passed on to the toolbar.
 */
public class ActivityStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * Stays null until setTitle runs. The first pass after construction has flags 4, and 4 & 6 =
     * 4, so it still calls toolbar.setTitle(null).
     */
    @Nullable
    private String mTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerStore;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: 0 is the root, 1 the toolbar include and 2 the grid, which is mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_store, 2);
    }

    public ActivityStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array is indexed by the slot numbers from the static block: root 0, toolbar 1, grid
        // 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerStore = (RecyclerView) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Links the toolbar binding to this one, which is why the toolbar's state is folded into
        // hasPendingBindings and executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 1 toolbar changed, 2 title changed, 4 rebind everything.
            this.mDirtyFlags = 4;
        }
        // Marks the toolbar dirty too, so both bindings redo their work on the next pass.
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
        // Id 30 is title.
        if (30 == variableId) {
            setTitle((String) variable);
        } else {
            // An unknown id leaves the title untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Stored before the flag is raised, so the pass that requestRebind schedules reads the new
        // value.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells listeners on this binding that property 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone gives 1 & 6 = 0, so the title is not resent; only executeBindingsOn runs
            // for the toolbar.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so one pass uses a single title value.
        String title = this.mTitle;
        // Mask 6 is title plus all; the toolbar shows whatever title this binding holds.
        if ((dirtyFlags & 6) != 0) {
            // After setTitle("Apps") the flags are 2, and 2 & 6 = 2, so the toolbar receives
            // "Apps".
            this.toolbar.setTitle(title);
        }
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root, attaching it only if attachToRoot is true, and returns
        // its binding.
        return (ActivityStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then hands the view to bind so the tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_store, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_store carries this tag; any other view throws.
        if ("layout/activity_store_0".equals(view.getTag())) {
            return new ActivityStoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
