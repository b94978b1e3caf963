/*
 * Binds two values to popup_pay: title, written into the top text view, and write, which enables
 * or disables the money field. Each setter stores its value, sets its own dirty bit and asks for a
 * rebind. executeBindings later reads the values and updates only the views whose bit, or the
 * full-rebind bit, is set. setVariable routes the generic ids to the same setters. The pay text
 * view is exposed but never changed by the binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binds popup_pay. The title goes into the top text view, and write decides whether the amount
 * can be typed: PayPopupWindow passes true only when no amount is preset.
 */
public class PopupPayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 and 2 are tagged in the layout; only the pay button is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final EditText money;
    @NonNull
    public final TextView pay;
    /**
     * Stays null until setTitle runs; a first pass before that hands null to the title text view.
     */
    @Nullable
    private String mTitle;
    /**
     * Defaults to false, so unless setWrite(true) comes before the first pass, money starts
     * disabled.
     */
    private boolean mWrite;
    /**
     * Bits: 0x1 title, 0x2 write, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public PopupPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 title text, 2 money, 3 pay.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Slots 1 and 2 were found by their binding tags, and clearing those tags frees the views'
        // plain tags. pay came by id and keeps its tag.
        this.mboundView1.setTag(null);
        this.money = (EditText) bindings[2];
        this.money.setTag(null);
        this.pay = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone updates both views, since each mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // 30 is BR.title and 33 BR.write.
        if (30 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setTitle((String) variable);
        }
        else if (33 == variableId) {
            // Unboxing throws on a null or non-Boolean value.
            setWrite((boolean) variable);
        }
        else {
            // Any other id is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The value is stored before the bit is set, so the pass that clears the bit reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, separate from the view update
        // requested next.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setWrite(boolean Write) {
        // Stored first and flagged with 0x2 so the next pass reapplies only the enabled state.
        this.mWrite = Write;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public boolean getWrite() {
        return mWrite;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain values, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared. A setter running after this point sets its
        // bit again and causes another pass.
        java.lang.String title = mTitle;
        boolean write = mWrite;

        // 0x5 is the title bit plus the full-rebind bit, 0x6 the write bit plus it.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setTitle("Pay") alone, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and
            // this text is set, while 0x1 & 0x6 is zero and money is left alone.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Example: setWrite(true) alone gives 0x2. Since 0x2 & 0x5 is zero and 0x2 & 0x6 is
        // nonzero, only money changes.
        if ((dirtyFlags & 0x6L) != 0) {

            // A disabled EditText keeps its text but takes no input.
            this.money.setEnabled(write);
        }
    }

    @NonNull
    public static PopupPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns this binding for popup_pay, attached to root when attachToRoot
        // is true.
        return DataBindingUtil.<PopupPayBinding>inflate(inflater, R.layout.popup_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation leaves the view unattached, with its root layout_ attributes
        // unused.
        return bind(inflater.inflate(R.layout.popup_pay, null, false), bindingComponent);
    }
    @NonNull
    public static PopupPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated as popup_pay's root throws here instead of failing in the
        // constructor's casts.
        if (!"layout/popup_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): write
        flag 2 (0x4L): null
    flag mapping end*/
}
