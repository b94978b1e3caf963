/*
 * Binds the activity_my_project layout, a root LinearLayout with an included toolbar, two
 * TextViews (state and time) and a RecyclerView (recycler_my_project), and exposes all of them
 * except the root as public fields. The constructor maps the inflated tree into five slots and
 * registers the toolbar as a child binding. The layout has no variables, so the only rebinding
 * work is forwarding to the toolbar. The static inflate and bind helpers either inflate through
 * DataBindingUtil or verify the view's layout tag before constructing, and dirty state is a long
 * mask guarded by synchronizing on this.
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
import android.widget.TextView;

import com.quadaren.hemaapp.R;

public class ActivityMyProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerMyProject;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView time;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root and includes the toolbar layout at slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // state, time and the RecyclerView carry no expressions and are found by id into slots 2,
        // 3 and 4.
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.recycler_my_project, 4);
    }

    public ActivityMyProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field slot is reserved, used by the toolbar as local field id 0.
        super(bindingComponent, root, 1);
        // The array is filled by walking root, and each field below is read from its slot and cast
        // to the view type the layout uses there.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMyProject = (RecyclerView) bindings[4];
        this.state = (TextView) bindings[2];
        this.time = (TextView) bindings[3];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registering the toolbar as a child means its changes reach onFieldChange as local id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 1, and other ids report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending toolbar bit in favour of bit 2, the full-invalidation
            // bit, and the toolbar is invalidated next.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This checks its own mask first, and only a zero mask defers to the toolbar's pending
            // state.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, every id is answered with true.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets changes that arrive mid-rebind set bits that survive
            // until the next pass.
            this.mDirtyFlags = 0;
        }
        // Rebinding the toolbar is the only view work this layout performs.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyProjectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and hands the view to bind, which enforces the layout tag.
        return bind(inflater.inflate(R.layout.activity_my_project, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, and any other or missing tag throws a
        // RuntimeException that includes the tag found.
        if ("layout/activity_my_project_0".equals(view.getTag())) {
            return new ActivityMyProjectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
