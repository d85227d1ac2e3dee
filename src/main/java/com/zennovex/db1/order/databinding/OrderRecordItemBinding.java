/*
 * Typed handles for a record row: the flag image and the station, executor and time texts, plus a
 * static inflate. The subclass sets each final field once from its mapped views, and callers write
 * row values through them directly.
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

import com.zennovex.db1.order.R;

/**
 * Binding for a record row: station, executor, time and a mark for the current record.
 */
public abstract class OrderRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordFlag;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are alphabetical, so the subclass picks slots 4, 2, 1 and 3 to fit.
   */
  protected OrderRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecordFlag, TextView tvExecutor, TextView tvStation,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordFlag = ivRecordFlag;
    this.tvExecutor = tvExecutor;
    this.tvStation = tvStation;
    this.tvTime = tvTime;
  }

  @NonNull
  public static OrderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_record_item with the default component; attachToRoot behaves as with
    // LayoutInflater.
    return ViewDataBinding.<OrderRecordItemBinding>inflateInternal(inflater,
        R.layout.order_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
