/*
 * Typed binding for main_fragment_application that exposes the layout's three TextViews and
 * declares no variables. Every inflate and bind overload ends in ViewDataBinding's helpers with
 * this layout id, and the mapper builds MainFragmentApplicationBindingImpl after checking the
 * root's tag.
 */
package com.zennovex.db1.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.main.R;

public abstract class MainFragmentApplicationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvProcedure;

  @NonNull
  public final TextView tvStation;

  /**
   * The Impl passes 0 for _localFieldCount since this layout observes no values.
   */
  protected MainFragmentApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrder, TextView tvProcedure, TextView tvStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrder = tvOrder;
    this.tvProcedure = tvProcedure;
    this.tvStation = tvStation;
  }

  /**
   * The undeprecated overloads forward with DataBindingUtil's default component.
   */
  @NonNull
  public static MainFragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentApplicationBinding>inflateInternal(inflater, R.layout.main_fragment_application, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the returned root unattached.
    return ViewDataBinding.<MainFragmentApplicationBinding>inflateInternal(inflater, R.layout.main_fragment_application, null, false, component);
  }

  /**
   * The view must come from main_fragment_application with its layout tag intact, or the mapper
   * throws.
   */
  public static MainFragmentApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentApplicationBinding)bind(component, view, R.layout.main_fragment_application);
  }
}
