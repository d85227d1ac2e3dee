/*
 * Declares the typed view holder for the company update layout, exposing the name editor, its
 * container, the title bar and the action text as final fields. The layout has no bound variables,
 * so the class offers only the inflate and bind entry points. Each passes
 * R.layout.user_activity_company_update to the data binding runtime, which builds the concrete
 * subclass and fills the fields once in its constructor.
 */
package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;

public abstract class UserActivityCompanyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvButton;

  /**
   * Each field is assigned exactly once here, from views the subclass has already looked up and
   * cast.
   */
  protected UserActivityCompanyUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etName, LinearLayout llEditLayout,
      TitleBarLayout tbLayout, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llEditLayout = llEditLayout;
    this.tbLayout = tbLayout;
    this.tvButton = tvButton;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need no component of their own.
   */
  @NonNull
  public static UserActivityCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityCompanyUpdateBinding>inflateInternal(inflater, R.layout.user_activity_company_update, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the returned root has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static UserActivityCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityCompanyUpdateBinding>inflateInternal(inflater, R.layout.user_activity_company_update, null, false, component);
  }

  /**
   * Expects a view already inflated from user_activity_company_update; a view from another layout
   * makes the cast on the result fail.
   */
  public static UserActivityCompanyUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCompanyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityCompanyUpdateBinding)bind(component, view, R.layout.user_activity_company_update);
  }
}
