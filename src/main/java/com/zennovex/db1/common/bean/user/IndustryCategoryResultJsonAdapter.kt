/*
 * Converts IndustryCategoryResult to and from a JSON object keyed by dataList. Reading walks the
 * object's names and passes a matched dataList value to a list adapter obtained from the Moshi
 * instance. Every other name is skipped together with its value. Writing always emits the dataList
 * key followed by the list.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class IndustryCategoryResultJsonAdapter(moshi: Moshi) : JsonAdapter<IndustryCategoryResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfCategoryNodeAdapter: JsonAdapter<List<CategoryNode>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryNode::class.java),
            emptySet(), "dataList")

    override fun toString(): String = "GeneratedJsonAdapter(IndustryCategoryResult)"

    override fun fromJson(reader: JsonReader): IndustryCategoryResult {
        var dataList: List<CategoryNode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If dataList appears more than once, the last value wins. If it is absent or JSON
                // null, the result holds null.
                0 -> dataList = nullableListOfCategoryNodeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndustryCategoryResult(dataList)
    }

    override fun toJson(writer: JsonWriter, value: IndustryCategoryResult?) {
        // A null top-level value is rejected here. Wrapping the adapter with nullSafe makes it
        // write JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfCategoryNodeAdapter.toJson(writer, value.dataList)
        writer.endObject()
    }
}
