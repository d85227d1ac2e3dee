/*
 * Converts TenantChoiceResponse to and from a JSON object with the keys isAdmin, isAppAdmin,
 * tenant and tnUser. Each value goes through a nullable adapter that the Moshi instance supplies
 * once, in the constructor. fromJson records in a bitmask which keys were present, then builds the
 * object through the Kotlin constructor that takes that mask; this constructor is found by
 * reflection on first use and then cached. toJson writes the four keys in a fixed order.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TenantChoiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TenantChoiceResponse>() {
    /**
     * Each name's index is the case it matches in fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAdmin", "isAppAdmin", "tenant",
            "tnUser")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "isAdmin")

    private val nullableTenantInfoAdapter: JsonAdapter<TenantInfo?> =
            moshi.adapter(TenantInfo::class.java, emptySet(), "tenant")

    private val nullableMemberInfoAdapter: JsonAdapter<MemberInfo?> =
            moshi.adapter(MemberInfo::class.java, emptySet(), "tnUser")

    /**
     * Caches the reflectively found constructor. Concurrent first calls may each look it up, and
     * whichever result is stored works the same.
     */
    @Volatile
    private var constructorRef: Constructor<TenantChoiceResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TenantChoiceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TenantChoiceResponse {
        var isAdmin: String? = null
        var isAppAdmin: String? = null
        var tenant: TenantInfo? = null
        var tnUser: MemberInfo? = null
        // Bit i stays set while the key at index i of options is absent, and a set bit makes the
        // constructor use that parameter's default, which is null for all four. For {"tenant":{}},
        // only bit 2 is cleared, giving 0xfffffffb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isAdmin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isAppAdmin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tenant = nullableTenantInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    tnUser = nullableMemberInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // and then its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin's defaults constructor takes the four fields, then the mask, then a marker
        // argument that is passed as null.
        val localConstructor = this.constructorRef ?:
                TenantChoiceResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, TenantInfo::class.java, MemberInfo::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            isAdmin,
            isAppAdmin,
            tenant,
            tnUser,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TenantChoiceResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAdmin")
        nullableStringAdapter.toJson(writer, value.isAdmin)
        writer.name("isAppAdmin")
        nullableStringAdapter.toJson(writer, value.isAppAdmin)
        writer.name("tenant")
        nullableTenantInfoAdapter.toJson(writer, value.tenant)
        writer.name("tnUser")
        nullableMemberInfoAdapter.toJson(writer, value.tnUser)
        writer.endObject()
    }
}
