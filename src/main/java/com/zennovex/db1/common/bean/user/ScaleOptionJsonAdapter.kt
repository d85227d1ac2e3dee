/*
 * Converts ScaleOption to and from JSON with Moshi. fromJson matches each key against the options
 * table and reads its value through one of two shared nullable adapters into a local. It skips
 * unknown keys and builds ScaleOption once the object closes. toJson writes all eight keys in the
 * same order, so the table indexes, the when branches and the write sequence must be kept in step.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScaleOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScaleOption>() {
  /**
   * selectName's index into this list is the branch number in fromJson; for example, "sort" is 7.
   * isDeleted is listed here as a String key, unlike in MemberInfo where it is read as an Int.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "dictKey", "dictValue",
      "id", "isDeleted", "parentId", "remark", "sort")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sort")

  /**
   * 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for "ScaleOption" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ScaleOption").append(')') }

  /**
   * Every field is nullable, so absent keys and JSON nulls both produce null, and {} yields a
   * ScaleOption with all eight fields null. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ScaleOption {
    var code: String? = null
    var dictKey: String? = null
    var dictValue: String? = null
    var id: String? = null
    var isDeleted: String? = null
    var parentId: String? = null
    var remark: String? = null
    var sort: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> dictKey = nullableStringAdapter.fromJson(reader)
        2 -> dictValue = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> isDeleted = nullableStringAdapter.fromJson(reader)
        5 -> parentId = nullableStringAdapter.fromJson(reader)
        6 -> remark = nullableStringAdapter.fromJson(reader)
        // A sort value that is not a whole number, such as 1.5, makes the Int adapter throw rather
        // than truncate.
        7 -> sort = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After -1 the name is still pending, so both the name and its value must be skipped to
          // reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScaleOption(
        code = code,
        dictKey = dictKey,
        dictValue = dictValue,
        id = id,
        isDeleted = isDeleted,
        parentId = parentId,
        remark = remark,
        sort = sort
    )
  }

  /**
   * A null ScaleOption throws; wrap the adapter with nullSafe() to write null. Null fields are
   * passed to the writer, which emits or drops them according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ScaleOption?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("dictKey")
    nullableStringAdapter.toJson(writer, value.dictKey)
    writer.name("dictValue")
    nullableStringAdapter.toJson(writer, value.dictValue)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("isDeleted")
    nullableStringAdapter.toJson(writer, value.isDeleted)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value.parentId)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value.sort)
    writer.endObject()
  }
}
