/*
 * Declares the typed view fields of the report row layout and inflates that layout through the
 * data binding runtime, so the returned object already holds both text views.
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

import com.zennovex.db1.order.R;

/**
 * Binding for a start record row: recorder and start time.
 */
public abstract class OrderItemProcedureReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  /**
   * Only subclasses call this, passing views already found in the layout; the fields are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected OrderItemProcedureReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvOpenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and, when attachToRoot
   * is true, also becomes the parent of the new view.
   */
  @NonNull
  public static OrderItemProcedureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderItemProcedureReportBinding>inflateInternal(inflater,
        R.layout.order_item_procedure_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
