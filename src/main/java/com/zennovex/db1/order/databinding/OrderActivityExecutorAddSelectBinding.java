/*
 * Holds the views of the executor add-and-select layout as one typed object. Each final field is
 * one view from that layout, and a subclass constructor fills all of them once. The static inflate
 * method builds the layout and returns the matching binding, after which callers read the fields
 * to set up the two lists, their titles and the save action.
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

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for order_activity_executor_add_select: the executor picker: two member lists with their
 * titles and the confirm action.
 */
public abstract class OrderActivityExecutorAddSelectBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the mapped views and never changes after construction.
   */
  @NonNull
  public final LinearLayout llContent;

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
   * Subclasses pass the views in the order declared here. _localFieldCount tells the base class
   * how many observable fields it must watch.
   */
  protected OrderActivityExecutorAddSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, RecyclerView rvFirst, RecyclerView rvSecond,
      TitleBarLayout tblBar, TextView tvSave, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.tblBar = tblBar;
    this.tvSave = tvSave;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static OrderActivityExecutorAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the default binding component and returns the binding made for
    // it. If attachToRoot is true the view is added to root, and root may be null when there is no
    // parent yet.
    return ViewDataBinding.<OrderActivityExecutorAddSelectBinding>inflateInternal(inflater, R.layout.order_activity_executor_add_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
