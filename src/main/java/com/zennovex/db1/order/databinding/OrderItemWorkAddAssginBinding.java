/*
 * Exposes the SwitchTextView of the order_item_work_add_assgin layout and builds the binding in
 * one of two ways: by inflating that layout, or by attaching to a view already inflated from it.
 * Every factory ends in the library's inflateInternal or bind with this layout's resource id, and
 * the concrete subclass supplies the view field.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.common.widget.sw.SwitchTextView;
import com.zennovex.db1.order.R;

public abstract class OrderItemWorkAddAssginBinding extends ViewDataBinding {
  @NonNull
  public final SwitchTextView tvAssignSwitch;

  /**
   * The subclass passes in the view it located for tvAssignSwitch; because the field is final, it
   * is set once here and never rebound.
   */
  protected OrderItemWorkAddAssginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchTextView tvAssignSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssignSwitch = tvAssignSwitch;
  }

  @NonNull
  public static OrderItemWorkAddAssginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller has none of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddAssginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemWorkAddAssginBinding>inflateInternal(inflater, R.layout.order_item_work_add_assgin, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemWorkAddAssginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddAssginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no hierarchy, so the
    // caller must add it somewhere itself.
    return ViewDataBinding.<OrderItemWorkAddAssginBinding>inflateInternal(inflater, R.layout.order_item_work_add_assgin, null, false, component);
  }

  public static OrderItemWorkAddAssginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemWorkAddAssginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout, whose id tells the library which
    // binding class to build.
    return (OrderItemWorkAddAssginBinding)bind(component, view, R.layout.order_item_work_add_assgin);
  }
}
