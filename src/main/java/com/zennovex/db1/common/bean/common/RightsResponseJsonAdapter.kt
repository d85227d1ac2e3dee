/*
 * Reads and writes RightsResponse JSON with Moshi. Keys are matched by index and decoded by a list
 * delegate or a string delegate. Each key read is tracked in a bit mask, which the cached
 * reflective constructor uses to pick defaults for missing keys. Each element of the record list
 * is decoded by whatever adapter the Moshi instance supplies for Record.
 */
package com.zennovex.db1.common.bean.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RightsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RightsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("record", "isAdmin",
        "isAppAdmin")

    /**
     * This delegate parses the list, while each element is converted by the adapter Moshi resolves
     * for Record.
     */
    private val nullableListOfRecordAdapter: JsonAdapter<List<Record>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Record::class.java), emptySet(),
        "record")

    /**
     * Shared by isAdmin and isAppAdmin.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "isAdmin")

    @Volatile private var constructorRef: Constructor<RightsResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RightsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RightsResponse {
        var record: List<Record>? = null
        var isAdmin: String? = null
        var isAppAdmin: String? = null
        // Bits 1, 2 and 4 track record, isAdmin and isAppAdmin. For example, a body with only
        // isAdmin leaves -1 and not 2 = -3, so record and isAppAdmin take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    record = nullableListOfRecordAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isAdmin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isAppAdmin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Absent fields fall back to their defaults through the synthetic constructor's bit mask.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?:
        RightsResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
                record,
                isAdmin,
                isAppAdmin,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: RightsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written in a fixed order, whichever of them were present when the
        // value was read.
        writer.beginObject()
        writer.name("record")
        nullableListOfRecordAdapter.toJson(writer, value.record)
        writer.name("isAdmin")
        nullableStringAdapter.toJson(writer, value.isAdmin)
        writer.name("isAppAdmin")
        nullableStringAdapter.toJson(writer, value.isAppAdmin)
        writer.endObject()
    }
}
