/*
 * Binds the tenant name and tenant id of a CompanyManageViewModel to the two unnamed TextViews of
 * user_activity_company_manage. Four dirty bits drive it: bit 0 (0x1) marks a tenantName LiveData
 * change, bit 1 (0x2) a tenantId change, bit 2 (0x4) a new view model and bit 3 (0x8) a full
 * rebind. setViewModel and the LiveData callbacks reached through onFieldChange set bits and a
 * rebind follows. executeBindings takes and clears the bits under the lock, re-reads only the
 * values whose bits call for it, and sets the text of the matching view.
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

public class UserActivityCompanyManageBindingImpl extends UserActivityCompanyManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root and the two text views bound by expression, which have no id
    // entry here, so the ids start at slot 3.
    sViewsWithIds.put(R.id.tb_layout, 3);
    sViewsWithIds.put(R.id.ll_company_name, 4);
    sViewsWithIds.put(R.id.iv_company_edit, 5);
    sViewsWithIds.put(R.id.iv_company_copy, 6);
    sViewsWithIds.put(R.id.ll_back_serve, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public UserActivityCompanyManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root, the two bound text views and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UserActivityCompanyManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: local field 0 is the tenantName LiveData and field 1 the tenantId
    // LiveData, matching onFieldChange and the updateLiveDataRegistration calls.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (com.zennovex.common.widget.TitleBarLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L is the full-rebind bit; 0x8 & 0xd and 0x8 & 0xe are both non-zero, so the next pass
        // reads and sets both texts.
        mDirtyFlags = 0x8L;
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
    // Any other id returns false, telling the caller that this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.zennovex.db1.user.vm.CompanyManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.zennovex.db1.user.vm.CompanyManageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4L lies in both masks 0xd and 0xe, so a new model re-reads and rebinds both texts.
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of this binding's own properties that viewModel changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is only ever registered with the tenantName LiveData, so this cast matches the
        // object passed for it.
        return onChangeViewModelTenantName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTenantId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTenantName(androidx.lifecycle.LiveData<java.lang.String> ViewModelTenantName, int fieldId) {
    // Only a BR._all change, which is what a LiveData update reports, marks the field. Returning
    // true makes ViewDataBinding request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTenantId(androidx.lifecycle.LiveData<java.lang.String> ViewModelTenantId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during this pass then
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelTenantName = null;
    java.lang.String viewModelTenantNameGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTenantId = null;
    java.lang.String viewModelTenantIdGetValue = null;
    com.zennovex.db1.user.vm.CompanyManageViewModel viewModel = mViewModel;

    // 0xf covers all four bits; nothing is read when no bit is set.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is bits 0, 2 and 3: the name LiveData changed, the model changed, or a full rebind is
      // due. Example: after setViewModel, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so the name is
      // read again.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.tenantName
          viewModelTenantName = viewModel.getTenantName();
        }
        // Called even with null. A null model or a model without this LiveData thereby drops the
        // observer of the LiveData registered earlier instead of keeping it.
        updateLiveDataRegistration(0, viewModelTenantName);
        if (viewModelTenantName != null) {
          // read viewModel.tenantName.getValue()
          viewModelTenantNameGetValue = viewModelTenantName.getValue();
        }
      }
      // 0xe is bits 1, 2 and 3. A tenantName-only change (0x1) gives 0x1 & 0xe = 0, so the id is
      // not re-read.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.tenantId
          viewModelTenantId = viewModel.getTenantId();
        }
        updateLiveDataRegistration(1, viewModelTenantId);
        if (viewModelTenantId != null) {
          // read viewModel.tenantId.getValue()
          viewModelTenantIdGetValue = viewModelTenantId.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTenantNameGetValue);
    }
    // The id text is set to null when the model, its LiveData or the LiveData's value is null.
    if ((dirtyFlags & 0xeL) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTenantIdGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.tenantName
      flag 1 (0x2L): viewModel.tenantId
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
