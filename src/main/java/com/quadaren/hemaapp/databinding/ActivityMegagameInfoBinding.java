/*
 * Binds the megagame detail screen from a MegagameModel. It fills the content and
 * match-requirement texts and an apply button whose label and background depend on the model's
 * signed value. It also drives an included item_megagame binding and an included toolbar binding.
 * setModel stores the model, marks it dirty and requests a rebind. executeBindings then reads the
 * model, updates the views, passes the model to the item binding and finally runs both included
 * bindings. mDirtyFlags, guarded by synchronized(this), uses bit 1 for item changes, 2 for toolbar
 * changes, 4 for the model and 8 for a full invalidation.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.MegagameModel;

public class ActivityMegagameInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView matchRequirementText;
    @Nullable
    private MegagameModel mModel;
    @Nullable
    public final ItemMegagameBinding megagame;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView applyBtn;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout infoLayout;
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: the root is 0, the info layout 1, the content text 2, the requirement text
        // 3 and the apply button 4. The toolbar included in the root takes slot 5, and
        // item_megagame included in the info layout takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"item_megagame"}, new int[]{6}, new int[]{R.layout.item_megagame});
        // No view is located by id; every slot comes from view tags or from the include table.
        sViewsWithIds = null;
    }

    public ActivityMegagameInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: the item binding arrives in onFieldChange as 0 and the
        // toolbar as 1.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.applyBtn = (TextView) bindings[4];
        // mapBindings found each of these views by its tag, so the tags are cleared once the views
        // are held in fields.
        this.applyBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.matchRequirementText = (TextView) bindings[3];
        this.matchRequirementText.setTag(null);
        this.megagame = (ItemMegagameBinding) bindings[6];
        // Both included bindings are linked to this one, so their rebind requests go through this
        // binding.
        setContainedBinding(this.megagame);
        this.toolbar = (ToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidation bit; both included bindings are invalidated too, so
            // the whole tree is redone.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.megagame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has dirty bits.
        if (this.toolbar.hasPendingBindings() || this.megagame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 16 goes to setModel, and a non-null value of another type fails the cast;
        // any other id returns false.
        if (16 == variableId) {
            setModel((MegagameModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable MegagameModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 4 marks the model dirty; notifying property 16 and requesting a rebind lets
            // executeBindings apply it.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MegagameModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMegagame((ItemMegagameBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMegagame(ItemMegagameBinding Megagame, int fieldId) {
        // Only field id 0 marks the item binding dirty; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 records a toolbar change, which on its own only reruns the toolbar's bindings.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean notSigned;
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setModel racing with this pass keeps its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String content = null;
        String matchRequirement = null;
        int signed = 0;
        String applyBtnText = null;
        Drawable applyBtnBackground = null;
        MegagameModel model = this.mModel;
        // Mask 12 covers the model bit and the full-invalidation bit. A change inside an included
        // binding alone (bit 1 or 2) skips this block, and only the child bindings run at the end.
        if ((dirtyFlags & 12) != 0) {
            // With a null model the texts stay null and signed stays 0, so the button shows the
            // join state.
            if (model != null) {
                content = model.getContent();
                signed = model.getSigned();
                matchRequirement = model.getMatchRequirement();
            }
            // Any non-zero signed value counts as signed. Example: getSigned() returning 1 gives
            // notSigned false, so the button gets text_megagame_joined and btn_gray_bg; returning
            // 0 gives text_megagame_join and btn_green_bg.
            if (signed == 0) {
                notSigned = true;
            } else {
                notSigned = false;
            }
            if ((dirtyFlags & 12) != 0) {
                if (notSigned) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
                if (notSigned) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (notSigned) {
                // The string and drawable are resolved through the apply button's own resources.
                applyBtnText = this.applyBtn.getResources().getString(R.string.text_megagame_join);
            } else {
                applyBtnText = this.applyBtn.getResources().getString(R.string.text_megagame_joined);
            }
            if (notSigned) {
                applyBtnBackground = getDrawableFromResource(this.applyBtn, R.drawable.btn_green_bg);
            } else {
                applyBtnBackground = getDrawableFromResource(this.applyBtn, R.drawable.btn_gray_bg);
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // All values derived above are written under the same mask, so the texts, the button
            // and the item binding are updated from one model snapshot.
            ViewBindingAdapter.setBackground(this.applyBtn, applyBtnBackground);
            TextViewBindingAdapter.setText(this.applyBtn, applyBtnText);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.matchRequirementText, matchRequirement);
            // The included item binding receives the same model before the executeBindingsOn calls
            // below.
            this.megagame.setModel(model);
        }
        // The included bindings run last, so values pushed into them above are applied in this
        // same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.megagame);
    }

    @NonNull
    public static ActivityMegagameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMegagameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMegagameInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_megagame_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMegagameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMegagameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_megagame_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMegagameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMegagameInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_megagame_info carries this tag; any other view throws instead
        // of being bound to the wrong fields.
        if ("layout/activity_megagame_info_0".equals(view.getTag())) {
            return new ActivityMegagameInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
