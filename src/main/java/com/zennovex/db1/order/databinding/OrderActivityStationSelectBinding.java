/*
 * Gives typed access to the order_activity_station_select layout: two RecyclerViews, three
 * TextViews, a TitleBarLayout, a CustomLine and a LinearLayout. Instances come only from the
 * static inflate and bind methods, which pass the layout id to the data binding runtime. The
 * runtime builds the concrete subclass, which locates the views and hands them to the protected
 * constructor once. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated ones.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.CustomLine;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

public abstract class OrderActivityStationSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomLine clLine;

  @NonNull
  public final LinearLayout llContent;

  /**
   * rvFirst and rvSecond are separate lists. The caller must give each one its own adapter and
   * layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter order here fixes the argument order the concrete binding must use. Mixing up two
   * views of the same type, such as the two RecyclerViews or the three TextViews, would still
   * compile but would swap them.
   */
  protected OrderActivityStationSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLine clLine, LinearLayout llContent, RecyclerView rvFirst,
      RecyclerView rvSecond, TitleBarLayout tblBar, TextView tvSave, TextView tvTitle1,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLine = clLine;
    this.llContent = llContent;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.tblBar = tblBar;
    this.tvSave = tvSave;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static OrderActivityStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<OrderActivityStationSelectBinding>inflateInternal(inflater, R.layout.order_activity_station_select, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityStationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, which suits setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root is detached.
    return ViewDataBinding.<OrderActivityStationSelectBinding>inflateInternal(inflater, R.layout.order_activity_station_select, null, false, component);
  }

  public static OrderActivityStationSelectBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityStationSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout. A view already holding a binding
    // yields that binding.
    return (OrderActivityStationSelectBinding)bind(component, view, R.layout.order_activity_station_select);
  }
}
