/*
 * Declares the four text views of the station row layout and inflates that layout through the data
 * binding runtime, returning a binding that already holds them.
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
 * Binding for a station row: name, status, work order number and staff.
 */
public abstract class OrderItemStationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameters run name, number, person, status; the Impl subclass passes its mapped slots in
   * this order, which differs from their slot order.
   */
  protected OrderItemStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvNo, TextView tvPerson, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPerson = tvPerson;
    this.tvStatus = tvStatus;
  }

  /**
   * Inflates with the default DataBindingComponent kept by DataBindingUtil.
   */
  @NonNull
  public static OrderItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderItemStationBinding>inflateInternal(inflater,
        R.layout.order_item_station, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
