package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.order.R;

public abstract class OrderItemWorkAddDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvLabelDate;

  /**
   * Parameters arrive value first, then label; the subclass passes its slots in this order, so
   * swapping them would cross the two fields.
   */
  protected OrderItemWorkAddDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateValue, TextView tvLabelDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateValue = tvDateValue;
    this.tvLabelDate = tvLabelDate;
  }

  @NonNull
  public static OrderItemWorkAddDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when root is null it stays
    // detached either way.
    return ViewDataBinding.<OrderItemWorkAddDateBinding>inflateInternal(inflater, R.layout.order_item_work_add_date, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemWorkAddDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemWorkAddDateBinding>inflateInternal(inflater, R.layout.order_item_work_add_date, null, false, component);
  }

  public static OrderItemWorkAddDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemWorkAddDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout.
    return (OrderItemWorkAddDateBinding)bind(component, view, R.layout.order_item_work_add_date);
  }
}
