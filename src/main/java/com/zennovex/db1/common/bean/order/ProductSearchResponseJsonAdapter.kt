/*
 * Converts a ProductSearchResponse to and from a JSON object with one key, records. The list
 * itself goes through the adapter that Moshi resolves for List<Product>. fromJson ignores any
 * other key. A missing records key and an explicit null both give a response with null records.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("records")

    /**
     * The list type is nullable, so a JSON null is accepted and stored without throwing.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
            "records")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProductSearchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductSearchResponse {
        // This stays null when records never appears, because no key is required.
        var records: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    records = nullableListOfProductAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is skipped whole, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductSearchResponse(
            records = records
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductSearchResponse?) {
        // A null response cannot be written as an object, so this throws.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        // records is always written, even when it is null.
        nullableListOfProductAdapter.toJson(writer, value.records)
        writer.endObject()
    }
}
