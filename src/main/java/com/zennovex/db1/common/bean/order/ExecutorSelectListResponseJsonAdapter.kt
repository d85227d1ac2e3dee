/*
 * Reads and writes ExecutorSelectListResponse as a JSON object with userList and otherList, both
 * handled by one Moshi adapter for List<MemberInfo>. Reading records which of the two keys
 * appeared in a bit mask and passes it to a constructor found by reflection, so absent lists fall
 * back to their defaults; other keys are skipped. The constructor lookup happens on the first read
 * and is then reused.
 */
package com.zennovex.db1.common.bean.order

import com.zennovex.db1.common.bean.user.MemberInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExecutorSelectListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExecutorSelectListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userList", "otherList")

    private val nullableListOfMemberInfoAdapter: JsonAdapter<List<MemberInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MemberInfo::class.java),
                    emptySet(), "userList")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
     * each looks up the same constructor and the duplicate store does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<ExecutorSelectListResponse>? = null

    override fun fromJson(reader: JsonReader): ExecutorSelectListResponse {
        var userList: List<MemberInfo>? = null
        var otherList: List<MemberInfo>? = null
        // Cleared bits mark the parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userList = nullableListOfMemberInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    otherList = nullableListOfMemberInfoAdapter.fromJson(reader)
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
            // The parameter list is the two lists, then the Int mask, then the marker type that
            // tells this constructor apart from the primary one.
            localConstructorRef = ExecutorSelectListResponse::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        return localConstructorRef!!.newInstance(userList, otherList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ExecutorSelectListResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userList")
        nullableListOfMemberInfoAdapter.toJson(writer, value.userList)
        writer.name("otherList")
        nullableListOfMemberInfoAdapter.toJson(writer, value.otherList)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length of GeneratedJsonAdapter(ExecutorSelectListResponse): 21
     * characters of prefix, 26 of name and one closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ExecutorSelectListResponse").append(')')
    }
}
