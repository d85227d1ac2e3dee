/*
 * Holds five TextViews of a procedure row, for name, count, end time, start time and type. The
 * static inflate creates order_item_procedure_order through the data binding library with the
 * default component. The constructor stores the views it is given in final fields, in alphabetical
 * parameter order.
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

import com.zennovex.db1.order.R;

/**
 * Binding for a procedure row of an order: status, count, name, start and end time.
 */
public abstract class OrderItemProcedureOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvType;

  protected OrderItemProcedureOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvNumber, TextView tvTimeEnd,
      TextView tvTimeStart, TextView tvType) {
    // tvType is the last parameter even though it sits at slot 1 in the subclass, because
    // parameters are ordered by name.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvType = tvType;
  }

  @NonNull
  public static OrderItemProcedureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding typed as this class; root may be null, and then nothing is attached.
    return ViewDataBinding.<OrderItemProcedureOrderBinding>inflateInternal(inflater,
        R.layout.order_item_procedure_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
