/*
 * Binds the profile tab layout. Four observable fields of MyViewModel drive the head image, name,
 * job and VIP icon, and twelve views send their clicks to a MyFragment.MyBtn. Setting the model or
 * btn, or a change to an observed field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads and re-registers only
 * the fields whose bits are set, and updates only those views. Click listeners are attached on a
 * full rebind and look up mBtn when clicked, so setBtn works whether it is called before or after
 * the first pass.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.quadaren.hemaapp.adapter.ViewAdapter;
import com.quadaren.hemaapp.view.MyFragment;
import com.quadaren.hemaapp.viewmodel.MyViewModel;

/**
 * Binds fragment_my, the profile tab. The head image, VIP icon, name and job follow the observable
 * fields of MyViewModel, and twelve views forward their clicks to MyFragment.MyBtn.
 */
@SuppressWarnings("unchecked")
public class FragmentMyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so no include slots are reserved in the bindings array.
        sIncludes = null;
        // Slots 1 to 12 are tagged in the layout. topLayout has no expression and is found by id;
        // MyFragment gives it LinearLayout params, so it must stay a child of the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 13);
    }

    /**
     * The root occupies slot 0. The constructor clears its layout tag, after which bind no longer
     * accepts this view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 4 show the image, name, job and VIP icon, and these views also get click
     * listeners.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Slots 5 to 12 get only click listeners; this class never sets their content.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    public final LinearLayout topLayout;
    /**
     * This is read at click time, so it can be set or replaced at any moment. While it is null,
     * every click is ignored.
     */
    @Nullable
    private MyFragment.MyBtn mBtn;
    /**
     * This may be null. All four shown values then fall back to null text, a null image URL and
     * VIP resource 0.
     */
    @Nullable
    private MyViewModel mModel;
    /**
     * Source ids 1 to 12 match the tags of the views they are attached to: image, name, job, vip,
     * setting, money, task, attestation, invite, collect, publish, project.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Bits: 0x1 model.image, 0x2 model.vip, 0x4 model.name, 0x8 model.job, 0x10 btn, 0x20 model,
     * 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed local fields: model.image (0), model.vip (1), model.name (2), model.job (3).
        super(bindingComponent, root, 4);
        // There are 14 slots: 0 is the root, 1 to 12 are the tagged views, and 13 is topLayout
        // from sViewsWithIds. Adding a tagged view would require raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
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
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Its tag is left as it is; only the tagged views have theirs cleared.
        this.topLayout = (LinearLayout) bindings[13];
        setRootTag(root);
        // Each listener remembers its source id and calls _internalCallbackOnClick on this binding
        // with that id. The ids here must therefore equal the case labels there.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        // This leaves only 0x40 set, so the first pass reads every field and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every mask in executeBindings includes 0x40. For
                // example, 0x40 & 0x61 = 0x40, so the image group runs, and the same holds for the
                // vip, name, job and listener groups.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between any setter call or field change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is BR.btn and 16 BR.model.
        if (3 == variableId) {
            // A null value passes this cast. Any other type throws ClassCastException.
            setBtn((MyFragment.MyBtn) variable);
        }
        else if (16 == variableId) {
            setModel((MyViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBtn(@Nullable MyFragment.MyBtn Btn) {
        // The listeners read mBtn at click time, so nothing is reattached.
        this.mBtn = Btn;
        synchronized(this) {
            // 0x10 appears in none of the masks that executeBindings tests, so a new btn redraws
            // nothing. The flag only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x10L;
        }
        // This binding is itself an Observable; this tells its observers that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public MyFragment.MyBtn getBtn() {
        return mBtn;
    }
    public void setModel(@Nullable MyViewModel Model) {
        // The model's fields are registered in executeBindings, where they are read.
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of all four field masks (0x61, 0x62, 0x64, 0x68), so a new model
            // re-reads, re-registers and redisplays the image, vip, name and job. 0x20 is not part
            // of 0x40, so the listeners are not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true result
        // makes the base class request a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelVip((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelJob((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImage(ObservableField<String> ModelImage, int fieldId) {
        // Only the whole-value change (BR._all) that set() reports marks the view dirty.
        if (fieldId == com.quadaren.hemaapp.BR._all) {
            synchronized(this) {
                    // For example, model.image.set(url) arrives here and sets 0x1. The next pass
                    // then runs only the 0x61 group and the image adapter, leaving the text and
                    // VIP icon untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVip(ObservableInt ModelVip, int fieldId) {
        if (fieldId == com.quadaren.hemaapp.BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the vip group and the VIP icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        if (fieldId == com.quadaren.hemaapp.BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the name group and its text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJob(ObservableField<String> ModelJob, int fieldId) {
        if (fieldId == com.quadaren.hemaapp.BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects only the job group and its text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step matters. A change that arrives
            // during this pass sets fresh bits and requests its own rebind, so it is not wiped
            // out.
            mDirtyFlags = 0;
        }
        // These defaults are what a null model or null field leaves behind: null strings and vip
        // 0.
        ObservableField<String> modelImage = null;
        java.lang.String modelImageGet = null;
        ObservableInt modelVip = null;
        int modelVipGet = 0;
        ObservableField<String> modelName = null;
        java.lang.String modelNameGet = null;
        ObservableField<String> modelJob = null;
        java.lang.String modelJobGet = null;
        MyFragment.MyBtn btn = mBtn;
        // The model is read once into a local, so every group below uses the same model even if
        // setModel runs meanwhile.
        MyViewModel model = mModel;

        // 0x6f covers the four field bits, model 0x20 and full rebind 0x40. It leaves out btn
        // 0x10, so a change to btn alone skips all reading.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Each field is re-registered when the model or the field itself changes, even when
            // it is null, so the listener always follows the current model.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.image
                        modelImage = model.image;
                    }
                    // When the field is null, this drops the listener held for slot 0, so an old
                    // model's image no longer triggers rebinds.
                    updateRegistration(0, modelImage);


                    // The value read may itself be null, and it is passed on to the adapter as it
                    // is.
                    if (modelImage != null) {
                        // read model.image.get()
                        modelImageGet = modelImage.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.vip
                        modelVip = model.vip;
                    }
                    updateRegistration(1, modelVip);


                    // This stays 0 when the model or vip is null, and 0 is then handed to
                    // imageRes.
                    if (modelVip != null) {
                        // read model.vip.get()
                        modelVipGet = modelVip.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    // Slot 2 must match case 2 of onFieldChange, which casts the object to
                    // ObservableField<String>.
                    updateRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.job
                        modelJob = model.job;
                    }
                    // Slot 3 feeds case 3, the job handler.
                    updateRegistration(3, modelJob);


                    if (modelJob != null) {
                        // read model.job.get()
                        modelJobGet = modelJob.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Loads the head image from its URL, cut to a circle.
            ViewAdapter.imageUrl(this.mboundView1, modelImageGet);
        }
        // For example, if only model.name changed, the flags are 0x4. 0x4 & 0x64 is nonzero but
        // 0x4 & 0x68 is zero, so the name is set and the job text is left alone.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // This runs even when modelJobGet is null, and the null goes to the adapter.
            TextViewBindingAdapter.setText(this.mboundView3, modelJobGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // vip holds a drawable id.
            ViewAdapter.imageRes(this.mboundView4, modelVipGet);
        }
        // This happens only on a full rebind. The listeners never need replacing, because each
        // reads mBtn when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor. Ids outside 1 to 12
        // match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                // With no button set, the click is dropped.
                if (btnJavaLangObjectNull) {

                    // Source 1 is the head image view, mboundView1.
                    btn.image();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    // Source 2 is the name text, mboundView2.
                    btn.name();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.job();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    // Source 4 is the VIP icon, mboundView4.
                    btn.vip();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.setting();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.money();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.task();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.attestation();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.invite();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.collect();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    btn.publish();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // btn
                MyFragment.MyBtn btn = mBtn;
                // btn != null
                boolean btnJavaLangObjectNull = false;

                btnJavaLangObjectNull = (btn) != (null);
                if (btnJavaLangObjectNull) {

                    // Source 12 is the last tagged view, mboundView12.
                    btn.project();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my and builds this binding. When attachToRoot is true,
        // the view is added to root.
        return DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached, and its root
        // layout params are not applied.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        // This uses the default component set on DataBindingUtil for the whole app.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that already has a binding also fails here, because the constructor cleared this
        // tag.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.image
        flag 1 (0x2L): model.vip
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model.job
        flag 4 (0x10L): btn
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
