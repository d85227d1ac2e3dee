/*
 * Holds the views of the order module home layout as one typed object: a title bar and four entry
 * labels. Each field is set once by a subclass constructor, and the static inflate method builds
 * the layout and returns the matching binding. Callers read the labels to decide which entries to
 * show and to attach click handlers.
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

/**
 * Binding for order_activity_home: the order module's home: one entry per right the user holds.
 */
public abstract class OrderActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTaskOut;

  @NonNull
  public final TextView tvTaskSelf;

  /**
   * Views arrive in the declared field order, together with the count of observable fields.
   */
  protected OrderActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout tblBar, TextView tvOrder, TextView tvStation, TextView tvTaskOut,
      TextView tvTaskSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tblBar = tblBar;
    this.tvOrder = tvOrder;
    this.tvStation = tvStation;
    this.tvTaskOut = tvTaskOut;
    this.tvTaskSelf = tvTaskSelf;
  }

  @NonNull
  public static OrderActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the default binding component. root may be null, and
    // attachToRoot controls whether the view joins it.
    return ViewDataBinding.<OrderActivityHomeBinding>inflateInternal(inflater, R.layout.order_activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
