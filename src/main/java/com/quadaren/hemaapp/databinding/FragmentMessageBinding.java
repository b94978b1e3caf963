/*
 * Binds the message screen to three NotifyModel objects, one per message group, and holds its
 * views plus an included toolbar binding. For each group it fills a title, an unread count and a
 * creation time. Each setter stores its model, sets that group's dirty bit under the lock and
 * requests a rebind. executeBindings takes and clears the bits, recomputes only the dirty groups,
 * and hides a group's count when it is zero. Changes reported by the toolbar arrive through
 * onFieldChange, and instances come from the static inflate and bind methods, where bind checks
 * the root view's layout tag first.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.NotifyModel;

@SuppressWarnings("unchecked")
public class FragmentMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // An 18-slot table where the root, slot 0, includes the toolbar layout, and the included
        // binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {R.layout.toolbar});
        // The row, message and recycler ids take slots 11 to 17; slots 1 to 9 are the nine bound
        // text views, three per group in the order stay, inform, system.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stay_btn, 11);
        sViewsWithIds.put(R.id.stay_message, 12);
        sViewsWithIds.put(R.id.inform_btn, 13);
        sViewsWithIds.put(R.id.inform_message, 14);
        sViewsWithIds.put(R.id.system_btn, 15);
        sViewsWithIds.put(R.id.system_text, 16);
        sViewsWithIds.put(R.id.recycler_message, 17);
    }
    @NonNull
    public final LinearLayout informBtn;
    @NonNull
    public final TextView informMessage;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerMessage;
    @NonNull
    public final LinearLayout stayBtn;
    @NonNull
    public final TextView stayMessage;
    @NonNull
    public final LinearLayout systemBtn;
    @NonNull
    public final TextView systemText;
    @Nullable
    private NotifyModel mSystem;
    @Nullable
    private NotifyModel mStay;
    @Nullable
    private NotifyModel mInform;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView stayTitleText;
    @NonNull
    private final TextView stayReadNumText;
    @NonNull
    private final TextView stayCreateTimeText;
    @NonNull
    private final TextView informTitleText;
    @NonNull
    private final TextView informReadNumText;
    @NonNull
    private final TextView informCreateTimeText;
    @NonNull
    private final TextView systemTitleText;
    @NonNull
    private final TextView systemReadNumText;
    @NonNull
    private final TextView systemCreateTimeText;
    /**
     * Bit 0x1 is a toolbar change, 0x2 system, 0x4 stay, 0x8 inform and 0x10 a full refresh; the
     * starting value of -1 has every bit set until invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up is the single observed slot, the toolbar, which onFieldChange receives
        // as localFieldId 0.
        super(bindingComponent, root, 1);
        // Resolves the view tree into the 18 slots set by the static tables; each cast assumes
        // that slot holds that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.informBtn = (LinearLayout) bindings[13];
        this.informMessage = (TextView) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located.
        this.rootLayout.setTag(null);
        this.stayTitleText = (TextView) bindings[1];
        this.stayTitleText.setTag(null);
        this.stayReadNumText = (TextView) bindings[2];
        this.stayReadNumText.setTag(null);
        this.stayCreateTimeText = (TextView) bindings[3];
        this.stayCreateTimeText.setTag(null);
        this.informTitleText = (TextView) bindings[4];
        this.informTitleText.setTag(null);
        this.informReadNumText = (TextView) bindings[5];
        this.informReadNumText.setTag(null);
        this.informCreateTimeText = (TextView) bindings[6];
        this.informCreateTimeText.setTag(null);
        this.systemTitleText = (TextView) bindings[7];
        this.systemTitleText.setTag(null);
        this.systemReadNumText = (TextView) bindings[8];
        this.systemReadNumText.setTag(null);
        this.systemCreateTimeText = (TextView) bindings[9];
        this.systemCreateTimeText.setTag(null);
        this.recyclerMessage = (RecyclerView) bindings[17];
        this.stayBtn = (LinearLayout) bindings[11];
        this.stayMessage = (TextView) bindings[12];
        this.systemBtn = (LinearLayout) bindings[15];
        this.systemText = (TextView) bindings[16];
        this.toolbar = (ToolbarBinding) bindings[10];
        // Registers the toolbar as a contained child binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches all three group masks (0x12, 0x14, 0x18), so a full refresh
                // rewrites every group; the toolbar is invalidated separately because it keeps its
                // own flags.
                mDirtyFlags = 0x10L;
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
        // Pending work in the toolbar alone also counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ids for system, stay and inform are accepted; any other id changes nothing and
        // returns false.
        if (26 == variableId) {
            setSystem((NotifyModel) variable);
        }
        else if (25 == variableId) {
            setStay((NotifyModel) variable);
        }
        else if (11 == variableId) {
            setInform((NotifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSystem(@Nullable NotifyModel System) {
        this.mSystem = System;
        // Each setter owns one bit (system 0x2, stay 0x4, inform 0x8), so executeBindings
        // refreshes just that group.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public NotifyModel getSystem() {
        return mSystem;
    }
    public void setStay(@Nullable NotifyModel Stay) {
        this.mStay = Stay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public NotifyModel getStay() {
        return mStay;
    }
    public void setInform(@Nullable NotifyModel Inform) {
        this.mInform = Inform;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public NotifyModel getInform() {
        return mInform;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids return false and leave the
        // flags alone.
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
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // new bits and requests another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String systemCreateTime = null;
        java.lang.String stayCreateTime = null;
        java.lang.String stayReadNumInt0 = null;
        int stayReadNum = 0;
        java.lang.String informReadNumInt0 = null;
        com.quadaren.hemaapp.model.NotifyModel system = mSystem;
        com.quadaren.hemaapp.model.NotifyModel stay = mStay;
        java.lang.String stayTitle = null;
        int informReadNumViewVISIBLEViewGONE = 0;
        int systemReadNum = 0;
        java.lang.String informCreateTime = null;
        java.lang.String systemReadNumInt0 = null;
        java.lang.String systemTitle = null;
        java.lang.String informTitle = null;
        com.quadaren.hemaapp.model.NotifyModel inform = mInform;
        int stayReadNumViewVISIBLEViewGONE = 0;
        int systemReadNumViewVISIBLEViewGONE = 0;
        int informReadNum = 0;

        // Mask 0x12 is the system bit or the full-refresh bit. After setSystem alone the flags are
        // 0x2, which passes here but fails the stay (0x14) and inform (0x18) masks.
        if ((dirtyFlags & 0x12L) != 0) {



            // With a null system model the title and time stay null and the count stays 0, which
            // the check below turns into a hidden "0".
            if (system != null) {
                // read system.readNum
                systemReadNum = system.getReadNum();
                // read system.create_time
                systemCreateTime = system.getCreate_time();
                // read system.title
                systemTitle = system.getTitle();
            }


                // read String.valueOf(system.readNum)
                systemReadNumInt0 = java.lang.String.valueOf(systemReadNum);


                // read system.readNum == 0
                boolean systemReadNumZero = (systemReadNum) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(systemReadNumZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // hide the count when there is nothing unread
                systemReadNumViewVISIBLEViewGONE = systemReadNumZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {



            // A null stay model likewise gives a null title and time and a count of 0.
            if (stay != null) {
                // read stay.create_time
                stayCreateTime = stay.getCreate_time();
                // read stay.readNum
                stayReadNum = stay.getReadNum();
                // read stay.title
                stayTitle = stay.getTitle();
            }


                // read String.valueOf(stay.readNum)
                stayReadNumInt0 = java.lang.String.valueOf(stayReadNum);


                // read stay.readNum == 0
                boolean stayReadNumZero = (stayReadNum) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(stayReadNumZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // hide the count when there is nothing unread
                stayReadNumViewVISIBLEViewGONE = stayReadNumZero ? View.GONE : View.VISIBLE;
        }
        // Same steps for the inform group under mask 0x18: readNum 3 gives the text "3" and
        // VISIBLE, and readNum 0 gives "0" and GONE.
        if ((dirtyFlags & 0x18L) != 0) {



            if (inform != null) {
                // read inform.create_time
                informCreateTime = inform.getCreate_time();
                // read inform.title
                informTitle = inform.getTitle();
                // read inform.readNum
                informReadNum = inform.getReadNum();
            }


                // read String.valueOf(inform.readNum)
                informReadNumInt0 = java.lang.String.valueOf(informReadNum);


                // read inform.readNum == 0
                boolean informReadNumZero = (informReadNum) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(informReadNumZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // hide the count when there is nothing unread
                informReadNumViewVISIBLEViewGONE = informReadNumZero ? View.GONE : View.VISIBLE;
        }
        // Each write is guarded by the same mask as its computation, so a group whose bits are
        // clear keeps its current views instead of receiving the default nulls and zeros.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.stayTitleText, stayTitle);
            TextViewBindingAdapter.setText(this.stayReadNumText, stayReadNumInt0);
            // Visibility is set together with the text, so a zero count is written but hidden.
            this.stayReadNumText.setVisibility(stayReadNumViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.stayCreateTimeText, stayCreateTime);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.informTitleText, informTitle);
            TextViewBindingAdapter.setText(this.informReadNumText, informReadNumInt0);
            this.informReadNumText.setVisibility(informReadNumViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.informCreateTimeText, informCreateTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.systemTitleText, systemTitle);
            TextViewBindingAdapter.setText(this.systemReadNumText, systemReadNumInt0);
            this.systemReadNumText.setVisibility(systemReadNumViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.systemCreateTimeText, systemCreateTime);
        }
        // The toolbar binding runs last, in the same pass as this one.
        executeBindingsOn(toolbar);
    }
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the fragment_message layout through DataBindingUtil, optionally attaching it to
        // root.
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_message layout tag; any other view fails here, before
        // the constructor's casts run.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
