/*
 * Converts WorkOrderField to and from a JSON object with Moshi. fromJson reads each known key into
 * a local variable and skips unknown keys. It then builds the object through its constructor and
 * sets isNew afterwards. toJson writes all 27 keys in one fixed order. Three delegate adapters
 * (nullable String, nullable Int and Boolean) are obtained from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Clase generada para adaptar el uso de [WorkOrderField] con la biblioteca Moshi
 */
internal class WorkOrderFieldJsonAdapter(moshi: Moshi) : JsonAdapter<WorkOrderField>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches in fromJson must follow this exact order; for example "isDeleted" sits at position 16
   * and is handled by branch 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime",
      "createUser", "fieldCode", "fieldColumn", "fieldName", "fieldPrompt",
      "fieldTypeCode", "fieldTypeId", "fieldTypeName", "fieldValue", "id",
      "industryDetail", "industryDetailName", "industryMain", "industryMainName",
      "isActive", "isDeleted", "isExt", "isMandatory", "isMust", "isSelf", "isUse",
      "status", "tenantId", "updateTime", "updateUser", "isNew")

  /**
   * This one adapter instance serves all 25 String properties, even though it is requested under
   * the name createTime.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createTime")

  /**
   * javaObjectType asks for the boxed Integer type, so isDeleted can hold null rather than going
   * through a primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isDeleted")

  /**
   * Used only for isNew, which is kept as a non-null Boolean both when reading and when writing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNew")

  /**
   * The capacity 36 is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
   * "WorkOrderField" is 14 and ")" is 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WorkOrderField").append(')')
      }

  /**
   * The reader must be positioned at the start of an object. A key that is missing leaves its
   * property null, and a key that appears twice keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): WorkOrderField {
    var createTime: String? = null
    var createUser: String? = null
    var fieldCode: String? = null
    var fieldColumn: String? = null
    var fieldName: String? = null
    var fieldPrompt: String? = null
    var fieldTypeCode: String? = null
    var fieldTypeId: String? = null
    var fieldTypeName: String? = null
    var fieldValue: String? = null
    var id: String? = null
    var industryDetail: String? = null
    var industryDetailName: String? = null
    var industryMain: String? = null
    var industryMainName: String? = null
    var isActive: String? = null
    var isDeleted: Int? = null
    var isExt: String? = null
    var isMandatory: String? = null
    var isMust: String? = null
    var isSelf: String? = null
    var isUse: String? = null
    var status: String? = null
    var tenantId: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    // isNew starts as null so that an absent key can be told apart from a present one; when the
    // key is absent, the class keeps its own default.
    var isNew: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when no name
      // matches.
      when (reader.selectName(options)) {
        0 -> createTime = nullableStringAdapter.fromJson(reader)
        1 -> createUser = nullableStringAdapter.fromJson(reader)
        2 -> fieldCode = nullableStringAdapter.fromJson(reader)
        3 -> fieldColumn = nullableStringAdapter.fromJson(reader)
        4 -> fieldName = nullableStringAdapter.fromJson(reader)
        5 -> fieldPrompt = nullableStringAdapter.fromJson(reader)
        6 -> fieldTypeCode = nullableStringAdapter.fromJson(reader)
        7 -> fieldTypeId = nullableStringAdapter.fromJson(reader)
        8 -> fieldTypeName = nullableStringAdapter.fromJson(reader)
        9 -> fieldValue = nullableStringAdapter.fromJson(reader)
        10 -> id = nullableStringAdapter.fromJson(reader)
        11 -> industryDetail = nullableStringAdapter.fromJson(reader)
        12 -> industryDetailName = nullableStringAdapter.fromJson(reader)
        13 -> industryMain = nullableStringAdapter.fromJson(reader)
        14 -> industryMainName = nullableStringAdapter.fromJson(reader)
        15 -> isActive = nullableStringAdapter.fromJson(reader)
        16 -> isDeleted = nullableIntAdapter.fromJson(reader)
        17 -> isExt = nullableStringAdapter.fromJson(reader)
        18 -> isMandatory = nullableStringAdapter.fromJson(reader)
        19 -> isMust = nullableStringAdapter.fromJson(reader)
        20 -> isSelf = nullableStringAdapter.fromJson(reader)
        21 -> isUse = nullableStringAdapter.fromJson(reader)
        22 -> status = nullableStringAdapter.fromJson(reader)
        23 -> tenantId = nullableStringAdapter.fromJson(reader)
        24 -> updateTime = nullableStringAdapter.fromJson(reader)
        25 -> updateUser = nullableStringAdapter.fromJson(reader)
        // Unlike every other key, an explicit JSON null for isNew is rejected with a
        // JsonDataException that names the property and the reader path.
        26 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew",
            "isNew", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value, including any nested object or array,
          // leaves the loop at the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just after this object, which a caller such as
    // a list adapter needs before it reads the next element.
    reader.endObject()
    // isNew is not passed to the constructor; it is applied after construction.
    return WorkOrderField(
        createTime = createTime,
        createUser = createUser,
        fieldCode = fieldCode,
        fieldColumn = fieldColumn,
        fieldName = fieldName,
        fieldPrompt = fieldPrompt,
        fieldTypeCode = fieldTypeCode,
        fieldTypeId = fieldTypeId,
        fieldTypeName = fieldTypeName,
        fieldValue = fieldValue,
        id = id,
        industryDetail = industryDetail,
        industryDetailName = industryDetailName,
        industryMain = industryMain,
        industryMainName = industryMainName,
        isActive = isActive,
        isDeleted = isDeleted,
        isExt = isExt,
        isMandatory = isMandatory,
        isMust = isMust,
        isSelf = isSelf,
        isUse = isUse,
        status = status,
        tenantId = tenantId,
        updateTime = updateTime,
        updateUser = updateUser
    ).apply {
      // The elvis operator keeps the value the constructor assigned when the key was absent. For
      // example, {"id":"7"} leaves isNew at its default, while {"isNew":true} sets it to true.
      this.isNew = isNew ?: this.isNew
    }
  }

  /**
   * A null value is rejected outright; callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: WorkOrderField?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value.createUser)
    writer.name("fieldCode")
    nullableStringAdapter.toJson(writer, value.fieldCode)
    writer.name("fieldColumn")
    nullableStringAdapter.toJson(writer, value.fieldColumn)
    writer.name("fieldName")
    nullableStringAdapter.toJson(writer, value.fieldName)
    writer.name("fieldPrompt")
    nullableStringAdapter.toJson(writer, value.fieldPrompt)
    writer.name("fieldTypeCode")
    nullableStringAdapter.toJson(writer, value.fieldTypeCode)
    writer.name("fieldTypeId")
    nullableStringAdapter.toJson(writer, value.fieldTypeId)
    writer.name("fieldTypeName")
    nullableStringAdapter.toJson(writer, value.fieldTypeName)
    writer.name("fieldValue")
    nullableStringAdapter.toJson(writer, value.fieldValue)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("industryDetail")
    nullableStringAdapter.toJson(writer, value.industryDetail)
    writer.name("industryDetailName")
    nullableStringAdapter.toJson(writer, value.industryDetailName)
    writer.name("industryMain")
    nullableStringAdapter.toJson(writer, value.industryMain)
    writer.name("industryMainName")
    nullableStringAdapter.toJson(writer, value.industryMainName)
    writer.name("isActive")
    nullableStringAdapter.toJson(writer, value.isActive)
    writer.name("isDeleted")
    nullableIntAdapter.toJson(writer, value.isDeleted)
    writer.name("isExt")
    nullableStringAdapter.toJson(writer, value.isExt)
    writer.name("isMandatory")
    nullableStringAdapter.toJson(writer, value.isMandatory)
    writer.name("isMust")
    nullableStringAdapter.toJson(writer, value.isMust)
    writer.name("isSelf")
    nullableStringAdapter.toJson(writer, value.isSelf)
    writer.name("isUse")
    nullableStringAdapter.toJson(writer, value.isUse)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value.tenantId)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value.updateUser)
    writer.name("isNew")
    // Because isNew is a non-null Boolean, it is always written as true or false.
    booleanAdapter.toJson(writer, value.isNew)
    writer.endObject()
  }
}
