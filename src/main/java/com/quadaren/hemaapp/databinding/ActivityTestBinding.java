/*
 * Wraps the inflated activity_test view tree and keeps the button text in step with an
 * ObservableField<String>. The constructor maps four view slots, adopts the included toolbar
 * binding and marks everything dirty. setBtnText and change callbacks from the observable set bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * reads the observable only when its bit or the full-rebind bit is set, writes the text, then runs
 * the toolbar binding's own pass. The static inflate and bind methods create instances.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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

/**
 * Binds activity_test. The button text follows the observable btnText, so TestActivity only has to
 * set a new value to relabel it.
 */
@SuppressWarnings("unchecked")
public class ActivityTestBinding extends ViewDataBinding {

    /**
     * Tells mapBindings which slots hold included layouts; built once in the static block and
     * shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the array that mapBindings
     * returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the bound button, 2 the included toolbar and 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes the toolbar layout under the name "toolbar" at slot 2, which is why
        // the constructor casts that slot to ToolbarBinding instead of to a View.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_test, 3);
    }

    @NonNull
    public final TextView btn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerTest;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * The observable behind the button text; while it is null, executeBindings writes null text.
     */
    @Nullable
    private ObservableField<String> mBtnText;
    /**
     * Bits: 0x1 btnText changed (its value or the observable), 0x2 toolbar, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: btnText (0) and the toolbar (1).
        super(bindingComponent, root, 2);
        // mapBindings walks root once and returns an array of four entries indexed by slot, filled
        // from the include and id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[1];
        // Clears the tag this view carried for mapBindings once it has been located.
        this.btn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerTest = (RecyclerView) bindings[3];
        this.toolbar = (ToolbarBinding) bindings[2];
        // Registers the toolbar as a child binding, so its change callbacks reach onFieldChange
        // under local id 1.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass writes the button text even if
        // setBtnText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x4, and
                // executeBindings treats 0x4 as covering btnText too.
                mDirtyFlags = 0x4L;
        }
        // Forwarded so the included toolbar is refreshed in the same round.
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the toolbar has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells the caller whether the id was handled; any id other than 4 gives false
        // and changes nothing.
        boolean variableSet = true;
        // 4 is BR.btnText.
        if (4 == variableId) {
            // Unchecked cast: a value of another type passed under id 4 throws ClassCastException
            // here.
            setBtnText((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBtnText(@Nullable ObservableField<String> BtnText) {
        // Listens to the new observable (and drops the old one) under local field id 0.
        updateRegistration(0, BtnText);
        this.mBtnText = BtnText;
        synchronized(this) {
            // Sets only the btnText bit, so the next pass rewrites the text and nothing else of
            // this binding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the btnText variable itself was replaced.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ObservableField<String> getBtnText() {
        return mBtnText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for btnText and 1 for the toolbar.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Other field ids return false, so no rebind follows.
     */
    private boolean onChangeBtnText(ObservableField<String> BtnText, int fieldId) {
        // Field id 0 (BR._all) is what ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // The toolbar counts as changed only on field id 0. Its bit 0x2 does not touch the button,
        // because executeBindings tests 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one observable even if setBtnText swaps
        // it meanwhile.
        ObservableField<String> btnText = mBtnText;
        java.lang.String btnTextGet = null;

        // 0x5 is the btnText bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no observable, btnTextGet stays null and the button is cleared.
                if (btnText != null) {
                    // read btnText.get()
                    btnTextGet = btnText.get();
                }
        }
        // Example: after setBtnText the flags are 0x1, and 0x1 & 0x5 is nonzero, so the text is
        // written. After only a toolbar change they are 0x2, and 0x2 & 0x5 is 0, so the button is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btn, btnTextGet);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_test, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_test carries this tag; any other view throws before a binding
        // is made.
        if (!"layout/activity_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): btnText
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
