/*
 * Binds a ProjectContentModel onto the task detail layout: a model name, deadlines, period, price
 * or bidding label, dates, job, skills, files, invoice remark, a read count and a join button
 * whose look depends on the signed state. Setters and invalidation mark bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes and clears those bits and updates only the
 * views they cover. An included toolbar binding is refreshed, checked for pending work and
 * invalidated together with this one.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.ProjectContentModel;

public class ActivityTaskdetailBinding extends ViewDataBinding {
    /**
     * The include table and id map are built once in the static block and passed to mapBindings in
     * the constructor so each view lands at a fixed slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found through sViewsWithIds at slot 13, so it is exposed but never written by
     * executeBindings.
     */
    public final TextView content;
    public final TextView joinBtn;
    /**
     * Filled from the included toolbar layout at slot 12; it receives invalidateAll,
     * hasPendingBindings and executeBindingsOn calls whenever this binding gets them.
     */
    @Nullable
    public final ToolbarBinding toolbar;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Read once at the start of each executeBindings pass, so a model swapped during a pass is
     * picked up by the rebind that setModel requests.
     */
    private ProjectContentModel mModel;
    /**
     * Bit 1 means the toolbar changed, bit 2 the model was set, and bit 4 a full invalidation;
     * higher bits are only set locally inside executeBindings to pick branches. It starts with
     * every bit set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Fourteen slots in total: twelve tagged views, the toolbar include and the id-only
        // content view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{12}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 13);
    }

    public ActivityTaskdetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observed local field, which is the toolbar handled as id 0
        // in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[13];
        this.joinBtn = (TextView) bindings[11];
        // Clearing the tags removes the binding markers the layout put on these views once they
        // have been found.
        this.joinBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[12];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view even before a model is set.
        invalidateAll();
    }

    /**
     * Inflates into an optional parent, using the default component when none is given.
     */
    @NonNull
    public static ActivityTaskdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTaskdetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_taskdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    @NonNull
    public static ActivityTaskdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_taskdetail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTaskdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, raises a RuntimeException.
        if ("layout/activity_taskdetail_0".equals(view.getTag())) {
            return new ActivityTaskdetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, since bit 4 alone already makes
            // every model-driven branch run.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean binding still reports pending work while the included toolbar has some.
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is handled; any other id returns false so callers can tell the variable does
        // not belong here.
        if (16 == variableId) {
            setModel((ProjectContentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ProjectContentModel Model) {
        // The reference is stored outside the lock; only the flag update below is synchronized.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 is set before notifying, so a rebind triggered by the notification already sees
        // the model as dirty.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ProjectContentModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) of the toolbar sets bit 1; other field ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means a setModel arriving
            // mid-pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String modelFiles = null;
        int filesLength = 0;
        int modelReadNum = 0;
        String filesEmptyText = null;
        boolean tenderTypeIsZero = false;
        int joinBtnVisibility = 0;
        String modelSkills = null;
        String filesText = null;
        String modelTenderType = null;
        Drawable joinBtnBackground = null;
        boolean invoiceremarkEmpty = false;
        String readText = null;
        int modelPrice = 0;
        String priceText = null;
        String modelSigned = null;
        ProjectContentModel model = this.mModel;
        int invoiceremarkLength = 0;
        String periodText = null;
        boolean signedIsZero = false;
        boolean filesEmpty = false;
        int modelSumsigned = 0;
        String modelPublishDate = null;
        String invoiceremarkEmptyText = null;
        String modelSigndeadline = null;
        String modelInvoiceremark = null;
        boolean filesNull = false;
        int modelPeriod = 0;
        String joinBtnText = null;
        String invoiceremarkText = null;
        String tenderText = null;
        String modelName = null;
        boolean invoiceremarkNull = false;
        String modelRequireJob = null;
        // The mask 6 covers bits 2 and 4, so either a new model or a full invalidation refreshes
        // all model-driven views.
        if ((6L & dirtyFlags) != 0L) {
            // With a null model every getter is skipped and the defaults stand: for example the
            // read text is formatted with 0 and 0, the period shows "0", and files and invoice
            // remark fall to the null-text string.
            if (model != null) {
                modelFiles = model.getFiles();
                modelReadNum = model.getReadNum();
                modelSkills = model.getSkills();
                modelTenderType = model.getTender_type();
                modelSigned = model.getSigned();
                modelSumsigned = model.getSumsigned();
                modelPublishDate = model.getPublishDate();
                modelSigndeadline = model.getSigndeadline();
                modelInvoiceremark = model.getInvoiceremark();
                modelPeriod = model.getPeriod();
                modelName = model.getName();
                modelRequireJob = model.getRequireJob();
            }
            filesNull = modelFiles == null;
            boolean signedNull = modelSigned == null;
            readText = this.mboundView10.getResources().getString(R.string.text_project_read,
                    Integer.valueOf(modelReadNum), Integer.valueOf(modelSumsigned));
            invoiceremarkNull = modelInvoiceremark == null;
            periodText = String.valueOf(modelPeriod);
            if ((6L & dirtyFlags) != 0L) {
                // These local bits only steer later branches in this pass: 0x100 asks for the
                // files null fallback, 0x10000 for the invoice remark one, and 0x40000 for the
                // formatted price.
                dirtyFlags = filesNull ? dirtyFlags | 0x100L : dirtyFlags | 0x80L;
            }
            if ((6L & dirtyFlags) != 0L) {
                dirtyFlags = signedNull ? dirtyFlags | 0x40L : dirtyFlags | 0x20L;
            }
            if ((6L & dirtyFlags) != 0L) {
                dirtyFlags = invoiceremarkNull ? dirtyFlags | 0x10000L : dirtyFlags | 0x8000L;
            }
            // A null tender type leaves tenderTypeIsZero false, so the bidding label is shown.
            if (modelTenderType != null) {
                tenderTypeIsZero = modelTenderType.equals("0");
            }
            if ((6L & dirtyFlags) != 0L) {
                dirtyFlags = tenderTypeIsZero ? dirtyFlags | 0x40000L : dirtyFlags | 0x20000L;
            }
            if (modelSigned != null) {
                signedIsZero = modelSigned.equals("0");
            }
            if ((6L & dirtyFlags) != 0L) {
                if (signedIsZero) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                }
            }
            // the join button is hidden when the signed state is unknown
            joinBtnVisibility = signedNull ? View.GONE : View.VISIBLE;
            // Signed equal to "0" gives the green background with the apply-off text; any other
            // value, null included, gives yellow with apply-on, though null also hides the button.
            if (signedIsZero) {
                joinBtnBackground = getDrawableFromResource(this.joinBtn, R.drawable.btn_green_bg);
            } else {
                joinBtnBackground = getDrawableFromResource(this.joinBtn, R.drawable.btn_yellow_bg);
            }
            if (signedIsZero) {
                joinBtnText = this.joinBtn.getResources().getString(R.string.text_project_apply_off);
            } else {
                joinBtnText = this.joinBtn.getResources().getString(R.string.text_project_apply_on);
            }
        }
        // 0x58180 is the union of the files bits, the invoice remark bits and the price bit, so
        // this block runs only when one of those derived values is needed.
        if ((0x58180L & dirtyFlags) != 0L) {
            if ((0x180L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelFiles = model.getFiles();
                }
                // Reached only when files is null, so filesLength stays 0 and filesEmpty is true,
                // which selects the null-text string.
                if ((0x100L & dirtyFlags) != 0L) {
                    if (modelFiles != null) {
                        filesLength = modelFiles.length();
                    }
                    filesEmpty = filesLength == 0;
                    if ((0x100L & dirtyFlags) != 0L) {
                        dirtyFlags = filesEmpty ? dirtyFlags | 0x10L : dirtyFlags | 8L;
                    }
                }
            }
            if ((0x40000L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelPrice = model.getPrice();
                }
                // Example: with tender type "0" and a price of 500, the text_price string is
                // formatted with 500 and becomes the tender text.
                priceText = this.mboundView4.getResources().getString(R.string.text_price, Integer.valueOf(modelPrice));
            }
            // Same pattern as files: a null invoice remark keeps length 0 and resolves to the
            // null-text string.
            if ((0x18000L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelInvoiceremark = model.getInvoiceremark();
                }
                if ((0x10000L & dirtyFlags) != 0L) {
                    if (modelInvoiceremark != null) {
                        invoiceremarkLength = modelInvoiceremark.length();
                    }
                    invoiceremarkEmpty = invoiceremarkLength == 0;
                    if ((0x10000L & dirtyFlags) != 0L) {
                        dirtyFlags = invoiceremarkEmpty ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
                    }
                }
            }
        }
        // Runs after the price block, so priceText is already filled whenever tenderTypeIsZero is
        // true, because that case always sets bit 0x40000.
        if ((6L & dirtyFlags) != 0L) {
            if (tenderTypeIsZero) {
                tenderText = priceText;
            } else {
                tenderText = this.mboundView4.getResources().getString(R.string.text_bidding);
            }
        }
        if ((0x100L & dirtyFlags) != 0L) {
            if (filesEmpty) {
                filesEmptyText = this.mboundView8.getResources().getString(R.string.text_null);
            } else {
                filesEmptyText = modelFiles;
            }
        }
        if ((0x10000L & dirtyFlags) != 0L) {
            if (invoiceremarkEmpty) {
                invoiceremarkEmptyText = this.mboundView9.getResources().getString(R.string.text_null);
            } else {
                invoiceremarkEmptyText = modelInvoiceremark;
            }
        }
        // Only null values take the fallback; a non-null but empty files or invoice remark string
        // is shown as it is.
        if ((6L & dirtyFlags) != 0L) {
            filesText = filesNull ? filesEmptyText : modelFiles;
            invoiceremarkText = invoiceremarkNull ? invoiceremarkEmptyText : modelInvoiceremark;
        }
        if ((6L & dirtyFlags) != 0L) {
            // Every view write sits under the same mask, so a pass carrying only the toolbar bit 1
            // leaves these views untouched.
            ViewBindingAdapter.setBackground(this.joinBtn, joinBtnBackground);
            TextViewBindingAdapter.setText(this.joinBtn, joinBtnText);
            this.joinBtn.setVisibility(joinBtnVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            TextViewBindingAdapter.setText(this.mboundView10, readText);
            TextViewBindingAdapter.setText(this.mboundView2, modelSigndeadline);
            TextViewBindingAdapter.setText(this.mboundView3, periodText);
            TextViewBindingAdapter.setText(this.mboundView4, tenderText);
            TextViewBindingAdapter.setText(this.mboundView5, modelPublishDate);
            TextViewBindingAdapter.setText(this.mboundView6, modelRequireJob);
            TextViewBindingAdapter.setText(this.mboundView7, modelSkills);
            TextViewBindingAdapter.setText(this.mboundView8, filesText);
            TextViewBindingAdapter.setText(this.mboundView9, invoiceremarkText);
        }
        // Runs on every pass, so pending toolbar bindings are executed even when this binding had
        // no bits of its own.
        executeBindingsOn(this.toolbar);
    }
}
