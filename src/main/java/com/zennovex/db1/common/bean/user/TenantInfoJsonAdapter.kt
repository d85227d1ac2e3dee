/*
 * Converts TenantInfo objects to and from JSON with Moshi. fromJson reads the object's keys in any
 * order, maps each through the options table to an index, and stores the value in a local; it
 * builds TenantInfo only after the closing brace. toJson writes the 25 properties back in one
 * fixed order. Two shared delegate adapters do the value work: one for the 23 String? properties
 * and one for the two Int? properties. A key that is missing or null gives a null property, so
 * fromJson never fails for an absent field.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 租户信息JSON适配器
 */
class TenantInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TenantInfo>() {
    
    /**
     * Each name's position here is the index that selectName returns and that the when in fromJson
     * branches on. For example, "isDeleted" is at position 11 and goes to branch 11. Inserting or
     * reordering a name shifts every later index, so the when branches must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "area",
        "city",
        "classification",
        "classificationId",
        "contactNumber",
        "country",
        "createTime",
        "createUser",
        "domain",
        "id",
        "isDeleted",
        "linkman",
        "logo",
        "ownerId",
        "province",
        "scale",
        "scaleCategory",
        "scaleId",
        "status",
        "tenantId",
        "tenantName",
        "updateTime",
        "updateUser",
        "zip"
    )
    
    /**
     * One String? delegate serves all 23 string properties. The "address" argument is only a field
     * name that Moshi uses when it describes failures; it does not limit the adapter to that
     * field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")
    
    /**
     * javaObjectType resolves to the boxed Integer, so a JSON null reads as null and is not
     * rejected as a primitive int. The isDeleted and status properties share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "isDeleted")
    
    override fun fromJson(reader: JsonReader): TenantInfo {
        // Every local starts as null. Any key absent from the input therefore reaches the
        // constructor as null, and no property is ever treated as required.
        var address: String? = null
        var area: String? = null
        var city: String? = null
        var classification: String? = null
        var classificationId: String? = null
        var contactNumber: String? = null
        var country: String? = null
        var createTime: String? = null
        var createUser: String? = null
        var domain: String? = null
        var id: String? = null
        var isDeleted: Int? = null
        var linkman: String? = null
        var logo: String? = null
        var ownerId: String? = null
        var province: String? = null
        var scale: String? = null
        var scaleCategory: String? = null
        var scaleId: String? = null
        var status: Int? = null
        var tenantId: String? = null
        var tenantName: String? = null
        var updateTime: String? = null
        var updateUser: String? = null
        var zip: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there. If
            // a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> area = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> classification = nullableStringAdapter.fromJson(reader)
                4 -> classificationId = nullableStringAdapter.fromJson(reader)
                5 -> contactNumber = nullableStringAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                7 -> createTime = nullableStringAdapter.fromJson(reader)
                8 -> createUser = nullableStringAdapter.fromJson(reader)
                9 -> domain = nullableStringAdapter.fromJson(reader)
                10 -> id = nullableStringAdapter.fromJson(reader)
                // A value that the Int adapter cannot read as an integer makes the whole fromJson
                // call throw. It is not skipped.
                11 -> isDeleted = nullableIntAdapter.fromJson(reader)
                12 -> linkman = nullableStringAdapter.fromJson(reader)
                13 -> logo = nullableStringAdapter.fromJson(reader)
                14 -> ownerId = nullableStringAdapter.fromJson(reader)
                15 -> province = nullableStringAdapter.fromJson(reader)
                16 -> scale = nullableStringAdapter.fromJson(reader)
                17 -> scaleCategory = nullableStringAdapter.fromJson(reader)
                18 -> scaleId = nullableStringAdapter.fromJson(reader)
                19 -> status = nullableIntAdapter.fromJson(reader)
                20 -> tenantId = nullableStringAdapter.fromJson(reader)
                21 -> tenantName = nullableStringAdapter.fromJson(reader)
                22 -> updateTime = nullableStringAdapter.fromJson(reader)
                23 -> updateUser = nullableStringAdapter.fromJson(reader)
                24 -> zip = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed to discard an unknown key. skipName consumes the name,
                    // and skipValue consumes its entire value, including nested objects or arrays,
                    // so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object
        // continues from the right position.
        reader.endObject()
        
        // The arguments are positional, so their order must match TenantInfo's constructor.
        // Swapping two String arguments would still compile but would silently put values in the
        // wrong properties.
        return TenantInfo(
            address,
            area,
            city,
            classification,
            classificationId,
            contactNumber,
            country,
            createTime,
            createUser,
            domain,
            id,
            isDeleted,
            linkman,
            logo,
            ownerId,
            province,
            scale,
            scaleCategory,
            scaleId,
            status,
            tenantId,
            tenantName,
            updateTime,
            updateUser,
            zip
        )
    }
    
    override fun toJson(writer: JsonWriter, value: TenantInfo?) {
        // This adapter does not accept a null TenantInfo. Wrapping it with nullSafe() makes a null
        // write JSON null instead of throwing.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null. Whether a null key actually appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value.area)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("classification")
        nullableStringAdapter.toJson(writer, value.classification)
        writer.name("classificationId")
        nullableStringAdapter.toJson(writer, value.classificationId)
        writer.name("contactNumber")
        nullableStringAdapter.toJson(writer, value.contactNumber)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value.createTime)
        writer.name("createUser")
        nullableStringAdapter.toJson(writer, value.createUser)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value.domain)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("isDeleted")
        nullableIntAdapter.toJson(writer, value.isDeleted)
        writer.name("linkman")
        nullableStringAdapter.toJson(writer, value.linkman)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("ownerId")
        nullableStringAdapter.toJson(writer, value.ownerId)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("scale")
        nullableStringAdapter.toJson(writer, value.scale)
        writer.name("scaleCategory")
        nullableStringAdapter.toJson(writer, value.scaleCategory)
        writer.name("scaleId")
        nullableStringAdapter.toJson(writer, value.scaleId)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("tenantId")
        nullableStringAdapter.toJson(writer, value.tenantId)
        writer.name("tenantName")
        nullableStringAdapter.toJson(writer, value.tenantName)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value.updateTime)
        writer.name("updateUser")
        nullableStringAdapter.toJson(writer, value.updateUser)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.endObject()
    }
    
    /**
     * Gives a readable label for logs and debugging. The 32 is only the builder's initial
     * capacity.
     */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("TenantInfo").append(')').toString()
    }
}
