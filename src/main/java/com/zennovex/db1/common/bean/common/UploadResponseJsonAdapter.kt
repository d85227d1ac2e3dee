/*
 * Converts UploadResponse to and from JSON with Moshi. fromJson matches each key to an index,
 * decodes it with the string or Boolean delegate and clears that key's mask bit. The mask then
 * tells the cached reflective constructor which parameters to default. toJson needs a non-null
 * value and writes fileName, key and status in that order.
 */
package com.zennovex.db1.common.bean.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "key", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fileName")

    /**
     * The boxed Boolean type lets a JSON null status decode to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "status")

    @Volatile private var constructorRef: Constructor<UploadResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UploadResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadResponse {
        var fileName: String? = null
        var key: String? = null
        var status: Boolean? = null
        // With every key present the mask ends at -8, since bits 1, 2 and 4 are cleared, so no
        // defaults apply. With no key present it stays -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName and skipValue discard an unrecognised key and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Absent fields fall back to their defaults through the synthetic constructor's bit mask.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?:
        UploadResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                java.lang.Boolean::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                fileName,
                key,
                status,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value.fileName)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
