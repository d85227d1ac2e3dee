/*
 * Converts ProcedureSearchResponse to and from JSON with Moshi, reading and writing only the
 * records key. Each OrderTask element is handled by whichever adapter Moshi supplies for that
 * type, and every other key in the input is skipped.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProcedureSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProcedureSearchResponse>() {

    /**
     * Index 0 here is the records branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("records")

    private val nullableListOfOrderTaskAdapter: JsonAdapter<List<@JvmSuppressWildcards OrderTask>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderTask::class.java),
            emptySet(), "records")

    /**
     * A missing records key leaves records null, so null and empty list stay distinct; a repeated
     * key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): ProcedureSearchResponse {
        var records: List<OrderTask>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> records = nullableListOfOrderTaskAdapter.fromJson(reader)
                -1 -> {
                    // Skipping name and value together keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProcedureSearchResponse(records = records)
    }

    /**
     * Throws only for a null response itself; a null records list goes through the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: ProcedureSearchResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("records")
        nullableListOfOrderTaskAdapter.toJson(writer, value.records)
        writer.endObject()
    }

    /**
     * 45 is the length of "GeneratedJsonAdapter(" (21) plus "ProcedureSearchResponse" (23) plus
     * ")" (1).
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ProcedureSearchResponse").append(')')
        }
}
