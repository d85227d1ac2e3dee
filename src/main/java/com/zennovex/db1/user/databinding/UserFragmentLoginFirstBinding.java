package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.common.widget.CustomLine;
import com.zennovex.db1.user.R;

/**
 * Binding for user_fragment_login_first, the first login step: the phone input, country code,
 * greeting, decoration image, divider line and next-step button.
 */
public abstract class UserFragmentLoginFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final ImageView ivChipDecoration;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGreetWords;

  @NonNull
  public final CustomLine vEditLine;

  /**
   * Arguments follow the alphabetical field order, not the slot order in the bindings array.
   */
  protected UserFragmentLoginFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNextStep, CustomEditText etPhone,
      ImageView ivChipDecoration, TextView tvCountryCode, TextView tvGreetWords,
      CustomLine vEditLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etPhone = etPhone;
    this.ivChipDecoration = ivChipDecoration;
    this.tvCountryCode = tvCountryCode;
    this.tvGreetWords = tvGreetWords;
    this.vEditLine = vEditLine;
  }

  @NonNull
  public static UserFragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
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
  public static UserFragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params.
    return ViewDataBinding.<UserFragmentLoginFirstBinding>inflateInternal(inflater, R.layout.user_fragment_login_first, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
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
  public static UserFragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentLoginFirstBinding>inflateInternal(inflater, R.layout.user_fragment_login_first, null, false, component);
  }

  /**
   * Works only on a root view inflated from user_fragment_login_first.
   */
  public static UserFragmentLoginFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #bind(View)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #bind(View)}}.
   */
  @Deprecated
  public static UserFragmentLoginFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when that layout id maps to this class.
    return (UserFragmentLoginFirstBinding)bind(component, view, R.layout.user_fragment_login_first);
  }
}
