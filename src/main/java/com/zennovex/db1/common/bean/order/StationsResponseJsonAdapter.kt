/*
 * Converts StationsResponse to and from JSON with Moshi. fromJson reads an object's keys in any
 * order into local variables, then builds the data class once at the end. toJson writes every
 * field back under the same names. Each field type is handed to an adapter obtained from the Moshi
 * instance at construction, so nested StationItem entries go through whatever adapter Moshi
 * resolves for that class. The order of the options table fixes the indexes that selectName
 * returns.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StationsResponse>() {

    /**
     * The position in this list is what selectName returns, so the order must match the when
     * branches in fromJson: countId is 0 and total is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countId", "current",
            "hitCount", "maxLimit", "optimizeCountSql", "orders", "pages", "records", "searchCount",
            "size", "total")

    /**
     * Shared by countId, maxLimit, size and total.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "countId")

    /**
     * Used for current and pages; a JSON null for either of them ends in an exception in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "current")

    /**
     * javaObjectType selects the boxed Boolean so a JSON null can be kept; shared by hitCount,
     * optimizeCountSql and searchCount.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hitCount")

    /**
     * Built for List<Any>, so the elements of orders come back as whatever generic values Moshi
     * produces for untyped JSON.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "orders")

    /**
     * The element type is StationItem, so each record is parsed by the adapter Moshi resolves for
     * that class.
     */
    private val nullableListOfStationItemAdapter: JsonAdapter<List<StationItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StationItem::class.java),
            emptySet(), "records")

    /**
     * The capacity 38 is the length of the fixed text: 21 characters for "GeneratedJsonAdapter(",
     * 16 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StationsResponse").append(')')
    }

    /**
     * Each local starts at the same default as the constructor, so a key missing from the JSON
     * keeps that default (current 1, pages 0, the rest null). A key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): StationsResponse {
        var countId: String? = null
        var current: Int = 1
        var hitCount: Boolean? = null
        var maxLimit: String? = null
        var optimizeCountSql: Boolean? = null
        var orders: List<Any?>? = null
        var pages: Int = 0
        var records: List<StationItem?>? = null
        var searchCount: Boolean? = null
        var size: String? = null
        var total: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countId = nullableStringAdapter.fromJson(reader)
                // When current is present but null, this raises an error naming the property and
                // the JSON key instead of falling back to 1.
                1 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
                        "current", reader)
                2 -> hitCount = nullableBooleanAdapter.fromJson(reader)
                3 -> maxLimit = nullableStringAdapter.fromJson(reader)
                4 -> optimizeCountSql = nullableBooleanAdapter.fromJson(reader)
                5 -> orders = nullableListOfAnyAdapter.fromJson(reader)
                // Same rule as current: a null pages is rejected rather than left at 0.
                6 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                        "pages", reader)
                7 -> records = nullableListOfStationItemAdapter.fromJson(reader)
                8 -> searchCount = nullableBooleanAdapter.fromJson(reader)
                9 -> size = nullableStringAdapter.fromJson(reader)
                10 -> total = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, including any nested
                    // objects or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object before the result is
        // built.
        reader.endObject()
        return StationsResponse(
                countId = countId,
                current = current,
                hitCount = hitCount,
                maxLimit = maxLimit,
                optimizeCountSql = optimizeCountSql,
                orders = orders,
                pages = pages,
                records = records,
                searchCount = searchCount,
                size = size,
                total = total
        )
    }

    /**
     * Writes all eleven keys in options order, including those whose value is null; whether null
     * values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StationsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countId")
        nullableStringAdapter.toJson(writer, value.countId)
        writer.name("current")
        intAdapter.toJson(writer, value.current)
        writer.name("hitCount")
        nullableBooleanAdapter.toJson(writer, value.hitCount)
        writer.name("maxLimit")
        nullableStringAdapter.toJson(writer, value.maxLimit)
        writer.name("optimizeCountSql")
        nullableBooleanAdapter.toJson(writer, value.optimizeCountSql)
        writer.name("orders")
        nullableListOfAnyAdapter.toJson(writer, value.orders)
        writer.name("pages")
        intAdapter.toJson(writer, value.pages)
        writer.name("records")
        nullableListOfStationItemAdapter.toJson(writer, value.records)
        writer.name("searchCount")
        nullableBooleanAdapter.toJson(writer, value.searchCount)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
