/*
 * Gives typed access to the views of the layout user_activity_company_creation and creates
 * bindings for it, either by inflating the layout or by binding a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which picks the
 * concrete binding for this layout. That binding calls the protected constructor with the views it
 * found. This class declares no bindable variables, so it holds only view references.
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

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;

public abstract class UserActivityCompanyCreationBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScaleLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * _localFieldCount is the number of observable fields that the concrete binding watches. The
   * views arrive already cast, in the order of the parameters.
   */
  protected UserActivityCompanyCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etName, TitleBarLayout tbLayout, TextView tvButton, TextView tvName, TextView tvScale, TextView tvScaleLabel, TextView tvType, TextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tbLayout = tbLayout;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvScale = tvScale;
    this.tvScaleLabel = tvScaleLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  @NonNull
  public static UserActivityCompanyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCompanyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityCompanyCreationBinding>inflateInternal(inflater, R.layout.user_activity_company_creation, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCompanyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCompanyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<UserActivityCompanyCreationBinding>inflateInternal(inflater, R.layout.user_activity_company_creation, null, false, component);
  }

  public static UserActivityCompanyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCompanyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation for the view.
    return (UserActivityCompanyCreationBinding)bind(component, view, R.layout.user_activity_company_creation);
  }
}
