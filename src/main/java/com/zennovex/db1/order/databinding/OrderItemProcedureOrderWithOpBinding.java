/*
 * Holds the views of a procedure row with actions: five ImageViews, for delete, down, edit, select
 * and up, and three TextViews, for the procedure name, the procedure number and tvSetSelect. Its
 * inflate creates order_item_procedure_order_with_op through the data binding library and returns
 * the binding typed as this class. The constructor stores the views in final fields.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.order.R;

/**
 * Binding for a procedure row with its actions: select as current, move up, move down, edit and
 * delete.
 */
public abstract class OrderItemProcedureOrderWithOpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvProcedureName;

  @NonNull
  public final TextView tvProcedureNumber;

  @NonNull
  public final TextView tvSetSelect;

  protected OrderItemProcedureOrderWithOpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivDown, ImageView ivEdit,
      ImageView ivSelect, ImageView ivUp, TextView tvProcedureName, TextView tvProcedureNumber,
      TextView tvSetSelect) {
    // Parameters follow alphabetical field order, with ivDelete first and tvSetSelect last, so a
    // caller holding views by layout position must reorder them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.ivUp = ivUp;
    this.tvProcedureName = tvProcedureName;
    this.tvProcedureNumber = tvProcedureNumber;
    this.tvSetSelect = tvSetSelect;
  }

  @NonNull
  public static OrderItemProcedureOrderWithOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no attachment, regardless of attachToRoot.
    return ViewDataBinding.<OrderItemProcedureOrderWithOpBinding>inflateInternal(inflater,
        R.layout.order_item_procedure_order_with_op, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
