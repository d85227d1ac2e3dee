/*
 * Converts Procedure objects to and from JSON objects with Moshi. fromJson reads each of thirteen
 * known keys into a local and builds Procedure only after the whole object has been consumed. The
 * options table, whose positions drive the when branches in fromJson, and the two delegate
 * adapters are built once per adapter instance and shared by both directions. fromJson treats
 * every property as required and non-null, and toJson writes all thirteen keys in the same order
 * as the options table.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProcedureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Procedure>() {
  /**
   * Position in this list is the index selectName returns, so inserting or reordering names means
   * renumbering the when branches in fromJson; keys are matched exactly as spelled here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "createUser", "id",
      "isDeleted", "opId", "opName", "opSequnce", "status", "tenantId", "tppId", "tppName",
      "updateTime", "updateUser")
  /**
   * One String adapter serves every String property; the third argument is only the property name
   * given to Moshi for this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")
  /**
   * Requested for the primitive int type and shared by isDeleted and opSequnce.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "isDeleted")

  /**
   * The capacity 31 is the exact result length: 21 for "GeneratedJsonAdapter(", 9 for "Procedure"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Procedure").append(')') }

  override fun fromJson(reader: JsonReader): Procedure {
    // A local still null after the loop means its key never appeared; a repeated key overwrites
    // the earlier value, so the last one wins.
    var createTime: String? = null
    var createUser: String? = null
    var id: String? = null
    var isDeleted: Int? = null
    var opId: String? = null
    var opName: String? = null
    var opSequnce: Int? = null
    var status: String? = null
    var tenantId: String? = null
    var tppId: String? = null
    var tppName: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here as soon as it is read, while an absent key is
          // only detected after endObject.
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
        }
        1 -> {
          createUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createUser",
              "createUser", reader)
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
          isDeleted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
              "isDeleted", reader)
        }
        4 -> {
          opId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opId", "opId", reader)
        }
        5 -> {
          opName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opName", "opName",
              reader)
        }
        6 -> {
          opSequnce = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opSequnce",
              "opSequnce", reader)
        }
        7 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        8 -> {
          tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
              "tenantId", reader)
        }
        9 -> {
          tppId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tppId", "tppId",
              reader)
        }
        10 -> {
          tppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tppName",
              "tppName", reader)
        }
        11 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
        }
        12 -> {
          updateUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUser",
              "updateUser", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, nested objects
          // or arrays included, so the reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before construction, so a missing-property error is raised only
    // after every key, unknown ones included, has been read.
    reader.endObject()
    // Absent keys are checked in argument order and the first one throws, e.g. an object lacking
    // both id and status reports id.
    return Procedure(
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        createUser = createUser ?: throw Util.missingProperty("createUser", "createUser", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted", reader),
        opId = opId ?: throw Util.missingProperty("opId", "opId", reader),
        opName = opName ?: throw Util.missingProperty("opName", "opName", reader),
        opSequnce = opSequnce ?: throw Util.missingProperty("opSequnce", "opSequnce", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader),
        tppId = tppId ?: throw Util.missingProperty("tppId", "tppId", reader),
        tppName = tppName ?: throw Util.missingProperty("tppName", "tppName", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        updateUser = updateUser ?: throw Util.missingProperty("updateUser", "updateUser", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Procedure?) {
    // Null is refused rather than written as JSON null; nullSafe() handles null before this method
    // is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createTime")
    stringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    stringAdapter.toJson(writer, value.createUser)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("isDeleted")
    // isDeleted and opSequnce go through the int adapter, so they are written as JSON numbers, not
    // strings.
    intAdapter.toJson(writer, value.isDeleted)
    writer.name("opId")
    stringAdapter.toJson(writer, value.opId)
    writer.name("opName")
    stringAdapter.toJson(writer, value.opName)
    writer.name("opSequnce")
    intAdapter.toJson(writer, value.opSequnce)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("tenantId")
    stringAdapter.toJson(writer, value.tenantId)
    writer.name("tppId")
    stringAdapter.toJson(writer, value.tppId)
    writer.name("tppName")
    stringAdapter.toJson(writer, value.tppName)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    stringAdapter.toJson(writer, value.updateUser)
    writer.endObject()
  }
}
