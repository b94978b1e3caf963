/*
 * Fills one item_commission row from a CommissionModel, turning its plus_minus code into the sign
 * of the shown amount. setModel stores the model and marks bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings takes and clears those bits under the lock, reads the getters and picks the
 * amount text. Inside that method the branch is recorded in the local flags: 0x8 when plus_minus
 * is "1", so the amount is shown as given, else 0x4, so a minus sign is put in front. The record
 * name, amount, real name and time are then written together.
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

/**
 * Binding for the item_commission layout. It shows a CommissionModel's record name, signed amount,
 * the real name of the person it came from and the creation time.
 */
public class ItemCommissionBinding extends ViewDataBinding {

    /**
     * No includes and no id lookups: all five views are placed by their binding tags.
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
     * Bits: 0x1 model replaced, 0x2 full refresh. Bits 0x4 and 0x8 exist only inside
     * executeBindings, as the sign choice.
     */
    private long mDirtyFlags = -1L;
    /**
     * Set only through setModel and read without the lock during executeBindings.
     */
    @Nullable
    private CommissionModel mModel;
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

    public ItemCommissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The model is read through plain getters, so there are no observable slots.
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four texts at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone still passes the 0x3 masks in executeBindings, so the first bind
            // writes all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            // A value of another type throws ClassCastException here.
            setModel((CommissionModel) variable);
        } else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CommissionModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so both kinds of change wait for one
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Fires property callbacks registered on this binding for variable id 16.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setModel during binding leaves a fresh
            // pending flag.
            mDirtyFlags = 0;
        }
        String modelPlus_minus = null;
        String modelTran_amount = null;
        String negativeAmount = null;
        String amountText = null;
        String modelRecord_name = null;
        String modelReal_name = null;
        String modelCreate_time = null;
        boolean modelPlus_minusEquals1 = false;
        CommissionModel model = mModel;

        // Example: after setModel dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the getters are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelPlus_minus = model.getPlus_minus();
                modelRecord_name = model.getRecord_name();
                modelReal_name = model.getReal_name();
                modelCreate_time = model.getCreate_time();
            }
            // A null plus_minus selects the negative branch, as in item_income.
            if (modelPlus_minus != null) {
                // Only the exact string "1" counts as positive; "0", "+1" or "1 " all take the
                // minus branch.
                modelPlus_minusEquals1 = modelPlus_minus.equals("1");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: plus_minus "1" adds 0x8, giving 0x9 on a setModel rebind; "0" adds 0x4,
                // giving 0x5.
                if (modelPlus_minusEquals1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Mask 0xc is nonzero when either branch bit is set, so the amount is read in both cases,
        // while only the 0x4 branch builds the negated text.
        if ((dirtyFlags & 0xcL) != 0) {
            if (model != null) {
                modelTran_amount = model.getTran_amount();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // Example: tran_amount "25.00" becomes "-25.00".
                negativeAmount = "-" + modelTran_amount;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.plus_minus.equals("1") ? model.tran_amount : "-" + model.tran_amount
            amountText = modelPlus_minusEquals1 ? modelTran_amount : negativeAmount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelRecord_name);
            // Slot 2 gets the signed amount; the other three texts show the raw getter values.
            TextViewBindingAdapter.setText(this.mboundView2, amountText);
            TextViewBindingAdapter.setText(this.mboundView3, modelReal_name);
            TextViewBindingAdapter.setText(this.mboundView4, modelCreate_time);
        }
    }

    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_commission under the given parent; attachToRoot decides whether it is
        // added to it.
        return (ItemCommissionBinding) DataBindingUtil.inflate(inflater, R.layout.item_commission, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_commission, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_commission with a RuntimeException.
        if (!"layout/item_commission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommissionBinding(bindingComponent, view);
    }
}
