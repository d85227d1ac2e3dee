/*
 * Converts OrderCreateRequest to and from JSON with Moshi, using the property names as the JSON
 * keys. Lists and strings are handled by adapters taken from the Moshi instance when this adapter
 * is built, and one string adapter serves both name properties. Reading first collects values into
 * locals and builds the object only after the closing brace. This lets a missing or explicit-null
 * field list fail with a JsonDataException instead of producing a half-filled request.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCreateRequest>() {
    /**
     * selectName returns a position in this list, so this order must match the numbered branches
     * in fromJson.
     */
    private val options = JsonReader.Options.of("tnProductionOrderFieldVOList",
            "orderTaskVOList",
            "newProductName",
            "newProcessName")

    /**
     * The model's field list is non-null, but this adapter can still return null for a JSON null,
     * which fromJson rejects.
     */
    private val listOfWorkOrderFieldAdapter: JsonAdapter<MutableList<WorkOrderField>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, WorkOrderField::class.java), emptySet(), "tnProductionOrderFieldVOList")

    private val nullableListOfOrderTaskAdapter: JsonAdapter<MutableList<OrderTask>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, OrderTask::class.java), emptySet(), "orderTaskVOList")

    /**
     * Both name properties are nullable strings, so one adapter is reused for both.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "newProductName")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("OrderCreateRequest").append(')') }

    override fun fromJson(reader: JsonReader): OrderCreateRequest {
        var tnProductionOrderFieldVOList: MutableList<WorkOrderField>? = null
        var orderTaskVOList: MutableList<OrderTask>? = null
        var newProductName: String? = null
        var newProcessName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the JSON overwrites its earlier value, and an unrecognised key
            // yields -1.
            when (reader.selectName(options)) {
                // An explicit null fails here at once. An absent key is caught after the loop as a
                // missing property.
                0 -> { tnProductionOrderFieldVOList = listOfWorkOrderFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tnProductionOrderFieldVOList", "tnProductionOrderFieldVOList", reader) }
                1 -> orderTaskVOList = nullableListOfOrderTaskAdapter.fromJson(reader)
                2 -> newProductName = nullableStringAdapter.fromJson(reader)
                3 -> newProcessName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"orderTaskVOList":[]} throws here because the field list never arrived. Absent
        // optional keys simply stay null.
        return OrderCreateRequest(
                tnProductionOrderFieldVOList = tnProductionOrderFieldVOList ?: throw Util.missingProperty("tnProductionOrderFieldVOList", "tnProductionOrderFieldVOList", reader),
                orderTaskVOList = orderTaskVOList,
                newProductName = newProductName,
                newProcessName = newProcessName
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderCreateRequest?) {
        if (value == null) {
            // Only the top-level value must be non-null. The optional properties below go through
            // adapters that accept null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tnProductionOrderFieldVOList")
        listOfWorkOrderFieldAdapter.toJson(writer, value.tnProductionOrderFieldVOList)
        writer.name("orderTaskVOList")
        nullableListOfOrderTaskAdapter.toJson(writer, value.orderTaskVOList)
        writer.name("newProductName")
        nullableStringAdapter.toJson(writer, value.newProductName)
        writer.name("newProcessName")
        nullableStringAdapter.toJson(writer, value.newProcessName)
        writer.endObject()
    }
}
