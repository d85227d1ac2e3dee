/*
 * Converts EmployTask to and from JSON objects with the keys userId and userName, reading and
 * writing both through one shared nullable String adapter. Reading collects each known value and a
 * bit mask of which keys appeared, then builds the object through a constructor found by
 * reflection once and cached for later calls. Unknown keys are skipped. Writing emits both keys in
 * a fixed order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployTask>() {
    /**
     * Index 0 is userId and index 1 is userName; selectName returns these indices, or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userId")
    @Volatile
    private var constructorRef: Constructor<EmployTask>? = null

    override fun fromJson(reader: JsonReader): EmployTask {
        var userId: String? = null
        var userName: String? = null
        // Cleared bits mark the parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, so userId is taken from the JSON rather than its default; if
                    // only userName appears, the mask ends as 0xfffffffd and userId keeps its
                    // default null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            localConstructorRef = EmployTask::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        return localConstructorRef!!.newInstance(userId, userName, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EmployTask?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EmployTask").append(')')
    }
}
