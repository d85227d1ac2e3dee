/*
 * Reads and writes CheckAccountResult as a JSON object, using one String adapter from Moshi for
 * both fields. fromJson starts both fields at null, so absent keys stay null, and it skips unknown
 * keys, while toJson writes request and then status.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckAccountResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckAccountResult>() {
    /**
     * Index 0 is request and index 1 is status, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("request", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "request")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CheckAccountResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckAccountResult {
        var request: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> request = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning, so that the reader sits after this object
        // for whatever parser encloses it.
        reader.endObject()
        return CheckAccountResult(
            request = request,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckAccountResult?) {
        if (value == null) {
            // A null result is rejected here, so callers that need JSON null must use the
            // nullSafe() wrapper this message names.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request")
        nullableStringAdapter.toJson(writer, value.request)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
