/*
 * Binds the user_activity_user_add_detail layout, exposing its two CustomEditText inputs, the
 * title bar, the country code text, the button text and the edit container as non-null final
 * fields. Static inflate and bind factories all end in ViewDataBinding helpers keyed by
 * R.layout.user_activity_user_add_detail. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and calls the
 * protected constructor, which simply stores them.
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

public abstract class UserActivityUserAddDetailBinding extends ViewDataBinding {
  /**
   * etName and etPhone are separate views; the constructor stores them by parameter position, so
   * swapping arguments would silently swap the fields.
   */
  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * The concrete subclass passes 0 for _localFieldCount, so the superclass tracks no observable
   * fields for this layout.
   */
  protected UserActivityUserAddDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etName, CustomEditText etPhone, LinearLayout llEditLayout,
      TitleBarLayout tbLayout, TextView tvButton, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.llEditLayout = llEditLayout;
    this.tbLayout = tbLayout;
    this.tvButton = tvButton;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static UserActivityUserAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}}.
   */
  @Deprecated
  @NonNull
  public static UserActivityUserAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<UserActivityUserAddDetailBinding>inflateInternal(inflater, R.layout.user_activity_user_add_detail, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityUserAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument form, with no parent involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #inflate(LayoutInflater)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #inflate(LayoutInflater)}}.
   */
  @Deprecated
  @NonNull
  public static UserActivityUserAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller owns the returned root and must place it in a
    // hierarchy.
    return ViewDataBinding.<UserActivityUserAddDetailBinding>inflateInternal(inflater, R.layout.user_activity_user_add_detail, null, false, component);
  }

  public static UserActivityUserAddDetailBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout; the overload below casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #bind(View)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #bind(View)}}.
   */
  @Deprecated
  public static UserActivityUserAddDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind must match the layout the view came from, or the cast fails.
    return (UserActivityUserAddDetailBinding)bind(component, view, R.layout.user_activity_user_add_detail);
  }
}
