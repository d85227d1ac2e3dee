/*
 * Reads and writes ProceduresResponse as a JSON object with the single key "records", passing the
 * list to a List<Procedure> adapter taken from the given Moshi. Since records is non-null, reading
 * fails when the key holds null or is absent, each case with its own error, instead of building an
 * object without it.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProceduresResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProceduresResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("records")

    private val listOfProcedureAdapter: JsonAdapter<List<Procedure>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Procedure::class.java),
            emptySet(), "records")

    /**
     * 40 is 21 for the prefix, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ProceduresResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ProceduresResponse {
        var records: List<Procedure>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here; if the key repeats, the last value wins.
                0 -> records = listOfProcedureAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("records", "records", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's whole value so the loop next reads a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only an absent key is still null here, and it fails as a missing property.
        return ProceduresResponse(
            records = records ?: throw Util.missingProperty("records", "records", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProceduresResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("records")
        listOfProcedureAdapter.toJson(writer, value.records)
        writer.endObject()
    }
}
