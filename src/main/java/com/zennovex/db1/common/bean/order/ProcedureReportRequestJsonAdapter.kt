/*
 * Converts ProcedureReportRequest to and from a JSON object with five string keys: id, recordId,
 * productionCount, productionNum and productionInfo. fromJson reads the keys in any order into
 * locals, discards unknown keys and builds the object with named arguments. toJson writes the five
 * keys back in the options order. A single nullable String adapter serves every field, and nothing
 * is kept between calls.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every property is nullable and has no default, so the constructor is called directly.
 */
class ProcedureReportRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcedureReportRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recordId",
      "productionCount", "productionNum", "productionInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProcedureReportRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProcedureReportRequest {
    var id: String? = null
    var recordId: String? = null
    var productionCount: String? = null
    var productionNum: String? = null
    var productionInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch indexes follow the options list, where 2 is productionCount and 3 is
      // productionNum. Reordering the names without the branches would swap values between fields.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> recordId = nullableStringAdapter.fromJson(reader)
        2 -> productionCount = nullableStringAdapter.fromJson(reader)
        3 -> productionNum = nullableStringAdapter.fromJson(reader)
        4 -> productionInfo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep each value with its property whatever order the class declares its
    // parameters in. Any of the values may be null.
    return ProcedureReportRequest(
      id = id,
      recordId = recordId,
      productionCount = productionCount,
      productionNum = productionNum,
      productionInfo = productionInfo
    )
  }

  override fun toJson(writer: JsonWriter, value: ProcedureReportRequest?) {
    // Null input is rejected before any output is written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("recordId")
    nullableStringAdapter.toJson(writer, value.recordId)
    writer.name("productionCount")
    nullableStringAdapter.toJson(writer, value.productionCount)
    writer.name("productionNum")
    nullableStringAdapter.toJson(writer, value.productionNum)
    writer.name("productionInfo")
    nullableStringAdapter.toJson(writer, value.productionInfo)
    writer.endObject()
  }
}
