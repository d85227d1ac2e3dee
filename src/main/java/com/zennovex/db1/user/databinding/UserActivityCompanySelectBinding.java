/*
 * Declares the typed view holder for the company selection layout. It has one final field per view
 * with an id, plus the showPassword observable variable. Callers get an instance through inflate
 * or bind, which pass R.layout.user_activity_company_select to the data binding runtime. The
 * runtime builds the concrete subclass, whose constructor fills every field in one pass. After
 * that the view fields never change, while showPassword is replaced through the abstract setter
 * and read back with getShowPassword.
 */
package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;

public abstract class UserActivityCompanySelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdded;

  @NonNull
  public final LinearLayout llNoAdd;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvCreateBottom;

  @NonNull
  public final TextView tvCreateTop;

  @NonNull
  public final TextView tvPasswordRequire;

  @Bindable
  protected ObservableBoolean mShowPassword;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already cast by the subclass.
   */
  protected UserActivityCompanySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAdded, LinearLayout llNoAdd, RecyclerView rvCompany,
      TitleBarLayout tbLayout, TextView tvCreateBottom, TextView tvCreateTop,
      TextView tvPasswordRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdded = llAdded;
    this.llNoAdd = llNoAdd;
    this.rvCompany = rvCompany;
    this.tbLayout = tbLayout;
    this.tvCreateBottom = tvCreateBottom;
    this.tvCreateTop = tvCreateTop;
    this.tvPasswordRequire = tvPasswordRequire;
  }

  public abstract void setShowPassword(@Nullable ObservableBoolean showPassword);

  @Nullable
  public ObservableBoolean getShowPassword() {
    return mShowPassword;
  }

  /**
   * Delegates to the four-argument form with the default component, so any binding adapters
   * configured through DataBindingUtil apply.
   */
  @NonNull
  public static UserActivityCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityCompanySelectBinding>inflateInternal(inflater, R.layout.user_activity_company_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() to a
   * container or window itself.
   */
  @NonNull
  public static UserActivityCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityCompanySelectBinding>inflateInternal(inflater, R.layout.user_activity_company_select, null, false, component);
  }

  /**
   * The view must be the root of a user_activity_company_select inflation, because the cast on the
   * result relies on that.
   */
  public static UserActivityCompanySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCompanySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityCompanySelectBinding)bind(component, view, R.layout.user_activity_company_select);
  }
}
