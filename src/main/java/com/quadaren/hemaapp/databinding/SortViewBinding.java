/*
 * Shows three observable strings (domain, address and sort) in three text views and keeps each
 * view in step with its field. Each setter registers its ObservableField in its own slot (domain
 * 0, address 1, sort 2), so later set calls on that field come back through onFieldChange. There
 * they raise the same dirty bit the setter raises. executeBindings reads the fields whose bits are
 * set and writes the matching views, and invalidateAll sets a fourth bit that every mask includes.
 * The constructor maps the views, then calls invalidateAll so the first pass fills all three.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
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

public class SortViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only sortLayout is found by id, in slot 4; slots 1 to 3 are the bound text views, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.sort_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final TextView taskAddress;
    @NonNull
    public final TextView taskDomain;
    @NonNull
    public final TextView taskSort;
    // variables
    @Nullable
    private ObservableField<String> mAddress;
    @Nullable
    private ObservableField<String> mDomain;
    @Nullable
    private ObservableField<String> mSort;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a change raised while this pass runs
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> address = mAddress;
        android.databinding.ObservableField<java.lang.String> domain = mDomain;
        java.lang.String addressGet = null;
        android.databinding.ObservableField<java.lang.String> sort = mSort;
        java.lang.String domainGet = null;
        java.lang.String sortGet = null;

        // Mask 0x9 is domain (0x1) or invalidateAll (0x8); a null domain field leaves domainGet
        // null, which then clears the view's text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (domain != null) {
                    // read domain.get()
                    domainGet = domain.get();
                }
        }
        // Example: setAddress raises 0x2, 0x2 & 0xa is nonzero, and only the address is read and
        // written, while 0x2 & 0x9 and 0x2 & 0xc are 0.
        if ((dirtyFlags & 0xaL) != 0) {

                if (address != null) {
                    // read address.get()
                    addressGet = address.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (sort != null) {
                    // read sort.get()
                    sortGet = sort.get();
                }
        }
        // All values are read before any view is written, and each write uses the same mask as its
        // read, so a view is touched only when its value was read in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taskAddress, addressGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taskDomain, domainGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taskSort, sortGet);
        }
    }

    // getters
    @Nullable
    public ObservableField<String> getAddress() {
        return mAddress;
    }

    public void setAddress(@Nullable ObservableField<String> Address) {
        // updateRegistration moves slot 1's listener onto the new field, or drops it when the
        // field is null, so edits to the old field no longer mark this binding.
        updateRegistration(1, Address);
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getDomain() {
        return mDomain;
    }

    public void setDomain(@Nullable ObservableField<String> Domain) {
        updateRegistration(0, Domain);
        this.mDomain = Domain;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getSort() {
        return mSort;
    }

    public void setSort(@Nullable ObservableField<String> Sort) {
        updateRegistration(2, Sort);
        this.mSort = Sort;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit no setter uses, and it is present in all three masks, so one
            // pass refreshes every view.
            mDirtyFlags = 0x8L;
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
        // Ids 8, 2 and 23 go to domain, address and sort; other ids return false. The unchecked
        // cast does not check the generic type, so a field holding something other than a String
        // would fail only when its value is read.
        boolean variableSet = true;
        if (8 == variableId) {
            setDomain((ObservableField<String>) variable);
        } else if (2 == variableId) {
            setAddress((ObservableField<String>) variable);
        } else if (23 == variableId) {
            setSort((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case values must match the slot numbers the setters pass to updateRegistration; an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDomain((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSort((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDomain(ObservableField<String> Domain, int fieldId) {
        // Only fieldId 0 sets the domain bit and returns true; any other id returns false and
        // leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAddress(ObservableField<String> Address, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSort(ObservableField<String> Sort, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public SortViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching slots 0 to 2 used by the three
        // setters.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the three text views the binding writes to have their tags cleared;
        // sortLayout keeps its tag.
        this.mboundView0.setTag(null);
        this.sortLayout = (LinearLayout) bindings[4];
        this.taskAddress = (TextView) bindings[1];
        this.taskAddress.setTag(null);
        this.taskDomain = (TextView) bindings[2];
        this.taskDomain.setTag(null);
        this.taskSort = (TextView) bindings[3];
        this.taskSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The all-ones start value keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public static SortViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SortViewBinding>inflate(inflater, com.quadaren.hemaapp.R.layout.sort_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SortViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent still goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(com.quadaren.hemaapp.R.layout.sort_view, null, false), bindingComponent);
    }

    @NonNull
    public static SortViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this string, null included, throws, and the message
        // carries the tag that was found.
        if (!"layout/sort_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SortViewBinding(bindingComponent, view);
    }
}
