/*
 * Shows one RecordModel on a detail screen: five text views for amount, on/off state, name, type
 * and creation time, plus an included toolbar. A caller hands the model to setModel or
 * setVariable, which only sets a dirty bit and requests a rebind. executeBindings later reads the
 * model, picks texts by branching on plus_minus and operate_type, writes them to the views, and
 * then rebinds the toolbar. A single dirty-flag word, guarded by synchronized blocks, links these
 * steps, and its local copy also records which branch of each condition was taken.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.RecordModel;

public class ActivityRecordInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root and includes the toolbar layout, whose binding is stored at index 6;
        // indexes 1 to 5 are the text views.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {6}, new int[] {R.layout.toolbar});
        // No view is looked up by id, so the text views are reached only through their binding
        // tags, which the constructor clears after casting.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvCommission;
    @NonNull
    private final TextView tvRecordOnOff;
    @NonNull
    private final TextView tvRecordName;
    @NonNull
    private final TextView tvType;
    @NonNull
    private final TextView tvCreateTime;
    @Nullable
    public final ToolbarBinding toolbar;
    @Nullable
    public RecordModel getModel() {
        return mModel;
    }

    /**
     * The model is stored without being read, and a null model is accepted; bit 0x2 and the rebind
     * request defer every view update to executeBindings.
     */
    public void setModel(@Nullable RecordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 16 is the same id that setVariable routes to this method.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    private RecordModel mModel;
    /**
     * After construction this field only ever holds 0x1, 0x2 or 0x4; the higher bits 0x8 to 0x40
     * exist only in the local copy made by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecordInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, the toolbar at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommission = (TextView) bindings[1];
        this.tvCommission.setTag(null);
        this.tvRecordOnOff = (TextView) bindings[2];
        this.tvRecordOnOff.setTag(null);
        this.tvRecordName = (TextView) bindings[3];
        this.tvRecordName.setTag(null);
        this.tvType = (TextView) bindings[4];
        this.tvType.setTag(null);
        this.tvCreateTime = (TextView) bindings[5];
        this.tvCreateTime.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings fills every text view even when no model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 16 is accepted and forwarded to setModel, null included; any other id leaves the
        // binding untouched and returns false.
        boolean variableSet = true;
            if (16 == variableId) {
                setModel((RecordModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reading and clearing under the lock means a setModel call during this pass sets
            // fresh bits and causes another rebind.
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model is null: numbers 0, strings null, booleans
        // false.
        int modelPlusMinus = 0;
        int modelOperateType = 0;
        java.lang.String modelTranAmountIntegerToStringTvCommissionAndroidStringTextMyCommissionOffModelTranAmount = null;
        int modelTranAmount = 0;
        java.lang.String stringTextMyCommissionOffModelTranAmount = null;
        java.lang.String modelTranAmountIntegerToString = null;
        java.lang.String modelOperateTypeInt0StringTextMyRecordOnStringTextMyRecordOff = null;
        java.lang.String modelType = null;
        java.lang.String modelRecordName = null;
        java.lang.String modelCreateTime = null;
        boolean modelPlusMinusInt01 = false;
        boolean modelOperateTypeInt00 = false;
        com.quadaren.hemaapp.model.RecordModel model = mModel;

        // Mask 0x6 matches a replaced model (0x2) or a full invalidation (0x4); a toolbar-only
        // change (0x1) skips all text work and just rebinds the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the defaults remain, so plus_minus 0 selects the
                // commission-off text formatted with 0, operate_type 0 selects the record-on text,
                // and name, type and time are set to null.
                if (model != null) {
                    // read model.plus_minus
                    modelPlusMinus = model.getPlus_minus();
                    // read model.operate_type
                    modelOperateType = model.getOperate_type();
                    // read model.record_name
                    modelRecordName = model.getRecord_name();
                // read com.quadaren.hemaapp.model.RecordModel.getType()
                modelType = model.getType();
                // read model.create_time
                modelCreateTime = model.getCreate_time();
                }

                // read model.plus_minus == 1
                modelPlusMinusInt01 = (modelPlusMinus) == (1);
                // read model.operate_type == 0
                modelOperateTypeInt00 = (modelOperateType) == (0);
            // The plus_minus outcome goes into the local flags: 0x40 when it equals 1, 0x20
            // otherwise, so exactly one of them is set whenever this block runs.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelPlusMinusInt01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // operate_type 0 sets 0x10 and any other value sets 0x8; the on/off text chosen just
            // after compares operate_type again directly.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelOperateTypeInt00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.operate_type == 0 ? @string/text_my_record_on : @string/text_my_record_off
                modelOperateTypeInt0StringTextMyRecordOnStringTextMyRecordOff = ((modelOperateType) == (0)) ? tvRecordOnOff.getResources().getString(R.string.text_my_record_on) : tvRecordOnOff.getResources().getString(R.string.text_my_record_off);
        }
        // 0x60 can only be set by the branch bits above, so tran_amount is read only when the
        // model changed or everything was invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                if (model != null) {
                    // read model.tran_amount
                    modelTranAmount = model.getTran_amount();
                }

            // When plus_minus is not 1, tran_amount becomes the format argument of the
            // commission-off string; for plus_minus 0 and tran_amount 50, the value 50 is passed
            // into that resource.
            if((dirtyFlags & 0x20L) != 0) {

                    // read @string/text_my_commission_off
                    stringTextMyCommissionOffModelTranAmount = tvCommission.getResources().getString(R.string.text_my_commission_off, modelTranAmount);
            }
            // When plus_minus is 1 the amount is shown as plain digits, so 50 becomes "50".
            if((dirtyFlags & 0x40L) != 0) {

                    // read String.valueOf(model.tran_amount)
                    modelTranAmountIntegerToString = String.valueOf(modelTranAmount);
            }
        }
        // Only one of the two candidate strings was built, and this ternary repeats the plus_minus
        // test, so it always picks the one that exists.
        if ((dirtyFlags & 0x6L) != 0) {

                // read model.plus_minus == 1 ? String.valueOf(model.tran_amount) : @string/text_my_commission_off
                modelTranAmountIntegerToStringTvCommissionAndroidStringTextMyCommissionOffModelTranAmount = ((modelPlusMinus) == (1)) ? modelTranAmountIntegerToString : stringTextMyCommissionOffModelTranAmount;
        }
        // All five texts are written together under the same mask, so a toolbar-only change never
        // touches them.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommission, modelTranAmountIntegerToStringTvCommissionAndroidStringTextMyCommissionOffModelTranAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordOnOff, modelOperateTypeInt0StringTextMyRecordOnStringTextMyRecordOff);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordName, modelRecordName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTime);
        }
        // The toolbar rebinds on every pass, after this layout's own views.
        executeBindingsOn(toolbar);
    }
    @NonNull
    public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides
        // whether the view is added to root.
        return (ActivityRecordInfoBinding)DataBindingUtil.<ActivityRecordInfoBinding>inflate(inflater, R.layout.activity_record_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_record_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecordInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, including one with no tag, is rejected with a
        // RuntimeException.
        if (!"layout/activity_record_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecordInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag mapping end*/
}
