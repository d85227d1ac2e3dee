/*
 * Reads and writes LoginResult as a flat JSON object with eighteen known keys. Reading starts
 * every field at null, then matches each incoming name against a prebuilt options table. The
 * matched position picks which local is filled, by either the shared string adapter or the
 * TenantInfo adapter, and unknown names are skipped. After the object closes, the locals are
 * passed to the constructor. Writing emits all eighteen keys in the same order.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LoginResultJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResult>() {
    /**
     * The position of each name in this list is the number that selectName returns in fromJson.
     * For example, tenant is eighteenth, so it maps to 17. Inserting or reordering names here
     * requires renumbering the branches below to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessToken", "account", "authority", "avatar", "expiresIn",
        "license", "oauthId", "refreshToken", "tenantId", "tenantName",
        "tokenType", "userId", "userName", "headName", "headColor",
        "isAdmin", "isAppAdmin", "tenant"
    )

    /**
     * One string adapter serves all seventeen string fields. The field name passed here is only
     * the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")
    /**
     * The nested tenant object is delegated to whatever adapter Moshi resolves for TenantInfo, so
     * its own shape is handled there.
     */
    private val nullableTenantInfoAdapter: JsonAdapter<TenantInfo?> =
        moshi.adapter(TenantInfo::class.java, emptySet(), "tenant")

    override fun toString(): String = "GeneratedJsonAdapter(LoginResult)"

    /**
     * Keys absent from the input leave their local at null. A key repeated in the input keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): LoginResult {
        var accessToken: String? = null
        var account: String? = null
        var authority: String? = null
        var avatar: String? = null
        var expiresIn: String? = null
        var license: String? = null
        var oauthId: String? = null
        var refreshToken: String? = null
        var tenantId: String? = null
        var tenantName: String? = null
        var tokenType: String? = null
        var userId: String? = null
        var userName: String? = null
        var headName: String? = null
        var headColor: String? = null
        var isAdmin: String? = null
        var isAppAdmin: String? = null
        var tenant: TenantInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads exactly one value, which keeps the reader positioned at the next
            // name for the loop.
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> account = nullableStringAdapter.fromJson(reader)
                2 -> authority = nullableStringAdapter.fromJson(reader)
                3 -> avatar = nullableStringAdapter.fromJson(reader)
                4 -> expiresIn = nullableStringAdapter.fromJson(reader)
                5 -> license = nullableStringAdapter.fromJson(reader)
                6 -> oauthId = nullableStringAdapter.fromJson(reader)
                7 -> refreshToken = nullableStringAdapter.fromJson(reader)
                8 -> tenantId = nullableStringAdapter.fromJson(reader)
                9 -> tenantName = nullableStringAdapter.fromJson(reader)
                10 -> tokenType = nullableStringAdapter.fromJson(reader)
                11 -> userId = nullableStringAdapter.fromJson(reader)
                12 -> userName = nullableStringAdapter.fromJson(reader)
                13 -> headName = nullableStringAdapter.fromJson(reader)
                14 -> headColor = nullableStringAdapter.fromJson(reader)
                15 -> isAdmin = nullableStringAdapter.fromJson(reader)
                16 -> isAppAdmin = nullableStringAdapter.fromJson(reader)
                17 -> tenant = nullableTenantInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is called before construction, so a truncated or malformed object throws here
        // instead of yielding a partial result.
        reader.endObject()
        // Named arguments tie each local to its parameter, so the constructor's order does not
        // have to match the options order.
        return LoginResult(
            accessToken = accessToken,
            account = account,
            authority = authority,
            avatar = avatar,
            expiresIn = expiresIn,
            license = license,
            oauthId = oauthId,
            refreshToken = refreshToken,
            tenantId = tenantId,
            tenantName = tenantName,
            tokenType = tokenType,
            userId = userId,
            userName = userName,
            headName = headName,
            headColor = headColor,
            isAdmin = isAdmin,
            isAppAdmin = isAppAdmin,
            tenant = tenant,
        )
    }

    /**
     * A null top-level value is rejected here. Wrapping the adapter with nullSafe makes it write
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: LoginResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null. Whether null entries actually appear
        // in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accessToken"); nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("account"); nullableStringAdapter.toJson(writer, value.account)
        writer.name("authority"); nullableStringAdapter.toJson(writer, value.authority)
        writer.name("avatar"); nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("expiresIn"); nullableStringAdapter.toJson(writer, value.expiresIn)
        writer.name("license"); nullableStringAdapter.toJson(writer, value.license)
        writer.name("oauthId"); nullableStringAdapter.toJson(writer, value.oauthId)
        writer.name("refreshToken"); nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("tenantId"); nullableStringAdapter.toJson(writer, value.tenantId)
        writer.name("tenantName"); nullableStringAdapter.toJson(writer, value.tenantName)
        writer.name("tokenType"); nullableStringAdapter.toJson(writer, value.tokenType)
        writer.name("userId"); nullableStringAdapter.toJson(writer, value.userId)
        writer.name("userName"); nullableStringAdapter.toJson(writer, value.userName)
        writer.name("headName"); nullableStringAdapter.toJson(writer, value.headName)
        writer.name("headColor"); nullableStringAdapter.toJson(writer, value.headColor)
        writer.name("isAdmin"); nullableStringAdapter.toJson(writer, value.isAdmin)
        writer.name("isAppAdmin"); nullableStringAdapter.toJson(writer, value.isAppAdmin)
        // The tenant value goes through the TenantInfo adapter, so a null tenant is written the
        // same way as a null string field.
        writer.name("tenant"); nullableTenantInfoAdapter.toJson(writer, value.tenant)
        writer.endObject()
    }
}
