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
import android.widget.RadioButton;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

/**
 * Binds activity_publish, the publish form. PublishActivity reads and fills every field itself,
 * so there are no variables and only the included toolbar is rebound.
 */
public class ActivityPublishBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: the root is 0 and the included toolbar 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are the form views, found by id. The delete button has the same id as the
        // toolbar's, but mapBindings does not look inside the include, so this one is the form's.
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.bidding, 3);
        sViewsWithIds.put(R.id.reward, 4);
        sViewsWithIds.put(R.id.edit_money, 5);
        sViewsWithIds.put(R.id.edit_contact, 6);
        sViewsWithIds.put(R.id.edit_linkman, 7);
        sViewsWithIds.put(R.id.edit_date, 8);
        sViewsWithIds.put(R.id.edit_need, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.btn, 11);
    }

    @NonNull
    public final RadioButton bidding;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView delete;
    @NonNull
    public final EditText editContact;
    @NonNull
    public final TextView editDate;
    @NonNull
    public final EditText editLinkman;
    @NonNull
    public final EditText editMoney;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editNeed;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton reward;
    @Nullable
    public final ToolbarBinding toolbar;
    private long mDirtyFlags = -1L;

    public ActivityPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar, as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bidding = (RadioButton) bindings[3];
        this.btn = (TextView) bindings[11];
        this.delete = (TextView) bindings[10];
        this.editContact = (EditText) bindings[6];
        this.editDate = (TextView) bindings[8];
        this.editLinkman = (EditText) bindings[7];
        this.editMoney = (EditText) bindings[5];
        this.editName = (EditText) bindings[2];
        this.editNeed = (EditText) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reward = (RadioButton) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the toolbar is invalidated with this layout.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a change of the whole included binding, marks it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPublishBinding>inflate(inflater, R.layout.activity_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_publish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_publish carries this tag; any other view throws.
        if (!"layout/activity_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
