/*
 * Base binding for the scan QR code layout, with no view fields. Its inflate creates that layout
 * through the data binding library and returns the binding typed as this class.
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
 * Binding for the scan QR code layout, which has only its root.
 */
public abstract class OrderActivityScanQrCodeBinding extends ViewDataBinding {
  protected OrderActivityScanQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; DataBindingUtil's default
    // component is used.
    return ViewDataBinding.<OrderActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.order_activity_scan_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
