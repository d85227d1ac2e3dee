/*
 * Maps CompanyScaleResult to a JSON object with a single dictList key, delegating the list to
 * Moshi's List<ScaleOption> adapter built at construction. On reading, a missing dictList key
 * leaves the field null and any other key is skipped, and writing emits only the dictList entry.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CompanyScaleResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyScaleResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dictList")

    /**
     * The format of each element is set by Moshi's adapter for ScaleOption, not by this class.
     */
    private val nullableListOfScaleOptionAdapter: JsonAdapter<List<ScaleOption>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScaleOption::class.java),
        emptySet(), "dictList")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CompanyScaleResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CompanyScaleResult {
        var dictList: List<ScaleOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dictList = nullableListOfScaleOptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompanyScaleResult(
            dictList = dictList
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyScaleResult?) {
        // Writing a null result throws; wrap this adapter with nullSafe() to emit JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dictList")
        nullableListOfScaleOptionAdapter.toJson(writer, value.dictList)
        writer.endObject()
    }
}
