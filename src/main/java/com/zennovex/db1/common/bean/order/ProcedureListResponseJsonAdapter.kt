/*
 * Converts ProcedureListResponse to and from JSON with Moshi, one key per constructor field.
 * Reading walks the object once, matches each key against a fixed name table, and sends the value
 * to the adapter for its type; unknown keys are skipped and absent keys stay null. Writing emits
 * the same eleven keys in table order. The four delegate adapters are built once per instance and
 * shared by both directions, so one adapter serves many reads and writes.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProcedureListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProcedureListResponse>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this exact order; inserting a name shifts every later branch onto the
     * wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countId", "current", "hitCount", "maxLimit", "optimizeCountSql", "orders", "pages",
            "records", "searchCount", "size", "total")

    /**
     * The third argument is only the field name for Moshi's error messages; this one adapter also
     * serves current, maxLimit, pages, size and total.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countId")
    /**
     * javaObjectType gives the boxed Boolean, so a JSON null reads as null rather than failing as
     * a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hitCount")
    /**
     * With element type Any, Moshi's built-in object adapter yields maps, lists, strings, doubles,
     * booleans or null, so callers must cast each entry themselves.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<@JvmSuppressWildcards Any?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "orders")
    private val nullableListOfRecordAdapter: JsonAdapter<List<@JvmSuppressWildcards Record>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Record::class.java),
            emptySet(), "records")

    /**
     * Keys may come in any order and any of them may be missing; for example
     * {"total":"5","extra":1} gives total "5", skips extra and leaves the other ten fields null.
     */
    override fun fromJson(reader: JsonReader): ProcedureListResponse {
        var countId: String? = null
        var current: String? = null
        var hitCount: Boolean? = null
        var maxLimit: String? = null
        var optimizeCountSql: Boolean? = null
        var orders: List<Any?>? = null
        var pages: String? = null
        var records: List<Record>? = null
        var searchCount: Boolean? = null
        var size: String? = null
        var total: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again and the last value wins.
            when (reader.selectName(options)) {
                0 -> countId = nullableStringAdapter.fromJson(reader)
                1 -> current = nullableStringAdapter.fromJson(reader)
                2 -> hitCount = nullableBooleanAdapter.fromJson(reader)
                3 -> maxLimit = nullableStringAdapter.fromJson(reader)
                4 -> optimizeCountSql = nullableBooleanAdapter.fromJson(reader)
                5 -> orders = nullableListOfAnyAdapter.fromJson(reader)
                6 -> pages = nullableStringAdapter.fromJson(reader)
                7 -> records = nullableListOfRecordAdapter.fromJson(reader)
                8 -> searchCount = nullableBooleanAdapter.fromJson(reader)
                9 -> size = nullableStringAdapter.fromJson(reader)
                10 -> total = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its whole value, nested or not, must be consumed, or the
                    // next hasNext and selectName would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProcedureListResponse(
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

    override fun toJson(writer: JsonWriter, value: ProcedureListResponse?) {
        // Only a null top-level value is refused here; null fields are written through their
        // adapters as null, and whether those keys then appear depends on the writer's
        // serializeNulls setting.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countId")
        nullableStringAdapter.toJson(writer, value.countId)
        writer.name("current")
        nullableStringAdapter.toJson(writer, value.current)
        writer.name("hitCount")
        nullableBooleanAdapter.toJson(writer, value.hitCount)
        writer.name("maxLimit")
        nullableStringAdapter.toJson(writer, value.maxLimit)
        writer.name("optimizeCountSql")
        nullableBooleanAdapter.toJson(writer, value.optimizeCountSql)
        writer.name("orders")
        nullableListOfAnyAdapter.toJson(writer, value.orders)
        writer.name("pages")
        nullableStringAdapter.toJson(writer, value.pages)
        writer.name("records")
        nullableListOfRecordAdapter.toJson(writer, value.records)
        writer.name("searchCount")
        nullableBooleanAdapter.toJson(writer, value.searchCount)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(" (21) plus "ProcedureListResponse" (21)
     * plus ")" (1).
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ProcedureListResponse").append(')')
        }
}
