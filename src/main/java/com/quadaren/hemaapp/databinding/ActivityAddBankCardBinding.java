/*
 * Binds the add-bank-card layout by taking the root LinearLayout, two EditText fields and an
 * included toolbar binding from the inflated views. It sends invalidation, pending-binding checks
 * and rebinds on to the toolbar. The layout has no variables of its own, so executeBindings only
 * runs the toolbar's bindings. The inflate and bind factories both end in the constructor, which
 * is reached through bind only when the root carries this layout's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;

public class ActivityAddBankCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText bankCardNum;
    @NonNull
    public final EditText bankCardPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;

    static {
        // There are four binding slots: root 0, toolbar include 1, phone field 2 and card number
        // field 3. The include is declared on the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // These two fields are found by view id, and their indices match the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_card_phone, 2);
        sViewsWithIds.put(R.id.bank_card_num, 3);
    }

    public ActivityAddBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, index 0, which is the toolbar in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bankCardNum = (EditText) bindings[3];
        this.bankCardPhone = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the layout tag is cleared, a later bind on this root throws, and setRootTag then
        // stores this binding on the view.
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 marks this layout as needing a full rebind, and bit 1 is kept for toolbar changes
            // reported by onChangeToolbar.
            this.mDirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit here is enough; otherwise, work may still be waiting in the toolbar.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, yet every id is reported as set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 (BR._all), a change to the whole toolbar, sets bit 1; a change to a
        // single property returns false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= (1L);
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset under the lock, so a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // None of this layout's own views have bound expressions, so only the toolbar is rebound.
        this.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then follows the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root when
        // attachToRoot is true.
        return (ActivityAddBankCardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_bank_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the root tag
        // in bind.
        return bind(inflater.inflate(R.layout.activity_add_bank_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; a child view, or the root of another
        // layout, throws and shows its tag in the message.
        if (!"layout/activity_add_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
                    + view.getTag());
        } else {
            return new ActivityAddBankCardBinding(bindingComponent, view);
        }
    }
}
