/*
 * Converts StationItem to and from JSON objects for Moshi. Reading walks the object's keys and
 * matches each against a fixed name table. It stores each value in a local and clears that key's
 * bit in a mask. After the object ends, a cached reflective constructor builds the item from the
 * locals and the mask. Writing emits all fourteen keys in the same fixed order. The name table,
 * the when branches, the mask bits and the constructor's parameter list share one ordering, which
 * must match StationItem's properties.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StationItem>() {

    /**
     * Each name's index here is what selectName returns, and that index picks the when branch and
     * the mask bit below, so this list and the branches must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "createTime", "createUser",
        "executorNames", "id",
        "isDeleted", "opSequnce",
        "positionCode", "positionName",
        "status", "tenantId",
        "updateTime", "updateUser",
        "useStatus", "workNo"
    )

    /**
     * A single adapter serves every String? property, even though the name given is only the first
     * property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createTime"
    )

    /**
     * The boxed Integer type lets a JSON null read as null, and this adapter serves both isDeleted
     * and status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "isDeleted"
    )

    @Volatile
    private var constructorRef: Constructor<StationItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"StationItem"})"

    override fun fromJson(reader: JsonReader): StationItem? {
        return reader.run {
            var createTime: String? = null
            var createUser: String? = null
            var executorNames: String? = null
            var id: String? = null
            var isDeleted: Int? = null
            var opSequnce: String? = null
            var positionCode: String? = null
            var positionName: String? = null
            var status: Int? = null
            var tenantId: String? = null
            var updateTime: String? = null
            var updateUser: String? = null
            var useStatus: String? = null
            var workNo: String? = null
            // Every bit starts set, and each field read clears its bit, so the bits still set mark
            // the arguments the constructor fills from defaults. For example, input holding only
            // id and status clears 0x8 and 0x100, which leaves 0xFFFFFEF7.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                // selectName gives the key's index in options, or -1 for an unlisted name. A
                // repeated key is read again, and the later value wins.
                when (selectName(options)) {
                    0 -> {
                        createTime = nullableStringAdapter.fromJson(reader)
                        // The bit is cleared even for a JSON null, so an explicit null and a
                        // missing key differ only in the mask; since the defaults are null, both
                        // end as null.
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        createUser = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    2 -> {
                        executorNames = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    3 -> {
                        id = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000008.inv()
                    }
                    4 -> {
                        isDeleted = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000010.inv()
                    }
                    5 -> {
                        opSequnce = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000020.inv()
                    }
                    6 -> {
                        positionCode = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000040.inv()
                    }
                    7 -> {
                        positionName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000080.inv()
                    }
                    8 -> {
                        status = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000100.inv()
                    }
                    9 -> {
                        tenantId = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000200.inv()
                    }
                    10 -> {
                        updateTime = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000400.inv()
                    }
                    11 -> {
                        updateUser = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000800.inv()
                    }
                    12 -> {
                        useStatus = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00001000.inv()
                    }
                    13 -> {
                        workNo = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00002000.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipName comes first because selectName leaves an unmatched name unread.
                        // skipValue then drops the whole value, including any nested object or
                        // array.
                        skipValue()
                    }
                }
            }
            endObject()
            // This is the synthetic default-argument constructor: the fourteen property types in
            // order, then the int mask and the marker. Boxed Integer stands for each Int? because
            // a primitive int could not carry null.
            val localConstructor = constructorRef
                ?: StationItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // The trailing null fills the marker slot, and the constructor uses defaults wherever
            // the mask bit is set.
            localConstructor.newInstance(
                createTime, createUser, executorNames, id,
                isDeleted, opSequnce, positionCode, positionName,
                status, tenantId, updateTime, updateUser,
                useStatus, workNo, mask0, null
            )
        }
    }

    /**
     * A null value is refused here, while wrapping the adapter with nullSafe() writes null as JSON
     * null instead.
     */
    override fun toJson(writer: JsonWriter, value: StationItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Every key is written, including null ones. Whether a null appears as key: null or is
            // dropped depends on the writer's serializeNulls setting.
            beginObject()
            name("createTime")
            nullableStringAdapter.toJson(writer, value.createTime)
            name("createUser")
            nullableStringAdapter.toJson(writer, value.createUser)
            name("executorNames")
            nullableStringAdapter.toJson(writer, value.executorNames)
            name("id")
            nullableStringAdapter.toJson(writer, value.id)
            name("isDeleted")
            nullableIntAdapter.toJson(writer, value.isDeleted)
            name("opSequnce")
            nullableStringAdapter.toJson(writer, value.opSequnce)
            name("positionCode")
            nullableStringAdapter.toJson(writer, value.positionCode)
            name("positionName")
            nullableStringAdapter.toJson(writer, value.positionName)
            name("status")
            nullableIntAdapter.toJson(writer, value.status)
            name("tenantId")
            nullableStringAdapter.toJson(writer, value.tenantId)
            name("updateTime")
            nullableStringAdapter.toJson(writer, value.updateTime)
            name("updateUser")
            nullableStringAdapter.toJson(writer, value.updateUser)
            name("useStatus")
            nullableStringAdapter.toJson(writer, value.useStatus)
            name("workNo")
            nullableStringAdapter.toJson(writer, value.workNo)
            endObject()
        }
    }

}
