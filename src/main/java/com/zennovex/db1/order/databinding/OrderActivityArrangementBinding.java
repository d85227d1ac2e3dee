/*
 * Gives typed access to the views of order_activity_arrangement: a title bar, a hint text, and an
 * included order_list_fresh layout exposed as its own binding. Instances come from the static
 * inflate methods, which build the tree from that layout, or from bind, which wraps a tree already
 * built from it.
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

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

public abstract class OrderActivityArrangementBinding extends ViewDataBinding {

  /**
   * The included layout is held as a nested binding rather than as a view, so its views are
   * reached through this field.
   */
  @NonNull
  public final OrderListFreshBinding includeList;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * one, for the included binding.
   */
  protected OrderActivityArrangementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderListFreshBinding includeList, TitleBarLayout tblBar,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.tblBar = tblBar;
    this.tvHint = tvHint;
  }

  @NonNull
  public static OrderActivityArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<OrderActivityArrangementBinding>inflateInternal(inflater, R.layout.order_activity_arrangement, null, false, component);
  }

  @NonNull
  public static OrderActivityArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityArrangementBinding>inflateInternal(inflater, R.layout.order_activity_arrangement, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityArrangementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityArrangementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, which is what makes the cast to this type hold.
    return (OrderActivityArrangementBinding)bind(component, view, R.layout.order_activity_arrangement);
  }
}
