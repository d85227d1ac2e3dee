/*
 * Converts between JSON objects and Data instances using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and decodes its value with one of two
 * shared adapters, one for strings and one for ints, into a local slot. Only after the closing
 * brace does it build Data, so every field must have appeared. toJson writes all 26 fields back in
 * the same order as that table. The table order, the numbered when-branches and the per-field
 * adapter choice must stay in step whenever a field is added or renamed.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  /**
   * selectName returns a key's position in this list, for example 0 for "address" or 25 for
   * "isSelect", so the when-branch numbers in fromJson depend on this exact order; inserting a
   * name shifts every later index. The table holds 26 names: 24 string fields and 2 int fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "area", "city",
      "classification", "classificationId", "contactNumber", "country", "createTime", "createUser",
      "domain", "id", "isDeleted", "linkman", "logo", "ownerId", "province", "scale",
      "scaleCategory", "scaleId", "status", "tenantId", "tenantName", "updateTime", "updateUser",
      "zip", "isSelect")

  /**
   * One String adapter serves all 24 string fields; the third argument only labels this lookup and
   * does not bind the adapter to "address".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * This primitive int adapter is shared by the two numeric fields, isDeleted and status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "isDeleted")

  /**
   * The capacity 26 equals the length of the label built here: 21 characters before "Data", 4 for
   * "Data", and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  /**
   * Reads one JSON object in a single pass and returns a fully populated Data, or throws on any
   * null, missing or badly typed field.
   */
  override fun fromJson(reader: JsonReader): Data {
    // Each local stays null until its key is read, so null after the loop means the key never
    // appeared; if a key repeats, the last value wins.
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
    var isSelect: String? = null
    // beginObject fails unless the next token opens an object, so a top-level array or string is
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Known keys map to their table index; any other key yields -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed for unknown keys, since skipping only the
          // name would leave the reader mid-pair. Extra fields in the input are therefore ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected at once with unexpectedNull, which takes the reader's
        // current path. A missing key is reported later, after the loop.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area",
            reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> classification = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("classification", "classification", reader)
        4 -> classificationId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("classificationId", "classificationId", reader)
        5 -> contactNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contactNumber", "contactNumber", reader)
        6 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        7 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        8 -> createUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createUser",
            "createUser", reader)
        9 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain"
            , reader)
        10 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The int adapter reads via nextInt, so a value such as 1.5, or one outside the int range,
        // fails here rather than being truncated.
        11 -> isDeleted = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
        12 -> linkman = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkman",
            "linkman", reader)
        13 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        14 -> ownerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId",
            "ownerId", reader)
        15 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        16 -> scale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scale", "scale",
            reader)
        17 -> scaleCategory = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scaleCategory", "scaleCategory", reader)
        18 -> scaleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scaleId",
            "scaleId", reader)
        19 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        20 -> tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
            "tenantId", reader)
        21 -> tenantName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tenantName", "tenantName", reader)
        22 -> updateTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateTime", "updateTime", reader)
        23 -> updateUser = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateUser", "updateUser", reader)
        24 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip",
            reader)
        25 -> isSelect = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSelect", "isSelect", reader)
        else -> { }
      }
    }
    // endObject consumes the closing brace; callers reading a stream of objects rely on the reader
    // being left just past this object.
    reader.endObject()
    // Each field falls back to missingProperty when its local is still null, so an object lacking,
    // say, "zip" fails here even if the other 25 fields were present.
    return Data(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        area = area ?: throw Util.missingProperty("area", "area", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        classification = classification ?: throw Util.missingProperty("classification",
            "classification", reader),
        classificationId = classificationId ?: throw Util.missingProperty("classificationId",
            "classificationId", reader),
        contactNumber = contactNumber ?: throw Util.missingProperty("contactNumber",
            "contactNumber", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        createUser = createUser ?: throw Util.missingProperty("createUser", "createUser", reader),
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted", reader),
        linkman = linkman ?: throw Util.missingProperty("linkman", "linkman", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
        scaleCategory = scaleCategory ?: throw Util.missingProperty("scaleCategory",
            "scaleCategory", reader),
        scaleId = scaleId ?: throw Util.missingProperty("scaleId", "scaleId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader),
        tenantName = tenantName ?: throw Util.missingProperty("tenantName", "tenantName", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        updateUser = updateUser ?: throw Util.missingProperty("updateUser", "updateUser", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
        isSelect = isSelect ?: throw Util.missingProperty("isSelect", "isSelect", reader)
    )
  }

  /**
   * Writes every field of value as one JSON object, always emitting all 26 names.
   */
  override fun toJson(writer: JsonWriter, value: Data?) {
    // A null Data is refused rather than written as JSON null; wrapping this adapter with
    // nullSafe() handles nulls before this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each writer.name call must be followed by exactly one value before the next name, so every
    // pair below keeps that strict alternation.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("area")
    stringAdapter.toJson(writer, value.area)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("classification")
    stringAdapter.toJson(writer, value.classification)
    writer.name("classificationId")
    stringAdapter.toJson(writer, value.classificationId)
    writer.name("contactNumber")
    stringAdapter.toJson(writer, value.contactNumber)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("createTime")
    stringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    stringAdapter.toJson(writer, value.createUser)
    writer.name("domain")
    stringAdapter.toJson(writer, value.domain)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("isDeleted")
    // The two int fields go through intAdapter, matching how fromJson reads them, so a written
    // object reads back with the same types.
    intAdapter.toJson(writer, value.isDeleted)
    writer.name("linkman")
    stringAdapter.toJson(writer, value.linkman)
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.name("ownerId")
    stringAdapter.toJson(writer, value.ownerId)
    writer.name("province")
    stringAdapter.toJson(writer, value.province)
    writer.name("scale")
    stringAdapter.toJson(writer, value.scale)
    writer.name("scaleCategory")
    stringAdapter.toJson(writer, value.scaleCategory)
    writer.name("scaleId")
    stringAdapter.toJson(writer, value.scaleId)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("tenantId")
    stringAdapter.toJson(writer, value.tenantId)
    writer.name("tenantName")
    stringAdapter.toJson(writer, value.tenantName)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    stringAdapter.toJson(writer, value.updateUser)
    writer.name("zip")
    stringAdapter.toJson(writer, value.zip)
    writer.name("isSelect")
    stringAdapter.toJson(writer, value.isSelect)
    // Field order here mirrors the options table, which keeps output stable and diffable; JSON
    // readers, including fromJson above, do not depend on that order.
    writer.endObject()
  }
}
