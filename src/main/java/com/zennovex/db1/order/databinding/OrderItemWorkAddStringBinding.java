/*
 * Exposes cetTextValue, a CustomEditText, and tvLabelText, a TextView, from the
 * order_item_work_add_string layout. The binding is created either by inflating that layout or by
 * attaching to a view already inflated from it. Every factory passes this layout's resource id to
 * the library's inflateInternal or bind, and a concrete subclass fills both fields.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.db1.order.R;

public abstract class OrderItemWorkAddStringBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetTextValue;

  @NonNull
  public final TextView tvLabelText;

  /**
   * The edit field comes first and the label second; a subclass must pass its views in that order.
   */
  protected OrderItemWorkAddStringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText cetTextValue, TextView tvLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetTextValue = cetTextValue;
    this.tvLabelText = tvLabelText;
  }

  @NonNull
  public static OrderItemWorkAddStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload calls it with the default component.
    return ViewDataBinding.<OrderItemWorkAddStringBinding>inflateInternal(inflater, R.layout.order_item_work_add_string, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemWorkAddStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root to add itself.
    return ViewDataBinding.<OrderItemWorkAddStringBinding>inflateInternal(inflater, R.layout.order_item_work_add_string, null, false, component);
  }

  public static OrderItemWorkAddStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemWorkAddStringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (OrderItemWorkAddStringBinding)bind(component, view, R.layout.order_item_work_add_string);
  }
}
