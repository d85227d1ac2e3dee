/*
 * Binds the views of user_activity_agreement through AndroidX data binding. The title bar and the
 * agree text are held in final fields that the constructor sets once. The inflate overloads
 * without a component pass DataBindingUtil's default one. All inflate and bind paths end in
 * ViewDataBinding, which creates the concrete binding for the layout id.
 */
package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;

public abstract class UserActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvAgree;

  /**
   * The constructor is protected, so instances come from inflate or bind, which supply the views.
   */
  protected UserActivityAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout tbLayout, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLayout = tbLayout;
    this.tvAgree = tvAgree;
  }

  @NonNull
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAgreementBinding>inflateInternal(inflater, R.layout.user_activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAgreementBinding>inflateInternal(inflater, R.layout.user_activity_agreement, null, false, component);
  }

  public static UserActivityAgreementBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for the layout id.
    return (UserActivityAgreementBinding)bind(component, view, R.layout.user_activity_agreement);
  }
}
