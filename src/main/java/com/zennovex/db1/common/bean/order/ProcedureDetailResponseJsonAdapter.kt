/*
 * Converts between JSON objects and ProcedureDetailResponse in both directions through Moshi. The
 * constructor fetches one shared delegate adapter per value type. fromJson walks the object's
 * keys, matches each against the options table, decodes its value and clears that property's bit
 * in one of three masks. It then builds the object through a reflected constructor that takes the
 * masks, so properties whose keys never appeared fall back to their declared defaults. toJson goes
 * the other way and writes all 68 properties in table order; the cached constructor is the only
 * state kept between calls.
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
 * Delegate adapters, including those for the TaskItem and EmployTask lists, are looked up eagerly
 * from this Moshi, so a lookup failure surfaces when this adapter is built rather than on the
 * first parse.
 */
class ProcedureDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcedureDetailResponse>() {
  /**
   * Option indices are positional: each number matched in fromJson is the index of its name here,
   * so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isCount", "operationCount",
      "productionCount", "showWorkingTime", "showTimeUnit", "memo", "workingTime", "recordList",
      "orderTaskList", "toDoNum", "productionUserName", "productionUserId", "isRevoke", "taskId",
      "recordId", "badQuantity", "businessId", "completedQuantity", "createTime", "createUser",
      "employTaskList", "excutorIds", "excutorNames", "finishDate", "finishName", "finishOperator",
      "formStatus", "id", "isDeleted", "isExecuteUser", "isFinish", "isSelf", "isUpload", "jsonExt",
      "opId", "opName", "opSequnceNo", "orderId", "planEndDate", "planQuantity", "planStandTime",
      "planStandTotal", "planStandUnit", "planStartDate", "planWorkTime", "planWorkUnit",
      "positionId", "positionIds", "positionName", "positionNames", "practicalUserNames",
      "practicalUserIds", "productId", "productName", "productNo", "productionInfo",
      "productionNum", "executeUserName", "sequenceNo", "startupDate", "status", "subStatus",
      "taskNo", "unit", "updateTime", "updateUser", "workOrderNo", "workQuantity")

  /**
   * One instance decodes and encodes all 64 nullable String properties and returns null for a JSON
   * null instead of failing; the lookup name isCount does not limit which properties use it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "isCount")

  /**
   * Built from the parameterized type List<TaskItem>, so Moshi supplies a collection adapter that
   * hands each element to the TaskItem adapter; recordList and orderTaskList both use it.
   */
  private val nullableListOfTaskItemAdapter: JsonAdapter<List<TaskItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskItem::class.java),
      emptySet(), "recordList")

  /**
   * Built the same way for List<EmployTask>; employTaskList is its only user.
   */
  private val nullableListOfEmployTaskAdapter: JsonAdapter<List<EmployTask>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmployTask::class.java),
      emptySet(), "employTaskList")

  /**
   * Non-null adapter for workQuantity: an explicit JSON null throws, while an absent key keeps the
   * default "".
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "workQuantity")

  /**
   * Cached after the first lookup. Two threads racing here find the same constructor, so the
   * duplicate write does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<ProcedureDetailResponse>? = null

  /**
   * The capacity of 45 is the exact length of the result: 21 prefix characters, 23 for the class
   * name and 1 for the closing parenthesis, so the buffer never grows.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProcedureDetailResponse").append(')') }

  /**
   * Reads one JSON object with its keys in any order and returns a new ProcedureDetailResponse.
   * The reader must be positioned at an object, because beginObject fails on any other token, a
   * JSON null included; that is why null input needs nullSafe. If a key repeats, the last value
   * wins and its mask bit is simply cleared again. Keys missing from the options table are
   * discarded.
   */
  override fun fromJson(reader: JsonReader): ProcedureDetailResponse {
    // These locals match the constructor parameters one for one. The null each starts with is only
    // a placeholder: for an absent key the set mask bit makes the constructor substitute the
    // default.
    var isCount: String? = null
    var operationCount: String? = null
    var productionCount: String? = null
    var showWorkingTime: String? = null
    var showTimeUnit: String? = null
    var memo: String? = null
    var workingTime: String? = null
    // The list locals hold whatever the list adapter returns, which is null for a JSON null and a
    // decoded list for an array.
    var recordList: List<TaskItem>? = null
    var orderTaskList: List<TaskItem>? = null
    var toDoNum: String? = null
    var productionUserName: String? = null
    var productionUserId: String? = null
    var isRevoke: String? = null
    var taskId: String? = null
    var recordId: String? = null
    var badQuantity: String? = null
    var businessId: String? = null
    var completedQuantity: String? = null
    var createTime: String? = null
    var createUser: String? = null
    var employTaskList: List<EmployTask>? = null
    var excutorIds: String? = null
    var excutorNames: String? = null
    var finishDate: String? = null
    var finishName: String? = null
    var finishOperator: String? = null
    var formStatus: String? = null
    var id: String? = null
    var isDeleted: String? = null
    var isExecuteUser: String? = null
    var isFinish: String? = null
    var isSelf: String? = null
    var isUpload: String? = null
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
    var positionId: String? = null
    var positionIds: String? = null
    var positionName: String? = null
    var positionNames: String? = null
    var practicalUserNames: String? = null
    var practicalUserIds: String? = null
    var productId: String? = null
    var productName: String? = null
    var productNo: String? = null
    var productionInfo: String? = null
    var productionNum: String? = null
    var executeUserName: String? = null
    var sequenceNo: String? = null
    var startupDate: String? = null
    var status: String? = null
    var subStatus: String? = null
    var taskNo: String? = null
    var unit: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    var workOrderNo: String? = null
    // This local is nullable even though the property is not. It stays null when the key is
    // absent, and the still-set mask bit makes the constructor ignore that null.
    var workQuantity: String? = null
    // 68 constructor parameters need three masks: mask0 covers parameters 0 to 31, mask1 32 to 63
    // and mask2 64 to 67. Every bit starts set, telling the synthetic constructor to use the Kotlin
    // default; reading a key clears its bit, even when the JSON value is null.
    var mask0 = -1
    var mask1 = -1
    var mask2 = -1
    // Consumes the opening brace. Every pass of the loop below must consume exactly one name and
    // its value to keep the reader aligned.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against the prebuilt options table and returns its
      // index, or -1 for a name outside it. Each branch index equals a constructor parameter
      // index, so parameter i clears bit i mod 32 of mask i / 32.
      when (reader.selectName(options)) {
        0 -> {
          isCount = nullableStringAdapter.fromJson(reader)
          // Index 0 clears bit 0: -1 and 0xfffffffe keeps every bit set except the lowest.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          operationCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productionCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          showWorkingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          showTimeUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          memo = nullableStringAdapter.fromJson(reader)
          // Worked case: memo is index 5, 1 shl 5 is 0x20, and its complement 0xffffffdf clears
          // only bit 5 of mask0. A JSON null here still clears the bit, so memo becomes null
          // rather than its default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          workingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // A JSON array is decoded element by element through the TaskItem adapter, and an
          // exception from any element ends the whole parse.
          recordList = nullableListOfTaskItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          orderTaskList = nullableListOfTaskItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          toDoNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productionUserName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          productionUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isRevoke = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          taskId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          recordId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          badQuantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          businessId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          completedQuantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // Index 20 is the only EmployTask list. Its bit is 1 shl 20, which 0xffefffff clears.
          employTaskList = nullableListOfEmployTaskAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          excutorIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          excutorNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          finishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          finishName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          finishOperator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          formStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          isDeleted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          isExecuteUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          isFinish = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          isSelf = nullableStringAdapter.fromJson(reader)
          // Index 31 is the sign bit of mask0, which is why its constant is 0x7fffffff. After this
          // branch the numbering restarts at bit 0 of mask1.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          isUpload = nullableStringAdapter.fromJson(reader)
          // Index 32 maps to bit 0 of mask1, so the constants repeat the mask0 sequence: index i
          // here uses the same value that index i minus 32 used.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          jsonExt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          opId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          opName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          opSequnceNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          planEndDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          planQuantity = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          planStandTime = nullableStringAdapter.fromJson(reader)
          // Worked case: planStandTime is index 40, which is bit 40 minus 32 = 8 of mask1, hence
          // 0xfffffeff.
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          planStandTotal = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          planStandUnit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          planStartDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          planWorkTime = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          planWorkUnit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          positionId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          positionIds = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          positionName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          positionNames = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          practicalUserNames = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          practicalUserIds = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          productNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          productionInfo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          productionNum = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          executeUserName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          sequenceNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        59 -> {
          startupDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        60 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        61 -> {
          subStatus = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        62 -> {
          taskNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xbfffffff.toInt()
        }
        63 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x7fffffff.toInt()
        }
        64 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          // Indexes 64 to 67 use bits 0 to 3 of mask2. Its upper 28 bits stay set and correspond
          // to no parameter.
          mask2 = mask2 and 0xfffffffe.toInt()
        }
        65 -> {
          updateUser = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffd.toInt()
        }
        66 -> {
          workOrderNo = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffb.toInt()
        }
        67 -> {
          workQuantity = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("workQuantity", "workQuantity", reader)
          // This line runs only after a non-null string was read, so the bit is cleared only when
          // workQuantity was actually supplied.
          mask2 = mask2 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched name, and skipValue drops its value along with any nested
          // arrays and objects. Skipping only one of the two would leave the next selectName
          // reading a value as a name. If the reader was set to fail on unknown names, these calls
          // throw instead.
          reader.skipValue()
        }
      }
    }
    // Runs only after hasNext reports no more names. It consumes the closing brace, so the
    // caller's reader continues after this object.
    reader.endObject()
    // The synthetic defaults constructor takes the 68 parameters, then one Int per mask, then the
    // marker.
    val localConstructor: Constructor<ProcedureDetailResponse> = constructorRef ?:
        ProcedureDetailResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, List::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The arguments must follow the type list above exactly: Lists at positions 7, 8 and 20,
    // workQuantity last of the 68, then the three masks and a null marker. Worked case: for
    // {"memo":"x","planStandTime":"2","workQuantity":"5"} the masks are 0xffffffdf, 0xfffffeff and
    // 0xfffffff7, so those three properties take the parsed values and every other property takes
    // its default.
    return localConstructor.newInstance(
      isCount,
      operationCount,
      productionCount,
      showWorkingTime,
      showTimeUnit,
      memo,
      workingTime,
      recordList,
      orderTaskList,
      toDoNum,
      productionUserName,
      productionUserId,
      isRevoke,
      taskId,
      recordId,
      badQuantity,
      businessId,
      completedQuantity,
      createTime,
      createUser,
      employTaskList,
      excutorIds,
      excutorNames,
      finishDate,
      finishName,
      finishOperator,
      formStatus,
      id,
      isDeleted,
      isExecuteUser,
      isFinish,
      isSelf,
      isUpload,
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
      positionId,
      positionIds,
      positionName,
      positionNames,
      practicalUserNames,
      practicalUserIds,
      productId,
      productName,
      productNo,
      productionInfo,
      productionNum,
      executeUserName,
      sequenceNo,
      startupDate,
      status,
      subStatus,
      taskNo,
      unit,
      updateTime,
      updateUser,
      workOrderNo,
      workQuantity,
      mask0,
      mask1,
      mask2,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property under its own key in the options order. Output keys therefore always
   * appear in the same sequence, while fromJson accepts any order.
   */
  override fun toJson(writer: JsonWriter, value: ProcedureDetailResponse?) {
    // The check comes before beginObject, so a rejected call writes nothing.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isCount")
    // A null property is passed to the writer as JSON null. A writer that does not serialize nulls
    // then drops the pending name too, and the key disappears from the output.
    nullableStringAdapter.toJson(writer, value.isCount)
    writer.name("operationCount")
    nullableStringAdapter.toJson(writer, value.operationCount)
    writer.name("productionCount")
    nullableStringAdapter.toJson(writer, value.productionCount)
    writer.name("showWorkingTime")
    nullableStringAdapter.toJson(writer, value.showWorkingTime)
    writer.name("showTimeUnit")
    nullableStringAdapter.toJson(writer, value.showTimeUnit)
    writer.name("memo")
    nullableStringAdapter.toJson(writer, value.memo)
    writer.name("workingTime")
    nullableStringAdapter.toJson(writer, value.workingTime)
    writer.name("recordList")
    // A null list is written as JSON null and an empty list as []. Each element goes through the
    // TaskItem adapter.
    nullableListOfTaskItemAdapter.toJson(writer, value.recordList)
    writer.name("orderTaskList")
    nullableListOfTaskItemAdapter.toJson(writer, value.orderTaskList)
    writer.name("toDoNum")
    nullableStringAdapter.toJson(writer, value.toDoNum)
    writer.name("productionUserName")
    nullableStringAdapter.toJson(writer, value.productionUserName)
    writer.name("productionUserId")
    nullableStringAdapter.toJson(writer, value.productionUserId)
    writer.name("isRevoke")
    nullableStringAdapter.toJson(writer, value.isRevoke)
    writer.name("taskId")
    nullableStringAdapter.toJson(writer, value.taskId)
    writer.name("recordId")
    nullableStringAdapter.toJson(writer, value.recordId)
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
    writer.name("employTaskList")
    nullableListOfEmployTaskAdapter.toJson(writer, value.employTaskList)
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
    writer.name("formStatus")
    nullableStringAdapter.toJson(writer, value.formStatus)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("isDeleted")
    nullableStringAdapter.toJson(writer, value.isDeleted)
    writer.name("isExecuteUser")
    nullableStringAdapter.toJson(writer, value.isExecuteUser)
    writer.name("isFinish")
    nullableStringAdapter.toJson(writer, value.isFinish)
    writer.name("isSelf")
    nullableStringAdapter.toJson(writer, value.isSelf)
    writer.name("isUpload")
    nullableStringAdapter.toJson(writer, value.isUpload)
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
    writer.name("positionId")
    nullableStringAdapter.toJson(writer, value.positionId)
    writer.name("positionIds")
    nullableStringAdapter.toJson(writer, value.positionIds)
    writer.name("positionName")
    nullableStringAdapter.toJson(writer, value.positionName)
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
    writer.name("productionInfo")
    nullableStringAdapter.toJson(writer, value.productionInfo)
    writer.name("productionNum")
    nullableStringAdapter.toJson(writer, value.productionNum)
    writer.name("executeUserName")
    nullableStringAdapter.toJson(writer, value.executeUserName)
    writer.name("sequenceNo")
    nullableStringAdapter.toJson(writer, value.sequenceNo)
    writer.name("startupDate")
    nullableStringAdapter.toJson(writer, value.startupDate)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("subStatus")
    nullableStringAdapter.toJson(writer, value.subStatus)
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
    // workQuantity goes through the non-null adapter because its property type rules out null.
    // This key is therefore always written with a string value, even when the writer drops nulls.
    stringAdapter.toJson(writer, value.workQuantity)
    // Closes the object opened at the start, keeping the writer's nesting balanced for whatever
    // the caller writes next.
    writer.endObject()
  }
}
