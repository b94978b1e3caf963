/*
 * Binds the activity_money layout to a MoneyActivity.MoneyBtn click handler and a nullable Boolean
 * developer flag, and rebinds an included toolbar. Seven clickable views each get an
 * OnClickListener that carries a source id from 1 to 7. Every click comes back to
 * _internalCallbackOnClick, which calls the matching MoneyBtn method when a handler is set. setBtn
 * and setDeveloper store their value, set a dirty bit and request a rebind. executeBindings then
 * reads and clears the mask, attaches listeners on a full invalidation, sets the visibility of
 * mboundView3 from the developer flag and rebinds the toolbar.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.view.MoneyActivity;

public class ActivityMoneyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView bankCard;
    @NonNull
    public final TextView commission;
    @NonNull
    public final TextView commissionText;
    @NonNull
    public final TextView freeze;
    @NonNull
    public final TextView income;
    /**
     * Listeners 13 to 19 carry source ids 1 to 7 in order (13 gives 1, 19 gives 7), and all are
     * created in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * This is the click target, which stays null until setBtn is called; clicks do nothing while
     * it is null.
     */
    @Nullable
    private MoneyActivity.MoneyBtn mBtn;
    /**
     * In this bit mask, 1 means the toolbar changed, 2 means Btn was set, 4 means developer was
     * set and 8 means full invalidation, and the initial -1 has every bit set.
     */
    private long mDirtyFlags = -1L;
    /**
     * A null value is unboxed as false when binding, which hides mboundView3.
     */
    @Nullable
    private Boolean mDeveloper;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    public final TextView password;
    @NonNull
    public final TextView projectamount;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final TextView record;
    @NonNull
    public final TextView sum;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView withdraw;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: slot 0 is the root and includes the toolbar layout at slot 8.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 9 to 15, and slots 1 to 7 hold the seven clickable views that
        // the constructor reads by index.
        sViewsWithIds.put(R.id.sum, 9);
        sViewsWithIds.put(R.id.freeze, 10);
        sViewsWithIds.put(R.id.balance, 11);
        sViewsWithIds.put(R.id.income, 12);
        sViewsWithIds.put(R.id.projectamount, 13);
        sViewsWithIds.put(R.id.commission_text, 14);
        sViewsWithIds.put(R.id.commission, 15);
    }

    public ActivityMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.balance = (TextView) bindings[11];
        this.bankCard = (TextView) bindings[7];
        // The clickable views have their mapping tag cleared, while id-only views such as balance
        // are left untouched.
        this.bankCard.setTag(null);
        this.commission = (TextView) bindings[15];
        this.commissionText = (TextView) bindings[14];
        this.freeze = (TextView) bindings[10];
        this.income = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.password = (TextView) bindings[6];
        this.password.setTag(null);
        this.projectamount = (TextView) bindings[13];
        this.recharge = (TextView) bindings[2];
        this.recharge.setTag(null);
        this.record = (TextView) bindings[5];
        this.record.setTag(null);
        this.sum = (TextView) bindings[9];
        this.toolbar = (ToolbarBinding) bindings[8];
        setContainedBinding(this.toolbar);
        this.withdraw = (TextView) bindings[1];
        this.withdraw.setTag(null);
        setRootTag(root);
        // Each listener forwards to _internalCallbackOnClick with its id. For example, mCallback15
        // sends 3, which is attached to mboundView3 and ends in MoneyBtn.income.
        this.mCallback15 = new OnClickListener(this, 3);
        this.mCallback16 = new OnClickListener(this, 4);
        this.mCallback13 = new OnClickListener(this, 1);
        this.mCallback14 = new OnClickListener(this, 2);
        this.mCallback19 = new OnClickListener(this, 7);
        this.mCallback17 = new OnClickListener(this, 5);
        this.mCallback18 = new OnClickListener(this, 6);
        // invalidateAll runs after the listeners are built, so the first executeBindings sees bit
        // 8 and attaches non-null listeners.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only toolbar field id 0 dirties this binding, and any other id is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set here, and executeBindings treats it as binding everything: 8 & 12
            // is nonzero, so visibility is applied and listeners are attached.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 routes to setBtn and id 7 to setDeveloper, and any other id returns false so the
        // caller knows the variable wasn't taken.
        if (3 == variableId) {
            setBtn((MoneyActivity.MoneyBtn) variable);
        } else if (7 == variableId) {
            setDeveloper((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBtn(@Nullable MoneyActivity.MoneyBtn Btn) {
        // The field is written outside the lock, and only the dirty-bit update is synchronized.
        this.mBtn = Btn;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // This notifies observers of property 3 and then schedules executeBindings, which doesn't
        // reattach listeners for bit 2 alone.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public MoneyActivity.MoneyBtn getBtn() {
        return this.mBtn;
    }

    public void setDeveloper(@Nullable Boolean Developer) {
        this.mDeveloper = Developer;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // This notifies observers of property 7, and the resulting rebind recomputes mboundView3
        // visibility because bit 4 falls inside mask 12.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public Boolean getDeveloper() {
        return this.mDeveloper;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The default 0 is applied only when a bit of mask 12 is set, and in that case it is
        // always overwritten first.
        int developerMboundView3AndroidVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoneyActivity.MoneyBtn Btn = this.mBtn;
        Boolean developer = this.mDeveloper;
        // 12 covers bits 4 (developer) and 8 (full). For example, after setDeveloper(true) the
        // mask is 4, and 4 & 12 = 4, so mboundView3 becomes VISIBLE.
        if ((dirtyFlags & 12) != 0) {
            // A null developer unboxes to false. For example, null or FALSE gives GONE and TRUE
            // gives VISIBLE.
            boolean developerJavaLangObjectNull = DynamicUtil.safeUnbox(developer);
            // The branch taken is recorded in the local copy only (32 for true, 16 for false), and
            // mDirtyFlags is not touched.
            if ((dirtyFlags & 12) != 0) {
                if (developerJavaLangObjectNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (developerJavaLangObjectNull) {
                developerMboundView3AndroidVisibility = View.VISIBLE;
            } else {
                developerMboundView3AndroidVisibility = View.GONE;
            }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. A
        // later setBtn sets only bit 2 and needs no reattach, because each listener reads mBtn
        // when clicked.
        if ((8 & dirtyFlags) != 0) {
            this.bankCard.setOnClickListener(this.mCallback19);
            this.mboundView3.setOnClickListener(this.mCallback15);
            this.mboundView4.setOnClickListener(this.mCallback16);
            this.password.setOnClickListener(this.mCallback18);
            this.recharge.setOnClickListener(this.mCallback14);
            this.record.setOnClickListener(this.mCallback17);
            this.withdraw.setOnClickListener(this.mCallback13);
        }
        if ((dirtyFlags & 12) != 0) {
            // mboundView3 is the FrameLayout whose clicks call MoneyBtn.income, so the developer
            // flag shows or hides that entry.
            this.mboundView3.setVisibility(developerMboundView3AndroidVisibility);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }

    /**
     * This dispatches by source id: 1 withdraw, 2 recharge, 3 income, 4 commission, 5 record, 6
     * password and 7 bankCard. mBtn is copied into a local, so the null check and the call use the
     * same reference. A null handler or an unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean BtnNotNull;
        switch (sourceId) {
            case 1:
                MoneyActivity.MoneyBtn Btn = this.mBtn;
                if (Btn != null) {
                    BtnNotNull = true;
                } else {
                    BtnNotNull = false;
                }
                if (BtnNotNull) {
                    Btn.withdraw();
                    return;
                }
                return;
            case 2:
                MoneyActivity.MoneyBtn Btn2 = this.mBtn;
                if (Btn2 != null) {
                    BtnNotNull = true;
                } else {
                    BtnNotNull = false;
                }
                if (BtnNotNull) {
                    Btn2.recharge();
                    return;
                }
                return;
            case 3:
                MoneyActivity.MoneyBtn Btn3 = this.mBtn;
                if (Btn3 != null) {
                    BtnNotNull = true;
                } else {
                    BtnNotNull = false;
                }
                if (BtnNotNull) {
                    Btn3.income();
                    return;
                }
                return;
            case 4:
                MoneyActivity.MoneyBtn Btn4 = this.mBtn;
                if (Btn4 != null) {
                    BtnNotNull = true;
                } else {
                    BtnNotNull = false;
                }
                if (BtnNotNull) {
                    Btn4.commission();
                    return;
                }
                return;
            case 5:
                MoneyActivity.MoneyBtn Btn5 = this.mBtn;
                if (Btn5 != null) {
                    BtnNotNull = true;
                } else {
                    BtnNotNull = false;
                }
                if (BtnNotNull) {
                    Btn5.record();
                    return;
                }
                return;
            case 6:
                MoneyActivity.MoneyBtn Btn6 = this.mBtn;
                if (Btn6 != null) {
                    BtnNotNull = true;
                } else {
                    BtnNotNull = false;
                }
                if (BtnNotNull) {
                    Btn6.password();
                    return;
                }
                return;
            case 7:
                MoneyActivity.MoneyBtn Btn7 = this.mBtn;
                if (Btn7 != null) {
                    BtnNotNull = true;
                } else {
                    BtnNotNull = false;
                }
                if (BtnNotNull) {
                    Btn7.bankCard();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it, cast to
        // this type.
        return (ActivityMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_money, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent, so layout params from a container are not applied, and
        // then bind verifies the tag.
        return bind(inflater.inflate(R.layout.activity_money, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, and otherwise a RuntimeException names the tag
        // found.
        if ("layout/activity_money_0".equals(view.getTag())) {
            return new ActivityMoneyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
