/*
 * Describes one work order record as it is exchanged in JSON, read and written through a Moshi
 * adapter generated at compile time for the class below. Each constructor property maps to a JSON
 * key of the same name. Almost every value, dates, quantities and rates included, is held as a
 * nullable string, so callers must parse these before doing arithmetic or date handling. A
 * separate selected flag is kept outside the constructor.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * jsonField is the only constructor property that is neither nullable nor given a default, so the
 * generated adapter rejects input in which that key is absent or null. Every other key may be
 * missing and then decodes to null. isDeleted is the one scalar typed as Int rather than String.
 * All properties are var, so a decoded order can be changed in place; doing so also changes its
 * equals and hashCode, which matters if it sits in a set or serves as a map key.
 */
@JsonClass(generateAdapter = true)
data class WorkOrder(
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "jsonField")
    var jsonField: List<Map<String, String>>,
    @Json(name = "badQuantity")
    var badQuantity: String? = null,
    @Json(name = "badRate")
    var badRate: String? = null,
    @Json(name = "batchNo")
    var batchNo: String? = null,
    @Json(name = "businessId")
    var businessId: String? = null,
    @Json(name = "completedQuantity")
    var completedQuantity: String? = null,
    @Json(name = "completedQuantityString")
    var completedQuantityString: String? = null,
    @Json(name = "confirmDate")
    var confirmDate: String? = null,
    @Json(name = "confirmUser")
    var confirmUser: String? = null,
    @Json(name = "contractNo")
    var contractNo: String? = null,
    @Json(name = "createTime")
    var createTime: String? = null,
    @Json(name = "createUser")
    var createUser: String? = null,
    @Json(name = "customerName")
    var customerName: String? = null,
    @Json(name = "finishDate")
    var finishDate: String? = null,
    @Json(name = "finishOperator")
    var finishOperator: String? = null,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "recordId")
    var recordId: String? = null,
    @Json(name = "isDeleted")
    var isDeleted: Int? = null,
    @Json(name = "jsonExt")
    var jsonExt: String? = null,
    @Json(name = "manuOrderNo")
    var manuOrderNo: String? = null,
    @Json(name = "opId")
    var opId: String? = null,
    @Json(name = "operationsList")
    var operationsList: String? = null,
    @Json(name = "option1")
    var option1: String? = null,
    @Json(name = "option2")
    var option2: String? = null,
    @Json(name = "option3")
    var option3: String? = null,
    @Json(name = "option4")
    var option4: String? = null,
    @Json(name = "planBadRate")
    var planBadRate: String? = null,
    @Json(name = "planEndDate")
    var planEndDate: String? = null,
    @Json(name = "planQuantity")
    var planQuantity: String? = null,
    @Json(name = "planQuantityString")
    var planQuantityString: String? = null,
    @Json(name = "planStartDate")
    var planStartDate: String? = null,
    @Json(name = "planWorkDate")
    var planWorkDate: String? = null,
    @Json(name = "planWorkHour")
    var planWorkHour: String? = null,
    @Json(name = "productId")
    var productId: String? = null,
    @Json(name = "productModel")
    var productModel: String? = null,
    @Json(name = "productName")
    var productName: String? = null,
    @Json(name = "productNo")
    var productNo: String? = null,
    @Json(name = "remark")
    var remark: String? = null,
    @Json(name = "saleOrderNo")
    var saleOrderNo: String? = null,
    @Json(name = "sendDate")
    var sendDate: String? = null,
    @Json(name = "sendUser")
    var sendUser: String? = null,
    @Json(name = "sequenceNo")
    var sequenceNo: String? = null,
    @Json(name = "startupDate")
    var startupDate: String? = null,
    @Json(name = "startupOperator")
    var startupOperator: String? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "unit")
    var unit: String? = null,
    @Json(name = "planDelivery")
    var planDelivery: String? = null,
    @Json(name = "planDeliveryString")
    var planDeliveryString: String? = null,
    @Json(name = "updateTime")
    var updateTime: String? = null,
    @Json(name = "updateUser")
    var updateUser: String? = null,
    @Json(name = "workOrderNo")
    var workOrderNo: String? = null,
    @Json(name = "workQuantity")
    var workQuantity: String? = null
) {
    // Declared in the body rather than the constructor, so the data class leaves it out of equals,
    // hashCode, toString and copy. Two orders that differ only in this flag compare equal, and
    // copy() returns an order whose selected is back to false.
    var selected:Boolean=false

}
