/*
 * Converts UserItemBean to and from JSON through its one "data" key, which holds a list of
 * MemberInfo. A delegate adapter built for the parameterized List<MemberInfo> type reads and
 * writes the list, and unknown keys are skipped. The property is nullable, so an absent key or a
 * JSON null both produce a bean with null data instead of an error.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UserItemBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    
    private val nullableListOfMemberInfoAdapter: JsonAdapter<List<MemberInfo>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MemberInfo::class.java),
        emptySet(),
        "data"
    )
    
    override fun fromJson(reader: JsonReader): UserItemBean {
        var `data`: List<MemberInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows this call, so a JSON null here is kept as null data.
                0 -> `data` = nullableListOfMemberInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data is still null if the key never appeared, and it is passed through unchanged.
        return UserItemBean(
            `data`
        )
    }
    
    /**
     * A null UserItemBean throws here. Call nullSafe() on this adapter to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: UserItemBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfMemberInfoAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("UserItemBean")
        append(')')
    }
}
