/*
 * Converts Record objects to and from JSON objects with Moshi, one property per key. Reading walks
 * the object's keys and matches each against a fixed table of twenty names. It hands each value to
 * a String, Int or OrderTask-list adapter and holds it in a local until the object ends. Only then
 * is the Record built, and any of the twenty keys that never appeared stops the build with an
 * exception. Writing emits all twenty keys in the table's order through the same three adapters,
 * which are looked up once from the constructor's Moshi instance and reused on each call.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Every one of Record's twenty properties is required on read; none has a default value to fall
 * back on when its key is absent.
 */
class RecordJsonAdapter(moshi: Moshi) : JsonAdapter<Record>() {
    /**
     * The position of each name here is the number selectName returns, so the branches in fromJson
     * depend on this exact order. Inserting or moving a name shifts every later index and would
     * route values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "createUser", "id",
        "industryDetail", "industryDetailName", "industryMain", "industryMainName", "isDeleted", "labelsName",
        "opFunction", "status", "summary", "tenantId", "tmLabel", "tppCode", "tppName", "updateTime",
        "updateUser", "operationList", "version")

    /**
     * One String adapter serves all eighteen String properties; the trailing name only labels this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createTime")
    /**
     * Looked up for the primitive int type and used only for isDeleted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "isDeleted")
    /**
     * Built from ArrayList with OrderTask as its type argument, so each element is read and
     * written by whatever adapter Moshi resolves for OrderTask.
     */
    private val arrayListOfOrderTaskAdapter: JsonAdapter<ArrayList<OrderTask>> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, OrderTask::class.java), emptySet(), "operationList")

    /**
     * Capacity 28 is exactly the length of the result: 21 characters for the prefix with its
     * opening parenthesis, 6 for Record and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Record").append(')')
    }

    /**
     * A null local means that key has not been seen yet. A key that appears twice just overwrites
     * the earlier value, so {"id":"a","id":"b",...} yields id "b".
     */
    override fun fromJson(reader: JsonReader): Record {
        var createTime: String? = null
        var createUser: String? = null
        var id: String? = null
        var industryDetail: String? = null
        var industryDetailName: String? = null
        var industryMain: String? = null
        var industryMainName: String? = null
        var isDeleted: Int? = null
        var labelsName: String? = null
        var opFunction: String? = null
        var status: String? = null
        var summary: String? = null
        var tenantId: String? = null
        var tmLabel: String? = null
        var tppCode: String? = null
        var tppName: String? = null
        var updateTime: String? = null
        var updateUser: String? = null
        var operationList: ArrayList<OrderTask>? = null
        var version: String? = null

        // beginObject throws if the next token does not start an object, so a JSON array or a bare
        // value never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 when the key is
            // not among them.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name is still pending in the reader, so both the name and its
                    // value must be skipped. An unknown key such as "extra":{"x":1} is dropped
                    // whole, nested object included, and reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with a JSON null is rejected right here, naming the property
                    // and the reader's path, instead of being treated like an absent key.
                    createTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "createTime", "createTime", reader
                    )

                }

                1 -> {
                    createUser = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "createUser", "createUser", reader
                    )

                }

                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                }

                3 -> {
                    industryDetail = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "industryDetail", "industryDetail", reader
                    )

                }

                4 -> {
                    industryDetailName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "industryDetailName", "industryDetailName", reader
                        )

                }

                5 -> {
                    industryMain = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "industryMain", "industryMain", reader
                    )

                }

                6 -> {
                    industryMainName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "industryMainName", "industryMainName", reader
                        )

                }

                7 -> {
                    // isDeleted is read as a JSON number, and a null is refused just as it is for
                    // the String properties.
                    isDeleted = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isDeleted", "isDeleted", reader
                    )

                }

                8 -> {
                    labelsName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "labelsName", "labelsName", reader
                    )

                }

                9 -> {
                    opFunction = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "opFunction", "opFunction", reader
                    )

                }

                10 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status",
                        "status",
                        reader
                    )

                }

                11 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "summary",
                        "summary",
                        reader
                    )

                }

                12 -> {
                    tenantId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tenantId", "tenantId", reader
                    )

                }

                13 -> {
                    tmLabel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tmLabel",
                        "tmLabel",
                        reader
                    )

                }

                14 -> {
                    tppCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tppCode",
                        "tppCode",
                        reader
                    )

                }

                15 -> {
                    tppName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tppName",
                        "tppName",
                        reader
                    )

                }

                16 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "updateTime", "updateTime", reader
                    )

                }

                17 -> {
                    updateUser = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "updateUser", "updateUser", reader
                    )

                }

                18 -> {
                    // This one call consumes the whole array, nested OrderTask objects included,
                    // before the loop looks at the next key.
                    operationList = arrayListOfOrderTaskAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "operationList", "operationList", reader
                    )

                }

                19 -> {
                    version = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "version",
                        "version",
                        reader
                    )

                }
            }
        }
        // Closing the object before the checks below means a missing key is reported only after
        // the complete object has been read.
        reader.endObject()
        // Each property must have been seen. The first absent one in this argument order throws,
        // so for an object lacking both id and version the error names id.
        return Record(
            createTime = createTime ?: throw missingProperty("createTime", "createTime", reader),
            createUser = createUser ?: throw missingProperty("createUser", "createUser", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            industryDetail = industryDetail ?: throw missingProperty(
                "industryDetail",
                "industryDetail",
                reader
            ),
            industryDetailName = industryDetailName ?: throw missingProperty(
                "industryDetailName",
                "industryDetailName",
                reader
            ),
            industryMain = industryMain ?: throw missingProperty(
                "industryMain",
                "industryMain",
                reader
            ),
            industryMainName = industryMainName ?: throw missingProperty(
                "industryMainName",
                "industryMainName",
                reader
            ),
            isDeleted = isDeleted ?: throw missingProperty("isDeleted", "isDeleted", reader),
            labelsName = labelsName ?: throw missingProperty("labelsName", "labelsName", reader),
            opFunction = opFunction ?: throw missingProperty("opFunction", "opFunction", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            summary = summary ?: throw missingProperty("summary", "summary", reader),
            tenantId = tenantId ?: throw missingProperty("tenantId", "tenantId", reader),
            tmLabel = tmLabel ?: throw missingProperty("tmLabel", "tmLabel", reader),
            tppCode = tppCode ?: throw missingProperty("tppCode", "tppCode", reader),
            tppName = tppName ?: throw missingProperty("tppName", "tppName", reader),
            updateTime = updateTime ?: throw missingProperty(
                "updateTime",
                "updateTime",
                reader
            ),
            updateUser = updateUser ?: throw missingProperty(
                "updateUser",
                "updateUser",
                reader
            ),
            operationList = operationList ?: throw missingProperty(
                "operationList",
                "operationList",
                reader
            ),
            version = version ?: throw missingProperty("version", "version", reader)
        )
    }

    /**
     * Writes one JSON object carrying all twenty keys, in the same order as options, so the output
     * contains every key that fromJson requires.
     */
    override fun toJson(writer: JsonWriter, value: Record?) {
        // A null Record is refused before any token is written, so the writer is left exactly as
        // it was.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // No key is skipped based on its value; each name is always followed by its value from the
        // matching adapter.
        writer.beginObject()
        writer.name("createTime")
        stringAdapter.toJson(writer, value.createTime)
        writer.name("createUser")
        stringAdapter.toJson(writer, value.createUser)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("industryDetail")
        stringAdapter.toJson(writer, value.industryDetail)
        writer.name("industryDetailName")
        stringAdapter.toJson(writer, value.industryDetailName)
        writer.name("industryMain")
        stringAdapter.toJson(writer, value.industryMain)
        writer.name("industryMainName")
        stringAdapter.toJson(writer, value.industryMainName)
        writer.name("isDeleted")
        intAdapter.toJson(writer, value.isDeleted)
        writer.name("labelsName")
        stringAdapter.toJson(writer, value.labelsName)
        writer.name("opFunction")
        stringAdapter.toJson(writer, value.opFunction)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value.tenantId)
        writer.name("tmLabel")
        stringAdapter.toJson(writer, value.tmLabel)
        writer.name("tppCode")
        stringAdapter.toJson(writer, value.tppCode)
        writer.name("tppName")
        stringAdapter.toJson(writer, value.tppName)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value.updateTime)
        writer.name("updateUser")
        stringAdapter.toJson(writer, value.updateUser)
        writer.name("operationList")
        // The list is written as a JSON array, each OrderTask passed to the adapter Moshi resolved
        // for that type.
        arrayListOfOrderTaskAdapter.toJson(writer, value.operationList)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
