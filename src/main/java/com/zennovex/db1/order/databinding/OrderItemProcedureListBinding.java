/*
 * Holds eight TextViews of the procedure list row, for order number, product, procedure, action,
 * counts, record time and station. The static inflate creates order_item_procedure_list through
 * the data binding library. The constructor receives views that a subclass has already looked up
 * and stores each one once in a final field.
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
 * Binding for a row of the procedure list: order, product and procedure names, the action, counts,
 * start time and station.
 */
public abstract class OrderItemProcedureListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNameProcedure;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumberDetail;

  @NonNull
  public final TextView tvOpenNumber;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvStationTitle;

  protected OrderItemProcedureListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAction, TextView tvNameProcedure, TextView tvNameProduct,
      TextView tvNo, TextView tvNumberDetail, TextView tvOpenNumber, TextView tvRecordTime,
      TextView tvStationTitle) {
    // Views arrive in the order the fields are declared, which is alphabetical, so callers must
    // pass them in that order rather than in layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvNameProcedure = tvNameProcedure;
    this.tvNameProduct = tvNameProduct;
    this.tvNo = tvNo;
    this.tvNumberDetail = tvNumberDetail;
    this.tvOpenNumber = tvOpenNumber;
    this.tvRecordTime = tvRecordTime;
    this.tvStationTitle = tvStationTitle;
  }

  @NonNull
  public static OrderItemProcedureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding typed as this class; with a null root nothing is attached, whatever
    // attachToRoot says.
    return ViewDataBinding.<OrderItemProcedureListBinding>inflateInternal(inflater,
        R.layout.order_item_procedure_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
