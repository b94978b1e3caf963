/*
 * Binds the enterprise data screen, whose only bound content is an included toolbar. The two
 * buttons are exposed for callers but receive no values here. The constructor finds the views,
 * registers the toolbar as a contained binding and requests a full refresh. executeBindings clears
 * the dirty bits and delegates to the toolbar, whose changes are tracked through bit 0x1.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

public class ActivityEnterpriseDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root at 0, the toolbar include at 1, and the two buttons at 2 and 3, which
        // are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views are located by id rather than by binding tag, so the constructor does not
        // clear their tags.
        sViewsWithIds.put(R.id.real_name_btn, 2);
        sViewsWithIds.put(R.id.enterprise_btn, 3);
    }

    @NonNull
    public final TextView enterpriseBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView realNameBtn;
    @Nullable
    public final ToolbarBinding toolbar;

    public ActivityEnterpriseDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, 0, is reserved, and onFieldChange uses it for the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.enterpriseBtn = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realNameBtn = (TextView) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is this layout's full-refresh bit, and 0x1 marks a toolbar change.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags and is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // This layout declares no variables; the id and value are not stored, and the method
        // reports true for any id.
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
        // Only fieldId 0 from the toolbar sets bit 0x1, and the true result makes the base class
        // schedule a rebind.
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
        // The bits are cleared but not inspected, because each pass only forwards to the toolbar.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityEnterpriseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterpriseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEnterpriseDataBinding>inflate(inflater, R.layout.activity_enterprise_data,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEnterpriseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterpriseDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_enterprise_data, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEnterpriseDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterpriseDataBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag, or a RuntimeException is thrown.
        if (!"layout/activity_enterprise_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterpriseDataBinding(bindingComponent, view);
    }
}
