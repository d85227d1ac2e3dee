/*
 * Maps the fifty layouts of this module to the binding classes that wrap inflated views of them.
 * It also converts between layout ids, the tag strings on root views, and numeric variable ids.
 * getDataBinder first narrows an incoming layout id to a private case number, 1 to 50, through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout before it builds the binding. getLayoutId goes the other way, from a tag string
 * back to a layout id, through the InnerLayoutIdLookup table. The case constants, the lookup
 * entries, the switch cases and the tag table must stay in step, with each layout appearing once
 * in every one of them.
 */
package com.zennovex.db1.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.order.databinding.OrderActivityArrangementBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityCreateProductBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityExecutorAddSelectBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityExecutorRemoveBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityExecutorSearchBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityHomeBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityInputProductNameBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityMainBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityMainProcedureBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityMainStationBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityOrderCreateBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityOrderCreateWithProcedureBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityOrderDetailBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityProcedureAddBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityProcedureMainBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityProcedureTaskAddBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityProductDetailBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityProductSelectBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityProveBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityRecordDetailBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityRecordListBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityScanBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityScanQrCodeBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivitySearchBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityStationProcedureBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityStationSelectBindingImpl;
import com.zennovex.db1.order.databinding.OrderActivityTaskDetailBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemProcedureListBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemProcedureOrderBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemProcedureOrderWithOpBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemProcedureReportBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemProductBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemProductNameBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemSelectBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemStationBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemStationProcedureBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkAddAssginBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkAddDateBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkAddFloatBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkAddIntegerBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkAddProductBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkAddStringBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkAddTextBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkArrangementBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkProgressBindingImpl;
import com.zennovex.db1.order.databinding.OrderItemWorkStationSelectorBindingImpl;
import com.zennovex.db1.order.databinding.OrderListDialogBindingImpl;
import com.zennovex.db1.order.databinding.OrderListFreshBindingImpl;
import com.zennovex.db1.order.databinding.OrderOpenHintDialogBindingImpl;
import com.zennovex.db1.order.databinding.OrderRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance fields, so every instance answers every call the same
 * way. The five overridden methods share nothing but those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 and rise by one. None may be 0, because SparseIntArray.get returns 0
   * for an absent key, and getDataBinder treats 0 as "not a layout of this module". Only
   * positivity and uniqueness matter: the switch dispatches on the value, so the numbering order
   * carries no meaning.
   */
  private static final int LAYOUT_ORDERACTIVITYARRANGEMENT = 1;

  private static final int LAYOUT_ORDERACTIVITYCREATEPRODUCT = 2;

  private static final int LAYOUT_ORDERACTIVITYEXECUTORADDSELECT = 3;

  private static final int LAYOUT_ORDERACTIVITYEXECUTORREMOVE = 4;

  private static final int LAYOUT_ORDERACTIVITYEXECUTORSEARCH = 5;

  private static final int LAYOUT_ORDERACTIVITYHOME = 6;

  private static final int LAYOUT_ORDERACTIVITYINPUTPRODUCTNAME = 7;

  private static final int LAYOUT_ORDERACTIVITYMAIN = 8;

  private static final int LAYOUT_ORDERACTIVITYMAINPROCEDURE = 9;

  private static final int LAYOUT_ORDERACTIVITYMAINSTATION = 10;

  private static final int LAYOUT_ORDERACTIVITYORDERCREATE = 11;

  private static final int LAYOUT_ORDERACTIVITYORDERCREATEWITHPROCEDURE = 12;

  private static final int LAYOUT_ORDERACTIVITYORDERDETAIL = 13;

  private static final int LAYOUT_ORDERACTIVITYPROCEDUREADD = 14;

  private static final int LAYOUT_ORDERACTIVITYPROCEDUREMAIN = 15;

  private static final int LAYOUT_ORDERACTIVITYPROCEDURETASKADD = 16;

  private static final int LAYOUT_ORDERACTIVITYPRODUCTDETAIL = 17;

  private static final int LAYOUT_ORDERACTIVITYPRODUCTSELECT = 18;

  private static final int LAYOUT_ORDERACTIVITYPROVE = 19;

  private static final int LAYOUT_ORDERACTIVITYRECORDDETAIL = 20;

  private static final int LAYOUT_ORDERACTIVITYRECORDLIST = 21;

  private static final int LAYOUT_ORDERACTIVITYSCAN = 22;

  private static final int LAYOUT_ORDERACTIVITYSCANQRCODE = 23;

  private static final int LAYOUT_ORDERACTIVITYSEARCH = 24;

  private static final int LAYOUT_ORDERACTIVITYSTATIONPROCEDURE = 25;

  private static final int LAYOUT_ORDERACTIVITYSTATIONSELECT = 26;

  private static final int LAYOUT_ORDERACTIVITYTASKDETAIL = 27;

  /**
   * From 28 onward the numbers cover the order_item_ layouts. They keep the same rules as the
   * order_activity_ numbers above: positive, distinct, and each matched by exactly one lookup
   * entry and one switch case.
   */
  private static final int LAYOUT_ORDERITEMPROCEDURELIST = 28;

  private static final int LAYOUT_ORDERITEMPROCEDUREORDER = 29;

  private static final int LAYOUT_ORDERITEMPROCEDUREORDERWITHOP = 30;

  private static final int LAYOUT_ORDERITEMPROCEDUREREPORT = 31;

  private static final int LAYOUT_ORDERITEMPRODUCT = 32;

  private static final int LAYOUT_ORDERITEMPRODUCTNAME = 33;

  private static final int LAYOUT_ORDERITEMSELECT = 34;

  private static final int LAYOUT_ORDERITEMSTATION = 35;

  private static final int LAYOUT_ORDERITEMSTATIONPROCEDURE = 36;

  private static final int LAYOUT_ORDERITEMWORKADDASSGIN = 37;

  private static final int LAYOUT_ORDERITEMWORKADDDATE = 38;

  private static final int LAYOUT_ORDERITEMWORKADDFLOAT = 39;

  private static final int LAYOUT_ORDERITEMWORKADDINTEGER = 40;

  private static final int LAYOUT_ORDERITEMWORKADDPRODUCT = 41;

  private static final int LAYOUT_ORDERITEMWORKADDSTRING = 42;

  private static final int LAYOUT_ORDERITEMWORKADDTEXT = 43;

  private static final int LAYOUT_ORDERITEMWORKARRANGEMENT = 44;

  private static final int LAYOUT_ORDERITEMWORKPROGRESS = 45;

  private static final int LAYOUT_ORDERITEMWORKSTATIONSELECTOR = 46;

  /**
   * The last four numbers cover the layouts whose names start with neither order_activity_ nor
   * order_item_. They end at 50, the same figure used as the capacity of both lookup tables.
   */
  private static final int LAYOUT_ORDERLISTDIALOG = 47;

  private static final int LAYOUT_ORDERLISTFRESH = 48;

  private static final int LAYOUT_ORDEROPENHINTDIALOG = 49;

  private static final int LAYOUT_ORDERRECORDITEM = 50;

  /**
   * Keyed by R.layout value and valued by case number. It is sized for the 50 entries the static
   * block puts into it, and nothing adds to it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // either getDataBinder overload reads it. Every R.layout value here must be distinct. A
    // repeated key would overwrite the earlier entry and leave one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_arrangement, LAYOUT_ORDERACTIVITYARRANGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_create_product, LAYOUT_ORDERACTIVITYCREATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_executor_add_select, LAYOUT_ORDERACTIVITYEXECUTORADDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_executor_remove, LAYOUT_ORDERACTIVITYEXECUTORREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_executor_search, LAYOUT_ORDERACTIVITYEXECUTORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_home, LAYOUT_ORDERACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_input_product_name, LAYOUT_ORDERACTIVITYINPUTPRODUCTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_main, LAYOUT_ORDERACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_main_procedure, LAYOUT_ORDERACTIVITYMAINPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_main_station, LAYOUT_ORDERACTIVITYMAINSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_create, LAYOUT_ORDERACTIVITYORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_create_with_procedure, LAYOUT_ORDERACTIVITYORDERCREATEWITHPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_detail, LAYOUT_ORDERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_procedure_add, LAYOUT_ORDERACTIVITYPROCEDUREADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_procedure_main, LAYOUT_ORDERACTIVITYPROCEDUREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_procedure_task_add, LAYOUT_ORDERACTIVITYPROCEDURETASKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_product_detail, LAYOUT_ORDERACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_product_select, LAYOUT_ORDERACTIVITYPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_prove, LAYOUT_ORDERACTIVITYPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_record_detail, LAYOUT_ORDERACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_record_list, LAYOUT_ORDERACTIVITYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_scan, LAYOUT_ORDERACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_scan_qr_code, LAYOUT_ORDERACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_search, LAYOUT_ORDERACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_station_procedure, LAYOUT_ORDERACTIVITYSTATIONPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_station_select, LAYOUT_ORDERACTIVITYSTATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_task_detail, LAYOUT_ORDERACTIVITYTASKDETAIL);
    // The item layouts are keyed the same way as the activity layouts. For example,
    // order_item_procedure_list maps to case 28, which the switch then matches to
    // OrderItemProcedureListBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_procedure_list, LAYOUT_ORDERITEMPROCEDURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_procedure_order, LAYOUT_ORDERITEMPROCEDUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_procedure_order_with_op, LAYOUT_ORDERITEMPROCEDUREORDERWITHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_procedure_report, LAYOUT_ORDERITEMPROCEDUREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_product, LAYOUT_ORDERITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_product_name, LAYOUT_ORDERITEMPRODUCTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_select, LAYOUT_ORDERITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_station, LAYOUT_ORDERITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_station_procedure, LAYOUT_ORDERITEMSTATIONPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_add_assgin, LAYOUT_ORDERITEMWORKADDASSGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_add_date, LAYOUT_ORDERITEMWORKADDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_add_float, LAYOUT_ORDERITEMWORKADDFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_add_integer, LAYOUT_ORDERITEMWORKADDINTEGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_add_product, LAYOUT_ORDERITEMWORKADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_add_string, LAYOUT_ORDERITEMWORKADDSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_add_text, LAYOUT_ORDERITEMWORKADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_arrangement, LAYOUT_ORDERITEMWORKARRANGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_progress, LAYOUT_ORDERITEMWORKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_work_station_selector, LAYOUT_ORDERITEMWORKSTATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_dialog, LAYOUT_ORDERLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_fresh, LAYOUT_ORDERLISTFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_open_hint_dialog, LAYOUT_ORDEROPENHINTDIALOG);
    // A layout added to the module needs a line here, a new constant, a switch case and an
    // InnerLayoutIdLookup entry. Without this line getDataBinder returns null for it. Without the
    // switch case the switch falls through and it also returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_record_item, LAYOUT_ORDERRECORDITEM);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. For a layout of this module it
   * either returns a new binding or throws. Null comes back only for ids this mapper does not
   * know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.order_item_product gives 32. An id from another module is not a key, so
    // the default 0 comes back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive case numbers belong to this module. For any other id the method goes straight
    // to returning null without reading view, so even a null view raises no exception on that
    // path.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. The root view must already carry it
      // when the binding is requested.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch. So the per-layout IllegalArgumentException
      // below always means a tag was present but did not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup holds only the values 1 to 50 and each has a case
      // here, so every positive case number ends in a return or a throw inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERACTIVITYARRANGEMENT: {
          // equals is called on the literal, so a tag of any non-String type compares false
          // instead of failing. The comparison is exact and case sensitive:
          // "layout/order_activity_arrangement_1", or the same string with a trailing space, is
          // rejected.
          if ("layout/order_activity_arrangement_0".equals(tag)) {
            return new OrderActivityArrangementBindingImpl(component, view);
          }
          // The layout id says order_activity_arrangement but the root view's tag names something
          // else, so no binding is built. The received tag goes into the message so the mismatch
          // shows in the stack trace.
          throw new IllegalArgumentException("The tag for order_activity_arrangement is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCREATEPRODUCT: {
          if ("layout/order_activity_create_product_0".equals(tag)) {
            return new OrderActivityCreateProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_create_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEXECUTORADDSELECT: {
          if ("layout/order_activity_executor_add_select_0".equals(tag)) {
            return new OrderActivityExecutorAddSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_executor_add_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEXECUTORREMOVE: {
          if ("layout/order_activity_executor_remove_0".equals(tag)) {
            return new OrderActivityExecutorRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_executor_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEXECUTORSEARCH: {
          if ("layout/order_activity_executor_search_0".equals(tag)) {
            return new OrderActivityExecutorSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_executor_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYHOME: {
          if ("layout/order_activity_home_0".equals(tag)) {
            return new OrderActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYINPUTPRODUCTNAME: {
          if ("layout/order_activity_input_product_name_0".equals(tag)) {
            return new OrderActivityInputProductNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_input_product_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYMAIN: {
          if ("layout/order_activity_main_0".equals(tag)) {
            return new OrderActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYMAINPROCEDURE: {
          if ("layout/order_activity_main_procedure_0".equals(tag)) {
            return new OrderActivityMainProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_main_procedure is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYMAINSTATION: {
          if ("layout/order_activity_main_station_0".equals(tag)) {
            return new OrderActivityMainStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_main_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERCREATE: {
          if ("layout/order_activity_order_create_0".equals(tag)) {
            return new OrderActivityOrderCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_create is invalid. Received: " + tag);
        }
        // This layout name begins with the name handled in the case above. The two never clash
        // because the switch dispatches on the distinct numbers 11 and 12, and each literal is
        // compared whole.
        case  LAYOUT_ORDERACTIVITYORDERCREATEWITHPROCEDURE: {
          if ("layout/order_activity_order_create_with_procedure_0".equals(tag)) {
            return new OrderActivityOrderCreateWithProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_create_with_procedure is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERDETAIL: {
          if ("layout/order_activity_order_detail_0".equals(tag)) {
            return new OrderActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPROCEDUREADD: {
          if ("layout/order_activity_procedure_add_0".equals(tag)) {
            return new OrderActivityProcedureAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_procedure_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPROCEDUREMAIN: {
          if ("layout/order_activity_procedure_main_0".equals(tag)) {
            return new OrderActivityProcedureMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_procedure_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPROCEDURETASKADD: {
          if ("layout/order_activity_procedure_task_add_0".equals(tag)) {
            return new OrderActivityProcedureTaskAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_procedure_task_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPRODUCTDETAIL: {
          if ("layout/order_activity_product_detail_0".equals(tag)) {
            return new OrderActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPRODUCTSELECT: {
          if ("layout/order_activity_product_select_0".equals(tag)) {
            return new OrderActivityProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_product_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPROVE: {
          if ("layout/order_activity_prove_0".equals(tag)) {
            return new OrderActivityProveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_prove is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYRECORDDETAIL: {
          if ("layout/order_activity_record_detail_0".equals(tag)) {
            return new OrderActivityRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYRECORDLIST: {
          if ("layout/order_activity_record_list_0".equals(tag)) {
            return new OrderActivityRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSCAN: {
          if ("layout/order_activity_scan_0".equals(tag)) {
            return new OrderActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSCANQRCODE: {
          if ("layout/order_activity_scan_qr_code_0".equals(tag)) {
            return new OrderActivityScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSEARCH: {
          if ("layout/order_activity_search_0".equals(tag)) {
            return new OrderActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSTATIONPROCEDURE: {
          if ("layout/order_activity_station_procedure_0".equals(tag)) {
            return new OrderActivityStationProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_station_procedure is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSTATIONSELECT: {
          if ("layout/order_activity_station_select_0".equals(tag)) {
            return new OrderActivityStationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_station_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYTASKDETAIL: {
          if ("layout/order_activity_task_detail_0".equals(tag)) {
            return new OrderActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_task_detail is invalid. Received: " + tag);
        }
        // The item cases follow the same pattern as the activity cases: one exact tag accepted,
        // anything else thrown with the received value.
        case  LAYOUT_ORDERITEMPROCEDURELIST: {
          if ("layout/order_item_procedure_list_0".equals(tag)) {
            return new OrderItemProcedureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_procedure_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPROCEDUREORDER: {
          if ("layout/order_item_procedure_order_0".equals(tag)) {
            return new OrderItemProcedureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_procedure_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPROCEDUREORDERWITHOP: {
          if ("layout/order_item_procedure_order_with_op_0".equals(tag)) {
            return new OrderItemProcedureOrderWithOpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_procedure_order_with_op is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPROCEDUREREPORT: {
          if ("layout/order_item_procedure_report_0".equals(tag)) {
            return new OrderItemProcedureReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_procedure_report is invalid. Received: " + tag);
        }
        // Traced: getDataBinder(component, view, R.layout.order_item_product) gets 32 from the
        // lookup and lands here. With tag "layout/order_item_product_0" it returns a new
        // OrderItemProductBindingImpl. With the tag of order_item_product_name it throws, because
        // a shared prefix does not count as a match.
        case  LAYOUT_ORDERITEMPRODUCT: {
          if ("layout/order_item_product_0".equals(tag)) {
            return new OrderItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPRODUCTNAME: {
          if ("layout/order_item_product_name_0".equals(tag)) {
            return new OrderItemProductNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_product_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSELECT: {
          if ("layout/order_item_select_0".equals(tag)) {
            return new OrderItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSTATION: {
          if ("layout/order_item_station_0".equals(tag)) {
            return new OrderItemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSTATIONPROCEDURE: {
          if ("layout/order_item_station_procedure_0".equals(tag)) {
            return new OrderItemStationProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_station_procedure is invalid. Received: " + tag);
        }
        // The layout name, the tag and the class all keep the spelling assgin. The tag here must
        // equal the InnerLayoutIdLookup key character for character, so renaming only one of them
        // would split the two lookups.
        case  LAYOUT_ORDERITEMWORKADDASSGIN: {
          if ("layout/order_item_work_add_assgin_0".equals(tag)) {
            return new OrderItemWorkAddAssginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_add_assgin is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKADDDATE: {
          if ("layout/order_item_work_add_date_0".equals(tag)) {
            return new OrderItemWorkAddDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_add_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKADDFLOAT: {
          if ("layout/order_item_work_add_float_0".equals(tag)) {
            return new OrderItemWorkAddFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_add_float is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKADDINTEGER: {
          if ("layout/order_item_work_add_integer_0".equals(tag)) {
            return new OrderItemWorkAddIntegerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_add_integer is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKADDPRODUCT: {
          if ("layout/order_item_work_add_product_0".equals(tag)) {
            return new OrderItemWorkAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKADDSTRING: {
          if ("layout/order_item_work_add_string_0".equals(tag)) {
            return new OrderItemWorkAddStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_add_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKADDTEXT: {
          if ("layout/order_item_work_add_text_0".equals(tag)) {
            return new OrderItemWorkAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKARRANGEMENT: {
          if ("layout/order_item_work_arrangement_0".equals(tag)) {
            return new OrderItemWorkArrangementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_arrangement is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKPROGRESS: {
          if ("layout/order_item_work_progress_0".equals(tag)) {
            return new OrderItemWorkProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMWORKSTATIONSELECTOR: {
          if ("layout/order_item_work_station_selector_0".equals(tag)) {
            return new OrderItemWorkStationSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_work_station_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTDIALOG: {
          if ("layout/order_list_dialog_0".equals(tag)) {
            return new OrderListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTFRESH: {
          if ("layout/order_list_fresh_0".equals(tag)) {
            return new OrderListFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEROPENHINTDIALOG: {
          if ("layout/order_open_hint_dialog_0".equals(tag)) {
            return new OrderOpenHintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_open_hint_dialog is invalid. Received: " + tag);
        }
        // Case 50, the highest number, and the last layout whose tag is checked.
        case  LAYOUT_ORDERRECORDITEM: {
          if ("layout/order_record_item_0".equals(tag)) {
            return new OrderRecordItemBindingImpl(component, view);
          }
          // As in every case, reaching this throw means the tag was present, since a null tag was
          // already rejected before the switch.
          throw new IllegalArgumentException("The tag for order_record_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // case returns or throws inside the switch. Null signals that this mapper has no binding for
    // the id.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. In this mapper it never returns a
   * binding. It returns null for a null or empty array, for ids outside this module, and for this
   * module's own layouts once the first view's tag is found. Its only other outcome is the
   * RuntimeException for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for an empty array first keeps the views[0] access below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, and again 0 means the id is not one of this
    // module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For ids outside this module no view is read, so the tag check applies only to the fifty
    // layouts in the lookup.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Views after index 0 are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view overload, so a missing tag fails the
        // same way through either entry point.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No path in this overload builds a binding from an array of views, so every path that does
    // not throw ends here.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root view tag into its R.layout value. It
   * uses 0 as the "unknown" result, the same sentinel INTERNAL_LAYOUT_ID_LOOKUP returns for absent
   * keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so that holder class is
    // not initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first call to reach this line initializes InnerLayoutIdLookup and fills its 50 entries.
    // For example, "layout/order_record_item_0" yields R.layout.order_record_item, while
    // "layout/order_record_item_1" or a tag from another module yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case becomes 0
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id to its name through InnerBrLookup. Only id 0 is present.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is returned unchanged, so
    // callers must handle null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one declares as dependencies. It holds no other reference to them and
   * delegates none of its own lookups to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with fresh mapper instances. The capacity of 4 matches the four
    // add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zennovex.common.DataBinderMapperImpl());
    result.add(new com.zennovex.db1.common_module.DataBinderMapperImpl());
    // The list is returned in the order added, and nothing here removes duplicates or checks for
    // them.
    return result;
  }

  /**
   * Holder for the table read by convertBrIdToString. As a nested static class it is initialized
   * on the first access to sKeys, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put into it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns "_all" for 0 and null for 1, -1 or
      // any other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table behind getLayoutId. It is initialized on first access, so
   * the 50 string keys are built only once getLayoutId is called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 50 equals the number of entries. The keys are the exact strings getDataBinder
     * compares against, and the values are the same R.layout values that key
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must match the literal in the corresponding switch case character for character.
      // Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to a
      // layout.
      sKeys.put("layout/order_activity_arrangement_0", R.layout.order_activity_arrangement);
      sKeys.put("layout/order_activity_create_product_0", R.layout.order_activity_create_product);
      sKeys.put("layout/order_activity_executor_add_select_0", R.layout.order_activity_executor_add_select);
      sKeys.put("layout/order_activity_executor_remove_0", R.layout.order_activity_executor_remove);
      sKeys.put("layout/order_activity_executor_search_0", R.layout.order_activity_executor_search);
      sKeys.put("layout/order_activity_home_0", R.layout.order_activity_home);
      sKeys.put("layout/order_activity_input_product_name_0", R.layout.order_activity_input_product_name);
      sKeys.put("layout/order_activity_main_0", R.layout.order_activity_main);
      sKeys.put("layout/order_activity_main_procedure_0", R.layout.order_activity_main_procedure);
      sKeys.put("layout/order_activity_main_station_0", R.layout.order_activity_main_station);
      sKeys.put("layout/order_activity_order_create_0", R.layout.order_activity_order_create);
      sKeys.put("layout/order_activity_order_create_with_procedure_0", R.layout.order_activity_order_create_with_procedure);
      sKeys.put("layout/order_activity_order_detail_0", R.layout.order_activity_order_detail);
      sKeys.put("layout/order_activity_procedure_add_0", R.layout.order_activity_procedure_add);
      sKeys.put("layout/order_activity_procedure_main_0", R.layout.order_activity_procedure_main);
      sKeys.put("layout/order_activity_procedure_task_add_0", R.layout.order_activity_procedure_task_add);
      sKeys.put("layout/order_activity_product_detail_0", R.layout.order_activity_product_detail);
      sKeys.put("layout/order_activity_product_select_0", R.layout.order_activity_product_select);
      sKeys.put("layout/order_activity_prove_0", R.layout.order_activity_prove);
      sKeys.put("layout/order_activity_record_detail_0", R.layout.order_activity_record_detail);
      sKeys.put("layout/order_activity_record_list_0", R.layout.order_activity_record_list);
      sKeys.put("layout/order_activity_scan_0", R.layout.order_activity_scan);
      sKeys.put("layout/order_activity_scan_qr_code_0", R.layout.order_activity_scan_qr_code);
      sKeys.put("layout/order_activity_search_0", R.layout.order_activity_search);
      sKeys.put("layout/order_activity_station_procedure_0", R.layout.order_activity_station_procedure);
      sKeys.put("layout/order_activity_station_select_0", R.layout.order_activity_station_select);
      sKeys.put("layout/order_activity_task_detail_0", R.layout.order_activity_task_detail);
      sKeys.put("layout/order_item_procedure_list_0", R.layout.order_item_procedure_list);
      sKeys.put("layout/order_item_procedure_order_0", R.layout.order_item_procedure_order);
      sKeys.put("layout/order_item_procedure_order_with_op_0", R.layout.order_item_procedure_order_with_op);
      sKeys.put("layout/order_item_procedure_report_0", R.layout.order_item_procedure_report);
      sKeys.put("layout/order_item_product_0", R.layout.order_item_product);
      sKeys.put("layout/order_item_product_name_0", R.layout.order_item_product_name);
      sKeys.put("layout/order_item_select_0", R.layout.order_item_select);
      sKeys.put("layout/order_item_station_0", R.layout.order_item_station);
      sKeys.put("layout/order_item_station_procedure_0", R.layout.order_item_station_procedure);
      sKeys.put("layout/order_item_work_add_assgin_0", R.layout.order_item_work_add_assgin);
      sKeys.put("layout/order_item_work_add_date_0", R.layout.order_item_work_add_date);
      sKeys.put("layout/order_item_work_add_float_0", R.layout.order_item_work_add_float);
      sKeys.put("layout/order_item_work_add_integer_0", R.layout.order_item_work_add_integer);
      sKeys.put("layout/order_item_work_add_product_0", R.layout.order_item_work_add_product);
      sKeys.put("layout/order_item_work_add_string_0", R.layout.order_item_work_add_string);
      sKeys.put("layout/order_item_work_add_text_0", R.layout.order_item_work_add_text);
      sKeys.put("layout/order_item_work_arrangement_0", R.layout.order_item_work_arrangement);
      sKeys.put("layout/order_item_work_progress_0", R.layout.order_item_work_progress);
      sKeys.put("layout/order_item_work_station_selector_0", R.layout.order_item_work_station_selector);
      sKeys.put("layout/order_list_dialog_0", R.layout.order_list_dialog);
      sKeys.put("layout/order_list_fresh_0", R.layout.order_list_fresh);
      sKeys.put("layout/order_open_hint_dialog_0", R.layout.order_open_hint_dialog);
      // Last of the 50 entries. Together with INTERNAL_LAYOUT_ID_LOOKUP it gives the full chain
      // from tag to layout id to case number, for example "layout/order_record_item_0" to
      // R.layout.order_record_item to 50.
      sKeys.put("layout/order_record_item_0", R.layout.order_record_item);
    }
  }
}
