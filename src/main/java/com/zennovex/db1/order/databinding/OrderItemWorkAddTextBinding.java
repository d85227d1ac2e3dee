/*
 * Declares the label and text input views of the text entry row layout and inflates that layout
 * through the data binding runtime.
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

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.db1.order.R;

/**
 * Holds the label and the multi-line text input of the text row; the layout declares no variables.
 */
public abstract class OrderItemWorkAddTextBinding extends ViewDataBinding {
  /**
   * The text input is typed as CustomEditText, so callers can use its own methods without a cast.
   */
  @NonNull
  public final CustomEditText cetTextValue;

  @NonNull
  public final TextView tvLabelText;

  /**
   * The input comes before the label in the parameter list; the Impl passes slot 2 and then slot 1
   * to match.
   */
  protected OrderItemWorkAddTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText cetTextValue, TextView tvLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetTextValue = cetTextValue;
    this.tvLabelText = tvLabelText;
  }

  /**
   * Inflates R.layout.order_item_work_add_text with the default component and returns its binding.
   */
  @NonNull
  public static OrderItemWorkAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderItemWorkAddTextBinding>inflateInternal(inflater, R.layout.order_item_work_add_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
