/*
 * Holds the views of the work order main layout as one typed object: the root container, title
 * bar, search, scan and settings controls, status tabs with their pager, and a new-order button. A
 * subclass constructor sets each field once, and the static inflate method builds the layout and
 * returns the matching binding. Callers read the fields to link the tabs to the pager and to
 * attach click handlers.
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
 * Binding for order_activity_main: the work order main screen: search, scan, arrangement, status
 * tabs and the new-order button.
 */
public abstract class OrderActivityMainBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, slot 0, rather than a child, and it is the same object
   * the binding uses as its root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView fabNew;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView vScanQrCode;

  @NonNull
  public final ViewPager vpView;

  /**
   * Views are passed in the declared field order, with the number of observable fields to watch.
   */
  protected OrderActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView fabNew, ImageView ivSetting, TitleBarLayout tblBar,
      TabLayout tlTabs, TextView tvSearch, TextView vScanQrCode, ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.fabNew = fabNew;
    this.ivSetting = ivSetting;
    this.tblBar = tblBar;
    this.tlTabs = tlTabs;
    this.tvSearch = tvSearch;
    this.vScanQrCode = vScanQrCode;
    this.vpView = vpView;
  }

  @NonNull
  public static OrderActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the default binding component. root may be null, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<OrderActivityMainBinding>inflateInternal(inflater, R.layout.order_activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
