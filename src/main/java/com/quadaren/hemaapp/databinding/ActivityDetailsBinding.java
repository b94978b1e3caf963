/*
 * Binds the activity_details layout to three variables (a RealNameModel, a job info bean and a
 * Write flag) and keeps references to the views it maps. Each setter stores its value, sets a
 * dirty bit, notifies listeners and requests a rebind. executeBindings then reads and clears the
 * bits and writes only the values that depend on them. The Write flag switches the name source,
 * the triangle drawables and which sections or frames are shown, and a null job makes the two
 * evaluate groups invisible while keeping their space. The included toolbar is invalidated and
 * executed together with this binding.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.ViewAdapter;
import com.quadaren.hemaapp.model.RealNameModel;
import com.quadaren.hemaapp.model.TalentsContentModel;
import com.quadaren.hemaapp.widget.EvaluateGroup;

public class ActivityDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bit 8; supplies the good-technology and good-territory strings for the two evaluate
     * groups.
     */
    @Nullable
    private TalentsContentModel.JobInfoBean mJob;
    /**
     * Dirty bit 4; supplies the address, email, mobile, job, gender, order status and both name
     * texts.
     */
    @Nullable
    private RealNameModel mModel;
    /**
     * Dirty bit 2; a null value is unboxed as false in executeBindings.
     */
    @Nullable
    private Boolean mWrite;
    /**
     * Bits are 1 for the toolbar, 2 for Write, 4 for model, 8 for job and 16 for invalidate-all;
     * higher bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView editAddress;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editEmailCode;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editPhoneCode;
    @NonNull
    public final TextView editProfession;
    @NonNull
    public final EditText editQq;
    @NonNull
    public final TextView editSex;
    @NonNull
    public final EditText editWechat;
    @NonNull
    public final TextView emailCode;
    @NonNull
    public final LinearLayout emailCodeLayout;
    @NonNull
    public final TextView emailCodeOk;
    @NonNull
    public final ImageView emailEdit;
    @NonNull
    public final LinearLayout experienceLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EvaluateGroup mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final EvaluateGroup mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final TextView phoneCode;
    @NonNull
    public final LinearLayout phoneCodeLayout;
    @NonNull
    public final TextView phoneCodeOk;
    @NonNull
    public final ImageView phoneEdit;
    @NonNull
    public final TextView textOrderState;
    @Nullable
    public final ToolbarBinding toolbar;

    static {
        // 30 slots: 0 to 15 are the root and the views with bound values, 16 is the toolbar
        // include and 17 to 29 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{16}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_edit, 17);
        sViewsWithIds.put(R.id.phone_code, 18);
        sViewsWithIds.put(R.id.phone_code_layout, 19);
        sViewsWithIds.put(R.id.edit_phone_code, 20);
        sViewsWithIds.put(R.id.phone_code_ok, 21);
        sViewsWithIds.put(R.id.email_edit, 22);
        sViewsWithIds.put(R.id.email_code, 23);
        sViewsWithIds.put(R.id.email_code_layout, 24);
        sViewsWithIds.put(R.id.edit_email_code, 25);
        sViewsWithIds.put(R.id.email_code_ok, 26);
        sViewsWithIds.put(R.id.edit_wechat, 27);
        sViewsWithIds.put(R.id.edit_qq, 28);
        sViewsWithIds.put(R.id.text_order_state, 29);
    }

    public ActivityDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills the bindings array from the view tree by the slot numbers in sIncludes and
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.editAddress = (TextView) bindings[8];
        this.editAddress.setTag(null);
        this.editEmail = (EditText) bindings[5];
        this.editEmail.setTag(null);
        // Only the views in slots 0 to 15 have their tags cleared; the id-only views in slots 17
        // to 29 keep their tags.
        this.editEmailCode = (EditText) bindings[25];
        this.editName = (EditText) bindings[1];
        this.editName.setTag(null);
        this.editPhone = (EditText) bindings[3];
        this.editPhone.setTag(null);
        this.editPhoneCode = (EditText) bindings[20];
        this.editProfession = (TextView) bindings[2];
        this.editProfession.setTag(null);
        this.editQq = (EditText) bindings[28];
        this.editSex = (TextView) bindings[7];
        this.editSex.setTag(null);
        this.editWechat = (EditText) bindings[27];
        this.emailCode = (TextView) bindings[23];
        this.emailCodeLayout = (LinearLayout) bindings[24];
        this.emailCodeOk = (TextView) bindings[26];
        this.emailEdit = (ImageView) bindings[22];
        this.experienceLayout = (LinearLayout) bindings[13];
        this.experienceLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (EvaluateGroup) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EvaluateGroup) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneCode = (TextView) bindings[18];
        this.phoneCodeLayout = (LinearLayout) bindings[19];
        this.phoneCodeOk = (TextView) bindings[21];
        this.phoneEdit = (ImageView) bindings[17];
        this.textOrderState = (TextView) bindings[29];
        this.toolbar = (ToolbarBinding) bindings[16];
        // Registers the toolbar as a child binding under local field id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the invalidate-all bit, and every top-level mask in executeBindings (18, 20,
            // 22, 24) includes it, so the next pass recomputes everything.
            this.mDirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 33, 16 and 13 select Write, model and job; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setWrite((Boolean) variable);
        } else if (16 == variableId) {
            setModel((RealNameModel) variable);
        } else if (13 == variableId) {
            setJob((TalentsContentModel.JobInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWrite(@Nullable Boolean Write) {
        // The value is stored before bit 2 is set, so the pass that the rebind schedules reads the
        // new value.
        this.mWrite = Write;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Announces property id 33, the same id that setVariable maps to Write.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public Boolean getWrite() {
        return this.mWrite;
    }

    public void setModel(@Nullable RealNameModel Model) {
        // Sets bit 4, which is part of masks 20 and 22, so the model texts and the name field
        // refresh.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RealNameModel getModel() {
        return this.mModel;
    }

    /**
     * Sets bit 8, which only mask 24 reads, so only the evaluate groups refresh.
     */
    public void setJob(@Nullable TalentsContentModel.JobInfoBean Job) {
        this.mJob = Job;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public TalentsContentModel.JobInfoBean getJob() {
        return this.mJob;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, the only field this binding observes.
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 dirties this binding; other property ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock; the copy is then extended with
            // derived branch bits that only exist during this pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int writeViewGONEViewVISIBLE = 0;
        String modelJob = null;
        Object orderStatusText = null;
        String modelUserName = null;
        String writeModelUserNameModelRealName = null;
        String jobGoodTerritory = null;
        Boolean write = this.mWrite;
        boolean modelOrderStatusJavaLangObjectNull = false;
        RealNameModel model = this.mModel;
        int jobJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        boolean androidDatabindingDynamicUtilSafeUnboxWrite = false;
        String modelRealName = null;
        String modelUserEmail = null;
        int writeViewVISIBLEViewGONE = 0;
        Object modelOrderStatus = null;
        String jobGoodTechnology = null;
        String modelMobile = null;
        String modelPresentAddress = null;
        String modelGender = null;
        TalentsContentModel.JobInfoBean job = this.mJob;
        // Mask 22 is Write(2) | model(4) | all(16), because the name field depends on both the
        // flag and the model.
        if ((22 & dirtyFlags) != 0) {
            // safeUnbox turns a null Write into false.
            androidDatabindingDynamicUtilSafeUnboxWrite = DynamicUtil.safeUnbox(write);
            if ((18 & dirtyFlags) != 0) {
                if (androidDatabindingDynamicUtilSafeUnboxWrite) {
                    // Records the Write branch in the local copy: 64 and 16384 for true, 32 and
                    // 8192 for false.
                    dirtyFlags |= 64 | 16384;
                } else {
                    dirtyFlags |= 32 | 8192;
                }
            }
            if ((22 & dirtyFlags) != 0) {
                if (androidDatabindingDynamicUtilSafeUnboxWrite) {
                    // 1024 selects the user name and 512 the real name, so the block at mask 1536
                    // calls only the getter that is needed. For example, Write true with a new
                    // model gives bits 4 and 1024, so only getUserName runs.
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((18 & dirtyFlags) != 0) {
                if (androidDatabindingDynamicUtilSafeUnboxWrite) {
                    // Write true hides the sections using
                    // the first value and shows the two frames; false does the reverse.
                    writeViewGONEViewVISIBLE = View.GONE;
                } else {
                    writeViewGONEViewVISIBLE = View.VISIBLE;
                }
                if (androidDatabindingDynamicUtilSafeUnboxWrite) {
                    writeViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    writeViewVISIBLEViewGONE = View.GONE;
                }
            }
        }
        // Mask 20 is model | all. With a null model every text stays null and the order status
        // counts as null.
        if ((20 & dirtyFlags) != 0) {
            if (model != null) {
                modelJob = model.getJob();
                modelUserEmail = model.getUser_email();
                modelOrderStatus = model.getOrder_status();
                modelMobile = model.getMobile();
                modelPresentAddress = model.getPresent_address();
                modelGender = model.getGender();
            }
            // A null order status sets bit 256 and uses a placeholder string; otherwise bit 128 is
            // set and the status itself is shown.
            if (modelOrderStatus == null) {
                modelOrderStatusJavaLangObjectNull = true;
            } else {
                modelOrderStatusJavaLangObjectNull = false;
            }
            if ((20 & dirtyFlags) != 0) {
                if (modelOrderStatusJavaLangObjectNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        // Mask 24 is job | all; a null job leaves both strings null.
        if ((24 & dirtyFlags) != 0) {
            if (job != null) {
                jobGoodTerritory = job.getGood_territory();
                jobGoodTechnology = job.getGood_technology();
            }
            boolean jobJavaLangObjectNull;
            if (job == null) {
                jobJavaLangObjectNull = true;
            } else {
                jobJavaLangObjectNull = false;
            }
            if ((24 & dirtyFlags) != 0) {
                if (jobJavaLangObjectNull) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // INVISIBLE, so the two groups keep their space when job is null.
            if (jobJavaLangObjectNull) {
                jobJavaLangObjectNullViewINVISIBLEViewVISIBLE = View.INVISIBLE;
            } else {
                jobJavaLangObjectNullViewINVISIBLEViewVISIBLE = View.VISIBLE;
            }
        }
        if ((20 & dirtyFlags) != 0) {
            if (modelOrderStatusJavaLangObjectNull) {
                // Falls back to the text_time_rich string resource when the model has no order
                // status.
                orderStatusText = this.mboundView15.getResources().getString(R.string.text_time_rich);
            } else {
                // The value is later cast to CharSequence, so getOrder_status must return a
                // CharSequence or null.
                orderStatusText = modelOrderStatus;
            }
        }
        // 1536 is 512 | 1024. It runs only when a name branch was picked above, and a null model
        // leaves both names null.
        if ((1536 & dirtyFlags) != 0) {
            if ((1024 & dirtyFlags) != 0 && model != null) {
                modelUserName = model.getUserName();
            }
            if ((512 & dirtyFlags) != 0 && model != null) {
                modelRealName = model.getReal_name();
            }
        }
        // For example, Write null with a model set unboxes to false, so the name field shows
        // getReal_name.
        if ((22 & dirtyFlags) != 0) {
            if (androidDatabindingDynamicUtilSafeUnboxWrite) {
                writeModelUserNameModelRealName = modelUserName;
            } else {
                writeModelUserNameModelRealName = modelRealName;
            }
        }
        // Runs only when the model changed or everything was invalidated.
        if ((20 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editAddress, modelPresentAddress);
            TextViewBindingAdapter.setText(this.editEmail, modelUserEmail);
            TextViewBindingAdapter.setText(this.editPhone, modelMobile);
            TextViewBindingAdapter.setText(this.editProfession, modelJob);
            TextViewBindingAdapter.setText(this.editSex, modelGender);
            TextViewBindingAdapter.setText(this.mboundView15, (CharSequence) orderStatusText);
        }
        if ((18 & dirtyFlags) != 0) {
            // Sends the triangle drawable, position value 2 and the Write flag to
            // ViewAdapter.drawableLocation, once for each of the three text views.
            ViewAdapter.drawableLocation(this.editAddress, getDrawableFromResource(this.editAddress, R.drawable.icon_triangle), 2, androidDatabindingDynamicUtilSafeUnboxWrite);
            ViewAdapter.drawableLocation(this.editProfession, getDrawableFromResource(this.editProfession, R.drawable.icon_triangle), 2, androidDatabindingDynamicUtilSafeUnboxWrite);
            ViewAdapter.drawableLocation(this.editSex, getDrawableFromResource(this.editSex, R.drawable.icon_triangle), 2, androidDatabindingDynamicUtilSafeUnboxWrite);
            // Slots 9, 11, 13 and 14 use the first visibility value and the frames in slots 4 and
            // 6 use the second, so the two groups always show opposite states.
            this.experienceLayout.setVisibility(writeViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(writeViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(writeViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(writeViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(writeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(writeViewGONEViewVISIBLE);
        }
        if ((22 & dirtyFlags) != 0) {
            // Under mask 22, so the name is rewritten whenever either Write or the model changes.
            TextViewBindingAdapter.setText(this.editName, writeModelUserNameModelRealName);
        }
        if ((24 & dirtyFlags) != 0) {
            // The strings come from the job bean; with a null job, null is passed and the group is
            // made INVISIBLE on the next line.
            ViewAdapter.setTextArray(this.mboundView10, jobGoodTechnology);
            this.mboundView10.setVisibility(jobJavaLangObjectNullViewINVISIBLEViewVISIBLE);
            ViewAdapter.setTextArray(this.mboundView12, jobGoodTerritory);
            this.mboundView12.setVisibility(jobJavaLangObjectNullViewINVISIBLEViewVISIBLE);
        }
        // The toolbar's pass always runs last, whatever flags were set.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for R.layout.activity_details.
        return (ActivityDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_details_0" is accepted; any other tag, null
        // included, throws.
        if ("layout/activity_details_0".equals(view.getTag())) {
            return new ActivityDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
