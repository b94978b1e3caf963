/*
 * Binds an OriginalityInfoModel to the item_originality layout: title, state, end time and four
 * counters go into text views, and three icons are chosen from the current user's flags. setModel
 * stores the model, marks bit 0x1 and schedules a rebind. executeBindings later snapshots the
 * flags, reads the model once, splits its comma-separated currUser and nums strings by position
 * and writes every bound view. Bits 0x4 to 0x80 only record which branch each icon choice took
 * within a single pass. The views without expressions (collect, like, support) are found by id
 * through sViewsWithIds, and the rest by tag slot.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.OriginalityInfoModel;
import com.quadaren.hemaapp.widget.RhomboidTextView;

public class ItemOriginalityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 13 hold the id-only views and slots 0 to 10 come from binding tags, which
        // gives the array size of 14 used in the constructor.
        sViewsWithIds.put(R.id.collect, 11);
        sViewsWithIds.put(R.id.like, 12);
        sViewsWithIds.put(R.id.support, 13);
    }
    
    @NonNull
    public final LinearLayout collect;
    
    @NonNull
    public final ImageView imageCollect;
    
    @NonNull
    public final ImageView imageLike;
    
    @NonNull
    public final LinearLayout like;
    
    @NonNull
    private final TextView mboundView1;
    
    @NonNull
    private final RhomboidTextView mboundView2;
    
    @NonNull
    private final TextView mboundView3;
    
    @NonNull
    private final TextView mboundView4;
    
    @NonNull
    private final ImageView mboundView9;
    
    @NonNull
    public final LinearLayout originalityLayout;
    
    @NonNull
    public final LinearLayout support;
    
    @NonNull
    public final TextView textCollect;
    
    @NonNull
    public final TextView textLike;
    
    @NonNull
    public final TextView textSupport;
    /**
     * The model last passed to setModel, read only inside executeBindings. onFieldChange ignores
     * every change, so edits to the model's fields appear only after another setModel or
     * invalidateAll.
     */
    @Nullable
    private OriginalityInfoModel mModel;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ItemOriginalityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    // Slot numbers here must match the casts below; each view that carries a binding tag has that
    // tag cleared after its cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.collect = (LinearLayout) bindings[11];
        this.imageCollect = (ImageView) bindings[5];
        this.imageCollect.setTag(null);
        this.imageLike = (ImageView) bindings[7];
        this.imageLike.setTag(null);
        this.like = (LinearLayout) bindings[12];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RhomboidTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.originalityLayout = (LinearLayout) bindings[0];
        this.originalityLayout.setTag(null);
        this.support = (LinearLayout) bindings[13];
        this.textCollect = (TextView) bindings[6];
        this.textCollect.setTag(null);
        this.textLike = (TextView) bindings[8];
        this.textLike.setTag(null);
        this.textSupport = (TextView) bindings[10];
        this.textSupport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. Together with the model bit 0x1, it falls inside
                // the 0x3 mask that executeBindings checks.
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
        // Variable id 16 is the only one accepted, and any other id returns false with nothing
        // changed. A value of another type fails the cast with a ClassCastException.
        if (16 == variableId) {
            setModel((OriginalityInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OriginalityInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any earlier invalidateAll bit; requestRebind below then schedules the
            // view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public OriginalityInfoModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel call during the pass sets a fresh
            // bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currUser1 = null;
        java.lang.String currUser = null;
        boolean currUser1Equals0 = false;
        boolean currUser0Equals0 = false;
        java.lang.String currUser2 = null;
        java.lang.String nums2 = null;
        java.lang.String nums1 = null;
        java.lang.String nums = null;
        java.lang.String currUser0 = null;
        boolean currUser2Equals00 = false;
        java.lang.String state = null;
        java.lang.String collectText = null;
        java.lang.String likeText = null;
        android.graphics.drawable.Drawable imageSupport = null;
        android.graphics.drawable.Drawable iconLike = null;
        java.lang.String supportText = null;
        java.lang.String title = null;
        android.graphics.drawable.Drawable iconCollect = null;
        java.lang.String[] currUserSplit = null;
        java.lang.String nums0 = null;
        // Read once into a local, so the whole pass uses a single model even if setModel runs
        // meanwhile.
        com.quadaren.hemaapp.model.OriginalityInfoModel model = mModel;
        java.lang.String nums3 = null;
        java.lang.String times = null;
        java.lang.String moneyText = null;
        int endTime = 0;
        java.lang.String[] numsSplit = null;

        // Either a new model or invalidateAll triggers a full recompute. With a null model, every
        // string stays null and endTime stays 0, so each icon takes its else branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.currUser
                    currUser = model.getCurrUser();
                    // read model.nums
                    nums = model.getNums();
                    // read model.state
                    state = model.getState();
                    // read model.title
                    title = model.getTitle();
                    // read model.end_time
                    endTime = model.getEnd_time();
                }


                // currUser holds comma-separated flags by position: index 0 drives the collect
                // icon, 1 the like icon and 2 the support icon.
                if (currUser != null) {
                    // read currUser.split(",")
                    currUserSplit = currUser.split(",");
                }
                // nums holds counters by position: 0 for collect, 1 for like, 2 for support and 3
                // for the money text.
                if (nums != null) {
                    // read nums.split(",")
                    numsSplit = nums.split(",");
                }

                // Formatted even when the model is null, in which case endTime is 0.
                times = mboundView3.getResources().getString(R.string.text_originality_time, endTime);


                if (currUserSplit != null) {
                    // read currUserSplit[1]
                    currUser1 = getFromArray(currUserSplit, 1);
                    // read currUserSplit[0]
                    currUser0 = getFromArray(currUserSplit, 0);
                    // read currUserSplit[2]
                    currUser2 = getFromArray(currUserSplit, 2);
                }
                if (numsSplit != null) {
                    // read numsSplit[2]
                    nums2 = getFromArray(numsSplit, 2);
                    // read numsSplit[1]
                    nums1 = getFromArray(numsSplit, 1);
                    // read numsSplit[3]
                    nums3 = getFromArray(numsSplit, 3);
                    // read numsSplit[0]
                    nums0 = getFromArray(numsSplit, 0);
                }


                if (currUser1 != null) {
                    // read currUser1.equals("0")
                    currUser1Equals0 = currUser1.equals("0");
                }
            // These bits only note the chosen branch. They are set on the local copy and never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(currUser1Equals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (currUser0 != null) {
                    // read currUser0.equals("0")
                    currUser0Equals0 = currUser0.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(currUser0Equals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Compared as text, so "0.00" matches but "0" or "0.0" does not.
                if (currUser2 != null) {
                    // read currUser2.equals("0.00")
                    currUser2Equals00 = currUser2.equals("0.00");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(currUser2Equals00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // When nums has fewer than three parts, nums2 is null and null is passed as the
                // format argument.
                supportText = textSupport.getResources().getString(R.string.text_originality_support, nums2);


                likeText = textLike.getResources().getString(R.string.text_originality_like, nums1);


                moneyText = mboundView4.getResources().getString(R.string.text_originality_money, nums3);


                collectText = textCollect.getResources().getString(R.string.text_originality_collect, nums0);

                // Example: currUser "0,1,0.00" splits into ["0","1","0.00"]. Index 1 is "1", so
                // the like icon is icon_give_the_thumbs_up; index 0 is "0", which picks
                // icon_shouc; index 2 is "0.00", which picks icon_dianz.
                if(currUser1Equals0) {

                        // read @drawable/icon_aix
                        iconLike = getDrawableFromResource(imageLike, R.drawable.icon_aix);
                }
                else {

                        // read @drawable/icon_give_the_thumbs_up
                        iconLike = getDrawableFromResource(imageLike, R.drawable.icon_give_the_thumbs_up);
                }
                if(currUser0Equals0) {

                        // read @drawable/icon_shouc
                        iconCollect = getDrawableFromResource(imageCollect, R.drawable.icon_shouc);
                }
                else {

                        // read @drawable/icon_collection
                        iconCollect = getDrawableFromResource(imageCollect, R.drawable.icon_collection);
                }
                if(currUser2Equals00) {

                        // read @drawable/icon_dianz
                        imageSupport = getDrawableFromResource(mboundView9, R.drawable.icon_dianz);
                }
                else {

                        // read @drawable/icon_support
                        imageSupport = getDrawableFromResource(mboundView9, R.drawable.icon_support);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All ten views are written in one block, only when bit 0x1 or 0x2 was set, so a pass
            // never updates some views and leaves others stale.
            ImageViewBindingAdapter.setImageDrawable(this.imageCollect, iconCollect);
            ImageViewBindingAdapter.setImageDrawable(this.imageLike, iconLike);
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, state);
            TextViewBindingAdapter.setText(this.mboundView3, times);
            TextViewBindingAdapter.setText(this.mboundView4, moneyText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, imageSupport);
            TextViewBindingAdapter.setText(this.textCollect, collectText);
            TextViewBindingAdapter.setText(this.textLike, likeText);
            TextViewBindingAdapter.setText(this.textSupport, supportText);
        }
    }
    @NonNull
    public static ItemOriginalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOriginalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates item_originality and constructs this binding through
        // the root tag.
        return DataBindingUtil.<ItemOriginalityBinding>inflate(inflater, R.layout.item_originality, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOriginalityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOriginalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, nothing is attached and the root's layout_ attributes are ignored;
        // bind then validates the tag.
        return bind(inflater.inflate(R.layout.item_originality, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOriginalityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOriginalityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_originality carries this root tag. Any other tag,
        // including null, throws.
        if (!"layout/item_originality_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOriginalityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.getCurrUser().split(",")[2].equals("0.00")? @drawable/icon_dianz : @drawable/icon_support
        flag 3 (0x8L): model.getCurrUser().split(",")[2].equals("0.00")? @drawable/icon_dianz : @drawable/icon_support
        flag 4 (0x10L): model.getCurrUser().split(",")[1].equals("0")? @drawable/icon_aix : @drawable/icon_give_the_thumbs_up
        flag 5 (0x20L): model.getCurrUser().split(",")[1].equals("0")? @drawable/icon_aix : @drawable/icon_give_the_thumbs_up
        flag 6 (0x40L): model.getCurrUser().split(",")[0].equals("0")? @drawable/icon_shouc : @drawable/icon_collection
        flag 7 (0x80L): model.getCurrUser().split(",")[0].equals("0")? @drawable/icon_shouc : @drawable/icon_collection
    flag mapping end*/
}
