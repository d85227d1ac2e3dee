/*
 * Reads and writes ExecutorCurrentListResponse as a JSON object holding only userList, and hands
 * the list itself to a Moshi adapter for List<MemberInfo>. Reading skips any other key and calls
 * the constructor directly, since userList has no default, so a missing key yields null.
 */
package com.zennovex.db1.common.bean.order

import com.zennovex.db1.common.bean.user.MemberInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExecutorCurrentListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExecutorCurrentListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userList")

    /**
     * Types.newParameterizedType keeps the MemberInfo element type, so Moshi picks an adapter for
     * each element instead of treating the list as raw.
     */
    private val nullableListOfMemberInfoAdapter: JsonAdapter<List<MemberInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MemberInfo::class.java),
                    emptySet(), "userList")

    override fun fromJson(reader: JsonReader): ExecutorCurrentListResponse {
        var userList: List<MemberInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userList = nullableListOfMemberInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExecutorCurrentListResponse(
                userList = userList
        )
    }

    override fun toJson(writer: JsonWriter, value: ExecutorCurrentListResponse?) {
        // Writing a null response is refused; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userList")
        nullableListOfMemberInfoAdapter.toJson(writer, value.userList)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ExecutorCurrentListResponse").append(')')
    }
}
