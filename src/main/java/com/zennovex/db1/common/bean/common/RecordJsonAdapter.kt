/*
 * Converts between JSON objects and Record values with Moshi. Reading matches each key against a
 * fixed name table, decodes the value with one of four delegate adapters, and clears one bit in a
 * mask for every key seen. The values and the mask then go to Record's defaults-aware constructor,
 * which is found by reflection once and cached. Writing emits all eleven keys in table order
 * through the same delegates.
 */
package com.zennovex.db1.common.bean.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordJsonAdapter(moshi: Moshi) : JsonAdapter<Record>() {
    /**
     * The index order here is the contract with the when branches in fromJson: position 0 is
     * actionName and 10 is sort. Inserting a name shifts every later branch index and mask bit, so
     * all three must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionName", "alias",
        "categoryName", "children", "code", "hasChildren", "id", "name", "parentId", "parentName",
        "sort")

    /**
     * One delegate serves all eight string fields, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "actionName")

    private val nullableListOfChildrenAdapter: JsonAdapter<List<Children>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Children::class.java),
        emptySet(), "children")

    /**
     * The boxed Boolean type lets the decoded value be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasChildren")

    /**
     * The boxed Integer type lets sort be null instead of forcing a primitive zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "sort")

    @Volatile private var constructorRef: Constructor<Record>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Record").append(')')
    }

    override fun fromJson(reader: JsonReader): Record {
        var actionName: String? = null
        var alias: String? = null
        var categoryName: String? = null
        var children: List<Children>? = null
        var code: String? = null
        var hasChildren: Boolean? = null
        var id: String? = null
        var name: String? = null
        var parentId: String? = null
        var parentName: String? = null
        var sort: Int? = null
        // All bits start set, which tells the constructor to use every default, and each key read
        // clears its bit. For example, input with only id and name clears 64 and 128, leaving
        // -193, so the other nine parameters take defaults. A key present with JSON null still
        // clears its bit, so null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown name. A repeated
            // key is decoded again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    children = nullableListOfChildrenAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    hasChildren = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    parentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()
        // Absent fields fall back to their defaults through the synthetic constructor's bit mask.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?:
        Record::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, List::class.java, String::class.java, java.lang.Boolean::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                java.lang.Integer::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The arguments must follow the parameter order given to getDeclaredConstructor above, and
        // the trailing null fills the marker slot.
        return localConstructor.newInstance(
                actionName,
                alias,
                categoryName,
                children,
                code,
                hasChildren,
                id,
                name,
                parentId,
                parentName,
                sort,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Record?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, each through the delegate that reads it.
        writer.beginObject()
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value.actionName)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value.alias)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("children")
        nullableListOfChildrenAdapter.toJson(writer, value.children)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("hasChildren")
        nullableBooleanAdapter.toJson(writer, value.hasChildren)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)
        writer.name("parentName")
        nullableStringAdapter.toJson(writer, value.parentName)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value.sort)
        writer.endObject()
    }
}
