/*
 * Base binding for the scan layout, with no view fields. Its static inflate creates the layout
 * through the data binding library with the default component and returns the binding typed as
 * this class.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.order.R;

/**
 * Binding for the scan layout; the scanner looks up its views by id itself.
 */
public abstract class OrderActivityScanBinding extends ViewDataBinding {
  protected OrderActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count through unchanged; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderActivityScanBinding>inflateInternal(inflater, R.layout.order_activity_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
