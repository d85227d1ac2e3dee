/*
 * Holds the views of the procedure task layout as one typed object: the root container, title bar,
 * search, scan, records and settings controls, plus status tabs with their pager. A subclass
 * constructor sets each field once, and the static inflate method builds the layout and returns
 * the matching binding. Callers read the fields to link tabs to the pager and to attach click
 * handlers. Unlike the work order main screen, this layout has no new-order button.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for order_activity_main_procedure: the procedure task screen: search, scan, records,
 * arrangement and status tabs.
 */
public abstract class OrderActivityMainProcedureBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, slot 0, and the same object the binding treats as its
   * root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView vScanQrCode;

  @NonNull
  public final ViewPager vpView;

  /**
   * Views arrive in the declared field order, together with the count of observable fields.
   */
  protected OrderActivityMainProcedureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ImageView ivSetting, TitleBarLayout tblBar,
      TabLayout tlTabs, TextView tvRecord, TextView tvSearch, TextView vScanQrCode,
      ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivSetting = ivSetting;
    this.tblBar = tblBar;
    this.tlTabs = tlTabs;
    this.tvRecord = tvRecord;
    this.tvSearch = tvSearch;
    this.vScanQrCode = vScanQrCode;
    this.vpView = vpView;
  }

  @NonNull
  public static OrderActivityMainProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the default binding component. When attachToRoot is true the
    // view is added to root, which may be null.
    return ViewDataBinding.<OrderActivityMainProcedureBinding>inflateInternal(inflater, R.layout.order_activity_main_procedure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
