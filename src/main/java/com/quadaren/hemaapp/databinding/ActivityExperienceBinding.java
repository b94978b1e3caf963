/*
 * Binds the experience-editing screen's layout to three variables: a model made of observable
 * string fields, a Boolean write flag, and a click handler object. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and updates only the views whose bits are set. The model's
 * fields fill the text views, the write flag shows the save button and enables the four EditTexts,
 * and five shared click listeners route back through _internalCallbackOnClick to methods of the
 * handler. An included toolbar binding is refreshed together with this one.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityExperienceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

public ActivityExperienceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
// The 9 is the number of observable slots this binding tracks, local ids 0 to 8. It must match the
// cases in onFieldChange and the indices passed to updateRegistration.
super(bindingComponent, root, 9);
// Collects the layout's 11 tagged views into an array indexed by binding slot. Slot 10 holds the
// included toolbar binding described by sIncludes, and sViewsWithIds adds no views found only by
// id.
final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
this.btnSave = (android.widget.TextView) bindings[9];
// Each view's tag is cleared as soon as the view has been taken from the array.
this.btnSave.setTag(null);
this.editDescribe = (android.widget.EditText) bindings[6];
this.editDescribe.setTag(null);
this.editResponsibility = (android.widget.EditText) bindings[7];
this.editResponsibility.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.projectEndTime = (android.widget.TextView) bindings[4];
this.projectEndTime.setTag(null);
this.projectIndustryType = (android.widget.TextView) bindings[5];
this.projectIndustryType.setTag(null);
this.projectName = (android.widget.EditText) bindings[1];
this.projectName.setTag(null);
this.projectStartTime = (android.widget.TextView) bindings[3];
this.projectStartTime.setTag(null);
this.projectType = (android.widget.TextView) bindings[2];
this.projectType.setTag(null);
this.projectUrl = (android.widget.EditText) bindings[8];
this.projectUrl.setTag(null);
this.toolbar = (ToolbarBinding) bindings[10];
// Marks the toolbar as contained in this binding; hasPendingBindings and executeBindings here
// consult it directly.
setContainedBinding(this.toolbar);
setRootTag(root);
// listeners
mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 4);
mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 2);
mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 5);
mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 3);
mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 1);
// Schedules the first full bind, so the listeners and every value are applied before the screen is
// first drawn.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // This overwrites the flags rather than ORing into them. 0x1000 is the full-refresh bit,
        // and every mask tested in executeBindings includes it, so this one bit makes every block
        // run.
        mDirtyFlags = 0x1000L;
}
// The toolbar keeps its bits in its own binding, so it has to be invalidated separately.
toolbar.invalidateAll();
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
// Work is pending if any bit is set here or if the toolbar still has work of its own.
if (toolbar.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public boolean setVariable(int variableId, Object variable)  {
boolean variableSet = true;
    // Ids 3, 33 and 16 are the ids this class maps to btn, write and model. Any other id returns
    // false, telling the caller the variable does not belong to this layout.
    if (3 == variableId) {
        setBtn((com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn) variable);
    }
    else if (33 == variableId) {
        setWrite((java.lang.Boolean) variable);
    }
    else if (16 == variableId) {
        setModel((com.quadaren.hemaapp.model.ExperienceModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setBtn(@Nullable com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn Btn) {
    this.mBtn = Btn;
    synchronized(this) {
        // 0x200 appears in no mask in executeBindings, so a new handler changes no view; the
        // clicks read mBtn at the moment they happen.
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
}
@Nullable
public com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn getBtn() {
    return mBtn;
}
public void setWrite(@Nullable java.lang.Boolean Write) {
    this.mWrite = Write;
    synchronized(this) {
        // 0x400 together with 0x1000 makes the mask 0x1400, so only the visibility-and-enabled
        // block runs again.
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
}
@Nullable
public java.lang.Boolean getWrite() {
    return mWrite;
}
public void setModel(@Nullable com.quadaren.hemaapp.model.ExperienceModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // 0x800 is part of every model field mask, from 0x1801 through 0x1900. A new model
        // therefore rereads all eight fields and re-registers each observable.
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
}
@Nullable
public com.quadaren.hemaapp.model.ExperienceModel getModel() {
    return mModel;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// localFieldId is the slot given to updateRegistration: 0 type, 1 startTime, 2 endTime, 3
// describe, 4 projectType, 5 link, 6 responsibility, 7 toolbar, 8 name. The return value reports
// whether a dirty bit was set.
switch (localFieldId) {
case 0 :
return onChangeModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
case 1 :
return onChangeModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
case 2 :
return onChangeModelEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
case 3 :
return onChangeModelDescribe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
case 4 :
return onChangeModelProjectType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
case 5 :
return onChangeModelLink((android.databinding.ObservableField<java.lang.String>) object, fieldId);
case 6 :
return onChangeModelResponsibility((android.databinding.ObservableField<java.lang.String>) object, fieldId);
case 7 :
return onChangeToolbar((ToolbarBinding) object, fieldId);
case 8 :
return onChangeModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
}
return false;
}
private boolean onChangeModelType(android.databinding.ObservableField<java.lang.String> ModelType, int fieldId) {
// Only the whole-object notification, BR._all, marks the field dirty; a notification for any other
// property id is ignored and returns false. Each handler below follows the same pattern with its
// own bit.
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
mDirtyFlags |= 0x1L;
}
return true;
}
return false;
}
private boolean onChangeModelStartTime(android.databinding.ObservableField<java.lang.String> ModelStartTime, int fieldId) {
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
mDirtyFlags |= 0x2L;
}
return true;
}
return false;
}
private boolean onChangeModelEndTime(android.databinding.ObservableField<java.lang.String> ModelEndTime, int fieldId) {
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
mDirtyFlags |= 0x4L;
}
return true;
}
return false;
}
private boolean onChangeModelDescribe(android.databinding.ObservableField<java.lang.String> ModelDescribe, int fieldId) {
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
mDirtyFlags |= 0x8L;
}
return true;
}
return false;
}
private boolean onChangeModelProjectType(android.databinding.ObservableField<java.lang.String> ModelProjectType, int fieldId) {
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
mDirtyFlags |= 0x10L;
}
return true;
}
return false;
}
private boolean onChangeModelLink(android.databinding.ObservableField<java.lang.String> ModelLink, int fieldId) {
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
mDirtyFlags |= 0x20L;
}
return true;
}
return false;
}
private boolean onChangeModelResponsibility(android.databinding.ObservableField<java.lang.String> ModelResponsibility, int fieldId) {
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
mDirtyFlags |= 0x40L;
}
return true;
}
return false;
}
private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
// 0x80 is in no mask of executeBindings. The toolbar's views are updated instead by
// executeBindingsOn at the end of that method.
mDirtyFlags |= 0x80L;
}
return true;
}
return false;
}
private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
if (fieldId == com.quadaren.hemaapp.BR._all) {
synchronized(this) {
mDirtyFlags |= 0x100L;
}
return true;
}
return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
// The flags are copied and cleared under the lock. A change that arrives while the views are being
// updated then sets fresh bits and a new rebind request, instead of being wiped by a later clear.
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String modelTypeGet = null;
int writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite1 = 0;
java.lang.String modelStartTimeGet = null;
java.lang.String modelEndTimeGet = null;
java.lang.Boolean write = mWrite;
com.quadaren.hemaapp.model.ExperienceModel model = mModel;
android.databinding.ObservableField<java.lang.String> modelType = null;
android.databinding.ObservableField<java.lang.String> modelStartTime = null;
android.databinding.ObservableField<java.lang.String> modelEndTime = null;
java.lang.String modelDescribeGet = null;
java.lang.String modelProjectTypeGet = null;
android.databinding.ObservableField<java.lang.String> modelDescribe = null;
java.lang.String modelLinkGet = null;
java.lang.String modelResponsibilityGet = null;
android.databinding.ObservableField<java.lang.String> modelProjectType = null;
boolean writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite = false;
android.databinding.ObservableField<java.lang.String> modelLink = null;
android.databinding.ObservableField<java.lang.String> modelResponsibility = null;
java.lang.String modelNameGet = null;
android.databinding.ObservableField<java.lang.String> modelName = null;

// Mask 0x1400 covers a change of write (0x400) or a full refresh (0x1000).
if ((dirtyFlags & 0x1400L) != 0) {

    if ((dirtyFlags & 0x1400L) != 0) {
        // read DynamicUtil.safeUnbox(write)
        writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite = android.databinding.DynamicUtil.safeUnbox(write);
        if((dirtyFlags & 0x1400L) != 0) {
            if(writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }


        // read DynamicUtil.safeUnbox(write) ? View.VISIBLE : View.INVISIBLE
        writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite1 = ((writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
}
// 0x197f is the union of the eight model field bits, the model bit 0x800 and the full-refresh bit.
// This outer test skips every model read when only write, btn or the toolbar changed.
if ((dirtyFlags & 0x197fL) != 0) {


// Each field mask is that field's own bit plus 0x800 and 0x1000; for type the own bit is 0x1. For
// example, a new value in model.type sets only 0x1, so only this block and the projectIndustryType
// setText run.
if ((dirtyFlags & 0x1801L) != 0) {

    if (model != null) {
        // read model.type
        modelType = model.type;
    }
    // Registration runs even when model or the field is null, so the listener in slot 0 follows
    // whatever field the current model holds, including none. The slot number must match the case
    // in onFieldChange.
    updateRegistration(0, modelType);


    // With a null model or field the string stays null, and setText below receives null.
    if (modelType != null) {
        // read model.type.get()
        modelTypeGet = modelType.get();
    }
}
if ((dirtyFlags & 0x1802L) != 0) {

    if (model != null) {
        // read model.startTime
        modelStartTime = model.startTime;
    }
    updateRegistration(1, modelStartTime);


    if (modelStartTime != null) {
        // read model.startTime.get()
        modelStartTimeGet = modelStartTime.get();
    }
}
if ((dirtyFlags & 0x1804L) != 0) {

    if (model != null) {
        // read model.endTime
        modelEndTime = model.endTime;
    }
    updateRegistration(2, modelEndTime);


    if (modelEndTime != null) {
        // read model.endTime.get()
        modelEndTimeGet = modelEndTime.get();
    }
}
if ((dirtyFlags & 0x1808L) != 0) {

    if (model != null) {
        // read model.describe
        modelDescribe = model.describe;
    }
    updateRegistration(3, modelDescribe);


    if (modelDescribe != null) {
        // read model.describe.get()
        modelDescribeGet = modelDescribe.get();
    }
}
if ((dirtyFlags & 0x1810L) != 0) {

    if (model != null) {
        // read model.projectType
        modelProjectType = model.projectType;
    }
    updateRegistration(4, modelProjectType);


    if (modelProjectType != null) {
        // read model.projectType.get()
        modelProjectTypeGet = modelProjectType.get();
    }
}
if ((dirtyFlags & 0x1820L) != 0) {

    if (model != null) {
        // read model.link
        modelLink = model.link;
    }
    updateRegistration(5, modelLink);


    if (modelLink != null) {
        // read model.link.get()
        modelLinkGet = modelLink.get();
    }
}
if ((dirtyFlags & 0x1840L) != 0) {

    if (model != null) {
        // read model.responsibility
        modelResponsibility = model.responsibility;
    }
    updateRegistration(6, modelResponsibility);


    if (modelResponsibility != null) {
        // read model.responsibility.get()
        modelResponsibilityGet = modelResponsibility.get();
    }
}
if ((dirtyFlags & 0x1900L) != 0) {

    if (model != null) {
        // read model.name
        modelName = model.name;
    }
    // This is slot 8, not 7, because slot 7 is taken by the toolbar.
    updateRegistration(8, modelName);


    if (modelName != null) {
        // read model.name.get()
        modelNameGet = modelName.get();
    }
}
}
// Listeners are attached only on a full refresh. After that they stay on the views and look up
// mBtn when clicked.
if ((dirtyFlags & 0x1000L) != 0) {

    this.btnSave.setOnClickListener(mCallback40);
    this.projectEndTime.setOnClickListener(mCallback38);
    this.projectIndustryType.setOnClickListener(mCallback39);
    this.projectStartTime.setOnClickListener(mCallback37);
    this.projectType.setOnClickListener(mCallback36);
}
// Only the four EditTexts follow write; the time and type TextViews keep their click listeners
// whatever write is.
if ((dirtyFlags & 0x1400L) != 0) {

    this.btnSave.setVisibility(writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite1);
    this.editDescribe.setEnabled(writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite);
    this.editResponsibility.setEnabled(writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite);
    this.projectName.setEnabled(writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite);
    this.projectUrl.setEnabled(writeGetAndroidDatabindingDynamicUtilSafeUnboxWrite);
}
if ((dirtyFlags & 0x1808L) != 0) {

    // The adapter compares the value with the view's current text and skips identical values,
    // which leaves the cursor alone in an EditText the user is typing in.
    android.databinding.adapters.TextViewBindingAdapter.setText(this.editDescribe, modelDescribeGet);
}
if ((dirtyFlags & 0x1840L) != 0) {

    android.databinding.adapters.TextViewBindingAdapter.setText(this.editResponsibility, modelResponsibilityGet);
}
if ((dirtyFlags & 0x1804L) != 0) {

    // model.endTime fills projectEndTime, which is also the view whose click calls end().
    android.databinding.adapters.TextViewBindingAdapter.setText(this.projectEndTime, modelEndTimeGet);
}
if ((dirtyFlags & 0x1801L) != 0) {

    // The model's type field goes to projectIndustryType, not to projectType; the projectType view
    // is filled further down from model.projectType.
    android.databinding.adapters.TextViewBindingAdapter.setText(this.projectIndustryType, modelTypeGet);
}
if ((dirtyFlags & 0x1900L) != 0) {

    android.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, modelNameGet);
}
if ((dirtyFlags & 0x1802L) != 0) {

    android.databinding.adapters.TextViewBindingAdapter.setText(this.projectStartTime, modelStartTimeGet);
}
if ((dirtyFlags & 0x1810L) != 0) {

    android.databinding.adapters.TextViewBindingAdapter.setText(this.projectType, modelProjectTypeGet);
}
if ((dirtyFlags & 0x1820L) != 0) {

    // model.link fills the projectUrl EditText.
    android.databinding.adapters.TextViewBindingAdapter.setText(this.projectUrl, modelLinkGet);
}
// Runs the toolbar's own pending bindings after this layout's views are set.
executeBindingsOn(this.toolbar);
}
@Override
public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the id given to each listener in the constructor; the clicked view argument is
    // not used by any case.
    switch(sourceId) {
        case 4: {
            // localize variables for thread safety
            // btn
            com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn btn = mBtn;
            // btn != null
            boolean btnJavaLangObjectNull = false;



            btnJavaLangObjectNull = (btn) != (null);
            // With no handler set, the click is dropped without effect.
            if (btnJavaLangObjectNull) {


                // Id 4 comes from projectIndustryType, the view that shows model.type.
                btn.type();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // btn
            com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn btn = mBtn;
            // btn != null
            boolean btnJavaLangObjectNull = false;



            btnJavaLangObjectNull = (btn) != (null);
            if (btnJavaLangObjectNull) {


                // Id 2 comes from projectStartTime.
                btn.start();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // btn
            com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn btn = mBtn;
            // btn != null
            boolean btnJavaLangObjectNull = false;



            btnJavaLangObjectNull = (btn) != (null);
            if (btnJavaLangObjectNull) {


                // Id 5 comes from btnSave, which is visible only while write is true.
                btn.save();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // btn
            com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn btn = mBtn;
            // btn != null
            boolean btnJavaLangObjectNull = false;



            btnJavaLangObjectNull = (btn) != (null);
            if (btnJavaLangObjectNull) {


                // Id 3 comes from projectEndTime.
                btn.end();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            // btn
            com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn btn = mBtn;
            // btn != null
            boolean btnJavaLangObjectNull = false;



            btnJavaLangObjectNull = (btn) != (null);
            if (btnJavaLangObjectNull) {


                // Id 1 comes from the projectType view.
                btn.projectType();
            }
            break;
        }
    }
}
@NonNull
public static ActivityExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil so the inflated layout can be attached to root when
    // attachToRoot is true.
    return (ActivityExperienceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quadaren.hemaapp.R.layout.activity_experience, root, attachToRoot, bindingComponent);
}
@NonNull
public static ActivityExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params apply, then goes through bind and its
    // tag check.
    return bind(inflater.inflate(com.quadaren.hemaapp.R.layout.activity_experience, null, false), bindingComponent);
}
@NonNull
public static ActivityExperienceBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityExperienceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout's root carries this tag. Any other view fails here, and the message includes the
    // tag it actually has.
    if (!"layout/activity_experience_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityExperienceBinding(bindingComponent, view);
}
@Nullable
public final com.quadaren.hemaapp.databinding.ToolbarBinding toolbar;
@NonNull
public final android.widget.TextView btnSave;
@NonNull
public final android.widget.EditText editDescribe;
@NonNull
public final android.widget.EditText editResponsibility;
@NonNull
private final android.widget.LinearLayout mboundView0;
@NonNull
public final android.widget.TextView projectEndTime;
@NonNull
public final android.widget.TextView projectIndustryType;
@NonNull
public final android.widget.EditText projectName;
@NonNull
public final android.widget.TextView projectStartTime;
@NonNull
public final android.widget.TextView projectType;
@NonNull
public final android.widget.EditText projectUrl;
// variables
@Nullable
private com.quadaren.hemaapp.view.ExperienceActivity.ExperienceBtn mBtn;
@Nullable
private java.lang.Boolean mWrite;
@Nullable
private com.quadaren.hemaapp.model.ExperienceModel mModel;
// listeners
private final android.view.View.OnClickListener mCallback39;
private final android.view.View.OnClickListener mCallback37;
private final android.view.View.OnClickListener mCallback40;
private final android.view.View.OnClickListener mCallback38;
private final android.view.View.OnClickListener mCallback36;
/**
 * Bit map: 0x1 to 0x40 and 0x100 are model fields, 0x80 the toolbar, 0x200 btn, 0x400 write, 0x800
 * model, 0x1000 full refresh. The initial all-ones value is replaced by invalidateAll in the
 * constructor, and every access is under synchronized(this).
 */
private long mDirtyFlags = -0x1L;
@Nullable
private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Eleven slots, matching the count given to mapBindings. Entry 0, the root, includes the
    // toolbar layout at binding slot 10 under the tag name toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
                new String[] {"toolbar"},
                new int[] {10},
                new int[] {com.quadaren.hemaapp.R.layout.toolbar});
        // No extra views are looked up by id alone.
        sViewsWithIds = null;
}
}
