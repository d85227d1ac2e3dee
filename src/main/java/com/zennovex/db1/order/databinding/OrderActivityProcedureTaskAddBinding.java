/*
 * Declares the typed view fields of the order_activity_procedure_task_add layout and the static
 * ways to obtain them. Callers either inflate the layout through an inflate overload or wrap an
 * existing root with bind. Every inflate path ends in inflateInternal with this layout id, and the
 * subclass passes the concrete views to the protected constructor. Overloads without a component
 * use DataBindingUtil's default component, while the component-taking overloads are deprecated.
 * Every field is final and set once, so it stays tied to the tree it was built from for the
 * binding's life.
 */
package com.zennovex.db1.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.CustomEditText;
import com.zennovex.common.widget.CustomLine;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.common.widget.sw.SwitchTextView;
import com.zennovex.db1.order.R;

public abstract class OrderActivityProcedureTaskAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView cetExecutor;

  @NonNull
  public final CustomEditText cetProductNum;

  @NonNull
  public final CustomLine clLine;

  @NonNull
  public final CustomEditText etAttachContent;

  @NonNull
  public final CustomEditText etTime;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final ScrollView svArea;

  @NonNull
  public final TitleBarLayout tblBar;

  @NonNull
  public final TextView tvLabelAttach;

  @NonNull
  public final TextView tvLabelExecutor;

  @NonNull
  public final TextView tvLabelNumber;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvLabelWorkStation;

  @NonNull
  public final TextView tvNewProcedure;

  @NonNull
  public final TextView tvProcedureName;

  @NonNull
  public final TextView tvProcedureNameLabel;

  /**
   * The one custom switch widget among the fields. The form's other inputs are CustomEditText or
   * plain TextView.
   */
  @NonNull
  public final SwitchTextView tvProducerSwitch;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvWorkStation;

  protected OrderActivityProcedureTaskAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cetExecutor, CustomEditText cetProductNum, CustomLine clLine,
      CustomEditText etAttachContent, CustomEditText etTime, LinearLayout llFields, ScrollView svArea,
      TitleBarLayout tblBar, TextView tvLabelAttach, TextView tvLabelExecutor, TextView tvLabelNumber,
      TextView tvLabelTime, TextView tvLabelWorkStation, TextView tvNewProcedure,
      TextView tvProcedureName, TextView tvProcedureNameLabel, SwitchTextView tvProducerSwitch,
      TextView tvSave, TextView tvTimeUnit, TextView tvWorkStation) {
    // _localFieldCount sizes the library's table of observed fields. The implementation in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cetExecutor = cetExecutor;
    this.cetProductNum = cetProductNum;
    this.clLine = clLine;
    this.etAttachContent = etAttachContent;
    this.etTime = etTime;
    this.llFields = llFields;
    this.svArea = svArea;
    this.tblBar = tblBar;
    this.tvLabelAttach = tvLabelAttach;
    this.tvLabelExecutor = tvLabelExecutor;
    this.tvLabelNumber = tvLabelNumber;
    this.tvLabelTime = tvLabelTime;
    this.tvLabelWorkStation = tvLabelWorkStation;
    this.tvNewProcedure = tvNewProcedure;
    this.tvProcedureName = tvProcedureName;
    this.tvProcedureNameLabel = tvProcedureNameLabel;
    this.tvProducerSwitch = tvProducerSwitch;
    this.tvSave = tvSave;
    this.tvTimeUnit = tvTimeUnit;
    this.tvWorkStation = tvWorkStation;
  }

  @NonNull
  public static OrderActivityProcedureTaskAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. No parent is given, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityProcedureTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree unattached. The root's layout_ attributes then get
    // no LayoutParams until the caller adds it to a container.
    return ViewDataBinding.<OrderActivityProcedureTaskAddBinding>inflateInternal(inflater, R.layout.order_activity_procedure_task_add, null, false, component);
  }

  @NonNull
  public static OrderActivityProcedureTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflated root gets layout params from it. attachToRoot decides
    // whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityProcedureTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate paths meet here or in the null-parent variant, each with the same layout
    // id.
    return ViewDataBinding.<OrderActivityProcedureTaskAddBinding>inflateInternal(inflater, R.layout.order_activity_procedure_task_add, root, attachToRoot, component);
  }

  public static OrderActivityProcedureTaskAddBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by setContentView. It wraps the
    // view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityProcedureTaskAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from the layout id. The cast assumes that class is
    // this type's implementation.
    return (OrderActivityProcedureTaskAddBinding)bind(component, view, R.layout.order_activity_procedure_task_add);
  }
}
