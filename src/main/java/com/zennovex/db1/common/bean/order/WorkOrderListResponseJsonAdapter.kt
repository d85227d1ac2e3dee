/*
 * WorkOrderListResponseJsonAdapter converts WorkOrderListResponse to and from JSON. fromJson
 * matches each name against `options` and hands the value to the adapter for its type. It clears
 * one `mask` bit for each field it finds and skips names it does not know. It then builds the
 * object through the class's defaults constructor, which it finds by reflection once and caches in
 * `constructorRef`. toJson writes all eleven fields in declaration order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkOrderListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkOrderListResponse>() {
    /**
     * selectName returns a name's position in this list, or -1 if the name is absent. The branch
     * numbers in fromJson and the mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countId",
        "current", "hitCount", "maxLimit", "optimizeCountSql", "orders", "pages",
        "records", "searchCount", "size", "total")

    /**
     * countId, maxLimit, size and total all share this one String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countId")

    /**
     * This adapter serves both current and pages. A JSON null for either is rejected in fromJson,
     * since neither property is nullable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "current")

    /**
     * `javaObjectType` selects boxed Boolean, so JSON null decodes to a null property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hitCount")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "orders")

    private val nullableMutableListOfWorkOrderAdapter:
            JsonAdapter<MutableList<WorkOrder>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            WorkOrder::class.java), emptySet(), "records")

    /**
     * The first fromJson call fills this cache. Two threads may each look it up, but both find the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WorkOrderListResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WorkOrderListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkOrderListResponse {
        var countId: String? = null
        // The 0 is only a placeholder. If "current" is absent, its mask bit stays set and the
        // constructor puts the declared default of 1 in its place.
        var current: Int? = 0
        var hitCount: Boolean? = null
        var maxLimit: String? = null
        var optimizeCountSql: Boolean? = null
        var orders: List<Any>? = null
        var pages: Int? = 0
        var records: MutableList<WorkOrder>? = null
        var searchCount: Boolean? = null
        var size: String? = null
        var total: String? = null
        // A cleared bit marks a field read from JSON; the constructor defaults the rest
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countId = nullableStringAdapter.fromJson(reader)

                    // Each literal, taken as an Int, clears one bit. This one is -2 and clears bit
                    // 0. If only "current" and "pages" arrive, mask goes -1 → -3 → -67, so every
                    // other field takes its default.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    // A JSON null here throws a JsonDataException naming the field and the
                    // reader's path.
                    current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
                            "current", reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    hitCount = nullableBooleanAdapter.fromJson(reader)

                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    maxLimit = nullableStringAdapter.fromJson(reader)

                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    optimizeCountSql = nullableBooleanAdapter.fromJson(reader)

                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    orders = nullableListOfAnyAdapter.fromJson(reader)

                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                            "pages", reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    records = nullableMutableListOfWorkOrderAdapter.fromJson(reader)

                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    searchCount = nullableBooleanAdapter.fromJson(reader)

                    mask = mask and 4294967039L.toInt()
                }
                9 -> {
                    size = nullableStringAdapter.fromJson(reader)

                    mask = mask and 4294966783L.toInt()
                }
                10 -> {
                    total = nullableStringAdapter.fromJson(reader)

                    mask = mask and 4294966271L.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires the closing brace. The object is only built after the whole JSON
        // object has been consumed.
        reader.endObject()
        // The parameter list is the eleven property types in declaration order, then an Int mask,
        // then the marker type. Reordering the properties in WorkOrderListResponse means changing
        // this list too.
        val localConstructor: Constructor<WorkOrderListResponse> = this.constructorRef ?:
                WorkOrderListResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java,
            Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            MutableList::class.java, Boolean::class.javaObjectType, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The arguments are passed positionally in the same order. `mask` marks which ones to
        // replace with defaults, and null stands in for the marker parameter.
        return localConstructor.newInstance(
            countId,
            current,
            hitCount,
            maxLimit,
            optimizeCountSql,
            orders,
            pages,
            records,
            searchCount,
            size,
            total,
            mask, null
        )
    }

    /**
     * A null value is refused here. Callers needing nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WorkOrderListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls. Whether those null values appear in the
        // output is up to the writer.
        writer.beginObject()
        writer.name("countId")
        nullableStringAdapter.toJson(writer, value_.countId)
        writer.name("current")
        intAdapter.toJson(writer, value_.current)
        writer.name("hitCount")
        nullableBooleanAdapter.toJson(writer, value_.hitCount)
        writer.name("maxLimit")
        nullableStringAdapter.toJson(writer, value_.maxLimit)
        writer.name("optimizeCountSql")
        nullableBooleanAdapter.toJson(writer, value_.optimizeCountSql)
        writer.name("orders")
        nullableListOfAnyAdapter.toJson(writer, value_.orders)
        writer.name("pages")
        intAdapter.toJson(writer, value_.pages)
        writer.name("records")
        nullableMutableListOfWorkOrderAdapter.toJson(writer, value_.records)
        writer.name("searchCount")
        nullableBooleanAdapter.toJson(writer, value_.searchCount)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
