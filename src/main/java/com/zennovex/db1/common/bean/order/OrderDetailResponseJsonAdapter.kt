/*
 * Converts OrderDetailResponse objects to and from JSON with Moshi. fromJson matches each key
 * against a fixed name table, keeps the values in locals, builds the object through a reflected
 * constructor that fills in defaults, then assigns the six remaining properties. toJson writes all
 * nine properties in a fixed order. The nested adapters come from the given Moshi once, at
 * construction, and are reused on every call. The constructor lookup is cached in a volatile field
 * that all calls share.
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

class OrderDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailResponse>() {
  /**
   * The position of each name is the branch number used in fromJson: 0 is fieldNames, 1 is detail
   * and so on up to 8 for status. Reordering this list changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldNames", "detail",
      "taskOrders", "id", "isEdit", "isNewProduct", "newProductName", "productId", "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fieldNames")

  private val nullableMutableListOfWorkOrderFieldAdapter:
      JsonAdapter<MutableList<WorkOrderField>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, WorkOrderField::class.java),
      emptySet(), "detail")

  private val nullableArrayListOfOrderTaskAdapter: JsonAdapter<ArrayList<OrderTask>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, OrderTask::class.java),
      emptySet(), "taskOrders")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEdit")

  /**
   * Caches the reflected constructor. It is volatile so a lookup made on one thread is seen by
   * others. Two threads that both find it null each do the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderDetailResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderDetailResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailResponse {
    var fieldNames: String? = null
    var detail: MutableList<WorkOrderField>? = null
    var taskOrders: ArrayList<OrderTask>? = null
    var id: String? = null
    var isEdit: Boolean? = null
    var isNewProduct: Boolean? = null
    var newProductName: String? = null
    var productId: String? = null
    var status: String? = null
    // Every bit starts set, and clearing bit n marks constructor parameter n as read, so only
    // parameters whose bits stay set take their defaults. Example: if only "detail" appears, mask0
    // becomes 0xfffffffd, and fieldNames and taskOrders fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fieldNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          detail = nullableMutableListOfWorkOrderFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          taskOrders = nullableArrayListOfOrderTaskAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // This branch and the later ones are non-null: an explicit JSON null throws a
        // JsonDataException naming the key, while a missing key just leaves the local null.
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> isEdit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEdit",
            "isEdit", reader)
        5 -> isNewProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewProduct",
            "isNewProduct", reader)
        6 -> newProductName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newProductName",
            "newProductName", reader)
        7 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        8 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      // The constructor takes the three constructor properties in order, then the int mask, then a
      // marker type that sets it apart from the ordinary constructor.
      localConstructorRef = OrderDetailResponse::class.java.getDeclaredConstructor(String::class.java,
          MutableList::class.java, ArrayList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The trailing null fills the marker parameter; mask0 tells the constructor which of the three
    // values to replace with defaults.
    val result = localConstructorRef!!.newInstance(
        fieldNames, detail, taskOrders,
        mask0, null)
    // Each property absent from the JSON keeps whatever value the constructor gave it, because a
    // null local falls back to the value already on result.
    result.id = id ?: result.id
    result.isEdit = isEdit ?: result.isEdit
    result.isNewProduct = isNewProduct ?: result.isNewProduct
    result.newProductName = newProductName ?: result.newProductName
    result.productId = productId ?: result.productId
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value: OrderDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and each value goes through the
    // same adapter fromJson uses, so written output can be read back.
    writer.beginObject()
    writer.name("fieldNames")
    nullableStringAdapter.toJson(writer, value.fieldNames)
    writer.name("detail")
    nullableMutableListOfWorkOrderFieldAdapter.toJson(writer, value.detail)
    writer.name("taskOrders")
    nullableArrayListOfOrderTaskAdapter.toJson(writer, value.taskOrders)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("isEdit")
    booleanAdapter.toJson(writer, value.isEdit)
    writer.name("isNewProduct")
    booleanAdapter.toJson(writer, value.isNewProduct)
    writer.name("newProductName")
    stringAdapter.toJson(writer, value.newProductName)
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
