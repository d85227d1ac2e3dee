/*
 * Declares the typed view holder for the password reset layout. Its views are three CustomEditText
 * inputs with their CustomLine underlines, the country code, greeting, tip, send-code and submit
 * texts, a visibility toggle image, a decoration image and the title bar. Two bindable variables
 * go with the views: an ObservableBoolean for password visibility and a PasswordEyesListener.
 * Callers inflate or bind through the static methods, then pass both variables to the abstract
 * setters, and the getters return whatever reference was last stored.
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

public abstract class UserActivityPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etCode;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final ImageView ivChipDecoration;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGreetWords;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final CustomLine vEditCode;

  @NonNull
  public final CustomLine vEditLine;

  @NonNull
  public final CustomLine vEditPassword;

  /**
   * Holds the value last passed to setPasswordVisible and is null until set. Because it is an
   * ObservableBoolean, a later set on the same object can notify without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mPasswordVisible;

  /**
   * Holds the listener last passed to setEyesListener and is null until set.
   */
  @Bindable
  protected PasswordEyesListener mEyesListener;

  /**
   * The fourteen view arguments are positional, and several share a type. etCode, etPassword and
   * etPhone are all CustomEditText, so swapping two of them compiles but wires the wrong views.
   */
  protected UserActivityPasswordResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etCode, CustomEditText etPassword,
      CustomEditText etPhone, ImageView ivChipDecoration, ImageView ivPasswordVisible,
      TitleBarLayout tbLayout, TextView tvCountryCode, TextView tvGreetWords,
      TextView tvPasswordTip, TextView tvSendCode, TextView tvSubmit, CustomLine vEditCode,
      CustomLine vEditLine, CustomLine vEditPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivChipDecoration = ivChipDecoration;
    this.ivPasswordVisible = ivPasswordVisible;
    this.tbLayout = tbLayout;
    this.tvCountryCode = tvCountryCode;
    this.tvGreetWords = tvGreetWords;
    this.tvPasswordTip = tvPasswordTip;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.vEditCode = vEditCode;
    this.vEditLine = vEditLine;
    this.vEditPassword = vEditPassword;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and rebound.
   * getPasswordVisible reads mPasswordVisible directly.
   */
  public abstract void setPasswordVisible(@Nullable ObservableBoolean passwordVisible);

  @Nullable
  public ObservableBoolean getPasswordVisible() {
    return mPasswordVisible;
  }

  /**
   * Abstract like setPasswordVisible, while getEyesListener returns mEyesListener as it stands.
   */
  public abstract void setEyesListener(@Nullable PasswordEyesListener eyesListener);

  @Nullable
  public PasswordEyesListener getEyesListener() {
    return mEyesListener;
  }

  /**
   * Passes the default component so that adapters configured globally through DataBindingUtil
   * apply.
   */
  @NonNull
  public static UserActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityPasswordResetBinding>inflateInternal(inflater, R.layout.user_activity_password_reset, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller attaches getRoot().
   */
  @NonNull
  public static UserActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityPasswordResetBinding>inflateInternal(inflater, R.layout.user_activity_password_reset, null, false, component);
  }

  /**
   * The view must be the root of a user_activity_password_reset inflation. The result is cast to
   * this type, so a view from another layout fails.
   */
  public static UserActivityPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPasswordResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityPasswordResetBinding)bind(component, view, R.layout.user_activity_password_reset);
  }
}
