/*
 * Holds direct references to the seven views of the item_my_project layout and binds no data to
 * them. The constructor locates the views through mapBindings, and the static inflate and bind
 * factories are the ways to obtain an instance. The root sits in slot 0 and the other six views
 * are found by resource id through sViewsWithIds. With no variables or expressions, the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag.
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

public class ItemMyProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
        // match the casts in the constructor, and the array size 7 covers slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.money, 2);
        sViewsWithIds.put(R.id.end_time, 3);
        sViewsWithIds.put(R.id.publish_time, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.sub_project, 6);
    }
    
    @NonNull
    public final TextView endTime;
    
    @NonNull
    public final TextView money;
    
    @NonNull
    public final LinearLayout myProjectLayout;
    
    @NonNull
    public final TextView name;
    
    @NonNull
    public final TextView publishTime;
    
    @NonNull
    public final TextView state;
    
    @NonNull
    public final LinearLayout subProject;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ItemMyProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    // mapBindings walks the view tree once and returns the views indexed by slot, with slot 0
    // being the root layout itself.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.endTime = (TextView) bindings[3];
        this.money = (TextView) bindings[2];
        this.myProjectLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then links the root view to
        // this binding.
        this.myProjectLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.publishTime = (TextView) bindings[4];
        this.state = (TextView) bindings[5];
        this.subProject = (LinearLayout) bindings[6];
        setRootTag(root);
        // Schedules the first binding pass, which for this layout only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. Any nonzero value makes
                // hasPendingBindings return true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
        // Nothing to change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock as invalidateAll, so a request that
        // arrives during the pass is not lost. No view depends on data, so nothing else follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no binding expressions found.
    }
    @NonNull
    public static ItemMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; DataBindingUtil.inflate both inflates
        // the layout and constructs this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyProjectBinding>inflate(inflater, R.layout.item_my_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the inflater ignores the root's layout_ attributes and attaches
        // nothing. The result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_my_project, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_my_project carries this root tag. Any other tag,
        // including null, throws with the actual tag in the message.
        if (!"layout/item_my_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
