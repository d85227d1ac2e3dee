/*
 * Binds the user_fragment_login_second layout, exposing nine views as final fields. It also holds
 * two bindable properties: an ObservableBoolean for password visibility and a
 * PasswordEyesListener. The views are fixed in the constructor, but the two properties start null
 * and change only through the abstract setters. A concrete subclass supplies those setters and
 * decides how the values reach the views. Static inflate and bind factories reach ViewDataBinding
 * helpers keyed by R.layout.user_fragment_login_second, using the default component unless one is
 * given.
 */
package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.common.widget.CustomLine;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;
import com.zennovex.db1.user.ui.login.PasswordEyesListener;

public abstract class UserFragmentLoginSecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final ImageView ivChipDecoration;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGreetWords;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final CustomLine vEditLine;

  @Bindable
  protected ObservableBoolean mPasswordVisible;

  /**
   * Same as mPasswordVisible: null until setEyesListener stores a listener.
   */
  @Bindable
  protected PasswordEyesListener mEyesListener;

  /**
   * Only the nine views are passed in; the two bindable properties are not part of construction.
   */
  protected UserFragmentLoginSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLogin, CustomEditText etPassword,
      ImageView ivChipDecoration, ImageView ivPasswordVisible, TitleBarLayout tbLayout,
      TextView tvForget, TextView tvGreetWords, TextView tvMobilePhone, CustomLine vEditLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.ivChipDecoration = ivChipDecoration;
    this.ivPasswordVisible = ivPasswordVisible;
    this.tbLayout = tbLayout;
    this.tvForget = tvForget;
    this.tvGreetWords = tvGreetWords;
    this.tvMobilePhone = tvMobilePhone;
    this.vEditLine = vEditLine;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and reflected in the views;
   * null is accepted.
   */
  public abstract void setPasswordVisible(@Nullable ObservableBoolean passwordVisible);

  /**
   * Returns the protected field directly, which holds whatever the setter stored, or null if
   * nothing was set yet.
   */
  @Nullable
  public ObservableBoolean getPasswordVisible() {
    return mPasswordVisible;
  }

  /**
   * Abstract like setPasswordVisible; passing null is allowed.
   */
  public abstract void setEyesListener(@Nullable PasswordEyesListener eyesListener);

  /**
   * Reads the field as last assigned, or null before any setEyesListener call.
   */
  @Nullable
  public PasswordEyesListener getEyesListener() {
    return mEyesListener;
  }

  @NonNull
  public static UserFragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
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
  public static UserFragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must attach the
    // returned view.
    return ViewDataBinding.<UserFragmentLoginSecondBinding>inflateInternal(inflater, R.layout.user_fragment_login_second, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static UserFragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the result is a detached tree.
    return ViewDataBinding.<UserFragmentLoginSecondBinding>inflateInternal(inflater, R.layout.user_fragment_login_second, null, false, component);
  }

  /**
   * For views already inflated from user_fragment_login_second; the overload below casts to this
   * type.
   */
  public static UserFragmentLoginSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #bind(View)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #bind(View)}}.
   */
  @Deprecated
  public static UserFragmentLoginSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view was inflated from user_fragment_login_second.
    return (UserFragmentLoginSecondBinding)bind(component, view, R.layout.user_fragment_login_second);
  }
}
