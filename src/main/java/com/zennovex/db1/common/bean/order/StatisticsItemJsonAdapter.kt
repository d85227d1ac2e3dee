/*
 * Reads and writes StatisticsItem JSON with Moshi. fromJson collects date and num from an object
 * in any key order and skips unknown keys. toJson writes both fields back under the same names.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatisticsItemJsonAdapter(moshi: Moshi) : JsonAdapter<StatisticsItem>() {

    /**
     * selectName returns 0 for date and 1 for num, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "num")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "date")

    /**
     * The boxed Int keeps a JSON null for num as null instead of rejecting it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "num")

    /**
     * The capacity 36 is 21 characters of prefix, 14 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StatisticsItem").append(')')
    }

    /**
     * A key missing from the object leaves its field null.
     */
    override fun fromJson(reader: JsonReader): StatisticsItem {
        var date: String? = null
        var num: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> num = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatisticsItem(
                date = date,
                num = num
        )
    }

    /**
     * Both keys are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value: StatisticsItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("num")
        nullableIntAdapter.toJson(writer, value.num)
        writer.endObject()
    }
}
