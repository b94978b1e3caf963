/*
 * Binds a title string to the title view of a toolbar layout and exposes eight action views, found
 * by id, for callers to wire up. setTitle stores the value, raises bit 0x1 and requests a rebind.
 * executeBindings writes the title when that bit, or invalidateAll's 0x2, is set. Instances come
 * from bind or inflate, and the constructor's invalidateAll makes sure the first pass writes the
 * title, even when it is null.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadaren.hemaapp.R;

public class ToolbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These eight ids fill slots 2 to 9; slot 1 is the bound title view and slot 0 is the root
        // FrameLayout, 10 entries in all.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.collect, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.add_bank_card, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.update, 8);
        sViewsWithIds.put(R.id.search, 9);
    }
    // views
    @NonNull
    public final TextView addBankCard;
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView collect;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView save;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView update;
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private String mTitle;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a setTitle that runs during the
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleAndroidStringEmptyString = mTitle;

        // Mask 0x3 covers setTitle (0x1) and invalidateAll (0x2); for example, flags of 0x2 after
        // construction give 0x2 & 0x3 = 2, so the title view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringEmptyString);
        }
    }

    // getters

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Variable id 30 is also the title id in PopupTipBinding, so setVariable(30, text) sets the
     * title on either binding.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, but both bits satisfy the single mask, so the
            // title is still written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false, and a non-String value throws
        // ClassCastException in the cast.
        if (30 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable slots, so no field change is ever handled.
        return false;
    }

    public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 10 slots from the root: tagged views by their slot, and id views by
        // the numbers in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addBankCard = (TextView) bindings[6];
        this.back = (TextView) bindings[2];
        this.collect = (TextView) bindings[3];
        this.delete = (TextView) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save = (TextView) bindings[5];
        this.search = (ImageView) bindings[9];
        this.share = (TextView) bindings[4];
        this.title = (TextView) bindings[1];
        // The root and the title view, the only views this binding writes, lose their tags; the
        // eight id-mapped views keep theirs.
        this.title.setTag(null);
        this.update = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x2, so a
     * pass is pending from the start.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ToolbarBinding>inflate(inflater, com.quadaren.hemaapp.R.layout.toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent still passes through bind, so the tag check guards this path
        // as well.
        return bind(inflater.inflate(com.quadaren.hemaapp.R.layout.toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a null one, fails equals and throws with the tag that was actually
        // present.
        if (!"layout/toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBinding(bindingComponent, view);
    }
}
