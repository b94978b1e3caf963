/*
 * Wraps the inflated intro page in a data-binding object whose only state is a word of dirty
 * flags. Every inflate path ends in bind or DataBindingUtil, and the tag check in bind admits only
 * this layout's root. The constructor maps that root, clears its tag, stores itself on it and
 * calls invalidateAll. That schedules one executeBindings pass, which has nothing to set and only
 * resets the flags, so hasPendingBindings turns false after it.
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
import android.widget.ScrollView;

import com.quadaren.hemaapp.R;

/**
 * Binds fragment_intro, the first page of IntroduceActivity. The text is all in the layout, so
 * there are no variables and no views to expose.
 */
public class FragmentIntroBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * All bits start set, so the binding reads as pending before the constructor's invalidateAll
     * narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentIntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, the root. Nothing else in the layout is tagged or looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // Every id is accepted and nothing is stored.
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
            // Read and clear happen under one lock, so a concurrent invalidateAll is not
            // half-applied.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root argument supplies layout params, and it receives the new view only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentIntroBinding>inflate(inflater, R.layout.fragment_intro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then sends the root
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_intro, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of fragment_intro, which carries this tag.
        if (!"layout/fragment_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntroBinding(bindingComponent, view);
    }
}
