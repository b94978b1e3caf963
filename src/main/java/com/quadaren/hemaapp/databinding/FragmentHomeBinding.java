/*
 * Binds the home layout to a HomeDateModel and a HomeFragment.ModuleBtn, and holds its views plus
 * one included HomeModuleBinding. Each setter stores its value, sets a dirty bit under the object
 * lock and requests a rebind. executeBindings then takes and clears those bits in one locked step
 * and refreshes only the views whose inputs changed. The model's three numbers are written as
 * text, and the button object is handed to the included module binding, which runs in the same
 * pass. The static inflate and bind methods create instances, and bind rejects a root view without
 * the expected layout tag.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.HomeDateModel;
import com.quadaren.hemaapp.view.HomeFragment;
import com.quadaren.hemaapp.widget.WrapViewPager;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * A 12-slot table where slot 1, the module container, includes home_module, and the included
     * binding is stored in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"home_module"},
            new int[] {5},
            new int[] {R.layout.home_module});
        // View ids map to slots 6 to 11; slots 0 to 4 hold the bound views that have no id entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_banner, 6);
        sViewsWithIds.put(R.id.home_title, 7);
        sViewsWithIds.put(R.id.indicator_left, 8);
        sViewsWithIds.put(R.id.indicator_right, 9);
        sViewsWithIds.put(R.id.home_refresh, 10);
        sViewsWithIds.put(R.id.home_recommend, 11);
    }
    @NonNull
    public final Banner homeBanner;
    @NonNull
    public final WrapViewPager homeRecommend;
    @NonNull
    public final ImageView homeRefresh;
    @NonNull
    public final TabLayout homeTitle;
    @NonNull
    public final TextView indicatorLeft;
    @NonNull
    public final TextView indicatorRight;
    @Nullable
    private HomeDateModel mDate;
    @Nullable
    private HomeFragment.ModuleBtn mModuleBtn;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout moduleContainer;
    @Nullable
    private final HomeModuleBinding moduleBinding;
    @NonNull
    private final TextView dateProjectsText;
    @NonNull
    private final TextView dateUsersText;
    @NonNull
    private final TextView datePriceText;
    /**
     * Bit 0x1 marks the date, 0x2 the button and 0x4 a full refresh; the starting value of -1 has
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves the root view tree into 12 slots whose indexes match the static tables above;
        // each cast below assumes the layout puts that view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.homeBanner = (Banner) bindings[6];
        this.homeRecommend = (WrapViewPager) bindings[11];
        this.homeRefresh = (ImageView) bindings[10];
        this.homeTitle = (TabLayout) bindings[7];
        this.indicatorLeft = (TextView) bindings[8];
        this.indicatorRight = (TextView) bindings[9];
        this.rootLayout = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located.
        this.rootLayout.setTag(null);
        this.moduleContainer = (LinearLayout) bindings[1];
        this.moduleContainer.setTag(null);
        this.moduleBinding = (HomeModuleBinding) bindings[5];
        // Registers the included module binding as a child of this one.
        setContainedBinding(this.moduleBinding);
        this.dateProjectsText = (TextView) bindings[2];
        this.dateProjectsText.setTag(null);
        this.dateUsersText = (TextView) bindings[3];
        this.dateUsersText.setTag(null);
        this.datePriceText = (TextView) bindings[4];
        this.datePriceText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the current date and button, which are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings (0x5 and 0x6), so every view is
                // refreshed; the child is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        moduleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone also counts as pending.
        if (moduleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids handled here are accepted; any other id leaves both fields unchanged
        // and returns false.
        if (6 == variableId) {
            setDate((HomeDateModel) variable);
        }
        else if (17 == variableId) {
            setModuleBtn((HomeFragment.ModuleBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable HomeDateModel Date) {
        this.mDate = Date;
        synchronized(this) {
            // Sets the dirty bit before notifying and requesting a rebind, so the next
            // executeBindings sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public HomeDateModel getDate() {
        return mDate;
    }
    public void setModuleBtn(@Nullable HomeFragment.ModuleBtn ModuleBtn) {
        this.mModuleBtn = ModuleBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public HomeFragment.ModuleBtn getModuleBtn() {
        return mModuleBtn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String datePriceInt0 = null;
        java.lang.String dateUsersInt0 = null;
        com.quadaren.hemaapp.model.HomeDateModel date = mDate;
        com.quadaren.hemaapp.view.HomeFragment.ModuleBtn moduleBtn = mModuleBtn;
        int datePrice = 0;
        java.lang.String dateProjectsInt0 = null;
        int dateUsers = 0;
        int dateProjects = 0;

        // Mask 0x5 is the date bit or the full-refresh bit. After setDate alone the flags are 0x1,
        // so 0x1 & 0x5 is nonzero and the texts are rebuilt, while 0x1 & 0x6 is zero and the
        // button is not passed on.
        if ((dirtyFlags & 0x5L) != 0) {



            // A null date leaves all three numbers at 0, so each text view shows "0" instead of
            // being cleared.
            if (date != null) {
                // read date.price
                datePrice = date.getPrice();
                // read date.users
                dateUsers = date.getUsers();
                // read date.projects
                dateProjects = date.getProjects();
            }


                // read String.valueOf(date.price)
                datePriceInt0 = java.lang.String.valueOf(datePrice);
                // read String.valueOf(date.users)
                dateUsersInt0 = java.lang.String.valueOf(dateUsers);
                // read String.valueOf(date.projects)
                dateProjectsInt0 = java.lang.String.valueOf(dateProjects);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Passes the button, possibly null, down to the included module layout.
                this.moduleBinding.setBtn(moduleBtn);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.dateProjectsText, dateProjectsInt0);
            TextViewBindingAdapter.setText(this.dateUsersText, dateUsersInt0);
            TextViewBindingAdapter.setText(this.datePriceText, datePriceInt0);
        }
        // The child binding runs after this one, so it applies the button set above in the same
        // pass.
        executeBindingsOn(moduleBinding);
    }
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the fragment_home layout through DataBindingUtil, optionally attaching it to
        // root.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_home layout tag; a view from any other layout fails
        // here, before any of the constructor's casts run.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
