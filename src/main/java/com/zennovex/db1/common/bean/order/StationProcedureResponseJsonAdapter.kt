/*
 * Converts a paged response between JSON and StationProcedureResponse: two non-null integers,
 * three nullable strings and a nullable list of StationProcedure. fromJson collects the values it
 * reads along with a presence mask, then calls the defaults constructor so missing keys keep their
 * declared defaults. toJson writes all six keys in a fixed order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationProcedureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StationProcedureResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current", "pages", "positionName",
      "recordList", "size", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "current")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "positionName")

  /**
   * Each element of recordList is parsed and written by whatever adapter the Moshi instance
   * supplies for StationProcedure.
   */
  private val nullableListOfStationProcedureAdapter: JsonAdapter<List<StationProcedure>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StationProcedure::class.java),
      emptySet(), "recordList")

  @Volatile
  private var constructorRef: Constructor<StationProcedureResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StationProcedureResponse)"

  override fun fromJson(reader: JsonReader): StationProcedureResponse {
    var current: Int = 0
    var pages: Int = 0
    var positionName: String? = null
    var recordList: List<StationProcedure>? = null
    var size: String? = null
    var total: String? = null
    // Bit n clears when the key at options index n is read. For instance, a body holding only
    // current and recordList leaves mask0 at 0xfffffff6, so pages, positionName, size and total
    // take their declared defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for current or pages throws a JsonDataException naming the field, since an
          // Int cannot hold null; a missing key instead keeps the default of zero.
          current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          positionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          recordList = nullableListOfStationProcedureAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          total = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor that takes the six fields plus the mask int and the marker, and
    // caches it in constructorRef so the reflective search stops once a lookup is stored.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<StationProcedureResponse> = constructorRef ?:
        StationProcedureResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The trailing null fills the marker parameter, which only tells this constructor apart from
    // the primary one.
    return localConstructor.newInstance(current, pages, positionName, recordList, size, total,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: StationProcedureResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    // The integers are always written; whether null strings or a null list still emit their key
    // depends on the writer's serializeNulls setting.
    intAdapter.toJson(writer, value.current)
    writer.name("pages")
    intAdapter.toJson(writer, value.pages)
    writer.name("positionName")
    nullableStringAdapter.toJson(writer, value.positionName)
    writer.name("recordList")
    nullableListOfStationProcedureAdapter.toJson(writer, value.recordList)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value.size)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
