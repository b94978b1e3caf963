/*
 * Turns taps on the four shortcut texts of home_module into calls on a HomeFragment.ModuleBtn. The
 * constructor maps the root and four texts, builds four fixed listeners that report back with
 * source ids 1 to 4, and requests a full rebind in which executeBindings attaches those listeners.
 * setBtn only stores the target and marks a flag, and _internalCallbackOnClick reads the stored
 * target at tap time, so setBtn can run before or after the first bind. mDirtyFlags is shared
 * between the setters and executeBindings under the instance lock.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.view.HomeFragment;

/**
 * Binds home_module, the row of four module shortcuts included in fragment_home. FragmentHomeBinding
 * hands its moduleBtn to setBtn, and each shortcut forwards its click to that button.
 */
public class HomeModuleBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables stay null because this layout includes no other layout and finds no view
     * by id; mapBindings places all five views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Slot 0 is the root; slots 1 to 4 are the shortcut texts, and each gets the listener with the
     * same source id in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Written by setBtn without the lock and read once per tap; null until setBtn runs.
     */
    @Nullable
    private HomeFragment.ModuleBtn mBtn;
    /**
     * Source ids 1 to 4: introduction, store, originality, money.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 btn, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public HomeModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and returns five slots indexed by each view's tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Each listener keeps this binding and a fixed source id, and on a tap calls
        // _internalCallbackOnClick with that id, so the order of creation does not matter.
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which loses nothing since
                // executeBindings never tests that bit.
                mDirtyFlags = 0x2L;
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
        // 3 is BR.btn.
        if (3 == variableId) {
            setBtn((HomeFragment.ModuleBtn) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBtn(@Nullable HomeFragment.ModuleBtn Btn) {
        // The listeners read mBtn at click time, so nothing is reattached.
        this.mBtn = Btn;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind it triggers only clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public HomeFragment.ModuleBtn getBtn() {
        return mBtn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during binding leaves a
            // fresh pending flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment.ModuleBtn btn = mBtn;
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll dirtyFlags is 0x2 and all four views get their
            // listener; after only setBtn it is 0x1 and this block is skipped.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids outside 1 to 4 match no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // btn
                HomeFragment.ModuleBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                // With no button set, the click is dropped.
                if (btnJavaLangObjectNull) {

                    btn.introduction();
                }
                break;
            }
            // Cases 2 to 4 follow case 1, calling store, originality and money in turn.
            case 2: {
                // localize variables for thread safety
                // btn
                HomeFragment.ModuleBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.store();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // btn
                HomeFragment.ModuleBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.originality();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // btn
                HomeFragment.ModuleBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.money();
                }
                break;
            }
        }
    }

    @NonNull
    public static HomeModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, as do the other overloads that take
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates home_module into root and builds the binding from the tag on
        // its root view.
        return DataBindingUtil.<HomeModuleBinding>inflate(inflater, R.layout.home_module, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.home_module, null, false), bindingComponent);
    }
    @NonNull
    public static HomeModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeModuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // When included, this is the root of the <include> in fragment_home, which keeps the tag.
        if (!"layout/home_module_0".equals(view.getTag())) {
            // A view not inflated from home_module, or whose root tag was cleared or replaced,
            // ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeModuleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): btn
        flag 1 (0x2L): null
    flag mapping end*/
}
