/*
 * Binds a popup layout's title and content strings to two text views and exposes three more views
 * by id for callers to wire up. A setter stores its value, sets its bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears the bits and writes
 * only the text views whose bits were set. Instances come from the static bind and inflate
 * methods, and the constructor ends with invalidateAll so the first pass writes both texts.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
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

public class PopupTipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_layout, 3);
        sViewsWithIds.put(R.id.no, 4);
        sViewsWithIds.put(R.id.yes, 5);
    }
    // views
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final TextView no;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView yes;
    // variables
    @Nullable
    private String mContent;
    @Nullable
    private String mTitle;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a bit a setter raises after this
        // point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentAndroidStringsDownloadFailWithTitle = mContent;
        java.lang.String titleAndroidStringEmptyString = mTitle;

        // Bit 0x2 is title and 0x4 is invalidateAll, so either rewrites the title view; after
        // setContent alone the flags are 0x1, 0x1 & 0x6 is 0 and the title view is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleAndroidStringEmptyString);
        }
        // Mask 0x5 is content (0x1) or invalidateAll (0x4), so after invalidateAll both texts are
        // written, null values included.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentAndroidStringsDownloadFailWithTitle);
        }
    }

    // getters

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * The text view only changes when executeBindings next runs, so reading the view right after
     * this call may still show the old text.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x4 matches both masks in executeBindings, so any
            // bits it overwrites are still covered.
            mDirtyFlags = 0x4L;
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
        // Id 5 goes to setContent and 30 to setTitle; any other id returns false and changes
        // nothing, and a non-String value for a known id throws ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setContent((String) variable);
        } else if (30 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so no field change can reach this
        // method.
        return false;
    }

    public PopupTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only views this binding writes to have their tags cleared; views found by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.no = (TextView) bindings[4];
        this.yes = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4, so
     * hasPendingBindings reports true from construction until the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public static PopupTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupTipBinding>inflate(inflater, com.quadaren.hemaapp.R.layout.popup_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadaren.hemaapp.R.layout.popup_tip, null, false), bindingComponent);
    }

    @NonNull
    public static PopupTipBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check, and the exception
        // carries the tag that was actually found.
        if (!"layout/popup_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupTipBinding(bindingComponent, view);
    }
}
