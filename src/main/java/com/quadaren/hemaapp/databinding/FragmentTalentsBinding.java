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
 * Binds fragment_talents. The action variable picks the visible views: "task" shows the sort bar
 * and the refreshable task list, "invite" shows the sort bar and the plain list, and "def" or
 * "collect" show only the plain list. alphaBg and recyclerTalentsTask are driven by TalentsFragment.
 */
public class FragmentTalentsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the tagged views; these two come only from their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_talents_task, 4);
        sViewsWithIds.put(R.id.alpha_bg, 5);
    }

    @NonNull
    public final View alphaBg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerTalents;
    @NonNull
    public final RecyclerView recyclerTalentsTask;
    @NonNull
    public final SwipeRefreshLayout talentsRefresh;
    @NonNull
    public final SortView talentsSort;
    // variables
    @Nullable
    private String mAction;
    private long mDirtyFlags = -1L;

    public FragmentTalentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alphaBg = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerTalents = (RecyclerView) bindings[2];
        this.recyclerTalents.setTag(null);
        this.recyclerTalentsTask = (RecyclerView) bindings[4];
        this.talentsRefresh = (SwipeRefreshLayout) bindings[3];
        this.talentsRefresh.setTag(null);
        this.talentsSort = (SortView) bindings[1];
        this.talentsSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is action and 0x2 rebinds everything; executeBindings tests mask 0x3.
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
        // Id 1 sets action; any other id returns false.
        if (1 == variableId) {
            setAction((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public String getAction() {
        return mAction;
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
        boolean actionEqualsTask = false;
        boolean actionEqualsInvite = false;
        boolean actionEqualsTaskActionEqualsInvite = false;
        int actionEqualsTaskViewGONEViewVISIBLE = 0;
        int actionEqualsTaskViewVISIBLEViewGONE = 0;
        int actionEqualsTaskActionEqualsInviteViewVISIBLEViewGONE = 0;
        java.lang.String action = mAction;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null action counts as neither "task" nor "invite", so only the plain list
                // shows.
                if (action != null) {
                    // read action.equals("task")
                    actionEqualsTask = action.equals("task");
                }
            // These branch bits go only into the local copy. 0x8 skips the "invite" test of the
            // sort bar, because "task" already decides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(actionEqualsTask) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read action.equals("task") ? View.GONE : View.VISIBLE
                actionEqualsTaskViewGONEViewVISIBLE = ((actionEqualsTask) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read action.equals("task") ? View.VISIBLE : View.GONE
                actionEqualsTaskViewVISIBLEViewGONE = ((actionEqualsTask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x4: the action is not "task", so the sort bar shows only for "invite".
        if ((dirtyFlags & 0x4L) != 0) {

                if (action != null) {
                    // read action.equals("invite")
                    actionEqualsInvite = action.equals("invite");
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read action.equals("task") || action.equals("invite")
                actionEqualsTaskActionEqualsInvite = ((actionEqualsTask) ? (true) : (actionEqualsInvite));
            if((dirtyFlags & 0x3L) != 0) {
                if(actionEqualsTaskActionEqualsInvite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (action.equals("task") || action.equals("invite")) ? View.VISIBLE : View.GONE
                actionEqualsTaskActionEqualsInviteViewVISIBLEViewGONE = ((actionEqualsTaskActionEqualsInvite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, "invite" gives the sort bar and recyclerTalents VISIBLE and the refresh
            // layout GONE.
            this.recyclerTalents.setVisibility(actionEqualsTaskViewGONEViewVISIBLE);
            this.talentsRefresh.setVisibility(actionEqualsTaskViewVISIBLEViewGONE);
            this.talentsSort.setVisibility(actionEqualsTaskActionEqualsInviteViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTalentsBinding>inflate(inflater, R.layout.fragment_talents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTalentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_talents, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTalentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTalentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of fragment_talents, which carries this tag.
        if (!"layout/fragment_talents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTalentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
        flag 2 (0x4L): action.equals("task") ? true : action.equals("invite")
        flag 3 (0x8L): action.equals("task") ? true : action.equals("invite")
        flag 4 (0x10L): action.equals("task") ? View.GONE : View.VISIBLE
        flag 5 (0x20L): action.equals("task") ? View.GONE : View.VISIBLE
        flag 6 (0x40L): action.equals("task") ? View.VISIBLE : View.GONE
        flag 7 (0x80L): action.equals("task") ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (action.equals("task") || action.equals("invite")) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (action.equals("task") || action.equals("invite")) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
