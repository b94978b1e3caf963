/*
 * Binds one account record item. setModel stores an AccountRecordModel, sets a dirty bit and
 * requests a rebind, and executeBindings copies the record name, type and creation time into their
 * text views. The amount text depends on the sign: sign 2 formats the transaction amount into a
 * commission string resource, and any other sign shows the plain number. inflate and bind build an
 * instance from the item_record layout, and the constructor schedules a first full pass.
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
import com.quadaren.hemaapp.model.AccountRecordModel;

public class ItemRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Null is accepted; the texts then become null and the amount shows "0.0", because sign stays
     * 0 and selects the plain branch.
     */
    @Nullable
    private AccountRecordModel mModel;
    // 0x1: model, 0x2: full rebind
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout itemRecordLayout;

    @NonNull
    private final TextView recordNameView;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView createTimeView;
    /**
     * Maps the five tagged views by index, clears their tags and requests a first full binding.
     */
    public ItemRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemRecordLayout = (LinearLayout) bindings[0];
        this.itemRecordLayout.setTag(null);
        this.recordNameView = (TextView) bindings[1];
        this.recordNameView.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.typeView = (TextView) bindings[3];
        this.typeView.setTag(null);
        this.createTimeView = (TextView) bindings[4];
        this.createTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough because every write below checks mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled; other ids return false, and a value that is not an
        // AccountRecordModel throws ClassCastException.
        if (16 == variableId) {
            setModel((AccountRecordModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is not observed, so edits to its fields show only after another setModel or
     * invalidateAll.
     */
    public void setModel(@Nullable AccountRecordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public AccountRecordModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel during this pass queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelType = null;
        String modelRecordname = null;
        double modelTranAmount = 0.0;
        String commissionOffText = null;
        String amountText = null;
        int modelSign = 0;
        AccountRecordModel model = mModel;
        boolean modelSignEquals2 = false;
        String modelCreatetime = null;
        String tranAmountString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When model is null the getters are skipped and sign stays 0.
                if (model != null) {
                    modelType = model.getType();
                    modelRecordname = model.getRecordname();
                    modelSign = model.getSign();
                    modelCreatetime = model.getCreatetime();
                }

                // Sign 2 sets bit 0x8 and any other sign sets bit 0x4; these bits choose which
                // amount text is built below.
                modelSignEquals2 = modelSign == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSignEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // 0x8: sign is 2, 0x4: any other sign
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // One of those bits is set on every pass that matched mask 0x3, so the amount
                    // is read whenever the model changed.
                    modelTranAmount = model.getTran_amount();
                }

            if ((dirtyFlags & 0x8L) != 0) {
                // Only the sign-2 text is formatted, e.g. amount 12.5 is boxed and filled into the
                // commission string.
                commissionOffText = amountView.getResources().getString(R.string.text_my_commission_off, Double.valueOf(modelTranAmount));
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // String.valueOf on a double keeps the decimal part, so 100 becomes "100.0" and
                // 12.5 stays "12.5".
                tranAmountString = String.valueOf(modelTranAmount);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Picks the text whose branch was computed; the other local is still null.
                amountText = modelSignEquals2 ? commissionOffText : tranAmountString;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // All four views are written together on any model or full rebind.
                TextViewBindingAdapter.setText(this.recordNameView, modelRecordname);
                TextViewBindingAdapter.setText(this.amountView, amountText);
                TextViewBindingAdapter.setText(this.typeView, modelType);
                TextViewBindingAdapter.setText(this.createTimeView, modelCreatetime);
        }
    }
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_record and returns the binding it creates for
        // that layout, cast to this type.
        return (ItemRecordBinding)DataBindingUtil.<ItemRecordBinding>inflate(inflater, R.layout.item_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_record_0"; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/item_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecordBinding(bindingComponent, view);
    }
}
