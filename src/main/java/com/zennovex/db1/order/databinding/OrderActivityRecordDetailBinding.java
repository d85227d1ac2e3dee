/*
 * Exposes the report record detail screen: a title bar, a content container, text views for
 * product, procedure, position, quantities, number, times, executor and reporter, plus an
 * attachment area and a support image with its container. inflate creates the binding from
 * order_activity_record_detail. A subclass sets every public field once from the mapped tree, and
 * callers fill the texts and image through them.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.order.R;

/**
 * Binding for the report record detail layout: record fields, executors, reporter and proof image.
 */
public abstract class OrderActivityRecordDetailBinding extends ViewDataBinding {
  /**
   * The support image sits in its own container, llSupport, so the container and the image can be
   * addressed separately.
   */
  @NonNull
  public final ImageView ivSupport;

  /**
   * The attachment container holds the attachment text, tvAttachContent.
   */
  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvActionTop;

  @NonNull
  public final TextView tvAttachContent;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvNameProcedure;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberDetail;

  @NonNull
  public final TextView tvNumberTop;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * The parameters are in field-name order: the ImageView, the three LinearLayouts, the title bar,
   * then the fourteen TextViews alphabetically. Layout order differs, so an implementation must
   * pass its mapped slots to match this sequence.
   */
  protected OrderActivityRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSupport, LinearLayout llAttach, LinearLayout llContent,
      LinearLayout llSupport, TitleBarLayout tbLayout, TextView tvActionTop,
      TextView tvAttachContent, TextView tvExecutor, TextView tvNameProcedure,
      TextView tvNameProduct, TextView tvNo, TextView tvNumber, TextView tvNumberDetail,
      TextView tvNumberTop, TextView tvPositionName, TextView tvReporter, TextView tvTime,
      TextView tvTimeEnd, TextView tvTimeStart) {
    // The local field count passed on here sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSupport = ivSupport;
    this.llAttach = llAttach;
    this.llContent = llContent;
    this.llSupport = llSupport;
    this.tbLayout = tbLayout;
    this.tvActionTop = tvActionTop;
    this.tvAttachContent = tvAttachContent;
    this.tvExecutor = tvExecutor;
    this.tvNameProcedure = tvNameProcedure;
    this.tvNameProduct = tvNameProduct;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvNumberDetail = tvNumberDetail;
    this.tvNumberTop = tvNumberTop;
    this.tvPositionName = tvPositionName;
    this.tvReporter = tvReporter;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static OrderActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default binding component; root and attachToRoot behave as with
    // LayoutInflater, and the result is typed as this binding.
    return ViewDataBinding.<OrderActivityRecordDetailBinding>inflateInternal(inflater, R.layout.order_activity_record_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
