/*
 * Converts ProcedureGroupResponse to and from JSON with Moshi. fromJson reads the object in one
 * pass. It matches each key to its index in options, hands the value to one of four shared child
 * adapters, and stores it in a nullable local. Only after the closing brace does it check that all
 * eleven properties arrived and build the object. toJson writes the same eleven keys back in a
 * fixed order, and the child adapters are resolved once at construction and reused on every call.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProcedureGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProcedureGroupResponse>() {

    /**
     * selectName returns each name's position here, and the when branches in fromJson are numbered
     * to match; for example "records" is index 7. Reordering or inserting a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countId", "current",
            "hitCount", "maxLimit", "optimizeCountSql", "orders", "pages", "records", "searchCount",
            "size", "total")

    /**
     * One String adapter serves all six string properties. Moshi's built-in String adapter reads a
     * JSON number as its text, so total: 10 arrives as "10".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countId")

    /**
     * This adapter is resolved for the primitive boolean type and shared by hitCount,
     * optimizeCountSql and searchCount.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hitCount")

    /**
     * Because the element type is Any, each orders item comes back as a generic value from Moshi's
     * object adapter (a map, list, string, double or boolean) rather than as a typed class.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "orders")

    /**
     * Each records element is parsed by whatever adapter the Moshi instance supplies for Record.
     */
    private val listOfRecordAdapter: JsonAdapter<List<Record>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Record::class.java),
            emptySet(), "records")

    /**
     * The capacity 44 is exactly the length of "GeneratedJsonAdapter(ProcedureGroupResponse)": 21
     * + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ProcedureGroupResponse").append(')') }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A JSON null
     * fails at once with unexpectedNull, while a key that never appears fails later with
     * missingProperty, so the two cases give different errors.
     */
    override fun fromJson(reader: JsonReader): ProcedureGroupResponse {
        var countId: String? = null
        var current: String? = null
        var hitCount: Boolean? = null
        var maxLimit: String? = null
        var optimizeCountSql: Boolean? = null
        var orders: List<Any>? = null
        var pages: String? = null
        var records: List<Record>? = null
        var searchCount: Boolean? = null
        var size: String? = null
        var total: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name that
            // is not listed.
            when (reader.selectName(options)) {
                0 -> countId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("countId", "countId", reader)
                1 -> current = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("current", "current", reader)
                2 -> hitCount = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hitCount", "hitCount", reader)
                3 -> maxLimit = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("maxLimit", "maxLimit", reader)
                4 -> optimizeCountSql = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("optimizeCountSql", "optimizeCountSql", reader)
                5 -> orders = listOfAnyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orders", "orders", reader)
                6 -> pages = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pages", "pages", reader)
                7 -> records = listOfRecordAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("records", "records", reader)
                8 -> searchCount = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("searchCount", "searchCount", reader)
                9 -> size = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("size", "size", reader)
                10 -> total = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These throws fire only for keys absent from the input, because a key that was present
        // with a null value has already thrown inside the loop.
        return ProcedureGroupResponse(
            countId = countId ?: throw Util.missingProperty("countId", "countId", reader),
            current = current ?: throw Util.missingProperty("current", "current", reader),
            hitCount = hitCount ?: throw Util.missingProperty("hitCount", "hitCount", reader),
            maxLimit = maxLimit ?: throw Util.missingProperty("maxLimit", "maxLimit", reader),
            optimizeCountSql = optimizeCountSql ?: throw Util.missingProperty("optimizeCountSql",
                    "optimizeCountSql", reader),
            orders = orders ?: throw Util.missingProperty("orders", "orders", reader),
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
            records = records ?: throw Util.missingProperty("records", "records", reader),
            searchCount = searchCount ?: throw Util.missingProperty("searchCount", "searchCount",
                    reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    /**
     * Keys are written in this fixed order no matter how they were read. String fields are always
     * written as JSON strings, so a number read into total comes back out quoted.
     */
    override fun toJson(writer: JsonWriter, value: ProcedureGroupResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countId")
        stringAdapter.toJson(writer, value.countId)
        writer.name("current")
        stringAdapter.toJson(writer, value.current)
        writer.name("hitCount")
        booleanAdapter.toJson(writer, value.hitCount)
        writer.name("maxLimit")
        stringAdapter.toJson(writer, value.maxLimit)
        writer.name("optimizeCountSql")
        booleanAdapter.toJson(writer, value.optimizeCountSql)
        writer.name("orders")
        listOfAnyAdapter.toJson(writer, value.orders)
        writer.name("pages")
        stringAdapter.toJson(writer, value.pages)
        writer.name("records")
        listOfRecordAdapter.toJson(writer, value.records)
        writer.name("searchCount")
        booleanAdapter.toJson(writer, value.searchCount)
        writer.name("size")
        stringAdapter.toJson(writer, value.size)
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
