/*
 * Connects the activity_setting layout's views to three bound values: a click handler object, an
 * ObservableBoolean that shows or hides the detail panel, and an ObservableField<String> shown as
 * the state text. Setters and observer callbacks only record what changed as bits in mDirtyFlags
 * and then request a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes only the affected values into the views. Nine click listeners are built once in the
 * constructor and all route through _internalCallbackOnClick, which reads the current handler when
 * the click happens. The included toolbar binding is invalidated, checked and executed alongside
 * this one.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitySettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

  /**
   * These two tables tell mapBindings how to fill its 14-slot array: the toolbar include goes into
   * slot 12, and the image view, found by its resource id, goes into slot 13.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {12},
        new int[] {com.quadaren.hemaapp.R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quadaren.hemaapp.R.id.image, 13);
  }
  // views
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.FrameLayout headerLayout;
  @NonNull
  private final android.widget.TextView closeText;
  @NonNull
  private final android.widget.TextView loginText;
  @NonNull
  private final android.widget.TextView shareText;
  @NonNull
  private final android.widget.TextView aboutText;
  @NonNull
  private final android.widget.FrameLayout stateLayout;
  @NonNull
  private final android.widget.TextView stateText;
  @NonNull
  private final android.widget.LinearLayout detailLayout;
  @NonNull
  private final android.widget.TextView muchText;
  @NonNull
  private final android.widget.TextView littleText;
  @NonNull
  private final android.widget.TextView allText;
  /**
   * Child binding for the included toolbar; its change reports arrive as local field 2 in
   * onFieldChange and set dirty bit 0x4.
   */
  @Nullable
  public final com.quadaren.hemaapp.databinding.ToolbarBinding toolbar;
  // variables
  @Nullable
  private com.quadaren.hemaapp.view.SettingActivity.SettingBtn mBtn;
  /**
   * Observed as local field 0; when null, showGet stays false and the detail panel becomes
   * INVISIBLE.
   */
  @Nullable
  private ObservableBoolean mShow;
  /**
   * Observed as local field 1; when null, the state text is set to null.
   */
  @Nullable
  private ObservableField<String> mState;
  // dirty flags
  private long mDirtyFlags = -1L;
  // listeners
  private final android.view.View.OnClickListener mHeaderListener;
  /**
   * Each listener carries the source id that _internalCallbackOnClick switches on: header 1, share
   * 2, about 3, state 4, much 5, little 6, all 7, close 8, login 9.
   */
  private final android.view.View.OnClickListener mStateListener;
  private final android.view.View.OnClickListener mShareListener;
  private final android.view.View.OnClickListener mLittleListener;
  private final android.view.View.OnClickListener mMuchListener;
  private final android.view.View.OnClickListener mLoginListener;
  private final android.view.View.OnClickListener mAllListener;
  private final android.view.View.OnClickListener mAboutListener;
  private final android.view.View.OnClickListener mCloseListener;

  /**
   * The 3 passed to super is the number of observed local fields (show, state, toolbar). Each view
   * is cast from its slot in the array that mapBindings fills, and its tag is cleared once it is
   * found; the image view, located by id, keeps its tag.
   */
  public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.image = (android.widget.ImageView) bindings[13];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerLayout = (android.widget.FrameLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.closeText = (android.widget.TextView) bindings[10];
    this.closeText.setTag(null);
    this.loginText = (android.widget.TextView) bindings[11];
    this.loginText.setTag(null);
    this.shareText = (android.widget.TextView) bindings[2];
    this.shareText.setTag(null);
    this.aboutText = (android.widget.TextView) bindings[3];
    this.aboutText.setTag(null);
    this.stateLayout = (android.widget.FrameLayout) bindings[4];
    this.stateLayout.setTag(null);
    this.stateText = (android.widget.TextView) bindings[5];
    this.stateText.setTag(null);
    this.detailLayout = (android.widget.LinearLayout) bindings[6];
    this.detailLayout.setTag(null);
    this.muchText = (android.widget.TextView) bindings[7];
    this.muchText.setTag(null);
    this.littleText = (android.widget.TextView) bindings[8];
    this.littleText.setTag(null);
    this.allText = (android.widget.TextView) bindings[9];
    this.allText.setTag(null);
    this.toolbar = (com.quadaren.hemaapp.databinding.ToolbarBinding) bindings[12];
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    mHeaderListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    mStateListener = new android.databinding.generated.callback.OnClickListener(this, 4);
    mShareListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    mLittleListener = new android.databinding.generated.callback.OnClickListener(this, 6);
    mMuchListener = new android.databinding.generated.callback.OnClickListener(this, 5);
    mLoginListener = new android.databinding.generated.callback.OnClickListener(this, 9);
    mAllListener = new android.databinding.generated.callback.OnClickListener(this, 7);
    mAboutListener = new android.databinding.generated.callback.OnClickListener(this, 3);
    mCloseListener = new android.databinding.generated.callback.OnClickListener(this, 8);
    // Ending with invalidateAll sets bit 0x10, so the first executeBindings attaches every
    // listener and reads both show and state.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x10 rather than ORing it in; every mask tested in executeBindings
   * (0x10, 0x11, 0x12) contains that bit, so this forces a full rebind. The toolbar is invalidated
   * as well because its views belong to the child binding.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit set or the included toolbar has pending
   * bindings of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a variable by its binding id: 3 is btn, 22 is show and 24 is state. Any other id
   * returns false and changes nothing. An object of the wrong type for a known id fails at the
   * cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (3 == variableId) {
          setBtn((com.quadaren.hemaapp.view.SettingActivity.SettingBtn) variable);
      }
      else if (22 == variableId) {
          setShow((ObservableBoolean) variable);
      }
      else if (24 == variableId) {
          setState((ObservableField<String>) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  /**
   * Only bit 0x8 is set, and no block in executeBindings tests it. The click paths read mBtn at
   * click time, so a new handler takes effect on the next click without listeners being
   * re-attached.
   */
  public void setBtn(@Nullable com.quadaren.hemaapp.view.SettingActivity.SettingBtn Btn) {
    this.mBtn = Btn;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public com.quadaren.hemaapp.view.SettingActivity.SettingBtn getBtn() {
    return mBtn;
  }
  /**
   * updateRegistration moves the observer registration at local field 0 to the new observable, so
   * that later set() calls on it reach onChangeShow.
   */
  public void setShow(@Nullable ObservableBoolean Show) {
    updateRegistration(0, Show);
    this.mShow = Show;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Nullable
  public ObservableBoolean getShow() {
    return mShow;
  }
  /**
   * Same pattern as setShow, using local field 1 and dirty bit 0x2.
   */
  public void setState(@Nullable ObservableField<String> State) {
    updateRegistration(1, State);
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Nullable
  public ObservableField<String> getState() {
    return mState;
  }

  /**
   * Called when a registered observable reports a change; localFieldId identifies which one (0
   * show, 1 state, 2 toolbar). Returning true tells the base class that a rebind is needed; any
   * other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShow((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeState((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeToolbar((com.quadaren.hemaapp.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-value change, marks bit 0x1; any other field id is ignored and
   * returns false.
   */
  private boolean onChangeShow(ObservableBoolean Show, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(ObservableField<String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.quadaren.hemaapp.databinding.ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and zeroes mDirtyFlags under the lock, so changes that arrive during the pass are kept
   * for the next one. Each mask pairs a value bit with 0x10: 0x11 means show changed or everything
   * was invalidated, and 0x12 means the same for state. Example: after setState alone, dirtyFlags
   * is 0x2, so only the state text is set; after invalidateAll it is 0x10, so all three blocks
   * run.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int show1Android1DatabindingViewsViewVISIBLE = 0;
    // The fields are copied into locals so each value stays fixed for the whole pass.
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    android.databinding.ObservableBoolean show = mShow;
    android.databinding.ObservableField<String> state = mState;
    java.lang.String stateGet = null;
    boolean showGet = false;

    if ((dirtyFlags & 0x11L) != 0) {



                // A null show leaves showGet false, which maps to View.INVISIBLE below; the panel
                // keeps its space rather than using View.GONE.
                if (show != null) {
                    // read show.get()
                    showGet = show.get();
                }
        if((dirtyFlags & 0x11L) != 0) {
            if(showGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read show.get() ? View.VISIBLE : View.INVISIBLE
        show1Android1DatabindingViewsViewVISIBLE = ((showGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x12L) != 0) {


                // A null state leaves stateGet null, and that null is passed to setText as it is.
                if (state != null) {
                    // read state.get()
                    stateGet = state.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

        // Listeners are attached only on a full invalidation. They never need replacing, because
        // each one looks up mBtn when clicked.
        this.headerLayout.setOnClickListener(mHeaderListener);
        this.closeText.setOnClickListener(mCloseListener);
        this.loginText.setOnClickListener(mLoginListener);
        this.shareText.setOnClickListener(mShareListener);
        this.aboutText.setOnClickListener(mAboutListener);
        this.stateLayout.setOnClickListener(mStateListener);
        this.muchText.setOnClickListener(mMuchListener);
        this.littleText.setOnClickListener(mLittleListener);
        this.allText.setOnClickListener(mAllListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, stateGet);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.detailLayout.setVisibility(show1Android1DatabindingViewsViewVISIBLE);
    }
    // The toolbar's own pending changes are applied after this binding's views have been updated.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    
// Each case copies mBtn into a local before the null check, so the same object is tested and then
// called even if setBtn runs on another thread. A null handler makes the click do nothing, and a
// source id not listed here has no effect.
switch(sourceId) {
  case 1: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.header();
    }
    break;
  }
  case 4: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.state();
    }
    break;
  }
  case 2: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.share();
    }
    break;
  }
  case 6: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.little();
    }
    break;
  }
  case 5: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.much();
    }
    break;
  }
  case 9: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.login();
    }
    break;
  }
  case 7: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.all();
    }
    break;
  }
  case 3: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.about();
    }
    break;
  }
  case 8: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.SettingActivity.SettingBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.close();
    }
    break;
  }
}
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.quadaren.hemaapp.R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then validates the root tag through bind.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quadaren.hemaapp.R.layout.activity_setting, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The root view must carry the tag layout/activity_setting_0. Any other tag, including none,
   * throws a RuntimeException that names the tag actually found.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySettingBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): show
      flag 1 (0x2L): state
      flag 2 (0x4L): toolbar
      flag 3 (0x8L): btn
      flag 4 (0x10L): null
      flag 5 (0x20L): show.get() ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): show.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
