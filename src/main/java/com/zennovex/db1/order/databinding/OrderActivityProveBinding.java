/*
 * Declares the typed views of the order_activity_prove layout and the static ways to obtain a
 * binding for it. The views are two number inputs, a fetch icon, three containers, a title bar and
 * several labels and buttons. All inflate overloads finish in inflateInternal with this layout id,
 * and bind wraps a root already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component, while the component-taking ones are deprecated. A concrete
 * subclass must pass each view to the protected constructor in parameter order.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

public abstract class OrderActivityProveBinding extends ViewDataBinding {
  /**
   * A plain EditText, unlike the custom edit fields in the other forms here, so only the standard
   * EditText API is available on it.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etNumberEnd;

  @NonNull
  public final ImageView ivGet;

  /**
   * The three LinearLayout fields are containers, and callers may show, hide or fill them.
   */
  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llCountNo;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvNumberEnd;

  @NonNull
  public final TextView tvNumberProcedure;

  @NonNull
  public final TextView tvNumberReport;

  @NonNull
  public final TextView tvProductionNumberAlready;

  @NonNull
  public final TextView tvSure;

  protected OrderActivityProveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etNumberEnd, ImageView ivGet, LinearLayout llContentTop,
      LinearLayout llCount, LinearLayout llCountNo, TitleBarLayout tbLayout, TextView tvImageTitle,
      TextView tvNumberEnd, TextView tvNumberProcedure, TextView tvNumberReport,
      TextView tvProductionNumberAlready, TextView tvSure) {
    // _localFieldCount sizes the library's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etNumberEnd = etNumberEnd;
    this.ivGet = ivGet;
    this.llContentTop = llContentTop;
    this.llCount = llCount;
    this.llCountNo = llCountNo;
    this.tbLayout = tbLayout;
    this.tvImageTitle = tvImageTitle;
    this.tvNumberEnd = tvNumberEnd;
    this.tvNumberProcedure = tvNumberProcedure;
    this.tvNumberReport = tvNumberReport;
    this.tvProductionNumberAlready = tvProductionNumberAlready;
    this.tvSure = tvSure;
  }

  @NonNull
  public static OrderActivityProveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return an unattached tree without parent-derived layout params.
    return ViewDataBinding.<OrderActivityProveBinding>inflateInternal(inflater, R.layout.order_activity_prove, null, false, component);
  }

  @NonNull
  public static OrderActivityProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root when it is given. attachToRoot decides whether the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path uses the same layout id, so all of them yield this binding type.
    return ViewDataBinding.<OrderActivityProveBinding>inflateInternal(inflater, R.layout.order_activity_prove, root, attachToRoot, component);
  }

  public static OrderActivityProveBinding bind(@NonNull View view) {
    // Wraps an existing root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityProveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, and the cast assumes it is this type.
    return (OrderActivityProveBinding)bind(component, view, R.layout.order_activity_prove);
  }
}
