package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.RealNameModel;

/**
 * Binds activity_certification. The two inputs are bound both ways to the RealNameModel: the model
 * fills them, and every edit is written back with setReal_name or setIdentity_card, which is the
 * only way CertificationActivity gets the values it submits. When flag is true a record already
 * exists, so the form is read-only and the button shows it as verified.
 */
public class ActivityCertificationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are tagged in the layout; slot 5 is the toolbar included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView btn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    public final CheckBox protocol;
    @Nullable
    public final ToolbarBinding toolbar;
    @Nullable
    private ObservableBoolean mFlag;
    @Nullable
    private RealNameModel mModel;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.real_name
            //         is model.setReal_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            RealNameModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // Until a model is bound the typed text has nowhere to go.
            if (modelJavaLangObjectNull) {

                model.setReal_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.identity_card
            //         is model.setIdentity_card((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            RealNameModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setIdentity_card(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 flag, 0x2 toolbar, 0x4 model, 0x8 full rebind; 0x10 and 0x20 record which branch
     * of flag was taken.
     */
    private long mDirtyFlags = -1L;

    public ActivityCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: flag (0) and the toolbar (1).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[4];
        this.btn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.protocol = (CheckBox) bindings[3];
        this.protocol.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is BR.flag and 16 BR.model.
        if (9 == variableId) {
            setFlag((ObservableBoolean) variable);
        }
        else if (16 == variableId) {
            setModel((RealNameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlag(@Nullable ObservableBoolean Flag) {
        updateRegistration(0, Flag);
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getFlag() {
        return mFlag;
    }
    public void setModel(@Nullable RealNameModel Model) {
        // The model is a plain bean, so only setting a new one refreshes the inputs.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RealNameModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean flag = mFlag;
        boolean flagGet = false;
        boolean flagNot = false;
        java.lang.String flagBtnText = null;
        Drawable flagBtnBackground = null;
        RealNameModel model = mModel;
        java.lang.String modelRealName = null;
        java.lang.String modelIdentityCard = null;

        // 0x9 is the flag bit plus the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {

                if (flag != null) {
                    // read flag.get()
                    flagGet = flag.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(flagGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !flag.get()
                flagNot = !flagGet;
                // read flag.get() ? @string/text_verified : @string/text_submit
                flagBtnText = ((flagGet) ? (btn.getResources().getString(R.string.text_verified)) : (btn.getResources().getString(R.string.text_submit)));
                // read flag.get() ? @drawable/btn_gray_bg : @drawable/btn_green_bg
                flagBtnBackground = ((flagGet) ? (getDrawableFromResource(btn, R.drawable.btn_gray_bg)) : (getDrawableFromResource(btn, R.drawable.btn_green_bg)));
        }
        // 0xc is the model bit plus the full-rebind bit. A null model clears both inputs.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.real_name
                    modelRealName = model.getReal_name();
                    // read model.identity_card
                    modelIdentityCard = model.getIdentity_card();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // A stored record cannot be sent again: the inputs, the box and the button are
            // disabled while flag is true.
            TextViewBindingAdapter.setText(this.btn, flagBtnText);
            ViewBindingAdapter.setBackground(this.btn, flagBtnBackground);
            this.btn.setEnabled(flagNot);
            this.mboundView1.setEnabled(flagNot);
            this.mboundView2.setEnabled(flagNot);
            this.protocol.setEnabled(flagNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelRealName);
            TextViewBindingAdapter.setText(this.mboundView2, modelIdentityCard);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are attached once; they read mModel when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCertificationBinding>inflate(inflater, R.layout.activity_certification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_certification, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCertificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): flag.get() ? @string/text_verified : @string/text_submit
        flag 5 (0x20L): flag.get() ? @string/text_verified : @string/text_submit
    flag mapping end*/
}
