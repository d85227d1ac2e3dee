/*
 * Gives typed access to the order_activity_task_detail layout, a screen made mostly of TextViews
 * and LinearLayouts plus ImageViews, a RecyclerView, a SmartRefreshLayout, a ScrollView and a
 * TitleBarLayout. Instances come only from the static inflate and bind methods. Each method hands
 * R.layout.order_activity_task_detail to the data binding runtime, which builds the concrete
 * subclass; that subclass finds every view and passes them all to the protected constructor in one
 * call. The fields are final, so each binding stays tied to the views of a single inflated layout.
 * Overloads without a component argument fetch DataBindingUtil's default component first.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderActivityTaskDetailBinding extends ViewDataBinding {
  /**
   * The ImageView fields come first, in the same order the constructor takes them. Each view field
   * is assigned once and never reassigned, so callers can keep these references for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditNumberStart;

  @NonNull
  public final ImageView ivRemove;

  /**
   * The LinearLayout group follows in alphabetical order. The constructor parameters use the same
   * order, which the concrete binding must match.
   */
  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final LinearLayout llNumberStart;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llReporter;

  @NonNull
  public final LinearLayout llTaskDetail;

  /**
   * The caller must attach both an adapter and a layout manager before this list shows any rows.
   */
  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Its refresh and load listeners are not set in this class, so nothing reacts to a pull until
   * the caller registers one.
   */
  @NonNull
  public final SmartRefreshLayout srlContainer;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TitleBarLayout tbLayout;

  /**
   * The TextView group runs through to tvTimeTitle. Each entry is a plain view reference with no
   * bound expression, so setting text or visibility is left to the code that holds the binding.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionHint;

  @NonNull
  public final TextView tvActionNew;

  @NonNull
  public final TextView tvActionTop;

  @NonNull
  public final TextView tvAttachContent;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvExecutorTitle;

  @NonNull
  public final TextView tvNameProcedure;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumberStart;

  @NonNull
  public final TextView tvNumberStartTitle;

  @NonNull
  public final TextView tvNumberTop;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The very long parameter list must match the concrete binding's argument order exactly. Since
   * many parameters share a type, for example the TextViews, a swapped argument would compile yet
   * attach the wrong view. _localFieldCount is passed to ViewDataBinding to size its
   * observed-field listeners.
   */
  protected OrderActivityTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivEdit, ImageView ivEditNumberStart,
      ImageView ivRemove, LinearLayout llAttach, LinearLayout llContent, LinearLayout llExecutor,
      LinearLayout llNumberStart, LinearLayout llPosition, LinearLayout llRecord,
      LinearLayout llReporter, LinearLayout llTaskDetail, RecyclerView rvRecord,
      SmartRefreshLayout srlContainer, ScrollView svContent, TitleBarLayout tbLayout,
      TextView tvAction, TextView tvActionHint, TextView tvActionNew, TextView tvActionTop,
      TextView tvAttachContent, TextView tvAttachTitle, TextView tvExecutor,
      TextView tvExecutorTitle, TextView tvNameProcedure, TextView tvNameProduct, TextView tvNo,
      TextView tvNumberStart, TextView tvNumberStartTitle, TextView tvNumberTop,
      TextView tvPositionName, TextView tvPositionTitle, TextView tvRecordTitle,
      TextView tvReporter, TextView tvStationTitle, TextView tvTime, TextView tvTimeStart,
      TextView tvTimeTitle) {
    // The superclass must be set up before any field is assigned, as Java requires for super
    // calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.ivEditNumberStart = ivEditNumberStart;
    this.ivRemove = ivRemove;
    this.llAttach = llAttach;
    this.llContent = llContent;
    this.llExecutor = llExecutor;
    this.llNumberStart = llNumberStart;
    this.llPosition = llPosition;
    this.llRecord = llRecord;
    this.llReporter = llReporter;
    this.llTaskDetail = llTaskDetail;
    this.rvRecord = rvRecord;
    this.srlContainer = srlContainer;
    this.svContent = svContent;
    this.tbLayout = tbLayout;
    this.tvAction = tvAction;
    this.tvActionHint = tvActionHint;
    this.tvActionNew = tvActionNew;
    this.tvActionTop = tvActionTop;
    this.tvAttachContent = tvAttachContent;
    this.tvAttachTitle = tvAttachTitle;
    this.tvExecutor = tvExecutor;
    this.tvExecutorTitle = tvExecutorTitle;
    this.tvNameProcedure = tvNameProcedure;
    this.tvNameProduct = tvNameProduct;
    this.tvNo = tvNo;
    this.tvNumberStart = tvNumberStart;
    this.tvNumberStartTitle = tvNumberStartTitle;
    this.tvNumberTop = tvNumberTop;
    this.tvPositionName = tvPositionName;
    this.tvPositionTitle = tvPositionTitle;
    this.tvRecordTitle = tvRecordTitle;
    this.tvReporter = tvReporter;
    this.tvStationTitle = tvStationTitle;
    this.tvTime = tvTime;
    this.tvTimeStart = tvTimeStart;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static OrderActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. With attachToRoot
    // false, root only supplies layout parameters, and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OrderActivityTaskDetailBinding>inflateInternal(inflater, R.layout.order_activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so this form suits setContentView or any case where the view is attached
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<OrderActivityTaskDetailBinding>inflateInternal(inflater, R.layout.order_activity_task_detail, null, false, component);
  }

  public static OrderActivityTaskDetailBinding bind(@NonNull View view) {
    // Forwards with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout. If the view already carries a binding in
    // its tag, that existing binding is returned instead of a new one.
    return (OrderActivityTaskDetailBinding)bind(component, view, R.layout.order_activity_task_detail);
  }
}
