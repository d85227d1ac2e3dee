/*
 * Holds the views of the member search layout as one typed object: a back icon, a search box and
 * the result list. A subclass constructor sets each field once, and the static inflate method
 * builds the layout and returns the matching binding. Callers then read the fields to hook up the
 * back action, text input and list.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.CustomSearchEditText;
import com.zennovex.db1.order.R;

/**
 * Binding for order_activity_executor_search: the member search: back icon, search box and the
 * result list.
 */
public abstract class OrderActivityExecutorSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final CustomSearchEditText tvSearch;

  /**
   * Subclasses supply the views in the order declared here, along with the count of observable
   * fields to watch.
   */
  protected OrderActivityExecutorSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pageTitleLeftIcon, RecyclerView rvSecond,
      CustomSearchEditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.rvSecond = rvSecond;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static OrderActivityExecutorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the default binding component. When attachToRoot is true the
    // view is added to root, which may be null.
    return ViewDataBinding.<OrderActivityExecutorSearchBinding>inflateInternal(inflater, R.layout.order_activity_executor_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
