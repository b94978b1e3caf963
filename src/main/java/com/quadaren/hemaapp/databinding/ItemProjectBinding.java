/*
 * Binds one project list item. The setters store a ProjectInfoModel and a nullable Boolean flag,
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads a snapshot of those
 * bits to decide which views to refresh. Project data fills the name, type, price, deadline,
 * period, read-count and state views and sets the apply button's visibility, text and background,
 * while the flag only toggles the type view's visibility. The static inflate and bind helpers
 * build an instance from the item_project layout, and the constructor schedules the first full
 * binding.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.ProjectInfoModel;
import com.quadaren.hemaapp.widget.TraTextView;

public class ItemProjectBinding extends ViewDataBinding {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id alone, so
     * mapBindings gets null for each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Written by setProject and read once per executeBindings pass; null is allowed and renders
     * the texts from null strings and zero counts.
     */
    @Nullable
    private ProjectInfoModel mProject;
    /**
     * Null is treated like false, which hides typeView.
     */
    @Nullable
    private Boolean mTraShow;
    // 0x1: traShow, 0x2: project, 0x4: full rebind
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView applyBtn;
    @NonNull
    public final FrameLayout projectLayout;
    @NonNull
    public final TextView state;

    @NonNull
    private final TraTextView typeView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView deadlineView;
    @NonNull
    private final TextView periodView;
    @NonNull
    private final TextView readView;
    /**
     * Wraps an already inflated item_project root; bind checks the root tag before calling this.
     */
    public ItemProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the nine tagged views by their index in the layout; a view whose type differs
        // from the cast below would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.applyBtn = (TextView) bindings[4];
        this.applyBtn.setTag(null);
        this.typeView = (TraTextView) bindings[1];
        this.typeView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.deadlineView = (TextView) bindings[6];
        this.deadlineView.setTag(null);
        this.periodView = (TextView) bindings[7];
        this.periodView.setTag(null);
        this.readView = (TextView) bindings[8];
        this.readView.setTag(null);
        this.projectLayout = (FrameLayout) bindings[0];
        this.projectLayout.setTag(null);
        this.state = (TextView) bindings[5];
        this.state.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since bit 0x4 alone already forces both the flag branch
        // (mask 0x5) and the project branch (mask 0x6) in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 31 and 20 are handled; any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setTraShow((Boolean) variable);
        }
        else if (20 == variableId) {
            setProject((ProjectInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTraShow(@Nullable Boolean TraShow) {
        this.mTraShow = TraShow;
        // The lock guards only the flag word, so a setter on another thread cannot lose its bit
        // while executeBindings takes and clears its snapshot.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }
    @Nullable
    public Boolean getTraShow() {
        return mTraShow;
    }
    /**
     * Same pattern as setTraShow with bit 0x2; the model is not observed, so later changes inside
     * it show only after another setProject or invalidateAll.
     */
    public void setProject(@Nullable ProjectInfoModel Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ProjectInfoModel getProject() {
        return mProject;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // handle.
        return false;
    }

    /**
     * Reads both variables once, computes every value into locals, and only then writes to the
     * views, grouped by which dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String projectType = null;
        Drawable applyBtnBackground = null;
        String projectSigndeadline = null;
        String projectTenderType = null;
        int projectSignup = 0;
        String projectPriceString = null;
        int traShowVisibility = 0;
        String projectDataKey = null;
        int projectPeriod = 0;
        String readText = null;
        int projectPrice = 0;
        String priceText = null;
        String projectState = null;
        int stateVisibility = 0;
        String deadlineText = null;
        String periodText = null;
        boolean projectTenderTypeEqualsZero = false;
        int applyBtnVisibility = 0;
        String projectName = null;
        int projectReadNum = 0;
        boolean projectSignedEqualsZero = false;
        Boolean traShow = mTraShow;
        String applyBtnText = null;
        String projectSigned = null;
        ProjectInfoModel project = mProject;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so a null or FALSE flag gives traHidden true and
            // typeView GONE; only TRUE shows it.
            boolean traHidden = !DynamicUtil.safeUnbox(traShow);
            if((dirtyFlags & 0x5L) != 0) {
                if(traHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            traShowVisibility = traHidden ? View.GONE : View.VISIBLE;
        }

        // Mask 0x6 is the project bit or full rebind; when project is null every getter is skipped
        // and the locals keep null and 0, so the deadline, period and read texts are still
        // formatted, with null and zero arguments.
        if ((dirtyFlags & 0x6L) != 0) {

                if (project != null) {
                    projectType = project.getType();
                    projectSigndeadline = project.getSigndeadline();
                    projectTenderType = project.getTender_type();
                    projectSignup = project.getSignup();
                    projectDataKey = project.getData_key();
                    projectPeriod = project.getPeriod();
                    projectState = project.getState();
                    projectName = project.getName();
                    projectReadNum = project.getReadNum();
                    projectSigned = project.getSigned();
                }

                // Each text comes from a string resource formatted with model values, e.g. period
                // 30 is boxed and filled into the period string.
                deadlineText = deadlineView.getResources().getString(R.string.text_project_deadline, projectSigndeadline);
                periodText = periodView.getResources().getString(R.string.text_project_period, Integer.valueOf(projectPeriod));
                boolean projectStateIsNull = projectState == null;
                readText = readView.getResources().getString(R.string.text_project_read, Integer.valueOf(projectReadNum), Integer.valueOf(projectSignup));
                boolean projectSignedIsNull = projectSigned == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(projectStateIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(projectSignedIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // tender_type must equal "0" exactly; null or any other value, such as "1", leaves
                // the flag false, which sets bit 0x80 and later shows the bidding text instead of
                // a price.
                if (projectTenderType != null) {
                    projectTenderTypeEqualsZero = projectTenderType.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(projectTenderTypeEqualsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Same rule for signed: only "0" picks the green background and the apply-off
                // text; null or any other value picks gray and apply-on.
                if (projectSigned != null) {
                    projectSignedEqualsZero = projectSigned.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(projectSignedEqualsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // A null state hides the state view and a null signed hides the apply button,
                // whose text and background are still set from the non-"0" branch.
                stateVisibility = projectStateIsNull ? View.GONE : View.VISIBLE;
                applyBtnVisibility = projectSignedIsNull ? View.GONE : View.VISIBLE;
                applyBtnBackground = projectSignedEqualsZero ? getDrawableFromResource(applyBtn, R.drawable.btn_green_bg) : getDrawableFromResource(applyBtn, R.drawable.btn_gray_bg);
                applyBtnText = projectSignedEqualsZero ? applyBtn.getResources().getString(R.string.text_project_apply_off) : applyBtn.getResources().getString(R.string.text_project_apply_on);
        }

        // the price is only read when the tender type is "0"
        if ((dirtyFlags & 0x100L) != 0) {

                // Bit 0x100 is set above only when tender_type is "0", so the price is read only
                // then; e.g. price 1500 becomes "1500".
                if (project != null) {
                    projectPrice = project.getPrice();
                }

                projectPriceString = String.valueOf(projectPrice);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // For tender type "0" the price string is used; otherwise projectPriceString stays
                // null and the bidding resource is shown.
                priceText = projectTenderTypeEqualsZero ? projectPriceString : priceView.getResources().getString(R.string.text_bidding);
        }
        // All project-driven views are written together, so a flag-only change (bit 0x1) skips
        // them and they keep their last values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.applyBtn.setVisibility(applyBtnVisibility);
            TextViewBindingAdapter.setText(this.applyBtn, applyBtnText);
            ViewBindingAdapter.setBackground(this.applyBtn, applyBtnBackground);
            TraTextView.setText(this.typeView, projectType);
            TextViewBindingAdapter.setText(this.nameView, projectName);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.deadlineView, deadlineText);
            TextViewBindingAdapter.setText(this.periodView, periodText);
            TextViewBindingAdapter.setText(this.readView, readText);
            this.state.setVisibility(stateVisibility);
            TextViewBindingAdapter.setText(this.state, projectDataKey);
        }
        // typeView visibility is written only on flag or full rebinds, so setProject alone never
        // changes it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.typeView.setVisibility(traShowVisibility);
        }
    }
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_project and returns the binding it creates for
        // that layout, cast to this type.
        return (ItemProjectBinding)DataBindingUtil.<ItemProjectBinding>inflate(inflater, R.layout.item_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not applied, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_project, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_project_0"; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/item_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectBinding(bindingComponent, view);
    }
}
