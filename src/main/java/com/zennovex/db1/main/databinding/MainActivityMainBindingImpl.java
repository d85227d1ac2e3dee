/*
 * Keeps the tenant name TextView in step with the view model. setViewModel, a LiveData change and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then reads
 * viewModel.tenantName, moves the LiveData observation to it and writes its value into
 * tvTenantName. The bits are read and cleared under the object's lock.
 */
package com.zennovex.db1.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.main.BR;
import com.zennovex.db1.main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are indexes into the bindings array: 2 to 4 are views found by id, while 0 (the root)
    // and 1 (tvTenantName) have no id entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_setting, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
    sViewsWithIds.put(R.id.pnv_view, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves local field slot 0 for the tenantName LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTenantName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is inside the 0x7 mask, so the next pass rebinds everything.
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.zennovex.db1.main.vm.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.zennovex.db1.main.vm.MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTenantName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTenantName(androidx.lifecycle.LiveData<java.lang.String> ViewModelTenantName, int fieldId) {
    // Only the whole-object id marks the field dirty; any other fieldId is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change made during this pass sets a fresh bit
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelTenantName = null;
    java.lang.String viewModelTenantNameGetValue = null;
    com.zennovex.db1.main.vm.MainViewModel viewModel = mViewModel;

    // Example: setViewModel(null) sets 0x2, tenantName stays null, the observation is dropped and
    // the text is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.tenantName
        viewModelTenantName = viewModel.getTenantName();
      }
      // Slot 0 now watches the current LiveData, or nothing when it is null, so a replaced view
      // model stops driving the text.
      updateLiveDataRegistration(0, viewModelTenantName);
      if (viewModelTenantName != null) {
        // read viewModel.tenantName.getValue()
        viewModelTenantNameGetValue = viewModelTenantName.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenantName, viewModelTenantNameGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.tenantName
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
