/*
 * Converts ProcedureSaveRequest to and from a JSON object holding nine string keys, from
 * excutorIds through tenantId. fromJson collects whichever keys are present into locals, ignores
 * the rest and passes all nine to the constructor by name. toJson emits every key, null or not, in
 * the options order. One nullable String adapter handles all fields, and the adapter holds no
 * state across calls.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every property is nullable and has no default, so the constructor is called directly.
 */
class ProcedureSaveRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcedureSaveRequest>() {
  /**
   * Each name's position is the index that selectName returns, so index 8 is tenantId; the when
   * branches must use the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("excutorIds", "excutorNames",
      "isMyself", "opName", "opType", "orderId", "positionIds", "positionNames", "tenantId")

  /**
   * Looked up once when the adapter is built and reused for every field, for both reading and
   * writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "excutorIds")

  /**
   * The capacity of 42 equals the result's length: 21 prefix characters, 20 for the class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProcedureSaveRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProcedureSaveRequest {
    var excutorIds: String? = null
    var excutorNames: String? = null
    var isMyself: String? = null
    var opName: String? = null
    var opType: String? = null
    var orderId: String? = null
    var positionIds: String? = null
    var positionNames: String? = null
    var tenantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice keeps its last value, and a JSON null stores null just as a
        // missing key does.
        0 -> excutorIds = nullableStringAdapter.fromJson(reader)
        1 -> excutorNames = nullableStringAdapter.fromJson(reader)
        2 -> isMyself = nullableStringAdapter.fromJson(reader)
        3 -> opName = nullableStringAdapter.fromJson(reader)
        4 -> opType = nullableStringAdapter.fromJson(reader)
        5 -> orderId = nullableStringAdapter.fromJson(reader)
        6 -> positionIds = nullableStringAdapter.fromJson(reader)
        7 -> positionNames = nullableStringAdapter.fromJson(reader)
        8 -> tenantId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipped value may be any JSON, nested objects and arrays included, and skipValue
          // consumes it whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProcedureSaveRequest(
      excutorIds = excutorIds,
      excutorNames = excutorNames,
      isMyself = isMyself,
      opName = opName,
      opType = opType,
      orderId = orderId,
      positionIds = positionIds,
      positionNames = positionNames,
      tenantId = tenantId
    )
  }

  override fun toJson(writer: JsonWriter, value: ProcedureSaveRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("excutorIds")
    nullableStringAdapter.toJson(writer, value.excutorIds)
    writer.name("excutorNames")
    nullableStringAdapter.toJson(writer, value.excutorNames)
    writer.name("isMyself")
    nullableStringAdapter.toJson(writer, value.isMyself)
    writer.name("opName")
    nullableStringAdapter.toJson(writer, value.opName)
    writer.name("opType")
    nullableStringAdapter.toJson(writer, value.opType)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("positionIds")
    nullableStringAdapter.toJson(writer, value.positionIds)
    writer.name("positionNames")
    nullableStringAdapter.toJson(writer, value.positionNames)
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value.tenantId)
    writer.endObject()
  }
}
