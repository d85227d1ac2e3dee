/*
 * Holds the single text view of the product name row layout and inflates that layout through the
 * data binding runtime.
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
 * Binding for a row holding one name.
 */
public abstract class OrderItemProductNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProductName;

  /**
   * Called by the generated subclass with the view found at the text view's mapped slot; the final
   * field is never reassigned.
   */
  protected OrderItemProductNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
  }

  /**
   * Returns the binding, not the view; getRoot gives the inflated view.
   */
  @NonNull
  public static OrderItemProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderItemProductNameBinding>inflateInternal(inflater,
        R.layout.order_item_product_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
