/*
 * Declares the final view fields of the product row layout, a LinearLayout container next to three
 * text views, and inflates that layout via the data binding runtime with the default component.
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
 * Binding for a product row: name, select action, number and its extra fields.
 */
public abstract class OrderItemProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentAvailable;

  @NonNull
  public final TextView tvActionSelect;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  /**
   * Subclasses must pass the views in this parameter order; swapping two of the TextView arguments
   * would still compile but would put the wrong view in each field.
   */
  protected OrderItemProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContentAvailable, TextView tvActionSelect,
      TextView tvProductName, TextView tvProductNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentAvailable = llContentAvailable;
    this.tvActionSelect = tvActionSelect;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view; each call builds a new view tree and binding.
   */
  @NonNull
  public static OrderItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderItemProductBinding>inflateInternal(inflater,
        R.layout.order_item_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
