/*
 * Holds final handles to the start hint dialog's content container, its list, and its negative and
 * positive buttons, each set once by the subclass from its mapped views. Since no data is bound,
 * callers reach the list and buttons through these fields.
 */
package com.zennovex.db1.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the start hint dialog: a list and two buttons.
 */
public abstract class OrderOpenHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameters are in alphabetical order, and the subclass chooses array slots to fit.
   */
  protected OrderOpenHintDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNeg, TextView btnPos, LinearLayout llContent,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.llContent = llContent;
    this.rvList = rvList;
  }
}
