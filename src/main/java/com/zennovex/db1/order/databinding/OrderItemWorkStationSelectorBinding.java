/*
 * Holds the single name view of the station list row and inflates that layout. The subclass finds
 * tvName and passes it in once, and callers set the station name on it directly, since the layout
 * binds no data.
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
 * Holds the station name row of the station list; the layout declares no variables.
 */
public abstract class OrderItemWorkStationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected OrderItemWorkStationSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static OrderItemWorkStationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_item_work_station_selector with the default component; attachToRoot means
    // what it means for LayoutInflater.
    return ViewDataBinding.<OrderItemWorkStationSelectorBinding>inflateInternal(inflater, R.layout.order_item_work_station_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
