/*
 * Converts TaskItem objects to and from JSON objects with Moshi, one named key per property.
 * fromJson reads keys in any order into local variables by matching each name against the fixed
 * options list. It records in two bitmasks which constructor parameters were actually present,
 * then calls TaskItem's synthetic defaults constructor reflectively, so absent keys take the
 * class's Kotlin defaults. toJson writes every property back under the same names and in the same
 * order as the options list. Nested taskRecordList and employTaskList values go through list
 * adapters from the same Moshi instance, and the only state kept between calls is the cached
 * constructor.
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
 * The Moshi instance is used only by the property initializers below to look up delegate adapters;
 * it is not kept as a field, so each delegate is resolved once, when this adapter is created.
 */
class TaskItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskItem>() {
  /**
   * Option indices are positional: each number matched in fromJson is the index of its name here,
   * so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operationNum", "taskId",
      "practicalUserNames", "recordId", "productionDate", "badQuantity", "businessId",
      "completedQuantity", "createTime", "createUser", "productionUserName", "taskRecordList",
      "employTaskList", "excutorIds", "excutorNames", "finishDate", "finishName", "finishOperator",
      "formStatus", "id", "isDeleted", "isExecuteUser", "isFinish", "isSelf", "isUpload", "jsonExt",
      "opId", "opName", "opSequnceNo", "orderId", "planEndDate", "planQuantity", "planStandTime",
      "planStandTotal", "planStandUnit", "planStartDate", "planWorkTime", "planWorkUnit",
      "positionId", "positionIds", "positionName", "positionNames", "productId", "productName",
      "productNo", "productionInfo", "productionNum", "sequenceNo", "startupDate", "status",
      "subStatus", "taskNo", "unit", "updateTime", "updateUser", "workOrderNo", "workQuantity")

  /**
   * One String adapter serves every string property; the trailing name only labels errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "operationNum")

  /**
   * TaskItem nests a list of itself; Moshi resolves the recursive lookup to this same adapter type.
   */
  private val nullableListOfTaskItemAdapter: JsonAdapter<List<TaskItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskItem::class.java),
      emptySet(), "taskRecordList")

  /**
   * Decodes employTaskList; a JSON null yields a null list, and each element is decoded by
   * whatever adapter this Moshi instance holds for EmployTask.
   */
  private val nullableListOfEmployTaskAdapter: JsonAdapter<List<EmployTask>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmployTask::class.java),
      emptySet(), "employTaskList")

  /**
   * Cached after the first lookup. Two threads racing here find the same constructor, so the
   * duplicate write does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<TaskItem>? = null

  /**
   * The builder capacity of 30 equals the length of the finished text: 21 characters for the
   * prefix, 8 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TaskItem").append(')') }

  /**
   * Builds one TaskItem from the JSON object at the reader's position. Every property is first
   * gathered into a local, because the constructor can only be called once the whole object has
   * been read and it is known which keys appeared.
   */
  override fun fromJson(reader: JsonReader): TaskItem {
    // All locals start as null, so at this level a missing key and an explicit JSON null look the
    // same; only the mask bits tell them apart when the constructor runs.
    var operationNum: String? = null
    var taskId: String? = null
    var practicalUserNames: String? = null
    var recordId: String? = null
    var productionDate: String? = null
    var badQuantity: String? = null
    var businessId: String? = null
    var completedQuantity: String? = null
    var createTime: String? = null
    var createUser: String? = null
    var productionUserName: String? = null
    // Holds the decoded list as it arrives; each element is a complete TaskItem already built by
    // its own nested fromJson call.
    var taskRecordList: List<TaskItem>? = null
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
    var productId: String? = null
    var productName: String? = null
    var productNo: String? = null
    var productionInfo: String? = null
    var productionNum: String? = null
    var sequenceNo: String? = null
    var startupDate: String? = null
    var status: String? = null
    var subStatus: String? = null
    var taskNo: String? = null
    var unit: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    var workOrderNo: String? = null
    var workQuantity: String? = null
    // 57 constructor parameters need two masks: mask0 covers parameters 0 to 31 and mask1
    // parameters 32 to 56. Every bit starts set, telling the synthetic constructor to use the
    // Kotlin default; reading a key clears its bit, even when the JSON value is null.
    var mask0 = -1
    // Worked example: for {"taskId":"x","status":null}, taskId is index 1 and leaves mask0 as
    // 0xfffffffd (-3). status is index 49, which is bit 49 - 32 = 17 of mask1, leaving 0xfffdffff.
    // Both are then passed explicitly, so status becomes null rather than its default, while every
    // other property keeps its default.
    var mask1 = -1
    // beginObject throws JsonDataException if the next token is not an object, a JSON null
    // included.
    reader.beginObject()
    // Keys are consumed in whatever order the JSON gives them. If a key repeats, the later value
    // replaces the local, and the mask bit, already clear, stays clear.
    while (reader.hasNext()) {
      // selectName compares the next name against the prepared options and returns its index, or
      // -1 without consuming the name when nothing matches.
      when (reader.selectName(options)) {
        0 -> {
          operationNum = nullableStringAdapter.fromJson(reader)
          // Each branch clears exactly one bit: the constant is the complement of 1 shl index, so
          // index 0 clears bit 0 with 0xfffffffe and index 5 clears bit 5 with 0xffffffdf.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          taskId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          practicalUserNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          recordId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          productionDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          badQuantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          businessId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          completedQuantity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productionUserName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // A JSON null here stores null and still clears bit 11, so taskRecordList becomes null
          // rather than taking its declared default.
          taskRecordList = nullableListOfTaskItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          employTaskList = nullableListOfEmployTaskAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          excutorIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          excutorNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          finishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          finishName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          finishOperator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          formStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          isDeleted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          isExecuteUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          isFinish = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          isSelf = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          isUpload = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          jsonExt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          opId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          opName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          opSequnceNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          planEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          planQuantity = nullableStringAdapter.fromJson(reader)
          // Index 31 is the top bit of mask0, so 0x7fffffff clears the sign bit and mask0 turns
          // non-negative once planQuantity is seen.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          planStandTime = nullableStringAdapter.fromJson(reader)
          // From index 32 onward the count restarts in mask1: planStandTime, index 32, clears bit
          // 0 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          planStandTotal = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          planStandUnit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          planStartDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          planWorkTime = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          planWorkUnit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          positionId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          positionIds = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          positionName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          positionNames = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          productNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          productionInfo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          productionNum = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          sequenceNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          startupDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          subStatus = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          taskNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          updateUser = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          workOrderNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          workQuantity = nullableStringAdapter.fromJson(reader)
          // workQuantity, index 56, is bit 24 of mask1. Bits 25 to 31 of mask1 match no parameter
          // and are never cleared.
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so unknown
          // keys never reach the constructor.
          reader.skipValue()
        }
      }
    }
    // endObject checks for the closing brace and moves past it, leaving the reader ready for the
    // next value in an enclosing array, such as the next element of a parent's taskRecordList.
    reader.endObject()
    // The synthetic defaults constructor takes the 57 parameters, then one Int per mask, then the
    // marker.
    val localConstructor: Constructor<TaskItem> = constructorRef ?:
        TaskItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, List::class.java, String::class.java,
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
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Arguments must follow the constructor's parameter order exactly, with the 57 values first
    // and then the two masks and a null marker. For every parameter whose bit is still set, the
    // Kotlin default replaces whatever value is passed. If the getDeclaredConstructor type list
    // stops matching TaskItem's properties, the lookup throws NoSuchMethodException on the first
    // decode. An exception thrown inside the TaskItem constructor arrives wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(
      operationNum,
      taskId,
      practicalUserNames,
      recordId,
      productionDate,
      badQuantity,
      businessId,
      completedQuantity,
      createTime,
      createUser,
      productionUserName,
      taskRecordList,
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
      productId,
      productName,
      productNo,
      productionInfo,
      productionNum,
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
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes all 57 properties in options order and never skips a key itself. A null property is
   * handed to its nullable adapter and written as JSON null, and whether that name-and-null pair
   * survives depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TaskItem?) {
    // Only a non-null TaskItem is accepted; a caller that may pass null needs the nullSafe wrapper
    // named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Because every key is written, reading this output back clears every mask bit and reproduces
    // each value. If the writer drops null pairs, those keys are absent when read, their bits stay
    // set, and TaskItem's own defaults apply instead of null.
    writer.beginObject()
    writer.name("operationNum")
    nullableStringAdapter.toJson(writer, value.operationNum)
    writer.name("taskId")
    nullableStringAdapter.toJson(writer, value.taskId)
    writer.name("practicalUserNames")
    nullableStringAdapter.toJson(writer, value.practicalUserNames)
    writer.name("recordId")
    nullableStringAdapter.toJson(writer, value.recordId)
    writer.name("productionDate")
    nullableStringAdapter.toJson(writer, value.productionDate)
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
    writer.name("productionUserName")
    nullableStringAdapter.toJson(writer, value.productionUserName)
    writer.name("taskRecordList")
    // Each nested element is written by a TaskItem adapter in turn, so the output's nesting depth
    // follows the depth of taskRecordList nesting in the object.
    nullableListOfTaskItemAdapter.toJson(writer, value.taskRecordList)
    writer.name("employTaskList")
    // employTaskList elements are written by the EmployTask adapter held by this Moshi instance; a
    // null list is written as JSON null.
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
    nullableStringAdapter.toJson(writer, value.workQuantity)
    // Closes the object opened above. Every name written in between has been given exactly one
    // value, which JsonWriter requires before endObject.
    writer.endObject()
  }
}
