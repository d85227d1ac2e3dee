/*
 * Converts OrderTask to and from JSON objects with Moshi, one field at a time. fromJson accepts
 * keys in any order and matches each one against the options table by index. It stores the decoded
 * value in a local, clears that field's bit in a mask, and skips any key it does not recognise.
 * Once the object closes, it calls OrderTask's defaults-aware constructor by reflection with the
 * values and both masks, so fields missing from the JSON take their Kotlin defaults. toJson writes
 * every property in a fixed order. Both directions share one nullable String adapter for 46 fields
 * and one nullable Int adapter for isDeleted.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only in the initializers that fetch the two delegate adapters; the class keeps no
 * reference to it.
 */
class OrderTaskJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderTask>() {
  /**
   * Option indices are positional: each number matched in fromJson is the index of its name here,
   * so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showWorkingTime", "showTimeUnit",
      "memo", "workingTime", "badQuantity", "businessId", "completedQuantity", "createTime",
      "createUser", "excutorIds", "excutorNames", "finishDate", "finishName", "finishOperator",
      "id", "isDeleted", "isFinish", "isMyself", "jsonExt", "opId", "opName", "opSequnceNo",
      "orderId", "planEndDate", "planQuantity", "planStandTime", "planStandTotal", "planStandUnit",
      "planStartDate", "planWorkTime", "planWorkUnit", "positionIds", "positionNames",
      "practicalUserNames", "practicalUserIds", "productId", "productName", "productNo",
      "sequenceNo", "startupDate", "status", "taskNo", "unit", "updateTime", "updateUser",
      "workOrderNo", "workQuantity")

  /**
   * A single adapter serves all 46 String fields. The trailing name only labels the adapter in
   * Moshi's error messages, so reusing showWorkingTime for every field does not change how values
   * decode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "showWorkingTime")

  /**
   * The boxed Int type lets a JSON null for isDeleted decode to null instead of failing as a
   * primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "isDeleted")

  /**
   * Cached after the first lookup. Two threads racing here find the same constructor, so the
   * duplicate write does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<OrderTask>? = null

  /**
   * Builds fixed text in a StringBuilder of capacity 31, the exact length of
   * "GeneratedJsonAdapter(OrderTask)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderTask").append(')') }

  /**
   * Expects the reader to be positioned at a JSON object, since beginObject throws on any other
   * token. A value that a delegate adapter cannot read as its type also makes this method throw.
   */
  override fun fromJson(reader: JsonReader): OrderTask {
    // Every local starts as null, so a key sent as JSON null and a key that is absent give the
    // same local value. Only the mask bits tell the two cases apart.
    var showWorkingTime: String? = null
    var showTimeUnit: String? = null
    var memo: String? = null
    var workingTime: String? = null
    var badQuantity: String? = null
    var businessId: String? = null
    var completedQuantity: String? = null
    var createTime: String? = null
    var createUser: String? = null
    var excutorIds: String? = null
    var excutorNames: String? = null
    var finishDate: String? = null
    var finishName: String? = null
    var finishOperator: String? = null
    var id: String? = null
    // isDeleted is the only Int local; it fills the constructor slot declared as a boxed Integer.
    var isDeleted: Int? = null
    var isFinish: String? = null
    var isMyself: String? = null
    var jsonExt: String? = null
    var opId: String? = null
    var opName: String? = null
    var opSequnceNo: String? = null
    var orderId: String? = null
    var planEndDate: String? = null
    var planQuantity: String? = null
    var planStandTime: String? = null
    var planStandTotal: String? = null
    var planStandUnit: String? = null
    var planStartDate: String? = null
    var planWorkTime: String? = null
    var planWorkUnit: String? = null
    var positionIds: String? = null
    var positionNames: String? = null
    var practicalUserNames: String? = null
    var practicalUserIds: String? = null
    var productId: String? = null
    var productName: String? = null
    var productNo: String? = null
    var sequenceNo: String? = null
    var startupDate: String? = null
    var status: String? = null
    var taskNo: String? = null
    var unit: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    var workOrderNo: String? = null
    var workQuantity: String? = null
    // 47 constructor parameters need two masks: mask0 covers parameters 0 to 31 and mask1
    // parameters 32 to 46. A bit still set when the object ends makes the constructor use the
    // Kotlin default, so an absent isMyself comes out as "1" while an explicit null stays null.
    var mask0 = -1
    // Both masks start as all ones. mask1 only uses its low 15 bits for parameters 32 to 46, so
    // its upper 17 bits are left set.
    var mask1 = -1
    // beginObject and endObject must bracket the loop, and endObject fails unless every name and
    // value inside has been consumed.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 when no entry matches. Matching is
      // exact, so a key that differs only in case falls through to -1.
      when (reader.selectName(options)) {
        0 -> {
          showWorkingTime = nullableStringAdapter.fromJson(reader)
          // Each branch clears just one bit. 0xfffffffe is all ones except bit 0, so after
          // showWorkingTime is read, bit 0 is 0 and the constructor takes the value passed in,
          // even when it is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          showTimeUnit = nullableStringAdapter.fromJson(reader)
          // For any index n below 32, the constant is the complement of 1 shl n; here n is 1,
          // giving 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          memo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          workingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          badQuantity = nullableStringAdapter.fromJson(reader)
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
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          excutorIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          excutorNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          finishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          finishName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          finishOperator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // isDeleted goes through the Int adapter, so its JSON value must be a number, a numeric
          // string or null; anything else throws.
          isDeleted = nullableIntAdapter.fromJson(reader)
          // Index 15 clears bit 15: 0xffff7fff differs from all ones only by 0x8000, which is 1
          // shl 15.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isFinish = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          isMyself = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          jsonExt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          opId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          opName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          opSequnceNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          planEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          planQuantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          planStandTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          planStandTotal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          planStandUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          planStartDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          planWorkTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          planWorkUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          positionIds = nullableStringAdapter.fromJson(reader)
          // Index 31 clears bit 31, the sign bit, which leaves 0x7fffffff; this is the last bit
          // mask0 holds.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          positionNames = nullableStringAdapter.fromJson(reader)
          // From index 32 the bit position restarts at 0 in mask1. positionNames clears bit 0, and
          // in general index n maps to bit n minus 32 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          practicalUserNames = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          practicalUserIds = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          productId = nullableStringAdapter.fromJson(reader)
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
          sequenceNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          startupDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          taskNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          updateUser = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          workOrderNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          workQuantity = nullableStringAdapter.fromJson(reader)
          // Index 46 clears bit 14 of mask1 with 0xffffbfff, the highest bit that any branch
          // touches.
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards a whole nested object or array, so extra structured fields in
          // the payload leave the loop's position intact.
          reader.skipValue()
        }
      }
    }
    // No key is required. Any set of present keys, including none at all, still yields an
    // OrderTask, because every missing field keeps its mask bit and falls back to its default.
    reader.endObject()
    // The synthetic defaults constructor takes the 47 parameters, then one Int per mask, then the
    // marker.
    val localConstructor: Constructor<OrderTask> = constructorRef ?:
        OrderTask::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Arguments are passed by position, so their order must match both the getDeclaredConstructor
    // parameter list and OrderTask's constructor. The two masks follow the 47 values, and the
    // final null fills the marker slot. An exception thrown inside the constructor comes out
    // wrapped as a reflective invocation exception.
    return localConstructor.newInstance(
      showWorkingTime,
      showTimeUnit,
      memo,
      workingTime,
      badQuantity,
      businessId,
      completedQuantity,
      createTime,
      createUser,
      excutorIds,
      excutorNames,
      finishDate,
      finishName,
      finishOperator,
      id,
      isDeleted,
      isFinish,
      isMyself,
      jsonExt,
      opId,
      opName,
      opSequnceNo,
      orderId,
      planEndDate,
      planQuantity,
      planStandTime,
      planStandTotal,
      planStandUnit,
      planStartDate,
      planWorkTime,
      planWorkUnit,
      positionIds,
      positionNames,
      practicalUserNames,
      practicalUserIds,
      productId,
      productName,
      productNo,
      sequenceNo,
      startupDate,
      status,
      taskNo,
      unit,
      updateTime,
      updateUser,
      workOrderNo,
      workQuantity,
      mask0,
      mask1,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes all 47 names in the same order as options, with none skipped. Whether null values are
   * emitted or dropped together with their names depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: OrderTask?) {
    // A null top-level value throws before beginObject, so nothing at all is written to the
    // writer.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showWorkingTime")
    nullableStringAdapter.toJson(writer, value.showWorkingTime)
    writer.name("showTimeUnit")
    nullableStringAdapter.toJson(writer, value.showTimeUnit)
    writer.name("memo")
    nullableStringAdapter.toJson(writer, value.memo)
    writer.name("workingTime")
    nullableStringAdapter.toJson(writer, value.workingTime)
    writer.name("badQuantity")
    nullableStringAdapter.toJson(writer, value.badQuantity)
    writer.name("businessId")
    nullableStringAdapter.toJson(writer, value.businessId)
    writer.name("completedQuantity")
    nullableStringAdapter.toJson(writer, value.completedQuantity)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value.createUser)
    writer.name("excutorIds")
    nullableStringAdapter.toJson(writer, value.excutorIds)
    writer.name("excutorNames")
    nullableStringAdapter.toJson(writer, value.excutorNames)
    writer.name("finishDate")
    nullableStringAdapter.toJson(writer, value.finishDate)
    writer.name("finishName")
    nullableStringAdapter.toJson(writer, value.finishName)
    writer.name("finishOperator")
    nullableStringAdapter.toJson(writer, value.finishOperator)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("isDeleted")
    // isDeleted is written through the Int adapter, so it appears as a JSON number rather than a
    // quoted string.
    nullableIntAdapter.toJson(writer, value.isDeleted)
    writer.name("isFinish")
    nullableStringAdapter.toJson(writer, value.isFinish)
    writer.name("isMyself")
    // The value is written as held. A task that was decoded without isMyself therefore writes back
    // the default "1" instead of leaving the key out.
    nullableStringAdapter.toJson(writer, value.isMyself)
    writer.name("jsonExt")
    nullableStringAdapter.toJson(writer, value.jsonExt)
    writer.name("opId")
    nullableStringAdapter.toJson(writer, value.opId)
    writer.name("opName")
    nullableStringAdapter.toJson(writer, value.opName)
    writer.name("opSequnceNo")
    nullableStringAdapter.toJson(writer, value.opSequnceNo)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("planEndDate")
    nullableStringAdapter.toJson(writer, value.planEndDate)
    writer.name("planQuantity")
    nullableStringAdapter.toJson(writer, value.planQuantity)
    writer.name("planStandTime")
    nullableStringAdapter.toJson(writer, value.planStandTime)
    writer.name("planStandTotal")
    nullableStringAdapter.toJson(writer, value.planStandTotal)
    writer.name("planStandUnit")
    nullableStringAdapter.toJson(writer, value.planStandUnit)
    writer.name("planStartDate")
    nullableStringAdapter.toJson(writer, value.planStartDate)
    writer.name("planWorkTime")
    nullableStringAdapter.toJson(writer, value.planWorkTime)
    writer.name("planWorkUnit")
    nullableStringAdapter.toJson(writer, value.planWorkUnit)
    writer.name("positionIds")
    nullableStringAdapter.toJson(writer, value.positionIds)
    writer.name("positionNames")
    nullableStringAdapter.toJson(writer, value.positionNames)
    writer.name("practicalUserNames")
    nullableStringAdapter.toJson(writer, value.practicalUserNames)
    writer.name("practicalUserIds")
    nullableStringAdapter.toJson(writer, value.practicalUserIds)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value.productName)
    writer.name("productNo")
    nullableStringAdapter.toJson(writer, value.productNo)
    writer.name("sequenceNo")
    nullableStringAdapter.toJson(writer, value.sequenceNo)
    writer.name("startupDate")
    nullableStringAdapter.toJson(writer, value.startupDate)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("taskNo")
    nullableStringAdapter.toJson(writer, value.taskNo)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value.updateUser)
    writer.name("workOrderNo")
    nullableStringAdapter.toJson(writer, value.workOrderNo)
    writer.name("workQuantity")
    nullableStringAdapter.toJson(writer, value.workQuantity)
    // Closes the object opened at the start. endObject requires that every name above has received
    // exactly one value, which each adapter call provides.
    writer.endObject()
  }
}
