/*
 * Holds typed references to the station screen's root ConstraintLayout, title bar, tab strip and
 * view pager, and inflates that layout into a binding. Callers get an instance from inflate and
 * then reach each view through its public final field; a subclass fills these fields once, in its
 * constructor, from the scanned view tree.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Binding for order_activity_main_station: the station screen: status tabs over their pages.
 */
public abstract class OrderActivityMainStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager vpView;

  /**
   * Receives views already located in the inflated tree. The local field count goes straight to
   * ViewDataBinding; the implementation passes zero because it observes nothing.
   */
  protected OrderActivityMainStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, TitleBarLayout tblBar, TabLayout tlTabs,
      ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tblBar = tblBar;
    this.tlTabs = tlTabs;
    this.vpView = vpView;
  }

  @NonNull
  public static OrderActivityMainStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_activity_main_station with the default binding component. With attachToRoot
    // true the new tree is added to root, as LayoutInflater does.
    return ViewDataBinding.<OrderActivityMainStationBinding>inflateInternal(inflater, R.layout.order_activity_main_station, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
