/*
 * Gives typed access to the views of user_activity_company_manage and holds the
 * CompanyManageViewModel that the layout reads. Instances come from the inflate and bind
 * overloads, which pass the layout id, and the default component when none is given, to
 * ViewDataBinding. The concrete binding calls the protected constructor with the views it found.
 * It also implements setViewModel, which stores the model and marks the binding for a rebind.
 * getViewModel returns the last model set, or null before any has been set.
 */
package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;
import com.zennovex.db1.user.vm.CompanyManageViewModel;

public abstract class UserActivityCompanyManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyCopy;

  @NonNull
  public final ImageView ivCompanyEdit;

  @NonNull
  public final LinearLayout llBackServe;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final TitleBarLayout tbLayout;

  @Bindable
  protected CompanyManageViewModel mViewModel;

  protected UserActivityCompanyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCompanyCopy, ImageView ivCompanyEdit,
      LinearLayout llBackServe, LinearLayout llCompanyName, TitleBarLayout tbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyCopy = ivCompanyCopy;
    this.ivCompanyEdit = ivCompanyEdit;
    this.llBackServe = llBackServe;
    this.llCompanyName = llCompanyName;
    this.tbLayout = tbLayout;
  }

  /**
   * Null is accepted; the implementation then binds null texts to the tenant views.
   */
  public abstract void setViewModel(@Nullable CompanyManageViewModel viewModel);

  @Nullable
  public CompanyManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as with LayoutInflater: true adds the inflated view to root, and false
    // uses root only for layout parameters.
    return ViewDataBinding.<UserActivityCompanyManageBinding>inflateInternal(inflater, R.layout.user_activity_company_manage, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCompanyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets its layout parameters only when it is later added to a
    // container.
    return ViewDataBinding.<UserActivityCompanyManageBinding>inflateInternal(inflater, R.layout.user_activity_company_manage, null, false, component);
  }

  public static UserActivityCompanyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCompanyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (UserActivityCompanyManageBinding)bind(component, view, R.layout.user_activity_company_manage);
  }
}
