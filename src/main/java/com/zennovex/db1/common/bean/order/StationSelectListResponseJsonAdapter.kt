/*
 * Reads and writes StationSelectListResponse as a JSON object holding two lists of
 * StationSelectItem. fromJson reads each known key with one shared list adapter and records the
 * keys it found in a bit mask. It then builds the response through the cached Kotlin
 * default-argument constructor. toJson writes both keys in a fixed order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationSelectListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StationSelectListResponse>() {
  /**
   * Indexes 0 and 1 select the when branches in fromJson and the mask bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("positionList", "otherList")

  /**
   * Built for List<StationSelectItem>, so each element is parsed by the adapter Moshi resolves for
   * StationSelectItem; both keys share this adapter.
   */
  private val nullableListAdapter: JsonAdapter<MutableList<StationSelectItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StationSelectItem::class.java),
      emptySet(), "positionList")

  @Volatile
  private var constructorRef: Constructor<StationSelectListResponse>? = null

  /**
   * 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StationSelectListResponse").append(')')
      } 

  override fun fromJson(reader: JsonReader): StationSelectListResponse {
    var positionList: MutableList<StationSelectItem>? = null
    var otherList: MutableList<StationSelectItem>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          positionList = nullableListAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          otherList = nullableListAdapter.fromJson(reader)
          // Clears bit 1. If only otherList is present, -1 & 0xfffffffd gives -3; bit 0 stays set,
          // so positionList takes its default null.
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // MutableList erases to java.util.List, so the lookup uses List for both parameters, followed
    // by the int mask and the marker.
    val localConstructor: Constructor<StationSelectListResponse> = this.constructorRef ?:
        StationSelectListResponse::class.java.getDeclaredConstructor(List::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      positionList,
      otherList,
      mask,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: StationSelectListResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("positionList")
    nullableListAdapter.toJson(writer, value.positionList)
    writer.name("otherList")
    nullableListAdapter.toJson(writer, value.otherList)
    writer.endObject()
  }
}
