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
 * Binds activity_publish_idea, the idea form. PublishIdeaActivity reads the four inputs and the
 * date text and sets every click itself, so there are no variables. Dirty bits: 1 toolbar, 2 full
 * rebind.
 */
public class ActivityPublishIdeaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root 0, the included toolbar 1, and the views with ids 2 to 8 in layout
        // order. The toolbar's own save is not matched, because an include is not searched.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_title, 2);
        sViewsWithIds.put(R.id.edit_content, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.edit_contacts, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    @NonNull
    public final TextView date;
    @NonNull
    public final EditText editContacts;
    @NonNull
    public final EditText editContent;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView submit;
    @Nullable
    public final ToolbarBinding toolbar;
    private long mDirtyFlags = -1L;

    public ActivityPublishIdeaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, 0, for the included toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[4];
        this.editContacts = (EditText) bindings[5];
        this.editContent = (EditText) bindings[3];
        this.editPhone = (EditText) bindings[6];
        this.editTitle = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save = (TextView) bindings[7];
        this.submit = (TextView) bindings[8];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Work left in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Only field id 0 (BR._all) marks the toolbar dirty.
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
        // Nothing of its own to bind; the toolbar's title is set through its own binding.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityPublishIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPublishIdeaBinding>inflate(inflater, R.layout.activity_publish_idea, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishIdeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_publish_idea, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishIdeaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishIdeaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of activity_publish_idea, which carries this tag.
        if (!"layout/activity_publish_idea_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishIdeaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
