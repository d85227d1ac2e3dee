/*
 * Gives typed access to the procedure step of a new work order: a title bar, product and
 * production number texts, the procedure name with its add action, the procedure list, and the
 * create button. Callers obtain it through inflate and attach listeners or data through the public
 * fields, which a subclass fills once from the inflated tree.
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
 * Binding for order_activity_order_create_with_procedure: the procedures of a new work order:
 * product, process plan, procedure list and the create action.
 */
public abstract class OrderActivityOrderCreateWithProcedureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProcedure;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvProcedureAdd;

  @NonNull
  public final TextView tvProcedureName;

  @NonNull
  public final TextView tvProduction;

  @NonNull
  public final TextView tvProductionNumber;

  /**
   * The parameters follow alphabetical field order (list, title bar, then the five TextViews).
   * This is not their order in the layout, so implementations must match it argument by argument.
   */
  protected OrderActivityOrderCreateWithProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProcedure, TitleBarLayout tbLayout, TextView tvCreate,
      TextView tvProcedureAdd, TextView tvProcedureName, TextView tvProduction,
      TextView tvProductionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProcedure = rvProcedure;
    this.tbLayout = tbLayout;
    this.tvCreate = tvCreate;
    this.tvProcedureAdd = tvProcedureAdd;
    this.tvProcedureName = tvProcedureName;
    this.tvProduction = tvProduction;
    this.tvProductionNumber = tvProductionNumber;
  }

  @NonNull
  public static OrderActivityOrderCreateWithProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_activity_order_create_with_procedure using the default binding component.
    // attachToRoot decides whether the tree joins root, as with LayoutInflater.
    return ViewDataBinding.<OrderActivityOrderCreateWithProcedureBinding>inflateInternal(inflater, R.layout.order_activity_order_create_with_procedure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
