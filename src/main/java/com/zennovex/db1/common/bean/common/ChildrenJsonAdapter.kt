/*
 * Converts Children to and from JSON objects with Moshi. Reading stores each recognised key in a
 * local and records in a bit mask which keys were seen. It then builds the object through the data
 * class's default-argument constructor, which is found once by reflection and cached in
 * constructorRef. Writing emits all ten keys in a fixed order through the shared nullable String,
 * Boolean and Int adapters. The key order in options, the when-branch numbers and the mask bits
 * must stay aligned.
 */
package com.zennovex.db1.common.bean.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildrenJsonAdapter(moshi: Moshi) : JsonAdapter<Children>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by other threads. If two threads
     * race, both look it up and either stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<Children>? = null

    /**
     * selectName returns a matched key's position in this list, so index 0 is actionName and index
     * 9 is sort.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionName",
        "alias",
        "categoryName",
        "code",
        "hasChildren",
        "id",
        "name",
        "parentId",
        "parentName",
        "sort")

    /**
     * One String adapter serves all seven string fields, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "actionName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasChildren")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "sort")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Children").append(')')
    }

    override fun fromJson(reader: JsonReader): Children {
        var actionName: String? = null
        var alias: String? = null
        var categoryName: String? = null
        var code: String? = null
        var hasChildren: Boolean? = null
        var id: String? = null
        var name: String? = null
        var parentId: String? = null
        var parentName: String? = null
        var sort: Int? = null
        // Every bit starts set, which means use the default, and reading field i clears bit i. For
        // example, {"id":"7"} clears only bit 5 (0x20), which tells the constructor to default the
        // other nine fields.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is stored and still clears the bit, giving the same
                    // null as the default. A repeated key overwrites the earlier value.
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    hasChildren = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    parentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup asks for the ten field types plus an int mask and a marker parameter, which
        // matches Kotlin's synthetic default-argument constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Children> = this.constructorRef ?:
            Children::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 fills the int slot and null fills the marker slot.
        return localConstructor.newInstance(actionName, alias, categoryName, code, hasChildren, id,
            name, parentId, parentName, sort, mask0, null)
    }

    override fun toJson(writer: JsonWriter, `value`: Children?): Unit {
        // A null Children is rejected, so callers must wrap this adapter with nullSafe to write
        // nulls.
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still named here; whether they reach the output depends on the writer's
        // serializeNulls setting.
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, `value`.actionName)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, `value`.alias)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, `value`.categoryName)
        writer.name("code")
        nullableStringAdapter.toJson(writer, `value`.code)
        writer.name("hasChildren")
        nullableBooleanAdapter.toJson(writer, `value`.hasChildren)
        writer.name("id")
        nullableStringAdapter.toJson(writer, `value`.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, `value`.name)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, `value`.parentId)
        writer.name("parentName")
        nullableStringAdapter.toJson(writer, `value`.parentName)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, `value`.sort)
        writer.endObject()
    }
}
