/*
 * Gives typed access to the login layout's root and its five id-bearing views, with no expressions
 * to evaluate. Every inflate overload ends in the tag-checked bind, whose constructor maps six
 * slots with mapBindings, casts each one to its widget type and calls invalidateAll. That call
 * sets one dirty bit and schedules a pass, and executeBindings only clears the bit, so
 * hasPendingBindings turns false after the first pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binds activity_login. The two inputs and the three links are only looked up by id; LoginActivity
 * attaches its own listeners, so no variable is bound.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 follow the order of the views in the layout. The casts in the constructor
        // use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nickname, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.register, 4);
        sViewsWithIds.put(R.id.forgot, 5);
    }

    @NonNull
    public final TextView forgot;
    @NonNull
    public final TextView login;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText nickname;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView register;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, since no Observable variable exists here, which is why
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Six slots: the root is slot 0 and the five id views take 1 to 5; sIncludes is null
        // because nothing is included.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forgot = (TextView) bindings[5];
        this.login = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain layout tag was needed only by bind to check the layout, so it is cleared once
        // the root is mapped.
        this.mboundView0.setTag(null);
        this.nickname = (EditText) bindings[1];
        this.password = (EditText) bindings[2];
        this.register = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind, so assigning it is
                // enough.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a concurrent invalidateAll from being
        // wiped out between the read and the reset; with no expressions, the reset is the whole
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a detached root, which bind then checks by its
        // tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout has a different tag and is rejected.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            // A view with no tag fails the equals check too, and the message then prints null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
