/*
 * Reads and writes ProcedureTaskListResponse as a JSON object with Moshi. fromJson matches each
 * key against a fixed option list, hands the value to a per-type delegate adapter and records in a
 * bit mask which keys were seen. It then calls the data class's synthetic defaults constructor by
 * reflection, passing the mask so that properties whose keys never appeared take their declared
 * defaults. toJson writes the eleven keys back in a fixed order through the same delegates.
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

class ProcedureTaskListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProcedureTaskListResponse>() {
  /**
   * Each name's position here is both the index selectName returns and the mask bit cleared for
   * that key, so reordering it means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countId", "current", "hitCount",
      "maxLimit", "optimizeCountSql", "orders", "pages", "records", "searchCount", "size", "total")

  /**
   * Delegates are resolved from the Moshi instance once, at construction; the string argument
   * names the property in the error raised if no adapter can be found.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "countId")

  /**
   * This is a non-null Int adapter, so a JSON null for current or pages becomes an exception below
   * rather than a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "current")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hitCount")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "orders")

  private val nullableMutableListOfTaskItemAdapter: JsonAdapter<List<TaskItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskItem::class.java), emptySet(),
      "records")

  @Volatile
  private var constructorRef: Constructor<ProcedureTaskListResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProcedureTaskListResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProcedureTaskListResponse {
    var countId: String? = null
    // Start values for the non-nullable ints are placeholders; when their key is missing, the mask
    // tells the constructor to apply the declared default instead.
    var current: Int? = 0
    var hitCount: Boolean? = null
    var maxLimit: String? = null
    var optimizeCountSql: Boolean? = null
    var orders: List<Any>? = null
    var pages: Int? = 0
    var records: List<TaskItem>? = null
    var searchCount: Boolean? = null
    var size: String? = null
    var total: String? = null

    // All 32 bits start set, and a set bit n means parameter n takes its default. For example, a
    // body with only current and records clears bits 1 and 7, leaving 0xffffff7d, so the other
    // nine properties get their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countId = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A present but null current fails with JsonDataException via Util.unexpectedNull
          // instead of falling back to 0.
          current = intAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("current", "current",
              reader)
          // $mask is inverted
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          hitCount = nullableBooleanAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          maxLimit = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          optimizeCountSql = nullableBooleanAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          orders = nullableListOfAnyAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          pages = intAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("pages", "pages",
              reader)
          // $mask is inverted
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          records = nullableMutableListOfTaskItemAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          searchCount = nullableBooleanAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          size = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          total = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options, with values of any shape, are consumed so parsing can continue
          // with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ProcedureTaskListResponse::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java,
        Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, List::class.java,
        Boolean::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Arguments follow the constructor's declared order, then the mask and a null marker that only
    // selects this synthetic constructor's signature.
    return localConstructor.newInstance(
      countId,
      current,
      hitCount,
      maxLimit,
      optimizeCountSql,
      orders,
      pages,
      records,
      searchCount,
      size,
      total,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProcedureTaskListResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even for null properties; nulls go to the nullable delegates, and
    // whether the name then appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("countId")
    nullableStringAdapter.toJson(writer, value.countId)
    writer.name("current")
    intAdapter.toJson(writer, value.current)
    writer.name("hitCount")
    nullableBooleanAdapter.toJson(writer, value.hitCount)
    writer.name("maxLimit")
    nullableStringAdapter.toJson(writer, value.maxLimit)
    writer.name("optimizeCountSql")
    nullableBooleanAdapter.toJson(writer, value.optimizeCountSql)
    writer.name("orders")
    nullableListOfAnyAdapter.toJson(writer, value.orders)
    writer.name("pages")
    intAdapter.toJson(writer, value.pages)
    writer.name("records")
    nullableMutableListOfTaskItemAdapter.toJson(writer, value.records)
    writer.name("searchCount")
    nullableBooleanAdapter.toJson(writer, value.searchCount)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value.size)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
