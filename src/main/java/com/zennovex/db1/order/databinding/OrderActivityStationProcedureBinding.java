/*
 * Gives typed access to the order_activity_station_procedure layout: a TitleBarLayout plus a
 * nested OrderListFreshBinding for an included layout, so the included views are reached through
 * includeList rather than as direct fields. Every static inflate and bind overload resolves to
 * that layout id. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

public abstract class OrderActivityStationProcedureBinding extends ViewDataBinding {
  @NonNull
  public final OrderListFreshBinding includeList;

  @NonNull
  public final TitleBarLayout tblBar;

  /**
   * Receives views already found by the concrete binding. Each field is assigned here once and
   * stays fixed.
   */
  protected OrderActivityStationProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderListFreshBinding includeList, TitleBarLayout tblBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.tblBar = tblBar;
  }

  @NonNull
  public static OrderActivityStationProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityStationProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to a parent.
    return ViewDataBinding.<OrderActivityStationProcedureBinding>inflateInternal(inflater, R.layout.order_activity_station_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityStationProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityStationProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the XML layout parameters of the root are not resolved.
    return ViewDataBinding.<OrderActivityStationProcedureBinding>inflateInternal(inflater, R.layout.order_activity_station_procedure, null, false, component);
  }

  public static OrderActivityStationProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityStationProcedureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout. A view that already has a binding returns
    // that binding.
    return (OrderActivityStationProcedureBinding)bind(component, view, R.layout.order_activity_station_procedure);
  }
}
