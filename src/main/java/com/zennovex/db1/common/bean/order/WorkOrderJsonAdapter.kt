/*
 * Converts WorkOrder objects to and from JSON with Moshi. fromJson matches each key against the
 * options list and fills local variables. It tracks in two bitmasks which of the 53 constructor
 * parameters were present, so absent keys fall back to WorkOrder's Kotlin defaults through its
 * synthetic constructor, found by reflection and cached. jsonField is checked twice: for an
 * explicit null while reading, and for absence after the object closes. selected is assigned to
 * the built instance afterward, and toJson writes all 54 properties, selected included, in options
 * order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * jsonField is the one required property: a missing key or an explicit JSON null for it throws
 * JsonDataException. selected is declared in the class body, so it is assigned after construction
 * and only when the key was present.
 */
class WorkOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkOrder>() {
  /**
   * Option indices are positional: each number matched in fromJson is the index of its name here,
   * so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "jsonField",
      "badQuantity", "badRate", "batchNo", "businessId", "completedQuantity",
      "completedQuantityString", "confirmDate", "confirmUser", "contractNo", "createTime",
      "createUser", "customerName", "finishDate", "finishOperator", "id", "recordId", "isDeleted",
      "jsonExt", "manuOrderNo", "opId", "operationsList", "option1", "option2", "option3",
      "option4", "planBadRate", "planEndDate", "planQuantity", "planQuantityString",
      "planStartDate", "planWorkDate", "planWorkHour", "productId", "productModel", "productName",
      "productNo", "remark", "saleOrderNo", "sendDate", "sendUser", "sequenceNo", "startupDate",
      "startupOperator", "status", "unit", "planDelivery", "planDeliveryString", "updateTime",
      "updateUser", "workOrderNo", "workQuantity", "selected")

  /**
   * Shared by every String property: a JSON null decodes to null, and a null property is written
   * as JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Non-null adapter for jsonField, decoded as a list of string-to-string maps.
   */
  private val listOfMapOfStringStringAdapter: JsonAdapter<List<Map<String, String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
      emptySet(), "jsonField")

  /**
   * The boxed Int type lets a JSON null for isDeleted decode to null instead of failing as a
   * primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "isDeleted")

  /**
   * Non-null Boolean adapter; a JSON null for selected is rejected in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "selected")

  /**
   * Cached after the first lookup. Two threads racing here find the same constructor, so the
   * duplicate write does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<WorkOrder>? = null

  /**
   * Capacity 31 is the exact length of the result: the 21-character prefix, 9 for WorkOrder and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WorkOrder").append(')') }

  /**
   * Reads one JSON object into a WorkOrder. jsonField can fail the read in two ways. An explicit
   * null throws the moment it is read, while an absent key throws only after the whole object has
   * been consumed.
   */
  override fun fromJson(reader: JsonReader): WorkOrder {
    var title: String? = null
    // Nullable only so that null can mean the key has not been seen yet; it must be non-null by
    // the time the constructor arguments are built.
    var jsonField: List<Map<String, String>>? = null
    var badQuantity: String? = null
    var badRate: String? = null
    var batchNo: String? = null
    var businessId: String? = null
    var completedQuantity: String? = null
    var completedQuantityString: String? = null
    var confirmDate: String? = null
    var confirmUser: String? = null
    var contractNo: String? = null
    var createTime: String? = null
    var createUser: String? = null
    var customerName: String? = null
    var finishDate: String? = null
    var finishOperator: String? = null
    var id: String? = null
    var recordId: String? = null
    // Boxed Int so that a JSON null stays null; the matching getDeclaredConstructor entry uses the
    // object type for the same reason.
    var isDeleted: Int? = null
    var jsonExt: String? = null
    var manuOrderNo: String? = null
    var opId: String? = null
    var operationsList: String? = null
    var option1: String? = null
    var option2: String? = null
    var option3: String? = null
    var option4: String? = null
    var planBadRate: String? = null
    var planEndDate: String? = null
    var planQuantity: String? = null
    var planQuantityString: String? = null
    var planStartDate: String? = null
    var planWorkDate: String? = null
    var planWorkHour: String? = null
    var productId: String? = null
    var productModel: String? = null
    var productName: String? = null
    var productNo: String? = null
    var remark: String? = null
    var saleOrderNo: String? = null
    var sendDate: String? = null
    var sendUser: String? = null
    var sequenceNo: String? = null
    var startupDate: String? = null
    var startupOperator: String? = null
    var status: String? = null
    var unit: String? = null
    var planDelivery: String? = null
    var planDeliveryString: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    var workOrderNo: String? = null
    var workQuantity: String? = null
    // Boolean rather than a primitive so that null can mark a key that never appeared; that
    // decides, after construction, whether the instance's own value is kept.
    var selected: Boolean? = null
    // 53 constructor parameters need two masks: mask0 covers parameters 0 to 31 and mask1
    // parameters 32 to 52. jsonField (bit 1) has no default, so its bit is never cleared and the
    // constructor ignores it.
    var mask0 = -1
    // Worked example: for {"title":"A","jsonField":[]}, title (index 0) leaves mask0 as
    // 0xfffffffe. jsonField clears nothing, so bit 1 stays set, and mask1 stays -1, giving every
    // parameter from planWorkDate onward its default.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name, or -1 without consuming the name, which is
      // why the -1 branch calls skipName itself.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // The value is checked as soon as it is read: {"jsonField":null} throws here through
        // Util.unexpectedNull, while an empty array is accepted as an empty list. A repeated key
        // replaces the earlier list.
        1 -> jsonField = listOfMapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jsonField", "jsonField", reader)
        2 -> {
          badQuantity = nullableStringAdapter.fromJson(reader)
          // Bit numbers follow the option index, not a running count: badQuantity is index 2, so
          // bit 1 is passed over and 0xfffffffb clears bit 2.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          badRate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          batchNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          businessId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          completedQuantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          completedQuantityString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          confirmDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          confirmUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          contractNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          finishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          finishOperator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          recordId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // isDeleted is the only numeric property. It is read through nullableIntAdapter and
          // clears bit 18, its option index.
          isDeleted = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          jsonExt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          manuOrderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          opId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          operationsList = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          option1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          option2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          option3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          option4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          planBadRate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          planEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          planQuantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          planQuantityString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          planStartDate = nullableStringAdapter.fromJson(reader)
          // planStartDate, index 31, clears the sign bit of mask0 with 0x7fffffff.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          planWorkDate = nullableStringAdapter.fromJson(reader)
          // Index 32 restarts at bit 0 of mask1, so planWorkDate clears 0xfffffffe there.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          planWorkHour = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          productModel = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          productNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          saleOrderNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          sendDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          sendUser = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          sequenceNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          startupDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          startupOperator = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          planDelivery = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          planDeliveryString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          updateUser = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          workOrderNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          workQuantity = nullableStringAdapter.fromJson(reader)
          // workQuantity, index 52, is bit 20 of mask1 and the last constructor parameter. The
          // higher bits of mask1 match no parameter and stay set.
          mask1 = mask1 and 0xffefffff.toInt()
        }
        // selected, index 53, clears no mask bit because it is not a constructor parameter; its
        // value waits in the local until the instance exists.
        53 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so a missing jsonField is reported only after every
    // key, known or unknown, has been read.
    reader.endObject()
    // The synthetic defaults constructor takes the 53 parameters, then one Int per mask, then the
    // marker. A jsonField never seen in the object raises Util.missingProperty below.
    val localConstructor: Constructor<WorkOrder> = constructorRef ?:
        WorkOrder::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The missingProperty check runs while the argument list is evaluated, after the constructor
    // lookup, so the constructor stays cached even when this decode fails. Arguments keep the
    // declared order: title, then jsonField, then the rest, with mask0, mask1 and a null marker
    // last.
    val result = localConstructor.newInstance(
      title,
      jsonField ?: throw Util.missingProperty("jsonField", "jsonField", reader),
      badQuantity,
      badRate,
      batchNo,
      businessId,
      completedQuantity,
      completedQuantityString,
      confirmDate,
      confirmUser,
      contractNo,
      createTime,
      createUser,
      customerName,
      finishDate,
      finishOperator,
      id,
      recordId,
      isDeleted,
      jsonExt,
      manuOrderNo,
      opId,
      operationsList,
      option1,
      option2,
      option3,
      option4,
      planBadRate,
      planEndDate,
      planQuantity,
      planQuantityString,
      planStartDate,
      planWorkDate,
      planWorkHour,
      productId,
      productModel,
      productName,
      productNo,
      remark,
      saleOrderNo,
      sendDate,
      sendUser,
      sequenceNo,
      startupDate,
      startupOperator,
      status,
      unit,
      planDelivery,
      planDeliveryString,
      updateTime,
      updateUser,
      workOrderNo,
      workQuantity,
      mask0,
      mask1,
      /* DefaultConstructorMarker */ null
    )
    // selected is not a constructor parameter, so an absent key keeps the value the class starts
    // with.
    result.selected = selected ?: result.selected
    // The returned object already carries the decoded selected, or its starting value when the key
    // was absent.
    return result
  }

  /**
   * Writes every property under the same names as the options list. selected comes last and is
   * read from the built object, since it is not among the constructor values.
   */
  override fun toJson(writer: JsonWriter, value: WorkOrder?) {
    // A null WorkOrder is rejected here; nullable use needs the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Reading this output back clears every mask bit whose value was written. Names whose null
    // value the writer drops come back with WorkOrder's defaults instead of null.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("jsonField")
    // jsonField goes through the non-null list-of-maps adapter, so each map is written as a JSON
    // object with string values.
    listOfMapOfStringStringAdapter.toJson(writer, value.jsonField)
    writer.name("badQuantity")
    nullableStringAdapter.toJson(writer, value.badQuantity)
    writer.name("badRate")
    nullableStringAdapter.toJson(writer, value.badRate)
    writer.name("batchNo")
    nullableStringAdapter.toJson(writer, value.batchNo)
    writer.name("businessId")
    nullableStringAdapter.toJson(writer, value.businessId)
    writer.name("completedQuantity")
    nullableStringAdapter.toJson(writer, value.completedQuantity)
    writer.name("completedQuantityString")
    nullableStringAdapter.toJson(writer, value.completedQuantityString)
    writer.name("confirmDate")
    nullableStringAdapter.toJson(writer, value.confirmDate)
    writer.name("confirmUser")
    nullableStringAdapter.toJson(writer, value.confirmUser)
    writer.name("contractNo")
    nullableStringAdapter.toJson(writer, value.contractNo)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value.createUser)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value.customerName)
    writer.name("finishDate")
    nullableStringAdapter.toJson(writer, value.finishDate)
    writer.name("finishOperator")
    nullableStringAdapter.toJson(writer, value.finishOperator)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("recordId")
    nullableStringAdapter.toJson(writer, value.recordId)
    writer.name("isDeleted")
    // isDeleted is written with the nullable Int adapter, as a JSON number or null.
    nullableIntAdapter.toJson(writer, value.isDeleted)
    writer.name("jsonExt")
    nullableStringAdapter.toJson(writer, value.jsonExt)
    writer.name("manuOrderNo")
    nullableStringAdapter.toJson(writer, value.manuOrderNo)
    writer.name("opId")
    nullableStringAdapter.toJson(writer, value.opId)
    writer.name("operationsList")
    nullableStringAdapter.toJson(writer, value.operationsList)
    writer.name("option1")
    nullableStringAdapter.toJson(writer, value.option1)
    writer.name("option2")
    nullableStringAdapter.toJson(writer, value.option2)
    writer.name("option3")
    nullableStringAdapter.toJson(writer, value.option3)
    writer.name("option4")
    nullableStringAdapter.toJson(writer, value.option4)
    writer.name("planBadRate")
    nullableStringAdapter.toJson(writer, value.planBadRate)
    writer.name("planEndDate")
    nullableStringAdapter.toJson(writer, value.planEndDate)
    writer.name("planQuantity")
    nullableStringAdapter.toJson(writer, value.planQuantity)
    writer.name("planQuantityString")
    nullableStringAdapter.toJson(writer, value.planQuantityString)
    writer.name("planStartDate")
    nullableStringAdapter.toJson(writer, value.planStartDate)
    writer.name("planWorkDate")
    nullableStringAdapter.toJson(writer, value.planWorkDate)
    writer.name("planWorkHour")
    nullableStringAdapter.toJson(writer, value.planWorkHour)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("productModel")
    nullableStringAdapter.toJson(writer, value.productModel)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value.productName)
    writer.name("productNo")
    nullableStringAdapter.toJson(writer, value.productNo)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("saleOrderNo")
    nullableStringAdapter.toJson(writer, value.saleOrderNo)
    writer.name("sendDate")
    nullableStringAdapter.toJson(writer, value.sendDate)
    writer.name("sendUser")
    nullableStringAdapter.toJson(writer, value.sendUser)
    writer.name("sequenceNo")
    nullableStringAdapter.toJson(writer, value.sequenceNo)
    writer.name("startupDate")
    nullableStringAdapter.toJson(writer, value.startupDate)
    writer.name("startupOperator")
    nullableStringAdapter.toJson(writer, value.startupOperator)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("planDelivery")
    nullableStringAdapter.toJson(writer, value.planDelivery)
    writer.name("planDeliveryString")
    nullableStringAdapter.toJson(writer, value.planDeliveryString)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value.updateUser)
    writer.name("workOrderNo")
    nullableStringAdapter.toJson(writer, value.workOrderNo)
    writer.name("workQuantity")
    nullableStringAdapter.toJson(writer, value.workQuantity)
    // selected is always emitted, so decoding this output back always replaces the instance's
    // starting value with the written one.
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    // Closes the object; every name above has received its value, as JsonWriter requires before
    // endObject.
    writer.endObject()
  }
}
