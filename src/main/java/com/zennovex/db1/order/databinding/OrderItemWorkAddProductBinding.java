/*
 * Exposes four TextViews from the order_item_work_add_product layout: tvLabelProductName,
 * tvProductName, tvNewProduct and tvProductionDetail. The binding is built by inflating that
 * layout or by attaching to a view already inflated from it. Each factory passes this layout's
 * resource id to the library's inflateInternal or bind, and the concrete subclass assigns all four
 * fields once.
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

public abstract class OrderItemWorkAddProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelProductName;

  @NonNull
  public final TextView tvNewProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductionDetail;

  /**
   * Parameters are ordered label, new, name, detail, which differs from the slot order in the
   * subclass; its casts must follow this list, not the slot numbers.
   */
  protected OrderItemWorkAddProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabelProductName, TextView tvNewProduct,
      TextView tvProductName, TextView tvProductionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelProductName = tvLabelProductName;
    this.tvNewProduct = tvNewProduct;
    this.tvProductName = tvProductName;
    this.tvProductionDetail = tvProductionDetail;
  }

  @NonNull
  public static OrderItemWorkAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false but a non-null root, the root only supplies layout params and the
    // view comes back detached.
    return ViewDataBinding.<OrderItemWorkAddProductBinding>inflateInternal(inflater, R.layout.order_item_work_add_product, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemWorkAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemWorkAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because there is no parent and attachToRoot is false.
    return ViewDataBinding.<OrderItemWorkAddProductBinding>inflateInternal(inflater, R.layout.order_item_work_add_product, null, false, component);
  }

  public static OrderItemWorkAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemWorkAddProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout; the id tells the library which binding
    // class to build.
    return (OrderItemWorkAddProductBinding)bind(component, view, R.layout.order_item_work_add_product);
  }
}
