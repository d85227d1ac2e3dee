/*
 * Declares the selection mark image and the name text of the select row layout, and inflates that
 * layout through the data binding runtime with the default component.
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
 * Binding for a selectable row: name and selection mark.
 */
public abstract class OrderItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the image view before the text view; the Impl subclass must supply its mapped slots in
   * that order.
   */
  protected OrderItemSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  /**
   * A fresh view tree and binding are built on each call.
   */
  @NonNull
  public static OrderItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderItemSelectBinding>inflateInternal(inflater,
        R.layout.order_item_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
