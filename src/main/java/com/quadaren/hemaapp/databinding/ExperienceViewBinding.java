/*
 * Locates the root LinearLayout and two TextViews of experience_view once, through mapBindings,
 * and exposes the two texts as fields. Nothing in the layout is bound to data, so there are no
 * observables, setVariable stores nothing, and a binding pass only clears mDirtyFlags. A binding
 * is built through the static inflate and bind methods, and bind checks the root tag first.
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
 * Binds experience_view, the single-root row that ExperienceView inflates into itself. The widget
 * sets the text, drawable and click of btn and the colour of titleText, so there are no variables.
 */
public class ExperienceViewBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings only handles the root and the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // title_text and btn map to slots 1 and 2, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.btn, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView titleText;
    // Every bit is set until the constructor's invalidateAll replaces it with 0x1.
    private long mDirtyFlags = -1L;

    public ExperienceViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observables, so onFieldChange is never given an id to handle.
        super(bindingComponent, root, 0);
        // Three slots: 0 the root, 1 and 2 the two texts from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been located.
        this.mboundView0.setTag(null);
        this.btn = (TextView) bindings[2];
        this.titleText = (TextView) bindings[1];
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches no id, so every change returns false and triggers no rebind.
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
    public static ExperienceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExperienceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches when attachToRoot is true.
        return DataBindingUtil.<ExperienceViewBinding>inflate(inflater, R.layout.experience_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExperienceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExperienceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through the tag check.
        return bind(inflater.inflate(R.layout.experience_view, null, false), bindingComponent);
    }
    @NonNull
    public static ExperienceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExperienceViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of experience_view, which carries this tag.
        if (!"layout/experience_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExperienceViewBinding(bindingComponent, view);
    }
}
