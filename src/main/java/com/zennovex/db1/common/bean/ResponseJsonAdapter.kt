/*
 * Moshi adapter that reads and writes Response<T>, taking the data type from the first entry of
 * types. fromJson walks the object once and matches each key against a prebuilt options table by
 * index. It hands each value to a per-field adapter and skips unknown keys. toJson writes all four
 * keys in a fixed order through the same adapters.
 */
package com.zennovex.db1.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<Response<T>>() {
    /**
     * The order of these names defines the indices 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "success", "data")

    /**
     * javaObjectType gives the boxed Integer type, so the field can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "msg")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "success")

    /**
     * types must have at least one entry, otherwise construction throws; that entry decides how
     * data is parsed.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0],
        emptySet(), "data")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }


    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Response<T> {
        // Keys absent from the JSON leave these values null; a duplicated key keeps its last
        // value.
        var code: Int? = null
        var msg: String? = null
        var success: Boolean? = null
        var data: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> success = nullableBooleanAdapter.fromJson(reader)
                3 -> data = nullableTNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Response<T>(
            code = code,
            msg = msg,
            success = success,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: Response<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For example, Response(code=200, msg=null, success=true, data=x) is written with its keys
        // in the order code, msg, success, data.
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
