/*
 * Binds one enterprise list row by mapping the four views of the item_enterprose layout and
 * copying an EnterpriseModel's observable image, title and message into the icon, title and
 * message views. setModel, invalidateAll and the per-field listeners record changes as bits in
 * mDirtyFlags. executeBindings later reads and clears those bits and refreshes only the affected
 * views. It also attaches listeners to the model's three observable fields under local ids 0 to 2,
 * which onFieldChange routes back to the matching onChange method.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.quadaren.hemaapp.adapter.ViewAdapter;
import com.quadaren.hemaapp.model.EnterpriseModel;

public class ItemEnterproseBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 image, 0x2 message, 0x4 title, 0x8 model replaced and 0x10 full invalidation.
     * The constructor's invalidateAll overwrites the initial -1, so the first pass sees only 0x10,
     * which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private EnterpriseModel mModel;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;

    public ItemEnterproseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves listener slots for the model's three observable fields, matching local
        // ids 0 to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's 4 bound views; the casts below assume index 0 is the row, 1 the
        // icon, 2 the title and 3 the message.
        Object[]bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = ((LinearLayout) bindings[0]);
        this.itemLayout.setTag(null);
        this.iconView = ((ImageView) bindings[1]);
        this.iconView.setTag(null);
        this.titleView = ((TextView) bindings[2]);
        this.titleView.setTag(null);
        this.messageView = ((TextView) bindings[3]);
        this.messageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills all views even while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setModel((EnterpriseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable EnterpriseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is raised, but every mask in executeBindings includes 0x8, so all
            // three fields are re-read and re-registered from the new model, or cleared if it is
            // null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public EnterpriseModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 image, 1 message, 2
        // title; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(ObservableInt Image, int fieldId) {
        // Only whole-object notifications (BR._all) mark the image dirty; any other fieldId
        // returns false and schedules nothing.
        if (fieldId == com.quadaren.hemaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(ObservableField<String> Message, int fieldId) {
        if (fieldId == com.quadaren.hemaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == com.quadaren.hemaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelMessageNull = false;
        String messageText = null;
        int messageVisibility = 0;
        String modelTitleGet = null;
        String modelMessageGet = null;
        ObservableInt modelImage = null;
        ObservableField<String> modelTitle = null;
        int modelImageGet = 0;
        EnterpriseModel model = mModel;
        ObservableField<String> modelMessage = null;

        // Example: a title-only change leaves 0x4; 0x4 & 0x19 and 0x4 & 0x1a are 0 while 0x4 &
        // 0x1c is not, so only the title is read and only titleView is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.image
                    modelImage = model.image;
                }
                // Re-registers local id 0 each time this branch runs, so after a model swap the
                // listener follows the new image field; with no model, null is registered.
                updateRegistration(0, modelImage);

                if (modelImage != null) {
                    // read model.image.get()
                    modelImageGet = modelImage.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.message
                    modelMessage = model.message;
                }
                updateRegistration(1, modelMessage);

                if (modelMessage != null) {
                    // read model.message.get()
                    modelMessageGet = modelMessage.get();
                }

                // A null model, null message field or null string all count as no message.
                modelMessageNull = modelMessageGet == null;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelMessageNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read model.message.get() == null ? View.GONE : View.VISIBLE
                messageVisibility = ((modelMessageNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                updateRegistration(2, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
        }
        // modelMessageNull is computed only in the 0x1a branch above, which uses the same mask, so
        // it is current here; a missing message becomes an empty string.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read model.message.get() == null ? "" : model.message.get()
            messageText = ((modelMessageNull) ? ("") : (modelMessageGet));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // modelImageGet stays 0 when the model or its image field is null, and that 0 is still
            // passed on.
            ViewAdapter.imageRes(this.iconView, modelImageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageText);
            // Text and visibility change together, so a message that becomes null is both blanked
            // and hidden with GONE.
            this.messageView.setVisibility(messageVisibility);
        }
    }
    @NonNull
    public static ItemEnterproseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterproseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEnterproseBinding)DataBindingUtil.<ItemEnterproseBinding>inflate(inflater, R.layout.item_enterprose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEnterproseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterproseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(R.layout.item_enterprose, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEnterproseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnterproseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, throws RuntimeException here.
        if (!"layout/item_enterprose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnterproseBinding(bindingComponent, view);
    }
   
}
