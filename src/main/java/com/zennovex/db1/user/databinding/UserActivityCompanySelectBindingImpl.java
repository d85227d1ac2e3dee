/*
 * Supplies the concrete binding for the company selection layout. The constructor maps the
 * inflated tree into an eight-slot array using sViewsWithIds. It hands slots 1 to 7 to the parent
 * fields and keeps slot 0, the root FrameLayout, privately. mDirtyFlags is guarded by
 * synchronizing on this and records what changed: bit 0x1 for a showPassword notification and bit
 * 0x2 for a full invalidation. executeBindings only clears those bits, so no view attribute is
 * written from here.
 */
package com.zennovex.db1.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.user.BR;
import com.zennovex.db1.user.R;

public class UserActivityCompanySelectBindingImpl extends UserActivityCompanySelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array built by mapBindings. For example, R.id.ll_added maps to 4, so
    // bindings[4] becomes llAdded.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_no_add, 1);
    sViewsWithIds.put(R.id.tv_create_top, 2);
    sViewsWithIds.put(R.id.tv_password_require, 3);
    sViewsWithIds.put(R.id.ll_added, 4);
    sViewsWithIds.put(R.id.rv_company, 5);
    sViewsWithIds.put(R.id.tv_create_bottom, 6);
    sViewsWithIds.put(R.id.tb_layout, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public UserActivityCompanySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus the seven ids listed in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UserActivityCompanySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, local field 0, which onFieldChange routes to
    // showPassword.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.zennovex.common.widget.TitleBarLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding on the root lets a later bind on the same view reuse this instance
    // instead of mapping the tree again.
    setRootTag(root);
    // The field initializer has already run, so this replaces the all-ones value with 0x2 and
    // schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.showPassword is accepted, and any other id returns false. A value that is not an
    // ObservableBoolean throws ClassCastException at the cast.
    if (BR.showPassword == variableId) {
      setShowPassword((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowPassword(@Nullable androidx.databinding.ObservableBoolean ShowPassword) {
    // Stores the reference only. No dirty bit is set here, so this call alone schedules no rebind.
    this.mShowPassword = ShowPassword;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShowPassword((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShowPassword(androidx.databinding.ObservableBoolean ShowPassword, int fieldId) {
    // Only a whole-object notification carrying BR._all marks bit 0x1. Any other field id returns
    // false and leaves the flags as they were.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showPassword
      flag 1 (0x2L): null
    flag mapping end*/
}
