/*
 * Connects the enterprise certification screen layout to an EnterpriseCertificationViewModel. The
 * constructor looks up twelve bound slots, one of which holds an included toolbar binding, and
 * schedules a full rebind. Setters and observable callbacks record changes as bits in mDirtyFlags
 * (0x1 image, 0x2 toolbar, 0x4 model, 0x8 full refresh). executeBindings takes and clears those
 * bits under the instance lock, pushes model text into the form fields, and derives the button
 * label, the button background and the enabled state of each input from model.getState(). The
 * toolbar binding is refreshed at the end of every pass.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.viewmodel.EnterpriseCertificationViewModel;

public class ActivityEnterpriseCertificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots match the count passed to mapBindings: index 0 is the root LinearLayout,
        // which includes the toolbar layout, and that included binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{11}, new int[]{R.layout.toolbar});
        // No views are looked up by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText editLinkman;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editOrganizationId;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editQq;
    @NonNull
    public final EditText editWechat;
    @NonNull
    public final ImageView imageContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox protocol;
    @NonNull
    public final TextView textAddress;
    @Nullable
    public final ToolbarBinding toolbar;
    @Nullable
    private EnterpriseCertificationViewModel mModel;
    @Nullable
    private ObservableField<String> mImage;

    public ActivityEnterpriseCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves local field ids for observed objects: 0 for the image field and 1 for the
        // toolbar binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[10];
        // Clearing the tag removes the marker mapBindings used to locate the view so it does not
        // stay on the view; the same step repeats for each tagged view below.
        this.btn.setTag(null);
        this.editLinkman = (EditText) bindings[4];
        this.editLinkman.setTag(null);
        this.editName = (EditText) bindings[1];
        this.editName.setTag(null);
        this.editOrganizationId = (EditText) bindings[3];
        this.editOrganizationId.setTag(null);
        this.editPhone = (EditText) bindings[5];
        this.editPhone.setTag(null);
        this.editQq = (EditText) bindings[7];
        this.editQq.setTag(null);
        this.editWechat = (EditText) bindings[6];
        this.editWechat.setTag(null);
        this.imageContent = (ImageView) bindings[8];
        this.imageContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protocol = (CheckBox) bindings[9];
        this.protocol.setTag(null);
        this.textAddress = (TextView) bindings[2];
        this.textAddress.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[11];
        // Registers the included toolbar as part of this binding; invalidateAll,
        // hasPendingBindings and executeBindings all call into toolbar, so it must be assigned
        // before invalidateAll runs on the next line.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which falls inside the 0xc mask, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x8 rather than OR-ing drops other bits, but 0x8 alone passes the 0xc
                // test that guards all view updates in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (16 == variableId) {
            setModel((EnterpriseCertificationViewModel) variable);
        }
        else if (10 == variableId) {
            setImage((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x4 so the next executeBindings rereads every getter, notifies
     * listeners of property 16 and schedules a rebind. Null is allowed: views then get null text
     * and state counts as 0, so everything is disabled.
     */
    public void setModel(@Nullable EnterpriseCertificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public EnterpriseCertificationViewModel getModel() {
        return mModel;
    }

    /**
     * Only stores the field, with no dirty bit or rebind request.
     */
    public void setImage(@Nullable ObservableField<String> Image) {
        this.mImage = Image;
    }
    @Nullable
    public ObservableField<String> getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(ObservableField<String> Image, int fieldId) {
        // Only fieldId 0 marks the image dirty with bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Same rule for the toolbar, using bit 0x2.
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
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContactGet = null;
        java.lang.String modelOrganizeCode = null;
        int modelState = 0;
        java.lang.String modelStateEqual1ButtonText = null;
        java.lang.String modelStateEqual2ButtonText = null;
        boolean modelStateEqual2 = false;
        java.lang.String modelWechatno = null;
        java.lang.String modelMobile = null;
        java.lang.String modelBusinessLicenseImage = null;
        java.lang.String modelQqno = null;
        android.graphics.drawable.Drawable modelStateEqual2ButtonContextDrawableBtnGreenBgButtonContextDrawableBtnGrayBg = null;
        java.lang.String modelAddress = null;
        java.lang.String modelName = null;
        // Read once so every getter below works on the same model instance.
        EnterpriseCertificationViewModel model = mModel;

        // 0xc covers 0x4 (model replaced) and 0x8 (full refresh); either rereads all model values.
        // With a null model every string stays null and modelState stays 0. The green background
        // is chosen only for state 2, the gray one otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.organize_code
                    modelOrganizeCode = model.getOrganize_code();
                    // read model.state
                    modelState = model.getState();
                    // read model.contact
                    modelContactGet = model.getContact();
                    // read model.business_license_image
                    modelBusinessLicenseImage = model.getBusiness_license_image();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.wechatno
                    modelWechatno = model.getWechatno();
                    // read model.qqno
                    modelQqno = model.getQqno();
                    // read model.mobile
                    modelMobile = model.getMobile();
                    // read model.name
                    modelName = model.getName();
                }

                // read model.state == 2
                modelStateEqual2 = (modelState) == (2);

            // Records which side of state == 2 applies; of these bits only 0x40 is tested below,
            // marking that the state == 1 label is needed.
            if((dirtyFlags & 0xcL) != 0) {
                if(modelStateEqual2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read model.state == 2 ? drawable.btn_green_bg : drawable.btn_gray_bg
                modelStateEqual2ButtonContextDrawableBtnGreenBgButtonContextDrawableBtnGrayBg = (modelStateEqual2) ? (getDrawableFromResource(btn, R.drawable.btn_green_bg)) : (getDrawableFromResource(btn, R.drawable.btn_gray_bg));
        }
        // Runs only when state is not 2, since the label then depends on whether state is 1.
        // Example: state 1 gives text_verified, while state 0 or 3 gives text_in_review.
        if ((dirtyFlags & 0x40L) != 0) {
                // read model.state == 1
                boolean modelStateEqual1 = (modelState) == (1);

            if((dirtyFlags & 0x40L) != 0) {
                if(modelStateEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.state == 1 ? @string/text_verified : @string/text_in_review
                modelStateEqual1ButtonText = (modelStateEqual1) ? (btn.getResources().getString(R.string.text_verified)) : (btn.getResources().getString(R.string.text_in_review));
        }
        // Final button label. Example: state 2 sets 0x80 and 0x200, skips the 0x40 block and gets
        // text_submit here; state 1 keeps the text_verified chosen above.
        if ((dirtyFlags & 0xcL) != 0) {
                // read model.state == 2 ? @string/text_submit : (model.state == 1 ? @string/text_verified : @string/text_in_review)
                modelStateEqual2ButtonText = (modelStateEqual2) ? (btn.getResources().getString(R.string.text_submit)) : (modelStateEqual1ButtonText);
        }
        // The button, every edit field, the image, the checkbox and the address are enabled only
        // when state is 2, so the form is editable only then.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btn, modelStateEqual2ButtonText);
            this.btn.setEnabled(modelStateEqual2);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btn, modelStateEqual2ButtonContextDrawableBtnGreenBgButtonContextDrawableBtnGrayBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editLinkman, modelContactGet);
            this.editLinkman.setEnabled(modelStateEqual2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editName, modelName);
            this.editName.setEnabled(modelStateEqual2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editOrganizationId, modelOrganizeCode);
            this.editOrganizationId.setEnabled(modelStateEqual2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, modelMobile);
            this.editPhone.setEnabled(modelStateEqual2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editQq, modelQqno);
            this.editQq.setEnabled(modelStateEqual2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editWechat, modelWechatno);
            this.editWechat.setEnabled(modelStateEqual2);
            this.imageContent.setEnabled(modelStateEqual2);
            // The business license image string goes through the app's imageCir adapter rather
            // than a platform setter.
            com.quadaren.hemaapp.adapter.ViewAdapter.imageCir(this.imageContent, modelBusinessLicenseImage);
            this.protocol.setEnabled(modelStateEqual2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, modelAddress);
            this.textAddress.setEnabled(modelStateEqual2);
        }
        // The toolbar is bound on every pass, even when none of this layout's bits were set.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates the matching binding and attaches it to
        // root when attachToRoot is true.
        return DataBindingUtil.<ActivityEnterpriseCertificationBinding>inflate(inflater,
                R.layout.activity_enterprise_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_enterprise_certification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEnterpriseCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterpriseCertificationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; a view from any other layout fails
        // here with a RuntimeException.
        if (!"layout/activity_enterprise_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterpriseCertificationBinding(bindingComponent, view);
    }
}
