/*
 * Exposes the title bar of the record list layout as tbLayout. The static inflate creates that
 * layout through the data binding library and returns the binding typed as this class.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for the report record list layout: a title bar over the record list fragment.
 */
public abstract class OrderActivityRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout tbLayout;

  protected OrderActivityRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout tbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once, from the view a subclass looked up for tb_layout.
    this.tbLayout = tbLayout;
  }

  @NonNull
  public static OrderActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
    // root; when root is null nothing is attached.
    return ViewDataBinding.<OrderActivityRecordListBinding>inflateInternal(inflater, R.layout.order_activity_record_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
