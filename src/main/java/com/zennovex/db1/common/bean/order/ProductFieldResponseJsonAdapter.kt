/*
 * Converts between JSON objects and ProductFieldResponse without reflection. The constructor asks
 * Moshi for one delegate adapter per distinct value type, and fromJson and toJson hand each
 * property to the matching delegate. fromJson first gathers every key into a nullable local and
 * builds the object only after the whole JSON object is read, so a null or absent property ends in
 * an exception instead of a half-filled result. toJson always writes all eleven keys in the same
 * fixed order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only here to look up the delegates, so each lookup happens once per
 * adapter instance rather than once per call.
 */
class ProductFieldResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductFieldResponse>() {
    /**
     * The key order fixes the indexes that selectName returns in fromJson, with "countId" as 0 and
     * "total" as 10. Reordering this list without also changing the when branches would send
     * values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countId","current","hitCount","maxLimit","optimizeCountSql","orders","pages","records","searchCount","size","total"
    )
    /**
     * One delegate serves all six string properties. The trailing name only labels the lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "countId")
    /**
     * Shared by the three Boolean properties and looked up for the primitive boolean type.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hitCount")
    private val listOfAnyAdapter = moshi.adapter<List<Any>>(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "orders"
    )
    /**
     * Each element of records is parsed by whatever adapter Moshi supplies for Field.
     */
    private val listOfFieldAdapter = moshi.adapter<List<Field>>(
        Types.newParameterizedType(List::class.java, Field::class.java),
        emptySet(), "records"
    )
    /**
     * Produces "GeneratedJsonAdapter(ProductFieldResponse)". The 42 is only an initial buffer
     * capacity.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("ProductFieldResponse").append(')') }

    /**
     * Requires the reader to be positioned at the start of an object.
     */
    override fun fromJson(reader: JsonReader): ProductFieldResponse {
        var countId: String? = null
        var current: String? = null
        var hitCount: Boolean? = null
        var maxLimit: String? = null
        var optimizeCountSql: Boolean? = null
        var orders: List<Any>? = null
        var pages: String? = null
        var records: List<Field>? = null
        var searchCount: Boolean? = null
        var size: String? = null
        var total: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1, and both its name and its value are skipped,
            // so extra keys are ignored. If a key appears twice, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a known key fails at once, and the error names the property and
                // the reader's path.
                0 -> countId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countId", "countId", reader)
                1 -> current = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
                2 -> hitCount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hitCount", "hitCount", reader)
                3 -> maxLimit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLimit", "maxLimit", reader)
                4 -> optimizeCountSql = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optimizeCountSql", "optimizeCountSql", reader)
                5 -> orders = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
                6 -> pages = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
                7 -> records = listOfFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records", "records", reader)
                8 -> searchCount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchCount", "searchCount", reader)
                9 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                10 -> total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace so that the reader is left just after this object for the
        // caller.
        reader.endObject()
        // A missing key is reported only here, after the whole object has been read. For example,
        // input without "total" fails on total even though the other ten values were parsed.
        return ProductFieldResponse(
            countId ?: throw Util.missingProperty("countId", "countId", reader),
            current ?: throw Util.missingProperty("current", "current", reader),
            hitCount ?: throw Util.missingProperty("hitCount", "hitCount", reader),
            maxLimit ?: throw Util.missingProperty("maxLimit", "maxLimit", reader),
            optimizeCountSql ?: throw Util.missingProperty("optimizeCountSql", "optimizeCountSql", reader),
            orders ?: throw Util.missingProperty("orders", "orders", reader),
            pages ?: throw Util.missingProperty("pages", "pages", reader),
            records ?: throw Util.missingProperty("records", "records", reader),
            searchCount ?: throw Util.missingProperty("searchCount", "searchCount", reader),
            size ?: throw Util.missingProperty("size", "size", reader),
            total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    /**
     * Keys are written in this order no matter what order they had in the JSON that was read.
     */
    override fun toJson(writer: JsonWriter, value: ProductFieldResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("countId"); stringAdapter.toJson(writer, value.countId)
        writer.name("current"); stringAdapter.toJson(writer, value.current)
        writer.name("hitCount"); booleanAdapter.toJson(writer, value.hitCount)
        writer.name("maxLimit"); stringAdapter.toJson(writer, value.maxLimit)
        writer.name("optimizeCountSql"); booleanAdapter.toJson(writer, value.optimizeCountSql)
        writer.name("orders"); listOfAnyAdapter.toJson(writer, value.orders)
        writer.name("pages"); stringAdapter.toJson(writer, value.pages)
        writer.name("records"); listOfFieldAdapter.toJson(writer, value.records)
        writer.name("searchCount"); booleanAdapter.toJson(writer, value.searchCount)
        writer.name("size"); stringAdapter.toJson(writer, value.size)
        writer.name("total"); stringAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
