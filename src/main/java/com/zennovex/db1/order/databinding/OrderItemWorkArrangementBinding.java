/*
 * Gives typed handles to the views of the work order row that has up, down and delete controls,
 * plus a static inflate entry point. The concrete subclass finds each view in the inflated tree
 * and passes it to the protected constructor, which stores it in a final field. Because the layout
 * binds nothing itself, callers fill in text and attach listeners through those fields.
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
 * Holds the work order row of the arrangement list with its move and delete actions; the layout
 * declares no variables.
 */
public abstract class OrderItemWorkArrangementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentAvailable;

  @NonNull
  public final TextView tvDateDelivery;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvWorkNo;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass reorders its
   * mapped views to match, so adding a view means changing both lists together.
   */
  protected OrderItemWorkArrangementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContentAvailable, TextView tvDateDelivery,
      TextView tvDelete, TextView tvDown, TextView tvName, TextView tvNumber, TextView tvStatus,
      TextView tvUp, TextView tvWorkNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentAvailable = llContentAvailable;
    this.tvDateDelivery = tvDateDelivery;
    this.tvDelete = tvDelete;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvUp = tvUp;
    this.tvWorkNo = tvWorkNo;
  }

  @NonNull
  public static OrderItemWorkArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<OrderItemWorkArrangementBinding>inflateInternal(inflater, R.layout.order_item_work_arrangement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
