/*
 * Converts between a JSON object and a Pro value using Moshi, keeping all 28 properties nullable.
 * fromJson matches each key against the options table by index, sends its value to the String or
 * Int adapter, and passes the collected locals to the Pro constructor. toJson goes the other way,
 * writing the same 28 names in the same order through the same two adapters. The options table and
 * the index branches in fromJson must stay in the same order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NullableBooleanElvis", "UNCHECKED_CAST")
class ProJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Pro>() {
    /**
     * selectName returns a key's position in this list, and fromJson's when branches depend on
     * that position. For example, "isDeleted" is at index 7, so branch 7 reads it with the Int
     * adapter. Inserting or reordering a name here shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime",
            "createUser", "excutorIds", "excutorNames", "id", "industryDetail", "industryMain",
            "isDeleted", "isMyself", "isSpecial", "isUpload", "labelsName", "lable", "opCode",
            "opName", "opType", "position", "positionIds", "positionNames", "refid", "status",
            "team", "teamNum", "tenantId", "updateTime", "updateUser", "userNumber", "version")

    /**
     * One instance serves all 26 String properties, and its nullable type lets a JSON null come
     * through as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "createTime")

    /**
     * The boxed Integer type (javaObjectType) lets a JSON null decode to null. Only isDeleted and
     * status use this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "isDeleted")

    /**
     * The label "GeneratedJsonAdapter(Pro)" is exactly 25 characters, which matches the builder's
     * starting capacity.
     */
    override fun toString(): String = StringBuilder(25)
            .append("GeneratedJsonAdapter(").append("Pro").append(')')
            .toString()

    /**
     * Each local starts as null, so a key missing from the input leaves that property null in the
     * result. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Pro {
        var createTime: String? = null
        var createUser: String? = null
        var excutorIds: String? = null
        var excutorNames: String? = null
        var id: String? = null
        var industryDetail: String? = null
        var industryMain: String? = null
        var isDeleted: Int? = null
        var isMyself: String? = null
        var isSpecial: String? = null
        var isUpload: String? = null
        var labelsName: String? = null
        var lable: String? = null
        var opCode: String? = null
        var opName: String? = null
        var opType: String? = null
        var position: String? = null
        var positionIds: String? = null
        var positionNames: String? = null
        var refid: String? = null
        var status: Int? = null
        var team: String? = null
        var teamNum: String? = null
        var tenantId: String? = null
        var updateTime: String? = null
        var updateUser: String? = null
        var userNumber: String? = null
        var version: String? = null
        // Fails if the next token is not the start of an object, so a bare null or an array is
        // rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key that is not in options. The name has not been consumed in
            // that case.
            when (reader.selectName(this.options)) {
                0 -> createTime = this.nullableStringAdapter.fromJson(reader)
                1 -> createUser = this.nullableStringAdapter.fromJson(reader)
                2 -> excutorIds = this.nullableStringAdapter.fromJson(reader)
                3 -> excutorNames = this.nullableStringAdapter.fromJson(reader)
                4 -> id = this.nullableStringAdapter.fromJson(reader)
                5 -> industryDetail = this.nullableStringAdapter.fromJson(reader)
                6 -> industryMain = this.nullableStringAdapter.fromJson(reader)
                // Index 7 is isDeleted, one of the only two numeric fields. A non-numeric value
                // here makes the Int adapter fail and aborts the whole read.
                7 -> isDeleted = this.nullableIntAdapter.fromJson(reader)
                8 -> isMyself = this.nullableStringAdapter.fromJson(reader)
                9 -> isSpecial = this.nullableStringAdapter.fromJson(reader)
                10 -> isUpload = this.nullableStringAdapter.fromJson(reader)
                11 -> labelsName = this.nullableStringAdapter.fromJson(reader)
                12 -> lable = this.nullableStringAdapter.fromJson(reader)
                13 -> opCode = this.nullableStringAdapter.fromJson(reader)
                14 -> opName = this.nullableStringAdapter.fromJson(reader)
                15 -> opType = this.nullableStringAdapter.fromJson(reader)
                16 -> position = this.nullableStringAdapter.fromJson(reader)
                17 -> positionIds = this.nullableStringAdapter.fromJson(reader)
                18 -> positionNames = this.nullableStringAdapter.fromJson(reader)
                19 -> refid = this.nullableStringAdapter.fromJson(reader)
                // Index 20 is status, the other field that uses the Int adapter.
                20 -> status = this.nullableIntAdapter.fromJson(reader)
                21 -> team = this.nullableStringAdapter.fromJson(reader)
                22 -> teamNum = this.nullableStringAdapter.fromJson(reader)
                23 -> tenantId = this.nullableStringAdapter.fromJson(reader)
                24 -> updateTime = this.nullableStringAdapter.fromJson(reader)
                25 -> updateUser = this.nullableStringAdapter.fromJson(reader)
                26 -> userNumber = this.nullableStringAdapter.fromJson(reader)
                27 -> version = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Only reached once hasNext is false. This consumes the closing brace so the reader is
        // positioned after the object.
        reader.endObject()
        // Arguments are passed by position, so their order must match Pro's constructor parameters
        // exactly. A swap between two String fields would compile but mix up their values.
        return Pro(
                createTime,
                createUser,
                excutorIds,
                excutorNames,
                id,
                industryDetail,
                industryMain,
                isDeleted,
                isMyself,
                isSpecial,
                isUpload,
                labelsName,
                lable,
                opCode,
                opName,
                opType,
                position,
                positionIds,
                positionNames,
                refid,
                status,
                team,
                teamNum,
                tenantId,
                updateTime,
                updateUser,
                userNumber,
                version
        )
    }

    /**
     * A null Pro is rejected rather than written. A caller that needs nulls must use the nullSafe
     * wrapper, which handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: Pro?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even a null one. Whether a null appears as a JSON null or is
        // left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("createTime")
        this.nullableStringAdapter.toJson(writer, value.createTime)
        writer.name("createUser")
        this.nullableStringAdapter.toJson(writer, value.createUser)
        writer.name("excutorIds")
        this.nullableStringAdapter.toJson(writer, value.excutorIds)
        writer.name("excutorNames")
        this.nullableStringAdapter.toJson(writer, value.excutorNames)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("industryDetail")
        this.nullableStringAdapter.toJson(writer, value.industryDetail)
        writer.name("industryMain")
        this.nullableStringAdapter.toJson(writer, value.industryMain)
        writer.name("isDeleted")
        // isDeleted and status are written as JSON numbers, matching how fromJson reads them back.
        this.nullableIntAdapter.toJson(writer, value.isDeleted)
        writer.name("isMyself")
        this.nullableStringAdapter.toJson(writer, value.isMyself)
        writer.name("isSpecial")
        this.nullableStringAdapter.toJson(writer, value.isSpecial)
        writer.name("isUpload")
        this.nullableStringAdapter.toJson(writer, value.isUpload)
        writer.name("labelsName")
        this.nullableStringAdapter.toJson(writer, value.labelsName)
        writer.name("lable")
        this.nullableStringAdapter.toJson(writer, value.lable)
        writer.name("opCode")
        this.nullableStringAdapter.toJson(writer, value.opCode)
        writer.name("opName")
        this.nullableStringAdapter.toJson(writer, value.opName)
        writer.name("opType")
        this.nullableStringAdapter.toJson(writer, value.opType)
        writer.name("position")
        this.nullableStringAdapter.toJson(writer, value.position)
        writer.name("positionIds")
        this.nullableStringAdapter.toJson(writer, value.positionIds)
        writer.name("positionNames")
        this.nullableStringAdapter.toJson(writer, value.positionNames)
        writer.name("refid")
        this.nullableStringAdapter.toJson(writer, value.refid)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value.status)
        writer.name("team")
        this.nullableStringAdapter.toJson(writer, value.team)
        writer.name("teamNum")
        this.nullableStringAdapter.toJson(writer, value.teamNum)
        writer.name("tenantId")
        this.nullableStringAdapter.toJson(writer, value.tenantId)
        writer.name("updateTime")
        this.nullableStringAdapter.toJson(writer, value.updateTime)
        writer.name("updateUser")
        this.nullableStringAdapter.toJson(writer, value.updateUser)
        writer.name("userNumber")
        this.nullableStringAdapter.toJson(writer, value.userNumber)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value.version)
        // Closes the object that was opened above. Output written this way can be read back by
        // fromJson with the same values.
        writer.endObject()
    }
}
