/*
 * Gives typed handles to the six views of the plain work order row, plus a static inflate entry
 * point. The subclass passes each located view to the protected constructor, which keeps it in a
 * final field. Since the layout binds nothing, callers set every text and listener through these
 * fields.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.order.R;

/**
 * Holds the work order row of the order lists; the layout declares no variables.
 */
public abstract class OrderItemWorkProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentAvailable;

  @NonNull
  public final TextView tvDateDelivery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkNo;

  /**
   * Parameter order is alphabetical by field, and the subclass picks array slots to match it.
   */
  protected OrderItemWorkProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContentAvailable, TextView tvDateDelivery,
      TextView tvName, TextView tvNumber, TextView tvStatus, TextView tvWorkNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentAvailable = llContentAvailable;
    this.tvDateDelivery = tvDateDelivery;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvWorkNo = tvWorkNo;
  }

  @NonNull
  public static OrderItemWorkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_item_work_progress with the default component; attachToRoot has the same
    // meaning as in LayoutInflater.
    return ViewDataBinding.<OrderItemWorkProgressBinding>inflateInternal(inflater, R.layout.order_item_work_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
