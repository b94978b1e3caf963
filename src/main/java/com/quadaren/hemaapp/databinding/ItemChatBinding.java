/*
 * Fills one item_chat row from a NotifyInfoModel: the creation time, title and content go into
 * three texts, while the icon is only exposed for the caller to set. setModel stores the model,
 * marks bit 0x1 and asks for a rebind; executeBindings copies and clears the flags under the lock,
 * reads the three getters once and writes them together. A null model writes null to all three
 * texts, emptying a recycled row instead of leaving its previous message.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.NotifyInfoModel;

/**
 * Binding for one message row: the time above, then the category icon and a ChatBgLayout bubble
 * with the title and content of a NotifyInfoModel. MessageActivity sets the icon through image.
 */
public class ItemChatBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound texts (time, title, content); the icon is slot 4, by id.
        sIncludes = null;
        // Only the icon goes through this id table; the three texts reach their slots through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }

    // 0x1: model, 0x2: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Set only through setModel and read without the lock during executeBindings.
     */
    @Nullable
    private NotifyInfoModel mModel;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the three texts at 1 to 3 and the icon at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the texts get written even when no model was ever set; with a null
            // model they are written as null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is model.
        if (16 == variableId) {
            // A value of another type throws ClassCastException here.
            setModel((NotifyInfoModel) variable);
        } else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable NotifyInfoModel Model) {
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
    public NotifyInfoModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain bean; nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setModel during binding leaves a fresh
            // pending flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelCreate_time = null;
        String modelTitle = null;
        String modelContent = null;
        NotifyInfoModel model = mModel;

        // Mask 0x3 covers both bits: after setModel alone dirtyFlags is 0x1, 0x1 & 0x3 is nonzero,
        // so the getters run; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelCreate_time = model.getCreate_time();
                modelTitle = model.getTitle();
                modelContent = model.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The texts come from the local copies, so a setModel arriving meanwhile only shows on
            // the next rebind.
            TextViewBindingAdapter.setText(this.mboundView1, modelCreate_time);
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelContent);
        }
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_chat under the given parent; attachToRoot decides whether it is added to
        // it.
        return (ItemChatBinding) DataBindingUtil.inflate(inflater, R.layout.item_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_chat with a RuntimeException.
        if (!"layout/item_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatBinding(bindingComponent, view);
    }
}
