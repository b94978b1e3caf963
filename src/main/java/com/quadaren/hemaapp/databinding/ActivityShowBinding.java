/*
 * Connects the activity_show layout to a single bound click handler: clicks on the three text
 * views type, domain and skill are forwarded through one callback method to the handler's type(),
 * domain() and skill() methods. Setting the handler only marks a dirty bit. executeBindings
 * attaches the three listeners once, on a full invalidation, and each click reads the handler that
 * is current at that moment. The edit field and the experience layout are exposed to callers but
 * receive no bindings here, and the included toolbar binding is invalidated, checked and executed
 * along with this one.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityShowBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

  /**
   * Seven slots in total: the toolbar include goes into slot 4, and the edit field and experience
   * layout, both found by resource id, go into slots 5 and 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {4},
        new int[] {com.quadaren.hemaapp.R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quadaren.hemaapp.R.id.edit_skill, 5);
    sViewsWithIds.put(com.quadaren.hemaapp.R.id.experience_layout, 6);
  }
  // views
  @NonNull
  public final android.widget.TextView domain;
  @NonNull
  public final android.widget.EditText editSkill;
  @NonNull
  public final android.widget.LinearLayout experienceLayout;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView skill;
  @Nullable
  public final com.quadaren.hemaapp.databinding.ToolbarBinding toolbar;
  @NonNull
  public final android.widget.TextView type;
  // variables
  @Nullable
  private com.quadaren.hemaapp.view.ShowActivity.ShowBtn mBtn;
  // dirty flags
  private long mDirtyFlags = -1L;
  // listeners
  private final android.view.View.OnClickListener mTypeListener;
  /**
   * Source ids used by _internalCallbackOnClick: type 1, domain 2, skill 3.
   */
  private final android.view.View.OnClickListener mDomainListener;
  private final android.view.View.OnClickListener mSkillListener;

  /**
   * Only the toolbar is observed, so the local field count is 1. Views found by id (editSkill and
   * experienceLayout) keep their tags, while the others have theirs cleared once they are located.
   */
  public ActivityShowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.domain = (android.widget.TextView) bindings[2];
    this.domain.setTag(null);
    this.editSkill = (android.widget.EditText) bindings[5];
    this.experienceLayout = (android.widget.LinearLayout) bindings[6];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.skill = (android.widget.TextView) bindings[3];
    this.skill.setTag(null);
    this.toolbar = (com.quadaren.hemaapp.databinding.ToolbarBinding) bindings[4];
    setContainedBinding(this.toolbar);
    this.type = (android.widget.TextView) bindings[1];
    this.type.setTag(null);
    setRootTag(root);
    // listeners
    mTypeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    mDomainListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    mSkillListener = new android.databinding.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  /**
   * Sets the flags to exactly 0x4, the bit that attaches the listeners, and passes the
   * invalidation on to the toolbar.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only binding id 3 (btn) is accepted; any other id returns false and leaves the binding
   * unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (3 == variableId) {
          setBtn((com.quadaren.hemaapp.view.ShowActivity.ShowBtn) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  /**
   * Sets bit 0x2, which executeBindings does not test, because clicks read mBtn directly. The
   * requested rebind still runs executeBindingsOn for the toolbar.
   */
  public void setBtn(@Nullable com.quadaren.hemaapp.view.ShowActivity.ShowBtn Btn) {
    this.mBtn = Btn;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public com.quadaren.hemaapp.view.ShowActivity.ShowBtn getBtn() {
    return mBtn;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.quadaren.hemaapp.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1. No view here reads that bit; the toolbar's own changes are
   * applied by executeBindingsOn at the end of each pass.
   */
  private boolean onChangeToolbar(com.quadaren.hemaapp.databinding.ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Takes and clears the flags under the lock. The listeners are attached only when bit 0x4 is
   * set, that is, after invalidateAll, so a later setBtn (bit 0x2) alone changes nothing in these
   * views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.quadaren.hemaapp.view.ShowActivity.ShowBtn btn = mBtn;
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

        this.domain.setOnClickListener(mDomainListener);
        this.skill.setOnClickListener(mSkillListener);
        this.type.setOnClickListener(mTypeListener);
    }
    // Runs the toolbar's own pending bindings on every pass, whichever bits were set here.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    
// Each case reads mBtn into a local before the null check, so the object that is tested is the one
// that gets called; with no handler set, the click is ignored.
switch(sourceId) {
  case 1: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.ShowActivity.ShowBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.type();
    }
    break;
  }
  case 2: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.ShowActivity.ShowBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.domain();
    }
    break;
  }
  case 3: {
    // localize variables for thread safety
    // btn
    com.quadaren.hemaapp.view.ShowActivity.ShowBtn btn = mBtn;
    // btn != null
    boolean btnJavaLangObjectNull = false;



    btnJavaLangObjectNull = (btn) != (null);
    if (btnJavaLangObjectNull) {



      btn.skill();
    }
    break;
  }
}
  }
  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityShowBinding>inflate(inflater, com.quadaren.hemaapp.R.layout.activity_show, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then validates the root tag through bind.
   */
  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quadaren.hemaapp.R.layout.activity_show, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityShowBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws a RuntimeException naming the tag found unless the root view's tag equals
   * layout/activity_show_0; a missing tag also throws.
   */
  @NonNull
  public static ActivityShowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_show_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityShowBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): btn
      flag 2 (0x4L): null
    flag mapping end*/
}
