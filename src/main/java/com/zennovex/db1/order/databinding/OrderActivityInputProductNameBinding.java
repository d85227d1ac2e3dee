/*
 * Holds the views of the name input layout as one typed object: an edit field, a list of matching
 * names and a title bar. A subclass constructor sets each field once, and the static inflate
 * method builds the layout and returns the matching binding. Callers read the fields to react to
 * typed text and to fill the list.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for order_activity_input_product_name: the product or procedure name input with the list
 * of matching names.
 */
public abstract class OrderActivityInputProductNameBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetProductName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarLayout tblBar;

  /**
   * Subclasses supply the views in this declared order, along with the number of observable fields
   * to watch.
   */
  protected OrderActivityInputProductNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText cetProductName, RecyclerView rvList,
      TitleBarLayout tblBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetProductName = cetProductName;
    this.rvList = rvList;
    this.tblBar = tblBar;
  }

  @NonNull
  public static OrderActivityInputProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the default binding component. If attachToRoot is true the view
    // is added to root, which may be null.
    return ViewDataBinding.<OrderActivityInputProductNameBinding>inflateInternal(inflater, R.layout.order_activity_input_product_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
