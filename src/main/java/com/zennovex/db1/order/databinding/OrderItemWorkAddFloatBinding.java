/*
 * Exposes cetNumberValue, a CustomEditText, and tvLabelNumber, a TextView, from the
 * order_item_work_add_float layout. The binding is created either by inflating that layout or by
 * attaching to a view already inflated from it. Each factory passes this layout's resource id to
 * the library's inflateInternal or bind.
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

public abstract class OrderItemWorkAddFloatBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetNumberValue;

  @NonNull
  public final TextView tvLabelNumber;

  /**
   * The edit field comes before the label, so the subclass must pass its slots in that order.
   */
  protected OrderItemWorkAddFloatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText cetNumberValue, TextView tvLabelNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetNumberValue = cetNumberValue;
    this.tvLabelNumber = tvLabelNumber;
  }

  @NonNull
  public static OrderItemWorkAddFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload calls it with the default component.
    return ViewDataBinding.<OrderItemWorkAddFloatBinding>inflateInternal(inflater, R.layout.order_item_work_add_float, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemWorkAddFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The field names match the integer binding, but this id selects a different layout, so the
    // two classes cannot stand in for each other.
    return ViewDataBinding.<OrderItemWorkAddFloatBinding>inflateInternal(inflater, R.layout.order_item_work_add_float, null, false, component);
  }

  public static OrderItemWorkAddFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemWorkAddFloatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (OrderItemWorkAddFloatBinding)bind(component, view, R.layout.order_item_work_add_float);
  }
}
