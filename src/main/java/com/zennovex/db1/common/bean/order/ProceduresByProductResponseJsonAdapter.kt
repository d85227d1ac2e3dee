/*
 * Converts ProceduresByProductResponse to and from a JSON object whose only recognised key is
 * "data", a nullable list of OrderTask handled by an adapter from the given Moshi. Reading records
 * in a bit mask whether "data" appeared, then builds the object through a cached reflective
 * constructor that takes that mask, so an absent key gets the class default while a given value,
 * null included, is kept.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProceduresByProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProceduresByProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up once per adapter instance, and nullable, so a JSON null gives a null list instead
     * of an error.
     */
    private val nullableArrayListOfOrderTaskAdapter: JsonAdapter<ArrayList<OrderTask>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, OrderTask::class.java),
            emptySet(), "data")

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first reads may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ProceduresByProductResponse>? = null

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ProceduresByProductResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ProceduresByProductResponse {
        var data: ArrayList<OrderTask>? = null
        // All bits set means every parameter takes its default; clearing bit 0 marks "data" as
        // supplied, so {} leaves -1 and {"data":null} gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableArrayListOfOrderTaskAdapter.fromJson(reader)
                    // $mask = $mask and (1u inv)
                    mask0 = mask0 and 0xfffffffe.toInt()

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ProceduresByProductResponse> = constructorRef
                ?: ProceduresByProductResponse::class.java.getDeclaredConstructor(ArrayList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        // The trailing null fills the marker parameter that only sets this constructor apart from
        // the ordinary one.
        return localConstructor.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProceduresByProductResponse?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableArrayListOfOrderTaskAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
