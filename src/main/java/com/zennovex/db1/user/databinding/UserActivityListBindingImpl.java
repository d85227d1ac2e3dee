/*
 * Supplies the concrete binding for the user list layout. The constructor fills a five-slot array
 * from the inflated tree through sViewsWithIds, passes slots 1 to 4 to the parent's view fields
 * and keeps the root ConstraintLayout in slot 0. mDirtyFlags, locked on this, only signals a
 * pending full pass through bit 0x1. executeBindings clears it without writing to any view, since
 * the layout binds no variables.
 */
package com.zennovex.db1.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.user.R;

public class UserActivityListBindingImpl extends UserActivityListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.ib_name maps to 3, so bindings[3] is cast to IndexBar and becomes ibName.
    sViewsWithIds.put(R.id.tb_layout, 1);
    sViewsWithIds.put(R.id.rv_user, 2);
    sViewsWithIds.put(R.id.ib_name, 3);
    sViewsWithIds.put(R.id.tv_bar_hint, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UserActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UserActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved because the layout binds no variables.
    super(bindingComponent, root, 0
        , (com.zennovex.common.widget.index.widget.IndexBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zennovex.common.widget.TitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single bit 0x1 in place of the all-ones initial value and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean invalidateAll has run and executeBindings has not cleared them yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
      flag 0 (0x1L): null
    flag mapping end*/
}
