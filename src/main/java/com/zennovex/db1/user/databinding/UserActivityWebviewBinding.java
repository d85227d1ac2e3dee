package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;

/**
 * Binding for the user_activity_webview layout, with the title bar and the WebView that shows
 * content.
 */
public abstract class UserActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final WebView wvContent;

  /**
   * The field order here is independent of the slot numbers in the bindings array.
   */
  protected UserActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout tbLayout, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLayout = tbLayout;
    this.wvContent = wvContent;
  }

  @NonNull
  public static UserActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component from DataBindingUtil.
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
  public static UserActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<UserActivityWebviewBinding>inflateInternal(inflater, R.layout.user_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view gets no layout params from a container.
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
  public static UserActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityWebviewBinding>inflateInternal(inflater, R.layout.user_activity_webview, null, false, component);
  }

  /**
   * The view must be the root of user_activity_webview, or binding will not produce this class.
   */
  public static UserActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #bind(View)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #bind(View)}}.
   */
  @Deprecated
  public static UserActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding class.
    return (UserActivityWebviewBinding)bind(component, view, R.layout.user_activity_webview);
  }
}
