/*
 * Maps ProcedureOpenRequest to and from a flat JSON object with three string keys, id, positionId
 * and positionName, using one shared nullable String adapter. fromJson fills locals from whichever
 * keys appear and then calls the constructor, and toJson writes all three keys in that same fixed
 * order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every property is nullable and has no default, so the constructor is called directly.
 */
class ProcedureOpenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcedureOpenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "positionId",
      "positionName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProcedureOpenRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProcedureOpenRequest {
    var id: String? = null
    var positionId: String? = null
    var positionName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key leaves the local null, and a JSON null also yields null, so the resulting
        // object cannot tell the two apart.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> positionId = nullableStringAdapter.fromJson(reader)
        2 -> positionName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because the name and then its value must be consumed before the
          // next selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProcedureOpenRequest(
      id = id,
      positionId = positionId,
      positionName = positionName
    )
  }

  override fun toJson(writer: JsonWriter, value: ProcedureOpenRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null id is handed to the writer as JSON null rather than being skipped here.
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("positionId")
    nullableStringAdapter.toJson(writer, value.positionId)
    writer.name("positionName")
    nullableStringAdapter.toJson(writer, value.positionName)
    writer.endObject()
  }
}
