/*
 * Exposes the CustomEditText cetNumberValue and the TextView tvLabelNumber of the
 * order_item_work_add_integer layout. The binding comes from inflating that layout or from
 * attaching to a view already inflated from it. All factories hand this layout's resource id to
 * the library's inflateInternal or bind, and the subclass supplies both fields.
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

public abstract class OrderItemWorkAddIntegerBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetNumberValue;

  @NonNull
  public final TextView tvLabelNumber;

  /**
   * Expects the edit field first and the label second; the subclass's slot order has to follow
   * this.
   */
  protected OrderItemWorkAddIntegerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText cetNumberValue, TextView tvLabelNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetNumberValue = cetNumberValue;
    this.tvLabelNumber = tvLabelNumber;
  }

  @NonNull
  public static OrderItemWorkAddIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemWorkAddIntegerBinding>inflateInternal(inflater, R.layout.order_item_work_add_integer, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemWorkAddIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no layout params come from a container and the view is returned
    // unattached.
    return ViewDataBinding.<OrderItemWorkAddIntegerBinding>inflateInternal(inflater, R.layout.order_item_work_add_integer, null, false, component);
  }

  public static OrderItemWorkAddIntegerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemWorkAddIntegerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Although the field names match the float binding, this layout id differs, so a view from the
    // float layout does not fit this cast.
    return (OrderItemWorkAddIntegerBinding)bind(component, view, R.layout.order_item_work_add_integer);
  }
}
