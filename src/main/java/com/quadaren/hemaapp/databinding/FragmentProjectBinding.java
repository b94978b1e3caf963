package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.widget.SortView;

/**
 * Binds fragment_project. isTask shows the sort bar and the refreshable task list and hides the
 * plain list; otherwise the reverse. Dirty bits: 1 isTask, 2 full rebind; 4 to 32 record the
 * branches taken.
 */
public class FragmentProjectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from binding tags; the refresh layout and the dimming view are found
        // by id in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_project, 4);
        sViewsWithIds.put(R.id.alpha_bg, 5);
    }
    // views
    @NonNull
    public final View alphaBg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerRecommend;
    @NonNull
    public final RecyclerView recyclerRecommendTask;
    @NonNull
    public final SwipeRefreshLayout refreshProject;
    @NonNull
    public final SortView sortProject;
    // variables
    private boolean mIsTask;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed: isTask is a plain boolean and there is no include.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alphaBg = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerRecommend = (RecyclerView) bindings[3];
        this.recyclerRecommend.setTag(null);
        this.recyclerRecommendTask = (RecyclerView) bindings[2];
        this.recyclerRecommendTask.setTag(null);
        this.refreshProject = (SwipeRefreshLayout) bindings[4];
        this.sortProject = (SortView) bindings[1];
        this.sortProject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the mask 0x3 in executeBindings, so the first pass sets all
                // three visibilities even if isTask is never set.
                mDirtyFlags = 0x2L;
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
        // 12 is BR.isTask; any other id returns false.
        if (12 == variableId) {
            setIsTask((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTask(boolean IsTask) {
        this.mIsTask = IsTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getIsTask() {
        return mIsTask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isTaskViewVISIBLEViewGONE = 0;
        boolean isTask = mIsTask;
        int isTaskViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isTask) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isTask ? View.VISIBLE : View.GONE
                isTaskViewVISIBLEViewGONE = ((isTask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isTask ? View.GONE : View.VISIBLE
                isTaskViewGONEViewVISIBLE = ((isTask) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The sort bar stays hidden outside the task hall, where ProjectFragment never sets
            // its listener.
            this.recyclerRecommend.setVisibility(isTaskViewGONEViewVISIBLE);
            this.recyclerRecommendTask.setVisibility(isTaskViewVISIBLEViewGONE);
            this.sortProject.setVisibility(isTaskViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProjectBinding>inflate(inflater, R.layout.fragment_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_project, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_project carries this tag; any other view throws.
        if (!"layout/fragment_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isTask
        flag 1 (0x2L): null
        flag 2 (0x4L): isTask ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isTask ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isTask ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isTask ? View.GONE : View.VISIBLE
    flag mapping end*/
}
