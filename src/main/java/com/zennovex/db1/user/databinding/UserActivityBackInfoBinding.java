/*
 * Binds the views of user_activity_back_info through AndroidX data binding. A title bar and four
 * text views are held in final fields that the constructor sets once. Overloads without a
 * component pass DataBindingUtil's default one. inflate ends in ViewDataBinding.inflateInternal,
 * and bind ends in ViewDataBinding's bind for this layout id.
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

public abstract class UserActivityBackInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvBackDesc1;

  @NonNull
  public final TextView tvBackDesc2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLink;

  /**
   * The parameter order is tbLayout, tvBackDesc1, tvBackDesc2, tvCopy, tvLink. Callers must pass
   * the views in that order, whatever order the layout holds them in.
   */
  protected UserActivityBackInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout tbLayout, TextView tvBackDesc1, TextView tvBackDesc2, TextView tvCopy, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLayout = tbLayout;
    this.tvBackDesc1 = tvBackDesc1;
    this.tvBackDesc2 = tvBackDesc2;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
  }

  @NonNull
  public static UserActivityBackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityBackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityBackInfoBinding>inflateInternal(inflater, R.layout.user_activity_back_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityBackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityBackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached anywhere.
    return ViewDataBinding.<UserActivityBackInfoBinding>inflateInternal(inflater, R.layout.user_activity_back_info, null, false, component);
  }

  public static UserActivityBackInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityBackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the layout id.
    return (UserActivityBackInfoBinding)bind(component, view, R.layout.user_activity_back_info);
  }
}
