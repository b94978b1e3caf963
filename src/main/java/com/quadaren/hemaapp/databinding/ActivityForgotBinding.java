/*
 * Binds the password-reset layout's views to public fields and keeps three of them in step with
 * two observable values: an integer step that picks which of two panels is shown, and a flag that
 * shows or hides the password tip. The constructor fills the fields from a 14-slot array built by
 * mapBindings, with the included toolbar at index 4. Each setter, and each change event routed
 * through onFieldChange, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * reads and clears those bits and updates only the views whose inputs changed. The toolbar's own
 * bindings run last on every pass.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

public class ActivityForgotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final ImageView getPicCode;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView ok;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView passwordTip;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText picCode;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText verifyPassword;
    /**
     * Bit 1 is progress, 2 is the toolbar, 4 is psdTip and 8 is a full refresh; the starting value
     * -1 marks everything until invalidateAll sets 8.
     */
    private long mDirtyFlags;
    @Nullable
    private ObservableInt mProgress;
    @Nullable
    private ObservableBoolean mPsdTip;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityForgotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching the cases in onFieldChange: 0 for progress, 1 for the
        // included toolbar and 2 for psdTip.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // Indices 0 to 3 are layout-tagged views, 4 is the toolbar include and 5 to 13 come from
        // sViewsWithIds, so the casts below rely on that fixed order.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[9];
        this.getCode = (TextView) bindings[8];
        this.getPicCode = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on views this binding drives drops the layout markers that mapBindings
        // used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.next = (TextView) bindings[10];
        this.ok = (TextView) bindings[13];
        this.password = (EditText) bindings[11];
        this.passwordTip = (TextView) bindings[3];
        this.passwordTip.setTag(null);
        this.phone = (EditText) bindings[7];
        this.picCode = (EditText) bindings[5];
        this.toolbar = (ToolbarBinding) bindings[4];
        // Links the included toolbar binding to this one as its parent, so the two are treated as
        // one tree.
        this.setContainedBinding(this.toolbar);
        this.verifyPassword = (EditText) bindings[12];
        this.setRootTag(root);
        // Replaces the -1 flags with the full-refresh bit and schedules the first bind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgotBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forgot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind has to check the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_forgot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of this layout is accepted; any other tag, including
        // none, ends in a RuntimeException that shows the tag found.
        if ("layout/activity_forgot_0".equals(view.getTag())) {
            return new ActivityForgotBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks tested in executeBindings, 9 and 12, so both the panel
            // group and the tip group are rewritten.
            this.mDirtyFlags = 8L;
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

        // Pending work in the included toolbar counts as well, even when this binding's own flags
        // are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that nothing was set; a value of the
        // wrong type fails the cast with ClassCastException.
        if (19 == variableId) {
            this.setProgress((ObservableInt) variable);
        } else if (21 == variableId) {
            this.setPsdTip((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setProgress(@Nullable ObservableInt Progress) {
        // Moves the slot 0 listener to the new observable, so its later changes come back through
        // onFieldChange case 0.
        this.updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id 19 that setVariable routes to this setter.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getProgress() {
        return this.mProgress;
    }

    public void setPsdTip(@Nullable ObservableBoolean PsdTip) {
        this.updateRegistration(2, PsdTip);
        this.mPsdTip = PsdTip;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getPsdTip() {
        return this.mPsdTip;
    }

    /**
     * localFieldId is the slot number given to updateRegistration, or slot 1 for the toolbar.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeProgress((ObservableInt) object, fieldId);
                return changed;
            case 1:
                changed = this.onChangeToolbar((ToolbarBinding) object, fieldId);
                return changed;
            case 2:
                changed = this.onChangePsdTip((ObservableBoolean) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty; other ids return
        // false and change nothing.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangePsdTip(ObservableBoolean PsdTip, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int progressInt0ViewVISIBLEViewGONE = 0;
        int progressInt1ViewVISIBLEViewGONE = 0;
        int progressGet = 0;
        int psdTipViewVISIBLEViewINVISIBLE = 0;
        boolean psdTipGet = false;
        ObservableInt progress = this.mProgress;
        boolean progressInt1 = false;
        boolean progressInt0 = false;
        ObservableBoolean psdTip = this.mPsdTip;
        // Mask 9 is the progress bit 1 plus the full-refresh bit 8.
        if ((9L & dirtyFlags) != 0L) {
            // With no progress set, the value stays 0, so mboundView1 is shown and mboundView2 is
            // hidden.
            if (progress != null) {
                progressGet = progress.get();
            }

            progressInt1 = progressGet == 1;
            progressInt0 = progressGet == 0;
            if ((9L & dirtyFlags) != 0L) {
                if (progressInt1) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((9L & dirtyFlags) != 0L) {
                if (progressInt0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Progress 0 shows mboundView1 and hides mboundView2, 1
            // does the reverse, and any other value, e.g. 2, hides both.
            progressInt1ViewVISIBLEViewGONE = progressInt1 ? View.VISIBLE : View.GONE;
            progressInt0ViewVISIBLEViewGONE = progressInt0 ? View.VISIBLE : View.GONE;
        }

        // Mask 12 is the psdTip bit 4 plus bit 8; a null psdTip leaves the flag false, so the tip
        // is made invisible.
        if ((12L & dirtyFlags) != 0L) {
            if (psdTip != null) {
                psdTipGet = psdTip.get();
            }

            if ((12L & dirtyFlags) != 0L) {
                if (psdTipGet) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // INVISIBLE, so the hidden tip still keeps its space in the layout.
            psdTipViewVISIBLEViewINVISIBLE = psdTipGet ? View.VISIBLE : View.INVISIBLE;
        }

        // Views change only when their own group is dirty; for example, setPsdTip alone leaves
        // flags at 4, so the two panels are left as they are.
        if ((9L & dirtyFlags) != 0L) {
            this.mboundView1.setVisibility(progressInt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(progressInt1ViewVISIBLEViewGONE);
        }

        if ((12L & dirtyFlags) != 0L) {
            this.passwordTip.setVisibility(psdTipViewVISIBLEViewINVISIBLE);
        }

        // The toolbar is bound after this layout's own views on every pass.
        this.executeBindingsOn(this.toolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar layout is included at bindings index 4, inside the root at index 0.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its index in the bindings array read by the constructor.
        sViewsWithIds.put(R.id.pic_code, 5);
        sViewsWithIds.put(R.id.get_pic_code, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.get_code, 8);
        sViewsWithIds.put(R.id.code, 9);
        sViewsWithIds.put(R.id.next, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.verify_password, 12);
        sViewsWithIds.put(R.id.ok, 13);
    }
}
