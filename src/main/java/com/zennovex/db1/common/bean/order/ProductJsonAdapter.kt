/*
 * Converts a Product to and from a JSON object with eleven fixed keys, using delegate adapters
 * that are fetched from the Moshi instance once, at construction. fromJson reads each known key
 * into a local variable and skips unknown keys, then builds the Product after the object closes.
 * toJson writes all eleven keys in a fixed order. The keys jsonField and isSelect reject an
 * explicit null. jsonField must be present, while a missing isSelect leaves the value Product
 * already holds.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * The order of these keys sets the index that selectName returns, from 0 for jsonField to 10
     * for isSelect, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jsonField", "id",
        "productCode", "serialNo", "color", "makingPrice", "memo", "tenantId", "productName",
        "productAttach", "isSelect")

    /**
     * This one adapter handles the list of string-to-string maps that jsonField holds.
     */
    private val listOfMapOfStringStringAdapter:
            JsonAdapter<List<Map<String, String>>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java)), emptySet(), "jsonField")

    /**
     * All nine string fields, from id through productAttach, share this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The type is non-null, so fromJson checks any null this adapter returns and throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelect")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }

    override fun fromJson(reader: JsonReader): Product {
        // Every local starts as null, so a key that never appears stays null. If a key appears
        // twice, the last value wins.
        var jsonField: List<Map<String, String>>? = null
        var id: String? = null
        var productCode: String? = null
        var serialNo: String? = null
        var color: String? = null
        var makingPrice: String? = null
        var memo: String? = null
        var tenantId: String? = null
        var productName: String? = null
        var productAttach: String? = null
        var isSelect: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull, so it is never stored as an
                    // absent list.
                    jsonField = listOfMapOfStringStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("jsonField", "jsonField", reader)
                }
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> productCode = nullableStringAdapter.fromJson(reader)
                3 -> serialNo = nullableStringAdapter.fromJson(reader)
                4 -> color = nullableStringAdapter.fromJson(reader)
                5 -> makingPrice = nullableStringAdapter.fromJson(reader)
                6 -> memo = nullableStringAdapter.fromJson(reader)
                7 -> tenantId = nullableStringAdapter.fromJson(reader)
                8 -> productName = nullableStringAdapter.fromJson(reader)
                9 -> productAttach = nullableStringAdapter.fromJson(reader)
                // As with jsonField, a JSON null here throws instead of falling back to a default.
                10 -> isSelect = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSelect", "isSelect", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name, including a whole nested object or
                    // array, keeps the next hasNext and selectName call lined up on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // jsonField is the only required key, so omitting it throws missingProperty. isSelect is
        // not a constructor argument, so it is set afterwards.
        return Product(
            jsonField = jsonField ?: throw Util.missingProperty("jsonField", "jsonField", reader),
            id = id,
            productCode = productCode,
            serialNo = serialNo,
            color = color,
            makingPrice = makingPrice,
            memo = memo,
            tenantId = tenantId,
            productName = productName,
            productAttach = productAttach
        ).apply {
            // If isSelect was absent, the value Product already holds is kept. For example,
            // {"jsonField":[]} leaves isSelect at its initial value.
            this.isSelect = isSelect ?: this.isSelect
        }
    }

    override fun toJson(writer: JsonWriter, value: Product?) {
        // A null Product cannot be written as an object here, so a caller writing nullable values
        // must wrap this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jsonField")
        listOfMapOfStringStringAdapter.toJson(writer, value.jsonField)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value.productCode)
        writer.name("serialNo")
        nullableStringAdapter.toJson(writer, value.serialNo)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("makingPrice")
        nullableStringAdapter.toJson(writer, value.makingPrice)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value.memo)
        writer.name("tenantId")
        nullableStringAdapter.toJson(writer, value.tenantId)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("productAttach")
        nullableStringAdapter.toJson(writer, value.productAttach)
        writer.name("isSelect")
        // isSelect is written as a plain boolean, after all the other keys.
        booleanAdapter.toJson(writer, value.isSelect)
        writer.endObject()
    }
}
