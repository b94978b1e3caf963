/*
 * Binds the registration screen's views to two ObservableInt values: one picks the text of a
 * header TextView, and the other shows at most one of three LinearLayout sections, chosen by the
 * value 0, 1 or 2. Setters and change callbacks only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later reads and clears those bits and writes only the
 * views whose inputs changed. The static inflate and bind methods build an instance, the
 * constructor copies views from the mapped array into fields, and its final invalidateAll forces
 * the first full pass.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

public class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * Null here means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain layout id to its slot in the bindings array (slots 5 to 19); slots 0 to 4
     * are not listed and are read by the constructor as the bound views whose tags it clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.developer_btn, 6);
        sViewsWithIds.put(R.id.need_btn, 7);
        sViewsWithIds.put(R.id.nickname, 8);
        sViewsWithIds.put(R.id.pic_code, 9);
        sViewsWithIds.put(R.id.get_pic_code, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.get_code, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.next, 14);
        sViewsWithIds.put(R.id.select, 15);
        sViewsWithIds.put(R.id.password, 16);
        sViewsWithIds.put(R.id.verify_password, 17);
        sViewsWithIds.put(R.id.protocol, 18);
        sViewsWithIds.put(R.id.register, 19);
    }

    // views
    @NonNull
    public final EditText code;
    @NonNull
    public final LinearLayout developerBtn;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final ImageView getPicCode;
    @NonNull
    public final TextView login;
    // variables
    @Nullable
    private ObservableInt mType;
    @Nullable
    private ObservableInt mProgress;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout needBtn;
    @NonNull
    public final TextView next;
    @NonNull
    public final EditText nickname;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText picCode;
    @NonNull
    public final CheckBox protocol;
    @NonNull
    public final TextView register;
    @NonNull
    public final TextView select;
    @NonNull
    public final EditText verifyPassword;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 used by
        // updateRegistration in setType and setProgress.
        super(bindingComponent, root, 2);
        // Fills a 20-slot array, one per index used below; a missing view leaves its slot null,
        // and a view of another class makes the cast below throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[13];
        this.developerBtn = (LinearLayout) bindings[6];
        this.getCode = (TextView) bindings[12];
        this.getPicCode = (ImageView) bindings[10];
        this.login = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view keeps no binding tag
        // once it is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.needBtn = (LinearLayout) bindings[7];
        this.next = (TextView) bindings[14];
        this.nickname = (EditText) bindings[8];
        this.password = (EditText) bindings[16];
        this.phone = (EditText) bindings[11];
        this.picCode = (EditText) bindings[9];
        this.protocol = (CheckBox) bindings[18];
        this.register = (TextView) bindings[19];
        this.select = (TextView) bindings[15];
        this.verifyPassword = (EditText) bindings[17];
        // Links the root view to this binding object.
        setRootTag(root);
        // Must stay last so the first executeBindings runs only after every field above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x4 alone passes both the 0x5 and 0x6 tests in
            // executeBindings, so both expressions rerun. It also replaces the all-ones start
            // value of mDirtyFlags.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, whether it came from a setter, a change callback or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 32 and 19 are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a matching id with a value that is not
        // an ObservableInt throws ClassCastException.
        if (32 == variableId) {
            setType((ObservableInt) variable);
        } else if (19 == variableId) {
            setProgress((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(@Nullable ObservableInt Type) {
        // Registers the new observable in slot 0 so its later changes reach onFieldChange with
        // localFieldId 0; this runs before the field is stored.
        updateRegistration(0, Type);
        this.mType = Type;
        synchronized (this) {
            // Bit 0x1 marks only the type expression as stale, so the next pass skips the
            // visibility work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getType() {
        return mType;
    }

    public void setProgress(@Nullable ObservableInt Progress) {
        // Uses slot 1, which onFieldChange routes to onChangeProgress.
        updateRegistration(1, Progress);
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getProgress() {
        return mProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in setType and setProgress; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeType((ObservableInt) object, fieldId);
            case 1:
                return onChangeProgress((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeType(ObservableInt Type, int fieldId) {
        // Only a field id of 0 is treated as a change to the value; any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeTextRegisterDeveloperTextRegisterNeed = null;
        android.databinding.ObservableInt Type = mType;
        int typeGet = 0;
        boolean typeInt0 = false;
        android.databinding.ObservableInt Progress = mProgress;
        int progressGet = 0;
        boolean progressInt1 = false;
        boolean progressInt0 = false;
        boolean progressInt2 = false;
        int progressInt1ViewVISIBLEViewGONE = 0;
        int progressInt0ViewVISIBLEViewGONE = 0;
        int progressInt2ViewVISIBLEViewGONE = 0;

        // 0x5 is the type bit 0x1 or the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null Type leaves typeGet at 0, so typeInt0 is true and the developer text is
                // chosen.
                if (Type != null) {
                    // read type.get()
                    typeGet = Type.get();
                }


                // read type.get() == 0
                typeInt0 = (typeGet) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read type.get() == 0 ? @string/text_register_developer : @string/text_register_need
                typeTextRegisterDeveloperTextRegisterNeed = ((typeInt0) ? (mboundView3.getResources().getString(R.string.text_register_developer)) : (mboundView3.getResources().getString(R.string.text_register_need)));
        }
        // 0x6 is the progress bit 0x2 or the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null Progress leaves progressGet at 0, so the first section is shown, just as
                // for a value of 0.
                if (Progress != null) {
                    // read progress.get()
                    progressGet = Progress.get();
                }


                // read progress.get() == 1
                progressInt1 = (progressGet) == (1);
                // read progress.get() == 0
                progressInt0 = (progressGet) == (0);
                // read progress.get() == 2
                progressInt2 = (progressGet) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(progressInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(progressInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(progressInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read progress.get() == 1 ? View.VISIBLE : View.GONE
                progressInt1ViewVISIBLEViewGONE = ((progressInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read progress.get() == 0 ? View.VISIBLE : View.GONE
                progressInt0ViewVISIBLEViewGONE = ((progressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read progress.get() == 2 ? View.VISIBLE : View.GONE
                progressInt2ViewVISIBLEViewGONE = ((progressInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: progress 1 gives GONE, VISIBLE, GONE for views 1, 2 and 4, and progress 5
            // matches no case, so all three are GONE.
            this.mboundView1.setVisibility(progressInt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(progressInt1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(progressInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only on a type or full change, so a progress change alone never resets this
            // text.
            TextViewBindingAdapter.setText(this.mboundView3, typeTextRegisterDeveloperTextRegisterNeed);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds this binding for
        // it.
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, like the three-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Uses the default component, like the other inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from another layout, or one
        // whose tag was cleared, throws RuntimeException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
