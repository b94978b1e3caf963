/*
 * Binds one income list row by mapping its record-name, amount and create-time views and filling
 * them from a CommissionModel through its getters. The values come from plain getters rather than
 * observable fields, so no field listeners exist. The views change only when setModel or
 * invalidateAll raises a bit in mDirtyFlags and executeBindings runs. executeBindings derives the
 * amount text from plus_minus and tran_amount and writes all three views in one step.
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
import com.quadaren.hemaapp.model.CommissionModel;

public class ItemIncomeBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 model replaced and 0x2 full invalidation; the constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CommissionModel mModel;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView recordNameView;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView createTimeView;

    public ItemIncomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots, since no observable field is bound.
        super(bindingComponent, root, 0);
        Object[]bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = ((LinearLayout) bindings[0]);
        this.itemLayout.setTag(null);
        this.recordNameView = ((TextView) bindings[1]);
        this.recordNameView.setTag(null);
        this.amountView = ((TextView) bindings[2]);
        this.amountView.setTag(null);
        this.createTimeView = ((TextView) bindings[3]);
        this.createTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((CommissionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CommissionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Either bit satisfies the 0x3 masks in executeBindings, so setting any model, even
            // the same one or null, re-reads all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public CommissionModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelPlus_minus = null;
        String modelGetTran_amount = null;
        String negativeAmount = null;
        String amountText = null;
        String modelCreate_time = null;
        String modelRecord_name = null;
        boolean modelPlus_minusEquals1 = false;
        CommissionModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves name, time and sign null, and a null sign counts as not "1".
                if (model != null) {
                    // read model.plus_minus
                    modelPlus_minus = model.getPlus_minus();
                    // read model.record_name
                    modelRecord_name = model.getRecord_name();
                    // read model.create_time
                    modelCreate_time = model.getCreate_time();
                }

                if (modelPlus_minus != null) {
                    // read model.plus_minus.equals("1")
                    modelPlus_minusEquals1 = modelPlus_minus.equals("1");
                }
            // Bits 0x8 and 0x4 are added only to this local copy to mark which amount branch is
            // taken: 0x8 when plus_minus is "1", 0x4 otherwise. They are never stored back into
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPlus_minusEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // tran_amount is read when either branch bit is set, and the minus-prefixed copy is built
        // only for the 0x4 branch.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.tran_amount
                    modelGetTran_amount = model.getTran_amount();
                }
                if ((dirtyFlags & 0x4L) != 0) {
                    negativeAmount = "-" + modelGetTran_amount;
                }
        }
        // Example: with tran_amount "25", plus_minus "1" shows "25" while "0" shows "-25". Any
        // other value also gives "-25", because equals is exact and case-sensitive.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.plus_minus.equals("1") ? model.tran_amount : "-" + model.tran_amount
                amountText = ((modelPlus_minusEquals1) ? (modelGetTran_amount) : (negativeAmount));
        }
        // All three views are written together on any model change or full refresh, since the
        // values cannot change individually.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.recordNameView, modelRecord_name);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            TextViewBindingAdapter.setText(this.createTimeView, modelCreate_time);
        }
    }
    @NonNull
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach flag and builds this layout's
        // binding for the new view.
        return (ItemIncomeBinding)DataBindingUtil.<ItemIncomeBinding>inflate(inflater, R.layout.item_income, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind for the layout-tag check.
        return bind(inflater.inflate(R.layout.item_income, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, throws RuntimeException here.
        if (!"layout/item_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomeBinding(bindingComponent, view);
    }
   
}
