/*
 * Declares the two typed views of the order_activity_product_detail layout, a content LinearLayout
 * and a title bar, and the static inflate and bind entry points for them. Every inflate overload
 * ends in inflateInternal with this layout id. bind wraps a root that was already inflated from
 * that layout. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

public abstract class OrderActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped tree.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleBarLayout tbLayout;

  protected OrderActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, TitleBarLayout tbLayout) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tbLayout = tbLayout;
  }

  @NonNull
  public static OrderActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the root without parent-derived layout params until the
    // caller attaches it.
    return ViewDataBinding.<OrderActivityProductDetailBinding>inflateInternal(inflater, R.layout.order_activity_product_detail, null, false, component);
  }

  @NonNull
  public static OrderActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityProductDetailBinding>inflateInternal(inflater, R.layout.order_activity_product_detail, root, attachToRoot, component);
  }

  public static OrderActivityProductDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class by layout id, and the cast assumes it matches this
    // type.
    return (OrderActivityProductDetailBinding)bind(component, view, R.layout.order_activity_product_detail);
  }
}
