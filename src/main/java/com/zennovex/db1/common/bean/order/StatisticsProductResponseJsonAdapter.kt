/*
 * Converts StatisticsProductResponse to and from JSON with Moshi. Both list keys share one adapter
 * for List<StatisticsItem>, so each element is decoded by the adapter Moshi holds for
 * StatisticsItem. fromJson skips unknown keys, tracks which keys were seen in a bit mask, and
 * builds the object through the cached default-arguments constructor. toJson writes both keys in
 * order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatisticsProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatisticsProductResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderList", "productList")

  private val nullableListOfStatisticsItemAdapter: JsonAdapter<List<StatisticsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StatisticsItem::class.java),
      emptySet(), "orderList")

  @Volatile
  private var constructorRef: Constructor<StatisticsProductResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StatisticsProductResponse").append(')') }

  override fun fromJson(reader: JsonReader): StatisticsProductResponse {
    var orderList: List<StatisticsItem>? = null
    var productList: List<StatisticsItem>? = null
    // Bit 0 stands for orderList and bit 1 for productList. A bit still set at the end makes the
    // constructor use the default null. If only productList arrives, mask0 is 0xfffffffd and
    // orderList falls back to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderList = nullableListOfStatisticsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productList = nullableListOfStatisticsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is cached after the first lookup. The null passed later for the marker
    // parameter fills out the synthetic constructor's signature.
    val localConstructor: Constructor<StatisticsProductResponse> = constructorRef ?:
        StatisticsProductResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      orderList,
      productList,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: StatisticsProductResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderList")
    nullableListOfStatisticsItemAdapter.toJson(writer, value.orderList)
    writer.name("productList")
    nullableListOfStatisticsItemAdapter.toJson(writer, value.productList)
    writer.endObject()
  }
}
