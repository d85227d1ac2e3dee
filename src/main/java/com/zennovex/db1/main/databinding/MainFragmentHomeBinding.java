/*
 * Holds typed references to the views of the main_fragment_home layout, so home screen code can
 * reach them directly. The static inflate methods build the view tree from that layout. bind wraps
 * a tree that was already built from it. Both return an instance of a concrete subclass, which
 * fills the fields from the views it locates in the tree. All fields are final and set once in the
 * constructor, so a binding refers only to the views of the one tree it was made for.
 */
package com.zennovex.db1.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.main.R;
import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: a concrete subclass passes the located views into the constructor, and callers obtain
 * instances only through inflate or bind.
 */
public abstract class MainFragmentHomeBinding extends ViewDataBinding {

  /**
   * Chart view typed as BarChart, so callers can use the chart library's API on it without
   * casting.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final FrameLayout flOutOpen;

  @NonNull
  public final FrameLayout flOutReport;

  @NonNull
  public final FrameLayout flSelfOpen;

  @NonNull
  public final FrameLayout flSelfReport;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOrderStateDesc;

  @NonNull
  public final LinearLayout llOutDetail;

  @NonNull
  public final LinearLayout llSelfDetail;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final LinearLayout llTaskOut;

  @NonNull
  public final LinearLayout llTaskSelf;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar sendProgress;

  /**
   * Typed as the SmartRefreshLayout container, so its refresh API is available directly.
   */
  @NonNull
  public final SmartRefreshLayout srlContainer;

  @NonNull
  public final TextView tvActionOrder;

  @NonNull
  public final TextView tvActionStation;

  @NonNull
  public final TextView tvActionTaskOut;

  @NonNull
  public final TextView tvActionTaskSelf;

  @NonNull
  public final TextView tvNumberOver;

  @NonNull
  public final TextView tvNumberOverDesc;

  @NonNull
  public final TextView tvNumberUndo;

  @NonNull
  public final TextView tvNumberUndoDesc;

  @NonNull
  public final TextView tvNumberWorking;

  @NonNull
  public final TextView tvNumberWorkingDesc;

  @NonNull
  public final TextView tvSelfOutNumber;

  @NonNull
  public final TextView tvStationDesc;

  @NonNull
  public final TextView tvStationNumber;

  @NonNull
  public final TextView tvTaskOutNumber;

  @NonNull
  public final TextView tvTaskOutOpen;

  @NonNull
  public final TextView tvTaskSelfOpen;

  @NonNull
  public final TextView tvTenantName;

  /**
   * The views arrive in the fixed order the subclass passes them. _localFieldCount tells the base
   * class how many observable local fields to track, and the home subclass passes zero.
   */
  protected MainFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart1, FrameLayout flOutOpen, FrameLayout flOutReport, FrameLayout flSelfOpen,
      FrameLayout flSelfReport, ImageView ivSetting, LinearLayout llContent, LinearLayout llOrder,
      LinearLayout llOrderState, LinearLayout llOrderStateDesc, LinearLayout llOutDetail,
      LinearLayout llSelfDetail, LinearLayout llStation, LinearLayout llTaskOut,
      LinearLayout llTaskSelf, LinearLayout llTop, ProgressBar sendProgress,
      SmartRefreshLayout srlContainer, TextView tvActionOrder, TextView tvActionStation,
      TextView tvActionTaskOut, TextView tvActionTaskSelf, TextView tvNumberOver,
      TextView tvNumberOverDesc, TextView tvNumberUndo, TextView tvNumberUndoDesc,
      TextView tvNumberWorking, TextView tvNumberWorkingDesc, TextView tvSelfOutNumber,
      TextView tvStationDesc, TextView tvStationNumber, TextView tvTaskOutNumber,
      TextView tvTaskOutOpen, TextView tvTaskSelfOpen, TextView tvTenantName) {
    // Hands the component, root and observed-field count to ViewDataBinding, which owns the root
    // view and the scheduling of rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.flOutOpen = flOutOpen;
    this.flOutReport = flOutReport;
    this.flSelfOpen = flSelfOpen;
    this.flSelfReport = flSelfReport;
    this.ivSetting = ivSetting;
    this.llContent = llContent;
    this.llOrder = llOrder;
    this.llOrderState = llOrderState;
    this.llOrderStateDesc = llOrderStateDesc;
    this.llOutDetail = llOutDetail;
    this.llSelfDetail = llSelfDetail;
    this.llStation = llStation;
    this.llTaskOut = llTaskOut;
    this.llTaskSelf = llTaskSelf;
    this.llTop = llTop;
    this.sendProgress = sendProgress;
    this.srlContainer = srlContainer;
    this.tvActionOrder = tvActionOrder;
    this.tvActionStation = tvActionStation;
    this.tvActionTaskOut = tvActionTaskOut;
    this.tvActionTaskSelf = tvActionTaskSelf;
    this.tvNumberOver = tvNumberOver;
    this.tvNumberOverDesc = tvNumberOverDesc;
    this.tvNumberUndo = tvNumberUndo;
    this.tvNumberUndoDesc = tvNumberUndoDesc;
    this.tvNumberWorking = tvNumberWorking;
    this.tvNumberWorkingDesc = tvNumberWorkingDesc;
    this.tvSelfOutNumber = tvSelfOutNumber;
    this.tvStationDesc = tvStationDesc;
    this.tvStationNumber = tvStationNumber;
    this.tvTaskOutNumber = tvTaskOutNumber;
    this.tvTaskOutOpen = tvTaskOutOpen;
    this.tvTaskSelfOpen = tvTaskSelfOpen;
    this.tvTenantName = tvTenantName;
  }

  /**
   * Uses the default binding component and no parent. The returned root is not attached, so the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied. Use the
    // three-argument overload when a container is known.
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, null, false, component);
  }

  /**
   * When attachToRoot is true the new tree is added to root. Otherwise root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from main_fragment_home, using the default binding component.
   */
  @NonNull
  public static MainFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.main_fragment_home, the layout this
    // class describes.
    return (MainFragmentHomeBinding)bind(component, view, R.layout.main_fragment_home);
  }
}
