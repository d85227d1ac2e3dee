/*
 * Gives typed access to the views of the order_activity_search layout: an ImageView, a
 * RelativeLayout, a CustomSearchEditText, a RecyclerView and a SmartRefreshLayout. Instances come
 * only from the static inflate and bind methods. Each of these resolves to
 * R.layout.order_activity_search and lets the data binding runtime build the concrete subclass,
 * which finds the views and passes them to the protected constructor once. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.CustomSearchEditText;
import com.zennovex.db1.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlContainer;

  @NonNull
  public final CustomSearchEditText tvSearch;

  /**
   * Only the concrete binding calls this, after it has located every view. The local field count
   * goes to ViewDataBinding so it can size its storage for observed-field listeners.
   */
  protected OrderActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pageTitleLeftIcon, RelativeLayout rlTop, RecyclerView rvList,
      SmartRefreshLayout srlContainer, CustomSearchEditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.srlContainer = srlContainer;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static OrderActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component stays null unless the app registered one, so this
    // usually forwards null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. With attachToRoot
    // false, root only supplies layout parameters and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OrderActivitySearchBinding>inflateInternal(inflater, R.layout.order_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's XML layout parameters are not resolved against a
    // container, which suits setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivitySearchBinding>inflateInternal(inflater, R.layout.order_activity_search, null, false, component);
  }

  public static OrderActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout. If the view already carries a
    // binding in its tag, that existing binding is returned.
    return (OrderActivitySearchBinding)bind(component, view, R.layout.order_activity_search);
  }
}
