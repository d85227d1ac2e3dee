/*
 * Typed handles for the pull-to-refresh list layout: the outer LinearLayout, the
 * SmartRefreshLayout and the RecyclerView, plus a static inflate. The subclass passes each view in
 * once, and callers drive refreshing and list contents through these final fields, since the
 * layout binds nothing.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for order_list_fresh: the pull-to-refresh list that the list fragments inflate and two
 * screens include as include_list.
 */
public abstract class OrderListFreshBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlContainer;

  /**
   * llContent is the layout's root view itself; the other two are found by id.
   */
  protected OrderListFreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView rvList, SmartRefreshLayout srlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvList = rvList;
    this.srlContainer = srlContainer;
  }

  @NonNull
  public static OrderListFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_list_fresh with the default component, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<OrderListFreshBinding>inflateInternal(inflater, R.layout.order_list_fresh, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
