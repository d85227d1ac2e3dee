/*
 * Exposes the work order form's title bar and the RecyclerView that lists its fields, and inflates
 * order_activity_order_create into a binding. The subclass constructor supplies both views from
 * the mapped tree.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for order_activity_order_create: the work order form: the list of its fields.
 */
public abstract class OrderActivityOrderCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleBarLayout tblBar;

  /**
   * The parameters are in field-name order, content list before title bar, not in layout order.
   * Implementations must pass arguments in this order.
   */
  protected OrderActivityOrderCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TitleBarLayout tblBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tblBar = tblBar;
  }

  @NonNull
  public static OrderActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default binding component; root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<OrderActivityOrderCreateBinding>inflateInternal(inflater, R.layout.order_activity_order_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
