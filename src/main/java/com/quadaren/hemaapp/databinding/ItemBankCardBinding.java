/*
 * Exposes the name, number and delete views of one item_bank_card row so the caller can fill and
 * wire them directly. The constructor finds the three views by id through sViewsWithIds and
 * schedules one rebind, but the layout has no variables, so executeBindings only clears the
 * pending flag. The static inflate and bind methods create instances and check the root tag first.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binding for one bank card row. BankCardActivity writes the texts and the delete listener itself,
 * so the views are only exposed by id.
 */
public class ItemBankCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; 1 to 3 are found by id.
        sIncludes = null;
        // These slot numbers decide which array index each view lands in, so a change here must
        // match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_name, 1);
        sViewsWithIds.put(R.id.delete_card, 2);
        sViewsWithIds.put(R.id.card_num, 3);
    }

    @NonNull
    public final TextView cardName;
    @NonNull
    public final TextView cardNum;
    @NonNull
    public final TextView deleteCard;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardName = (TextView) bindings[1];
        this.cardNum = (TextView) bindings[3];
        this.deleteCard = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag 0x1 stands for the whole rebind, since no variable has its own bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only resets the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_bank_card under the given parent; attachToRoot decides whether it is added
        // to it.
        return (ItemBankCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_bank_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_bank_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_bank_card with a RuntimeException.
        if (!"layout/item_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankCardBinding(bindingComponent, view);
    }
}
