/*
 * Reads and writes WorkOrderFieldsResponse as a JSON object with a single key, detail. The list
 * under that key is handled by the adapter Moshi supplies for List<WorkOrderField>, which in turn
 * processes each element. Any other keys are skipped when reading.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Clase generada para adaptar el uso de [WorkOrderFieldsResponse] con la biblioteca Moshi
 */
internal class WorkOrderFieldsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WorkOrderFieldsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("detail")

  /**
   * Building the parameterized List<WorkOrderField> type lets Moshi choose a collection adapter.
   * Both a JSON null and an absent key leave detail null.
   */
  private val nullableMutableListOfWorkOrderFieldAdapter:
      JsonAdapter<List<WorkOrderField>?> = moshi.adapter(Types.newParameterizedType(List::
      class.java, WorkOrderField::class.java), emptySet(), "detail")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WorkOrderFieldsResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): WorkOrderFieldsResponse {
    var detail: List<WorkOrderField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If detail appears more than once, the later value replaces the earlier one.
        0 -> detail = nullableMutableListOfWorkOrderFieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WorkOrderFieldsResponse(
        detail = detail
    )
  }

  override fun toJson(writer: JsonWriter, value: WorkOrderFieldsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The detail key is always written, even when the list is null.
    writer.name("detail")
    nullableMutableListOfWorkOrderFieldAdapter.toJson(writer, value.detail)
    writer.endObject()
  }
}
