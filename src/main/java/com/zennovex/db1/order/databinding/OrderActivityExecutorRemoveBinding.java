/*
 * Holds the views of the executor removal layout as one typed object: a list, a title bar and a
 * save action. Each field is filled once by a subclass constructor and never changes. The static
 * inflate method builds the layout and returns the matching binding, after which callers fill the
 * list and attach handlers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for order_activity_executor_remove: the list of current executors to remove, with the
 * confirm action.
 */
public abstract class OrderActivityExecutorRemoveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExecutor;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Views arrive in the declared field order, and _localFieldCount is the number of observable
   * fields to watch.
   */
  protected OrderActivityExecutorRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExecutor, TitleBarLayout tblBar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExecutor = rvExecutor;
    this.tblBar = tblBar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static OrderActivityExecutorRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the default binding component. root may be null, and
    // attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<OrderActivityExecutorRemoveBinding>inflateInternal(inflater, R.layout.order_activity_executor_remove, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
