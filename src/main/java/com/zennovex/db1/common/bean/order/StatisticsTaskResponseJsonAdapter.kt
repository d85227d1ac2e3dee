/*
 * Converts StatisticsTaskResponse to and from JSON with Moshi. The two integer keys share a boxed
 * Int adapter, and positionCycle uses a boxed Double adapter. fromJson skips unknown keys and
 * tracks which keys appeared in a bit mask. The mask is passed to the default-arguments
 * constructor, which is found by reflection and cached. toJson writes the three keys in a fixed
 * order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatisticsTaskResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatisticsTaskResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("outSourceNum", "isSelfNum",
      "positionCycle")

  /**
   * Object types are requested here instead of primitives because the fields are nullable, and the
   * constructor lookup below also expects boxed Integer and Double.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "outSourceNum")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "positionCycle")

  @Volatile
  private var constructorRef: Constructor<StatisticsTaskResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StatisticsTaskResponse").append(')') }

  override fun fromJson(reader: JsonReader): StatisticsTaskResponse {
    var outSourceNum: Int? = null
    var isSelfNum: Int? = null
    var positionCycle: Double? = null
    // Bits 0, 1 and 2 match outSourceNum, isSelfNum and positionCycle, and each key read clears
    // its bit. With outSourceNum and positionCycle present, mask0 is 0xfffffffa, so only isSelfNum
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          outSourceNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isSelfNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          positionCycle = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup must list the parameter types in declaration order, followed by the mask int and
    // the marker, to find the synthetic constructor.
    val localConstructor: Constructor<StatisticsTaskResponse> = constructorRef ?:
        StatisticsTaskResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      outSourceNum,
      isSelfNum,
      positionCycle,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: StatisticsTaskResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("outSourceNum")
    nullableIntAdapter.toJson(writer, value.outSourceNum)
    writer.name("isSelfNum")
    nullableIntAdapter.toJson(writer, value.isSelfNum)
    writer.name("positionCycle")
    nullableDoubleAdapter.toJson(writer, value.positionCycle)
    writer.endObject()
  }
}
