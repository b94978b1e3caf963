/*
 * Binds the megagame list screen: a root LinearLayout, an included toolbar binding and a
 * RecyclerView, plus one bindable String title. setTitle stores the title, marks a dirty bit and
 * requests a rebind. executeBindings later pushes the title into the toolbar binding and then runs
 * the toolbar's own pending bindings. mDirtyFlags is guarded by synchronized(this) and uses three
 * bits: 1 for a toolbar change, 2 for the title and 4 for a full invalidation.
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

public class ActivityMegagameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding toolbar;
    @Nullable
    private String mTitle;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerMegagame;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root at 0, the toolbar included in the root at 1, and the RecyclerView
        // at 2, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_megagame, 2);
    }

    public ActivityMegagameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observed local field is the toolbar, which reaches onFieldChange as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag that mapBindings used to find the root is cleared once the view is held.
        this.rootLayout.setTag(null);
        this.recyclerMegagame = (RecyclerView) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts fully dirty, so the first pass copies the current title, null until set, into the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means every value is stale; executeBindings tests it together with the title
            // bit.
            this.mDirtyFlags = 4;
        }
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
        if (!this.toolbar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 30 is routed to setTitle, and a non-null value that is not a String fails
        // the cast; any other id returns false to say it was not accepted.
        if (30 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 2 records the title change; the rebind request makes sure executeBindings runs
            // to apply it.
            this.mDirtyFlags |= 2;
        }
        // Observers of property 30 on this binding are told that the title changed.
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
        // Only field id 0 marks the toolbar dirty; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setTitle racing with this pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // Mask 6 covers the title bit and the full-invalidation bit. Example: after only setTitle
        // the flags are 2, and 2 & 6 = 2, so the title is pushed; after only a toolbar change they
        // are 1, and 1 & 6 = 0, so the push is skipped.
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs after setTitle, so the toolbar applies the new title within this same pass.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityMegagameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMegagameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMegagameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_megagame, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMegagameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMegagameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_megagame, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMegagameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMegagameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout throws rather than being bound
        // to the wrong fields.
        if ("layout/activity_megagame_0".equals(view.getTag())) {
            return new ActivityMegagameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
