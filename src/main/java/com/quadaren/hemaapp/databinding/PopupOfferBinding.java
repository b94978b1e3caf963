/*
 * Wraps an inflated popup_offer layout. The constructor maps the root linear layout and three
 * views by id into slots, then exposes the money EditText and the cancel and ok text views as
 * public fields. The inflate overloads and bind all end in the constructor, with bind first
 * checking the root tag. Reading the typed amount and reacting to the two text views is left to
 * code holding the binding; a bind pass only clears the dirty bit.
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
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binds popup_offer: the price field and the cancel and OK buttons of OfferPopupWindow, all
 * found by id. There are no variables.
 */
public class PopupOfferBinding extends ViewDataBinding {

    /**
     * Null, since the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3: the price field, cancel and OK, all found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.ok, 3);
    }

    @NonNull
    public final TextView cancel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText money;
    @NonNull
    public final TextView ok;
    /**
     * Every bit is set at creation, so the binding counts as pending; the constructor's
     * invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PopupOfferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast matches a slot from the static map: 2 cancel, 1 money, 3 ok. A view of another
        // type under one of these ids throws ClassCastException here.
        this.cancel = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done; setRootTag then stores the
        // binding on the root.
        this.mboundView0.setTag(null);
        this.money = (EditText) bindings[1];
        this.ok = (TextView) bindings[3];
        setRootTag(root);
        // Requests the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until the scheduled pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; no view is written afterwards.
            mDirtyFlags = 0;
        }
        // no binding expressions found.
    }
    @NonNull
    public static PopupOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates popup_offer into root when attachToRoot is true and returns
        // this binding type.
        return DataBindingUtil.<PopupOfferBinding>inflate(inflater, R.layout.popup_offer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the view unattached and drops the root's layout_ attributes.
        return bind(inflater.inflate(R.layout.popup_offer, null, false), bindingComponent);
    }
    @NonNull
    public static PopupOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupOfferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of popup_offer carries this tag; any other view throws.
        if (!"layout/popup_offer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupOfferBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
