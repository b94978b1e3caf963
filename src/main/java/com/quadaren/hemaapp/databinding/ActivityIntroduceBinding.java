/*
 * Binds the introduce layout, with a ViewPager, a TabLayout and an included toolbar, and passes a
 * title string on to the toolbar binding. setTitle stores the string, sets dirty bit 2 and asks
 * for a rebind. executeBindings copies the title into the toolbar only when bit 2 or the
 * full-refresh bit 4 is set, then runs the toolbar's own bindings. Bit 1 records toolbar changes
 * reported through onFieldChange.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;

public class ActivityIntroduceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ViewPager introduceContent;
    @NonNull
    public final TabLayout introduceTitle;
    @Nullable
    public final ToolbarBinding introduceToolbar;
    private long mDirtyFlags;
    @Nullable
    private String mTitle;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, used for the included toolbar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four entries: index 0 is the root, 1 the toolbar include, 2 the TabLayout and 3 the
        // ViewPager.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.introduceContent = (ViewPager) bindings[3];
        this.introduceTitle = (TabLayout) bindings[2];
        this.introduceToolbar = (ToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its parent, so the two are treated as one tree.
        this.setContainedBinding(this.introduceToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_introduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_introduce, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, is rejected with a RuntimeException that shows the
        // tag found.
        if ("layout/activity_introduce_0".equals(view.getTag())) {
            return new ActivityIntroduceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit, which falls inside mask 6 in executeBindings, so the
            // title is copied again.
            this.mDirtyFlags = 4L;
        }
        this.introduceToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending toolbar work counts even when this binding's own flags are zero.
        if (this.introduceToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false and leaves the title unchanged.
        if (30 == variableId) {
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // A plain String is not observable, so there is no updateRegistration here; the title
        // reaches the view only through this setter.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Uses the same id 30 that setVariable routes to this setter.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIntroduceToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIntroduceToolbar(ToolbarBinding IntroduceToolbar, int fieldId) {
        // Only a change to the whole toolbar (fieldId 0) sets bit 1; other ids return false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setTitle call during this pass sets
            // bit 2 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;
        // Mask 6 is the title bit 2 plus full-refresh bit 4; a toolbar change alone (bit 1) does
        // not copy the title again, and a null title is passed on as it is.
        if ((dirtyFlags & 6L) != 0L) {
            this.introduceToolbar.setTitle(title);
        }

        // The toolbar's own bindings run after the title has been pushed into it.
        this.executeBindingsOn(this.introduceToolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included at bindings index 1, inside the root at index 0.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduce_title, 2);
        sViewsWithIds.put(R.id.introduce_content, 3);
    }
}
