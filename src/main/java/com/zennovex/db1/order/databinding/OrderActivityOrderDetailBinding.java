/*
 * Exposes the work order detail screen: title bar, a content container, a status text, a container
 * for field rows, the procedure list, and an action row with delete, edit and dispatch buttons.
 * inflate builds the tree and returns the binding. The public fields are set once by a subclass
 * from the mapped views and are read by callers to fill content and wire actions.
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
 * Binding for order_activity_order_detail: the title bar, the order's status and field rows, its
 * procedures, and the delete, edit and dispatch actions.
 */
public abstract class OrderActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final RecyclerView rvProcedure;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameters follow field-name order (the three LinearLayouts, the list, the title bar, then
   * the TextViews). Any implementation must pass its views in exactly this sequence.
   */
  protected OrderActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAction, LinearLayout llContent, LinearLayout llFields,
      RecyclerView rvProcedure, TitleBarLayout tbLayout, TextView tvDelete, TextView tvDispatch,
      TextView tvEdit, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAction = llAction;
    this.llContent = llContent;
    this.llFields = llFields;
    this.rvProcedure = rvProcedure;
    this.tbLayout = tbLayout;
    this.tvDelete = tvDelete;
    this.tvDispatch = tvDispatch;
    this.tvEdit = tvEdit;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_activity_order_detail through the default binding component; root and
    // attachToRoot act as for LayoutInflater.
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
