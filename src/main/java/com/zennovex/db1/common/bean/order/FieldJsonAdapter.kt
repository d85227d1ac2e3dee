/*
 * Converts between JSON objects and Field values with Moshi, reading and writing twenty-five named
 * properties. Reading matches each incoming key against a fixed options table by index and stores
 * its value in a local slot. Unknown keys are skipped, and once the object closes a Field is
 * built, failing if any property was absent or given as JSON null. Writing emits every property in
 * the same fixed order. One shared String adapter handles twenty-four properties and an Int
 * adapter handles isDeleted alone, both looked up from the Moshi instance passed to the
 * constructor.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only in the property initializers to look up the two delegate
 * adapters; it is not kept as a field.
 */
public class FieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Field>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * depend on this order. Inserting a name shifts every later index; for example, isDeleted is
   * entry 15 and must stay paired with branch 15.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "createUser",
      "fieldCode", "fieldColumn", "fieldName", "fieldTypeCode", "fieldTypeId", "fieldTypeName",
      "fieldValue", "id", "industryDetail", "industryDetailName", "industryMain",
      "industryMainName", "isActive", "isDeleted", "isExt", "isMandatory", "isMust", "isSelf",
      "isUse", "status", "tenantId", "updateTime", "updateUser")

  /**
   * One String adapter serves all twenty-four text properties; the createTime label passed to the
   * lookup does not limit it to that property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  /**
   * Looked up for the primitive Int class, so isDeleted is read and written as a JSON number
   * rather than a string.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isDeleted")

  /**
   * The builder is sized to 27 characters, the exact length of the result: 21 for the prefix with
   * its opening parenthesis, 5 for Field and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Field").append(')')
  }

  /**
   * Every property is required and non-null. A key present with a JSON null value throws at once
   * through unexpectedNull, while a key never seen throws only after the whole object is read,
   * through missingProperty. Keys may arrive in any order.
   */
  override fun fromJson(reader: JsonReader): Field {
    // Each local starts as null to mean not yet seen, which is how the final constructor call
    // tells a missing key from a present one.
    var createTime: String? = null
    var createUser: String? = null
    var fieldCode: String? = null
    var fieldColumn: String? = null
    var fieldName: String? = null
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when it matches none; for the key
      // isDeleted it returns 15. If a key appears twice, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> createTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createTime", "createTime", reader)
        1 -> createUser = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createUser", "createUser", reader)
        2 -> fieldCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldCode", "fieldCode", reader)
        3 -> fieldColumn = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldColumn", "fieldColumn", reader)
        4 -> fieldName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldName", "fieldName", reader)
        5 -> fieldTypeCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldTypeCode", "fieldTypeCode", reader)
        6 -> fieldTypeId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldTypeId", "fieldTypeId", reader)
        7 -> fieldTypeName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldTypeName", "fieldTypeName", reader)
        8 -> fieldValue = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldValue", "fieldValue", reader)
        9 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        10 -> industryDetail = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("industryDetail", "industryDetail", reader)
        11 -> industryDetailName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("industryDetailName", "industryDetailName", reader)
        12 -> industryMain = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("industryMain", "industryMain", reader)
        13 -> industryMainName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("industryMainName", "industryMainName", reader)
        14 -> isActive = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isActive", "isActive", reader)
        // This is the only numeric property, so its value goes through intAdapter, unlike every
        // other branch.
        15 -> isDeleted = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDeleted", "isDeleted", reader)
        16 -> isExt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isExt", "isExt", reader)
        17 -> isMandatory = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMandatory", "isMandatory", reader)
        18 -> isMust = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMust", "isMust", reader)
        19 -> isSelf = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSelf", "isSelf", reader)
        20 -> isUse = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isUse", "isUse", reader)
        21 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        22 -> tenantId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tenantId", "tenantId", reader)
        23 -> updateTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updateTime", "updateTime", reader)
        24 -> updateUser = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updateUser", "updateUser", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before any missing-property check, so those checks run only after every
    // key has been consumed.
    reader.endObject()
    // Each argument falls back to missingProperty when its local was never assigned. Arguments are
    // evaluated top to bottom, so when several keys are absent, the error names the first one in
    // this list; for example, createTime is reported before id.
    return Field(
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        createUser = createUser ?: throw Util.missingProperty("createUser", "createUser", reader),
        fieldCode = fieldCode ?: throw Util.missingProperty("fieldCode", "fieldCode", reader),
        fieldColumn = fieldColumn ?: throw Util.missingProperty("fieldColumn", "fieldColumn",
            reader),
        fieldName = fieldName ?: throw Util.missingProperty("fieldName", "fieldName", reader),
        fieldTypeCode = fieldTypeCode ?: throw Util.missingProperty("fieldTypeCode", "fieldTypeCode",
            reader),
        fieldTypeId = fieldTypeId ?: throw Util.missingProperty("fieldTypeId", "fieldTypeId",
            reader),
        fieldTypeName = fieldTypeName ?: throw Util.missingProperty("fieldTypeName",
            "fieldTypeName", reader),
        fieldValue = fieldValue ?: throw Util.missingProperty("fieldValue", "fieldValue", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        industryDetail = industryDetail ?: throw Util.missingProperty("industryDetail",
            "industryDetail", reader),
        industryDetailName = industryDetailName ?: throw
            Util.missingProperty("industryDetailName", "industryDetailName", reader),
        industryMain = industryMain ?: throw Util.missingProperty("industryMain", "industryMain",
            reader),
        industryMainName = industryMainName ?: throw Util.missingProperty("industryMainName",
            "industryMainName", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted", reader),
        isExt = isExt ?: throw Util.missingProperty("isExt", "isExt", reader),
        isMandatory = isMandatory ?: throw Util.missingProperty("isMandatory", "isMandatory",
            reader),
        isMust = isMust ?: throw Util.missingProperty("isMust", "isMust", reader),
        isSelf = isSelf ?: throw Util.missingProperty("isSelf", "isSelf", reader),
        isUse = isUse ?: throw Util.missingProperty("isUse", "isUse", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        updateUser = updateUser ?: throw Util.missingProperty("updateUser", "updateUser", reader)
    )
  }

  /**
   * Writes all twenty-five properties in the same order as the options table, each name
   * unconditionally, so the output always carries every key.
   */
  override fun toJson(writer: JsonWriter, value: Field?) {
    // A null Field is rejected rather than written as JSON null; callers that need null output
    // must use the nullSafe wrapper the message names.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must come directly before its value write, since JsonWriter pairs a pending
    // name with the next value written.
    writer.beginObject()
    writer.name("createTime")
    stringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    stringAdapter.toJson(writer, value.createUser)
    writer.name("fieldCode")
    stringAdapter.toJson(writer, value.fieldCode)
    writer.name("fieldColumn")
    stringAdapter.toJson(writer, value.fieldColumn)
    writer.name("fieldName")
    stringAdapter.toJson(writer, value.fieldName)
    writer.name("fieldTypeCode")
    stringAdapter.toJson(writer, value.fieldTypeCode)
    writer.name("fieldTypeId")
    stringAdapter.toJson(writer, value.fieldTypeId)
    writer.name("fieldTypeName")
    stringAdapter.toJson(writer, value.fieldTypeName)
    writer.name("fieldValue")
    stringAdapter.toJson(writer, value.fieldValue)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("industryDetail")
    stringAdapter.toJson(writer, value.industryDetail)
    writer.name("industryDetailName")
    stringAdapter.toJson(writer, value.industryDetailName)
    writer.name("industryMain")
    stringAdapter.toJson(writer, value.industryMain)
    writer.name("industryMainName")
    stringAdapter.toJson(writer, value.industryMainName)
    writer.name("isActive")
    stringAdapter.toJson(writer, value.isActive)
    // isDeleted is written as a number through intAdapter, matching how fromJson reads it, so a
    // round trip keeps its type.
    writer.name("isDeleted")
    intAdapter.toJson(writer, value.isDeleted)
    writer.name("isExt")
    stringAdapter.toJson(writer, value.isExt)
    writer.name("isMandatory")
    stringAdapter.toJson(writer, value.isMandatory)
    writer.name("isMust")
    stringAdapter.toJson(writer, value.isMust)
    writer.name("isSelf")
    stringAdapter.toJson(writer, value.isSelf)
    writer.name("isUse")
    stringAdapter.toJson(writer, value.isUse)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("tenantId")
    stringAdapter.toJson(writer, value.tenantId)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    stringAdapter.toJson(writer, value.updateUser)
    // Ends the object opened above; leaving it out would leave the writer with an unclosed object.
    writer.endObject()
  }
}
