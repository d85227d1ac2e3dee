/*
 * Reads and writes ProductCreateRequest as a JSON object with one key, "tnProductFieldVOList",
 * passing the list to a List<WorkOrderField> adapter from the given Moshi. Other keys are skipped
 * when reading. The list is required and non-null, so JSON null and a missing key each fail with
 * their own error rather than yielding a request without fields.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProductCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCreateRequest>() {
    /**
     * With one name, selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tnProductFieldVOList")

    private val listOfWorkOrderFieldAdapter: JsonAdapter<List<WorkOrderField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WorkOrderField::class.java),
            emptySet(), "tnProductFieldVOList")

    /**
     * 42 is 21 for the prefix, 20 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ProductCreateRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductCreateRequest {
        var tnProductFieldVOList: List<WorkOrderField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a null value fails at once; a repeated key keeps the last
                // value.
                0 -> tnProductFieldVOList = listOfWorkOrderFieldAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tnProductFieldVOList", "tnProductFieldVOList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips nested arrays or objects whole, keeping the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here can only mean the key never appeared.
        return ProductCreateRequest(
            tnProductFieldVOList =
                    tnProductFieldVOList ?: throw
                    Util.missingProperty("tnProductFieldVOList", "tnProductFieldVOList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCreateRequest?) {
        // Writing null throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tnProductFieldVOList")
        listOfWorkOrderFieldAdapter.toJson(writer, value.tnProductFieldVOList)
        writer.endObject()
    }
}
