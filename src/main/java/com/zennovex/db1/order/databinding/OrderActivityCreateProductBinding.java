/*
 * Gives typed access to the views of order_activity_create_product: a title bar, a CustomLine, a
 * RecyclerView for the content and a save text view. The static inflate methods build the tree
 * from that layout, and bind wraps a tree already built from it. Each returns an instance whose
 * final fields hold those four views.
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

import com.zennovex.common.widget.CustomLine;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

public abstract class OrderActivityCreateProductBinding extends ViewDataBinding {

  @NonNull
  public final CustomLine clLine;

  /**
   * A list container: it shows nothing until the caller sets an adapter and a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TextView tvSave;

  /**
   * The views arrive in the parent's declared order, and the subclass passes zero observed fields.
   */
  protected OrderActivityCreateProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLine clLine, RecyclerView rvContent, TitleBarLayout tblBar,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLine = clLine;
    this.rvContent = rvContent;
    this.tblBar = tblBar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static OrderActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached and must be added by
    // the caller.
    return ViewDataBinding.<OrderActivityCreateProductBinding>inflateInternal(inflater, R.layout.order_activity_create_product, null, false, component);
  }

  @NonNull
  public static OrderActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityCreateProductBinding>inflateInternal(inflater, R.layout.order_activity_create_product, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityCreateProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityCreateProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by this layout's id, which is what makes the cast to this type hold.
    return (OrderActivityCreateProductBinding)bind(component, view, R.layout.order_activity_create_product);
  }
}
