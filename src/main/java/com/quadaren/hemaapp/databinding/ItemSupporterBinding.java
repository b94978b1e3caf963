/*
 * Binds one supporter entry to a row of four views: the layout root, an avatar image, a name label
 * and an amount label. setModel stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the bean's head image, real name and amount and pushes them into the
 * views. mDirtyFlags is shared between these calls and is only touched under synchronized(this).
 * Instances come from the inflate and bind factories, which reject any root view not tagged as
 * this layout's root.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.OriginalityContentModel;

public class ItemSupporterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private OriginalityContentModel.SupportersBean mModel;

    public ItemSupporterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills four slots by binding index; there are no included
        // layouts and no views reached only by id, so both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each mapped view's tag drops the binding-index tag that mapBindings just read,
        // so the index tags are never read again and each view's tag is left empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x2, so the first executeBindings runs the
        // full 0x3 mask even if no model is ever set.
        invalidateAll();
    }
    /**
     * Bit 0x1 means the model changed and bit 0x2 means rebind everything; executeBindings reads
     * and zeroes them under the same lock that the setters use.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
        // 16 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false, so the caller can tell the variable was not consumed here.
        if (16 == variableId) {
            setModel((OriginalityContentModel.SupportersBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OriginalityContentModel.SupportersBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public OriginalityContentModel.SupportersBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing in one locked step means a setModel arriving during the
            // view updates sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAmountTextViewAndroidStringTextSupporterMoneyModelAmount = null;
        int modelAmount = 0;
        java.lang.String modelRealName = null;
        com.quadaren.hemaapp.model.OriginalityContentModel.SupportersBean model = mModel;
        java.lang.String modelHeadImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: no image URL, no name, and an
                // amount of 0, which still gets formatted below.
                if (model != null) {
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.real_name
                    modelRealName = model.getReal_name();
                    // read model.head_img
                    modelHeadImg = model.getHead_img();
                }


                // read @string/text_supporter_money(model.amount)
                modelAmountTextViewAndroidStringTextSupporterMoneyModelAmount = mboundView3.getResources().getString(R.string.text_supporter_money, modelAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's own imageUrl adapter, which may receive null when
            // the model is null.
            com.quadaren.hemaapp.adapter.ViewAdapter.imageUrl(this.mboundView1, modelHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAmountTextViewAndroidStringTextSupporterMoneyModelAmount);
        }
    }
    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSupporterBinding>inflate(inflater, R.layout.item_supporter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false leaves the caller to add the row to a
        // container.
        return bind(inflater.inflate(R.layout.item_supporter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSupporterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupporterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is "layout/item_supporter_0" may be bound; any other view,
        // including one with a null tag, raises a RuntimeException naming the tag it found.
        if (!"layout/item_supporter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupporterBinding(bindingComponent, view);
    }
}
