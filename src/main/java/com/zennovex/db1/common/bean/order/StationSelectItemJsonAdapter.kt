/*
 * Reads and writes StationSelectItem as a JSON object with Moshi. fromJson stores each known key
 * in a local and uses a bit mask to track which defaulted fields were present. It then builds the
 * item through the Kotlin default-argument constructor, which is found once by reflection and
 * cached, and afterwards copies isSelected onto the instance. toJson writes the thirteen keys in a
 * fixed order. The options table, the locals and the constructor argument order must stay aligned
 * with the data class fields.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationSelectItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StationSelectItem>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson depend on this
   * exact order; isSelected is last because it is not a constructor field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operationCount", "createTime",
      "createUser", "id", "isDeleted", "opSequnce", "positionCode", "positionName", "status",
      "tenantId", "updateTime", "updateUser", "isSelected")

  /**
   * One nullable String adapter is reused for all ten String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "operationCount")

  /**
   * The boxed Integer type lets isDeleted and status hold a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isDeleted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  /**
   * The first fromJson call fills this and later calls reuse it; volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<StationSelectItem>? = null

  /**
   * Capacity 39 is the exact result length: 21 characters for the prefix, 17 for the class name
   * and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StationSelectItem").append(')') }

  override fun fromJson(reader: JsonReader): StationSelectItem {
    var operationCount: String? = null
    var createTime: String? = null
    var createUser: String? = null
    var id: String? = null
    var isDeleted: Int? = null
    var opSequnce: String? = null
    var positionCode: String? = null
    var positionName: String? = null
    var status: Int? = null
    var tenantId: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    var isSelected: Boolean? = null
    // All bits start set, so every defaulted parameter takes its default; a bit is cleared only
    // when its field was actually read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          operationCount = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, the operationCount parameter: -1 becomes -2, so the constructor uses the
          // read value instead of the default null. The other fields have no default and need no
          // bit.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> createTime = nullableStringAdapter.fromJson(reader)
        2 -> createUser = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> isDeleted = nullableIntAdapter.fromJson(reader)
        5 -> opSequnce = nullableStringAdapter.fromJson(reader)
        6 -> positionCode = nullableStringAdapter.fromJson(reader)
        7 -> positionName = nullableStringAdapter.fromJson(reader)
        8 -> status = nullableIntAdapter.fromJson(reader)
        9 -> tenantId = nullableStringAdapter.fromJson(reader)
        10 -> updateTime = nullableStringAdapter.fromJson(reader)
        11 -> updateUser = nullableStringAdapter.fromJson(reader)
        // A null result for isSelected is rejected with an error naming the field and the reader
        // path.
        12 -> isSelected = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSelected", "isSelected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor takes the twelve fields in declaration order, then the int mask,
    // then a marker; the Int parameters use the boxed type to match the nullable properties.
    val localConstructor: Constructor<StationSelectItem> = this.constructorRef ?:
        StationSelectItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      operationCount,
      createTime,
      createUser,
      id,
      isDeleted,
      opSequnce,
      positionCode,
      positionName,
      status,
      tenantId,
      updateTime,
      updateUser,
      mask,
      /* DefaultConstructorMarker */ null
    ).apply {
      // A missing key leaves the local null, so the instance keeps its initial false.
      this.isSelected = isSelected ?: this.isSelected
    }
  }

  override fun toJson(writer: JsonWriter, value: StationSelectItem?) {
    // Null input is refused here; wrapping the adapter with nullSafe() handles null before this
    // method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationCount")
    nullableStringAdapter.toJson(writer, value.operationCount)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value.createUser)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("isDeleted")
    nullableIntAdapter.toJson(writer, value.isDeleted)
    writer.name("opSequnce")
    nullableStringAdapter.toJson(writer, value.opSequnce)
    writer.name("positionCode")
    nullableStringAdapter.toJson(writer, value.positionCode)
    writer.name("positionName")
    nullableStringAdapter.toJson(writer, value.positionName)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value.tenantId)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value.updateUser)
    writer.name("isSelected")
    // isSelected is written even though it is not a constructor field, so fromJson can restore the
    // flag from this output.
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }
}
