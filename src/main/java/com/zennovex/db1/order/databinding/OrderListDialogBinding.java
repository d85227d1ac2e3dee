/*
 * Holds final handles to the dialog's list and title views, set once by the subclass constructor
 * from the mapped view array, so callers reach them without searching the view tree.
 */
package com.zennovex.db1.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the list dialog: a title above a list.
 */
public abstract class OrderListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDialogTitle;

  protected OrderListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvDialogTitle = tvDialogTitle;
  }
}
