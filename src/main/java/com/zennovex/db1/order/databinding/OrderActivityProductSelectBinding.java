/*
 * Declares the typed views of the order_activity_product_select layout: a search field, a scan
 * icon, a search button, a list, a save button, a divider and a title bar. It also provides the
 * static inflate and bind entry points for them. Every inflate overload reaches inflateInternal
 * with this layout id, and bind wraps a root already inflated from that layout. The default
 * component is used where none is passed, and the component-taking overloads are deprecated.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.common.widget.CustomLine;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

public abstract class OrderActivityProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetProductSearch;

  @NonNull
  public final CustomLine clLine;

  /**
   * Only the view is exposed here. Its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as ImageView, so the mapped view must be an ImageView or a subclass, or the
   * implementation's cast fails.
   */
  @NonNull
  public final ImageView vScanQrCode;

  protected OrderActivityProductSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText cetProductSearch, CustomLine clLine,
      RecyclerView rvList, TitleBarLayout tblBar, TextView tvSave, TextView tvSearch,
      ImageView vScanQrCode) {
    // The subclass passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cetProductSearch = cetProductSearch;
    this.clLine = clLine;
    this.rvList = rvList;
    this.tblBar = tblBar;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.vScanQrCode = vScanQrCode;
  }

  @NonNull
  public static OrderActivityProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree unattached, without parent-derived layout params.
    return ViewDataBinding.<OrderActivityProductSelectBinding>inflateInternal(inflater, R.layout.order_activity_product_select, null, false, component);
  }

  @NonNull
  public static OrderActivityProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root when it is given. attachToRoot decides whether the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityProductSelectBinding>inflateInternal(inflater, R.layout.order_activity_product_select, root, attachToRoot, component);
  }

  public static OrderActivityProductSelectBinding bind(@NonNull View view) {
    // For an already inflated root, for example from setContentView. It binds without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityProductSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding class by layout id, and the cast assumes it is this type.
    return (OrderActivityProductSelectBinding)bind(component, view, R.layout.order_activity_product_select);
  }
}
