/*
 * Gives typed access to six text views and the root of a layout that has no variables. The
 * constructor finds the six text views by id, and callers set their content directly. The binding
 * machinery is kept but idle: executeBindings only clears the dirty flags, and no observable is
 * ever registered. bind checks the root's tag before building an instance, and each inflate
 * overload ends in bind or in DataBindingUtil.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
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

public class SubProjectViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 come from these ids; slot 0 is the root, so the array passed to mapBindings
        // needs 7 entries.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.money, 2);
        sViewsWithIds.put(R.id.state, 3);
        sViewsWithIds.put(R.id.sign_dead_time, 4);
        sViewsWithIds.put(R.id.read, 5);
        sViewsWithIds.put(R.id.sign, 6);
    }
    // views
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView read;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView signDeadTime;
    @NonNull
    public final TextView state;
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view is written here; clearing the flags is enough to make hasPendingBindings return
        // false after the first pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, so pending work amounts to nothing more than
            // clearing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable slots passed to super, nothing can reach this switch and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    public SubProjectViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the six id-mapped text views keep their own tags.
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[2];
        this.name = (TextView) bindings[1];
        this.read = (TextView) bindings[5];
        this.sign = (TextView) bindings[6];
        this.signDeadTime = (TextView) bindings[4];
        this.state = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows the flags to 0x1 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public static SubProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SubProjectViewBinding>inflate(inflater, com.quadaren.hemaapp.R.layout.sub_project_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.quadaren.hemaapp.R.layout.sub_project_view, null, false), bindingComponent);
    }

    @NonNull
    public static SubProjectViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubProjectViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or the tag of another layout, fails equals and throws with the tag that was
        // found.
        if (!"layout/sub_project_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubProjectViewBinding(bindingComponent, view);
    }
}
