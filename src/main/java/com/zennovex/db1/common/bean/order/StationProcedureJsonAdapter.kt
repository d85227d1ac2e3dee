/*
 * Reads and writes a StationProcedure as a JSON object of seven nullable string fields. fromJson
 * walks the object's keys, stores each value it finds and records in a bit mask which keys were
 * present. It then builds the instance through the Kotlin defaults constructor, so absent keys get
 * the class's declared defaults. toJson writes the same seven keys in a fixed order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationProcedureJsonAdapter(moshi: Moshi) : JsonAdapter<StationProcedure>() {
  /**
   * Key order here fixes the index that selectName returns, and both the when branches and the
   * mask bits in fromJson depend on it; reordering one without the others pairs values with the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("practicalUserNames", "productName",
      "startupDate", "status", "workOrderNo", "productionNum", "finishDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "practicalUserNames")

  /**
   * Caches the reflective constructor lookup across calls; concurrent first calls may each do the
   * lookup, and whichever result is stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<StationProcedure>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StationProcedure)"

  override fun fromJson(reader: JsonReader): StationProcedure {
    var practicalUserNames: String? = null
    var productName: String? = null
    var startupDate: String? = null
    var status: String? = null
    var workOrderNo: String? = null
    var productionNum: String? = null
    var finishDate: String? = null
    // All 32 bits start set, and reading the key at index n clears bit n. Any bit still set tells
    // the constructor to use that parameter's default. For example, with only productName and
    // status present, bits 1 and 3 are cleared and mask0 becomes 0xfffffff5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null yields null and still clears the bit, so it replaces the default
          // rather than falling back to it.
          practicalUserNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startupDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          workOrderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          productionNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          finishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<StationProcedure> = constructorRef ?:
        StationProcedure::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    return localConstructor.newInstance(practicalUserNames, productName, startupDate, status,
        workOrderNo, productionNum, finishDate, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: StationProcedure?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("practicalUserNames")
    nullableStringAdapter.toJson(writer, value.practicalUserNames)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value.productName)
    writer.name("startupDate")
    nullableStringAdapter.toJson(writer, value.startupDate)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("workOrderNo")
    nullableStringAdapter.toJson(writer, value.workOrderNo)
    writer.name("productionNum")
    nullableStringAdapter.toJson(writer, value.productionNum)
    writer.name("finishDate")
    nullableStringAdapter.toJson(writer, value.finishDate)
    writer.endObject()
  }
}
