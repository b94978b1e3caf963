package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.OriginalityInfoModel;

/**
 * Binds activity_originality_info: the toolbar, the idea shown by an included item_originality row,
 * and the supporter list. The model variable is handed on to the included row. Dirty bits: 1
 * toolbar, 2 info, 4 model, 8 full rebind.
 */
public class ActivityOriginalityInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root 0, the toolbar 1, the idea row 2 and the supporter list 3. Both
        // includes are children of the root, in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "item_originality"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.item_originality});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_originality_support, 3);
    }

    @Nullable
    public final ItemOriginalityBinding info;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerOriginalitySupport;
    @Nullable
    public final ToolbarBinding toolbar;
    // variables
    @Nullable
    private OriginalityInfoModel mModel;
    private long mDirtyFlags = -1L;

    public ActivityOriginalityInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 the toolbar, 1 the idea row.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.info = (ItemOriginalityBinding) bindings[2];
        setContainedBinding(this.info);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerOriginalitySupport = (RecyclerView) bindings[3];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside mask 0xC below, so a full rebind also resends the model.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        info.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in either include also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the model; any other id is left unset and reported as false.
        if (16 == variableId) {
            setModel((OriginalityInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OriginalityInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public OriginalityInfoModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInfo((ItemOriginalityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 (BR._all) marks an include dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(ItemOriginalityBinding Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadaren.hemaapp.model.OriginalityInfoModel model = mModel;
        // Mask 0xC is a model change (0x4) or a full rebind (0x8). A null model is passed on as
        // it is, and the row then shows its texts formatted with null and 0.
        if ((dirtyFlags & 0xcL) != 0) {

                this.info.setModel(model);
        }
        // Run after setModel, so the row binds the new idea in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(info);
    }

    @NonNull
    public static ActivityOriginalityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOriginalityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOriginalityInfoBinding>inflate(inflater, R.layout.activity_originality_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOriginalityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOriginalityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_originality_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOriginalityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOriginalityInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of activity_originality_info, which carries this tag.
        if (!"layout/activity_originality_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOriginalityInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): info
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
