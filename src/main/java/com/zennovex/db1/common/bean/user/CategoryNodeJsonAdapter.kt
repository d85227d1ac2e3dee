/*
 * Converts CategoryNode to and from a JSON object, taking one delegate adapter per field type from
 * Moshi at construction. Reading collects the four fields in whatever order their keys arrive and
 * builds the node only after the object closes, while writing visits the four fields in a fixed
 * order.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryNodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryNode>() {
    /**
     * Key order sets the indexes that selectName returns (divisions 0, id 1, isleaf 2, name 3),
     * and these must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("divisions", "id", "isleaf",
        "name")

    /**
     * Children are read through Moshi's List<CategoryNode> adapter, which uses CategoryNode's
     * adapter for each element, so nested divisions recurse to any depth.
     */
    private val nullableListOfCategoryNodeAdapter: JsonAdapter<List<CategoryNode>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryNode::class.java),
        emptySet(), "divisions")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * This adapter is shared by isleaf and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "isleaf")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CategoryNode").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryNode {
        // Fields start as null, so a key missing from the input yields null in the node.
        var divisions: List<CategoryNode>? = null
        var id: Int? = null
        var isleaf: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> divisions = nullableListOfCategoryNodeAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> isleaf = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the unknown key and its whole value, even a nested one, keeps
                    // the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryNode(
            divisions = divisions,
            id = id,
            isleaf = isleaf,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryNode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("divisions")
        nullableListOfCategoryNodeAdapter.toJson(writer, value.divisions)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("isleaf")
        nullableStringAdapter.toJson(writer, value.isleaf)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
