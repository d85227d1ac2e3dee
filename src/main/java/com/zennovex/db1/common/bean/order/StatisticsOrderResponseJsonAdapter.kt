/*
 * Converts StatisticsOrderResponse to and from a JSON object with Moshi. fromJson reads the four
 * known keys through one shared nullable string adapter and skips any other key. It records which
 * keys appeared in a bit mask, then builds the object through Kotlin's default-arguments
 * constructor, which is found by reflection and cached. toJson writes all four keys in a fixed
 * order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatisticsOrderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatisticsOrderResponse>() {
  /**
   * selectName returns the index of the key in this list, so the order must match the when
   * branches and mask bits: 0 delay, 1 expire, 2 productionNum, 3 unproductiveNum.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delay", "expire", "productionNum",
      "unproductiveNum")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "delay")

  @Volatile
  private var constructorRef: Constructor<StatisticsOrderResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StatisticsOrderResponse").append(')') }

  override fun fromJson(reader: JsonReader): StatisticsOrderResponse {
    var delay: String? = null
    var expire: String? = null
    var productionNum: String? = null
    var unproductiveNum: String? = null
    // All bits start set, and each key read clears its own bit. A bit still set tells the
    // constructor to use that parameter's default. With only expire present, mask0 ends as
    // 0xfffffffd, so the other three fields take their default of null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          delay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expire = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productionNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unproductiveNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor taking the four values, the mask and a marker is looked up on first use and
    // kept in the volatile field, so later calls skip reflection.
    val localConstructor: Constructor<StatisticsOrderResponse> = constructorRef ?:
        StatisticsOrderResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      delay,
      expire,
      productionNum,
      unproductiveNum,
      mask0,
      null
    )
  }

  /**
   * Every key name is written even when its value is null; whether the null pair reaches the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: StatisticsOrderResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delay")
    nullableStringAdapter.toJson(writer, value.delay)
    writer.name("expire")
    nullableStringAdapter.toJson(writer, value.expire)
    writer.name("productionNum")
    nullableStringAdapter.toJson(writer, value.productionNum)
    writer.name("unproductiveNum")
    nullableStringAdapter.toJson(writer, value.unproductiveNum)
    writer.endObject()
  }
}
