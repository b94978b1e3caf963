/*
 * Fills one talent row from two inputs: a TalentsInfoModel (dirty bit 0x1) and an action string
 * (bit 0x2), with bit 0x4 meaning rebind everything. The row shows an avatar, a name, a job, the
 * completed count and the evaluation, plus a collect button icon and label. executeBindings takes
 * a snapshot of the dirty bits under the lock. It then sets extra branch bits (0x80 to 0x4000)
 * only in that local copy, so it can record which side of each condition applies and load just the
 * resources that branch needs. The collect state comes from the talent's isCollects when that is
 * non-null, and otherwise from whether action equals "collect". The inflate and bind factories
 * check the root's layout tag before building.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.TalentsInfoModel;

public class ItemTalentsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collect_layout, 8);
        sViewsWithIds.put(R.id.give_project, 9);
    }
    @NonNull
    public final android.widget.ImageView btnCollect;
    @NonNull
    public final android.widget.LinearLayout collectLayout;
    @NonNull
    public final android.widget.TextView giveProject;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout talentsLayout;
    @NonNull
    public final android.widget.TextView textCollect;
    // variables
    @Nullable
    private TalentsInfoModel mTalents;
    @Nullable
    private String mAction;

    public ItemTalentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: indexes 0 to 7 come from binding tags and 8 to 9 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCollect = (android.widget.ImageView) bindings[6];
        this.btnCollect.setTag(null);
        // The id-only views have no binding tag to clear, so no setTag(null) follows them.
        this.collectLayout = (android.widget.LinearLayout) bindings[8];
        this.giveProject = (android.widget.TextView) bindings[9];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.talentsLayout = (android.widget.LinearLayout) bindings[0];
        this.talentsLayout.setTag(null);
        this.textCollect = (android.widget.TextView) bindings[7];
        this.textCollect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 (all bits), but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4l;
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
        // 27 is the talents id and 1 is the action id, matching the ids their setters notify; any
        // other id returns false.
        if (27 == variableId) {
            setTalents((TalentsInfoModel) variable);
        }
        else if (1 == variableId) {
            setAction((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTalents(@Nullable TalentsInfoModel Talents) {
        this.mTalents = Talents;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public TalentsInfoModel getTalents() {
        return mTalents;
    }
    public void setAction(@Nullable String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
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
            // From here on only the local copy is changed, so the branch bits never reach the
            // shared field and need no lock.
            mDirtyFlags = 0;
        }
        boolean talentsIsCollectsEqualsOne = false;
        java.lang.String talentsCompletedTextViewAndroidStringTextTalentsAccomplishTalentsCompleted = null;
        android.graphics.drawable.Drawable talentsIsCollectsDrawable = null;
        java.lang.String talentsIsCollectsText = null;
        com.quadaren.hemaapp.model.TalentsInfoModel talents = mTalents;
        java.lang.String talentsJob = null;
        android.graphics.drawable.Drawable btnCollectDrawable = null;
        java.lang.String textCollectText = null;
        java.lang.String actionCollect = null;
        boolean actionEqualsCollect = false;
        java.lang.String action = mAction;
        java.lang.String talentsIsCollects = null;
        double talentsAvevalution = 0;
        boolean talentsIsCollectsNotNull = false;
        java.lang.String talentsRealName = null;
        android.graphics.drawable.Drawable actionCollectDrawable = null;
        java.lang.String mboundView5AndroidStringTextTalentsFeedbackTalentsAvevalution = null;
        java.lang.String talentsHeadImg = null;
        int talentsCompleted = 0;

        // Mask 0x7 means that even an action-only change rereads isCollects, because the button's
        // icon and label depend on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (talents != null) {
                    // read talents.isCollects
                    talentsIsCollects = talents.getIsCollects();
                }


                // read talents.isCollects != null
                talentsIsCollectsNotNull = (talentsIsCollects) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                // Non-null isCollects marks 0x100 (icon from isCollects) and 0x400 (label from
                // isCollects); null marks 0x80 and 0x200 so that the action decides both.
                if(talentsIsCollectsNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x5 excludes the action bit, so an action-only change neither rereads these
            // fields nor, further down, touches the five profile views.
            if ((dirtyFlags & 0x5L) != 0) {


                    if (talents != null) {
                        // read talents.completed
                        talentsCompleted = talents.getCompleted();
                        // read talents.avevalution
                        talentsAvevalution = talents.getAvevalution();
                        // read talents.job
                        talentsJob = talents.getJob();
                        // read talents.head_img
                        talentsHeadImg = talents.getHead_img();
                        // read talents.real_name
                        talentsRealName = talents.getReal_name();
                    }


                    // read @string/text_talents_accomplish(talents.completed)
                    talentsCompletedTextViewAndroidStringTextTalentsAccomplishTalentsCompleted = mboundView4.getResources().getString(R.string.text_talents_accomplish, talentsCompleted);
                    // read @string/text_talents_feedback(talents.avevalution)
                    mboundView5AndroidStringTextTalentsFeedbackTalentsAvevalution = mboundView5.getResources().getString(R.string.text_talents_feedback, talentsAvevalution);
            }
        }
        // 0x500 is 0x100|0x400, so this block runs only when isCollects was non-null; any value
        // other than exactly "1", such as "0", picks the not-collected resources.
        if ((dirtyFlags & 0x500L) != 0) {
                if (talentsIsCollects != null) {
                    // read talents.isCollects.equals("1")
                    talentsIsCollectsEqualsOne = talentsIsCollects.equals("1");
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(talentsIsCollectsEqualsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(talentsIsCollectsEqualsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // "1" selects icon_give_the_thumbs_up and any other value selects icon_aix; both are
            // loaded against btnCollect's resources.
            if((dirtyFlags & 0x100L) != 0) {


                    // read talents.isCollects.equals("1") ? @drawable/icon_give_the_thumbs_up : @drawable/icon_aix
                    talentsIsCollectsDrawable = talentsIsCollectsEqualsOne ? getDrawableFromResource(btnCollect, R.drawable.icon_give_the_thumbs_up) : getDrawableFromResource(btnCollect, R.drawable.icon_aix);
            }
            if((dirtyFlags & 0x400L) != 0) {


                    // read talents.isCollects.equals("1") ? @string/text_talents_collected : @string/text_talents_collect
                    talentsIsCollectsText = talentsIsCollectsEqualsOne ? textCollect.getResources().getString(R.string.text_talents_collected) : textCollect.getResources().getString(R.string.text_talents_collect);
            }
        }
        // 0x280 is 0x80|0x200, so the action is consulted only when isCollects is null; a null
        // action counts as not "collect".
        if ((dirtyFlags & 0x280L) != 0) {
                if (action != null) {
                    // read action.equals("collect")
                    actionEqualsCollect = action.equals("collect");
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(actionEqualsCollect) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(actionEqualsCollect) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The label follows the same rule as the icon: "collect" gives text_talents_collected
            // and anything else gives text_talents_collect.
            if((dirtyFlags & 0x200L) != 0) {


                    // read action.equals("collect") ? @string/text_talents_collected : @string/text_talents_collect
                    actionCollect = actionEqualsCollect ? textCollect.getResources().getString(R.string.text_talents_collected) : textCollect.getResources().getString(R.string.text_talents_collect);
            }
            if((dirtyFlags & 0x80L) != 0) {


                    // read action.equals("collect") ? @drawable/icon_give_the_thumbs_up : @drawable/icon_aix
                    actionCollectDrawable = actionEqualsCollect ? getDrawableFromResource(btnCollect, R.drawable.icon_give_the_thumbs_up) : getDrawableFromResource(btnCollect, R.drawable.icon_aix);
            }
        }
        // Worked case: isCollects null and action "collect" gives the thumbs-up icon and the
        // collected label, while isCollects "0" with the same action gives icon_aix and the
        // collect label.
        if ((dirtyFlags & 0x7L) != 0) {

                // the talent's own collect state wins over the action when present
                btnCollectDrawable = talentsIsCollectsNotNull ? talentsIsCollectsDrawable : actionCollectDrawable;
                textCollectText = talentsIsCollectsNotNull ? talentsIsCollectsText : actionCollect;
        }
        // The button and its label are refreshed on every change, including a change to the action
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnCollect, btnCollectDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCollect, textCollectText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.quadaren.hemaapp.adapter.ViewAdapter.imageUrl(this.mboundView1, talentsHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, talentsRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, talentsJob);
            // The two formatted strings go through the app's textColor adapter with the argument 4
            // instead of plain setText.
            com.quadaren.hemaapp.adapter.ViewAdapter.textColor(this.mboundView4, 4, talentsCompletedTextViewAndroidStringTextTalentsAccomplishTalentsCompleted);
            com.quadaren.hemaapp.adapter.ViewAdapter.textColor(this.mboundView5, 4, mboundView5AndroidStringTextTalentsFeedbackTalentsAvevalution);
        }
    }
    @NonNull
    public static ItemTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTalentsBinding>inflate(inflater, R.layout.item_talents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTalentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false returns a row that the caller must add
        // to a container.
        return bind(inflater.inflate(R.layout.item_talents, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTalentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTalentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding accepts only a view tagged "layout/item_talents_0"; any other tag, or a null
        // tag, throws a RuntimeException that quotes the tag.
        if (!"layout/item_talents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTalentsBinding(bindingComponent, view);
    }
}
