/*
 * Declares seven text views of the station procedure row layout, named tv1 to tv7 after their ids,
 * and inflates that layout through the data binding runtime.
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
 * Binding for a procedure row of a station: status and six detail lines.
 */
public abstract class OrderItemStationProcedureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Views arrive in field number order, tv1 through tv7; the Impl subclass maps ids to slots in a
   * different order and reorders its slots to match.
   */
  protected OrderItemStationProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  /**
   * Returns a binding whose seven fields already point at views in the new tree.
   */
  @NonNull
  public static OrderItemStationProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderItemStationProcedureBinding>inflateInternal(inflater,
        R.layout.order_item_station_procedure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
