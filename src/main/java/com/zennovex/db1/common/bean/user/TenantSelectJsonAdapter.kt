/*
 * Converts TenantSelect to and from JSON by reading and writing a single "data" key. The key's
 * list is handled by a delegate adapter for List<Data>, and other keys are skipped. Unlike a
 * nullable field, "data" is required: fromJson throws if the key is absent or its value is null.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TenantSelectJsonAdapter(moshi: Moshi) : JsonAdapter<TenantSelect>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    
    private val listOfDataAdapter: JsonAdapter<List<Data>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Data::class.java),
        emptySet(),
        "data"
    )
    
    override fun fromJson(reader: JsonReader): TenantSelect {
        var `data`: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null "data" fails here with unexpectedNull. This is kept separate
                // from a missing key, so the error names the actual problem.
                0 -> `data` = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with data still null means the key never appeared, so
        // missingProperty throws instead of building the object.
        return TenantSelect(
            `data` ?: throw Util.missingProperty("data", "data", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: TenantSelect?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("TenantSelect")
        append(')')
    }
}
