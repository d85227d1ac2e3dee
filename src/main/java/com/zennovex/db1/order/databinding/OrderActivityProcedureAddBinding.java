/*
 * Exposes the procedure add screen: a main title bar with an add action over a top content panel,
 * and a child panel with its own title bar, content area and save action. Callers inflate the
 * layout and then use the public fields to fill the panels and handle the actions; a subclass
 * assigns every field once from the mapped tree.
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

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for the procedure add layout: the group list, the sublist panel and its save action.
 */
public abstract class OrderActivityProcedureAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final LinearLayout llContentTopChild;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TitleBarLayout tbLayoutChild;

  @NonNull
  public final TextView tvProcedureAdd;

  @NonNull
  public final TextView tvSave;

  /**
   * The parameters follow field-name order (the three LinearLayouts, the two title bars, then the
   * two TextViews). This differs from layout order, so implementations must pass views in this
   * sequence.
   */
  protected OrderActivityProcedureAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChild, LinearLayout llContentTop,
      LinearLayout llContentTopChild, TitleBarLayout tbLayout, TitleBarLayout tbLayoutChild,
      TextView tvProcedureAdd, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChild = llChild;
    this.llContentTop = llContentTop;
    this.llContentTopChild = llContentTopChild;
    this.tbLayout = tbLayout;
    this.tbLayoutChild = tbLayoutChild;
    this.tvProcedureAdd = tvProcedureAdd;
    this.tvSave = tvSave;
  }

  @NonNull
  public static OrderActivityProcedureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_activity_procedure_add using the default binding component; attachToRoot
    // controls attachment to root as with LayoutInflater.
    return ViewDataBinding.<OrderActivityProcedureAddBinding>inflateInternal(inflater, R.layout.order_activity_procedure_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
