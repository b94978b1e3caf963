/*
 * Binds the attestation layout: a root LinearLayout, four TextViews and an included toolbar, plus
 * one variable, btn, which holds an AttestationActivity.AttestationBtn. On a full rebind each
 * TextView gets a click listener that calls back into _internalCallbackOnClick with its own source
 * id, and the matching btn method runs only when btn is set. setBtn stores the handler, sets a
 * dirty bit, notifies BR.btn and asks for a rebind. The listeners read mBtn when a click happens,
 * so a later setBtn takes effect without the listeners being attached again. Invalidation and
 * pending checks also reach the included toolbar.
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
import com.quadaren.hemaapp.view.AttestationActivity;

public class ActivityAttestationBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This is null because every bound view is found by its layout tag index, none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @Nullable
    private AttestationActivity.AttestationBtn mBtn;
    @NonNull
    public final TextView info;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView show;
    @NonNull
    public final TextView test;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView verify;
    /**
     * Each listener carries a source id from 1 to 4, which _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback41;

    static {
        // There are six slots: root 0, info 1, show 2, test 3, verify 4 and toolbar include 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
    }

    public ActivityAttestationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, index 0, is kept for the toolbar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.info = (TextView) bindings[1];
        this.info.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.show = (TextView) bindings[2];
        this.show.setTag(null);
        this.test = (TextView) bindings[3];
        this.test.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[5];
        this.setContainedBinding(this.toolbar);
        this.verify = (TextView) bindings[4];
        this.verify.setTag(null);
        this.setRootTag(root);
        // Source ids match the views as follows: 1 info, 2 show, 3 test, 4 verify; the numbers in
        // the field names are not the source ids.
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; bit 1 tracks the toolbar and bit 2 the btn variable.
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is BR.btn; any other id is refused and false is returned.
        if (3 == variableId) {
            this.setBtn((AttestationActivity.AttestationBtn) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBtn(@Nullable AttestationActivity.AttestationBtn Btn) {
        // The click callbacks read this field directly, so the new handler applies to the very
        // next click, even before a rebind.
        this.mBtn = Btn;
        synchronized (this) {
            this.mDirtyFlags |= (2L);
        }

        // Tells observers of this binding that property 3, BR.btn, has changed.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public AttestationActivity.AttestationBtn getBtn() {
        return this.mBtn;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the toolbar, is observed; any other id reports no change.
            default:
                return false;
            case 0:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only BR._all (0) coming from the toolbar sets bit 1.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= (1L);
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttestationActivity.AttestationBtn mBtn = this.mBtn;
        // Listeners are attached only when bit 4 is set, as after invalidateAll; setBtn alone sets
        // bit 2 and leaves them as they are.
        if ((dirtyFlags & 4L) != 0L) {
            this.info.setOnClickListener(mCallback41);
            this.show.setOnClickListener(mCallback42);
            this.test.setOnClickListener(mCallback43);
            this.verify.setOnClickListener(mCallback44);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        this.executeBindingsOn(this.toolbar);
    }

    /**
     * Each OnClickListener calls this with the id it was built with; ids other than 1 to 4 match
     * no case and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mBtn is read once into a local, so the null check and the call use the same
                // reference.
                AttestationActivity.AttestationBtn btn = mBtn;
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                // A click before setBtn, or after setBtn(null), does nothing.
                if (btnJavaLangObjectNull) {
                    btn.info();
                }
                break;
            }
            case 2: {
                AttestationActivity.AttestationBtn btn = mBtn;
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {
                    btn.show();
                }
                break;
            }
            case 3: {
                AttestationActivity.AttestationBtn btn = mBtn;
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {
                    btn.test();
                }
                break;
            }
            case 4: {
                AttestationActivity.AttestationBtn btn = mBtn;
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {
                    btn.verify();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAttestationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttestationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root when
        // attachToRoot is true.
        return (ActivityAttestationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attestation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttestationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttestationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_attestation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAttestationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttestationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout is accepted; a view from another layout throws and
        // shows its tag in the message.
        if (!"layout/activity_attestation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAttestationBinding(bindingComponent, view);
        }
    }
}
