/*
 * Holds one task record of an order as it arrives in JSON, with quantities, working times, plan
 * dates and the status code all kept as nullable strings; only isDeleted is an Int. Moshi fills it
 * through its generated adapter, matching each key named in @Json to the property of the same
 * name. The var properties can be changed after parsing, while the rest stay fixed once built.
 * Being Serializable, an instance can be written out with standard Java serialization.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every constructor parameter has a default, so a JSON object that lacks a key still parses: that
 * property stays null, except isMyself, which becomes "1". Numeric-looking values such as
 * planQuantity or workingTime are not checked here, so callers must parse them and handle null or
 * non-numeric text themselves. Because this is a data class, equals and hashCode cover every
 * property, var ones included; changing status or id on an instance stored in a HashSet or used as
 * a map key changes its hash, and lookups can then miss it.
 */
@JsonClass(generateAdapter = true)
data class OrderTask(
        @Json(name = "showWorkingTime") var showWorkingTime: String?=null,//已完工时  ： 页面显示
        @Json(name = "showTimeUnit") var showTimeUnit: String?=null,//页面显示单位
        @Json(name = "memo") var memo: String?=null,
        @Json(name = "workingTime") val workingTime: String?=null,//工时
        @Json(name = "badQuantity") val badQuantity: String?=null,
        @Json(name = "businessId") val businessId: String?=null,
        @Json(name = "completedQuantity") val completedQuantity: String?=null,//已完成数量
        @Json(name = "createTime") val createTime: String?=null,
        @Json(name = "createUser") val createUser: String?=null,
        @Json(name = "excutorIds") var excutorIds: String?=null,
        @Json(name = "excutorNames") var excutorNames: String?=null,
        @Json(name = "finishDate") val finishDate: String?=null,
        @Json(name = "finishName") val finishName: String?=null,
        @Json(name = "finishOperator") val finishOperator: String?=null,
        @Json(name = "id") var id: String?=null,
        @Json(name = "isDeleted") val isDeleted: Int?=null,
        @Json(name = "isFinish") var isFinish: String?=null,
        @Json(name = "isMyself") var isMyself: String?="1",
        @Json(name = "jsonExt") val jsonExt: String?=null,
        @Json(name = "opId") var opId: String?=null,
        @Json(name = "opName") var opName: String?=null,
        @Json(name = "opSequnceNo") val opSequnceNo: String?=null,
        @Json(name = "orderId") var orderId: String?=null,
        @Json(name = "planEndDate") val planEndDate: String?=null,//计划结束日期
        @Json(name = "planQuantity") var planQuantity: String?=null,//计划数量
        @Json(name = "planStandTime") val planStandTime: String?=null,//标准工时 （单位为一个时间单位）
        @Json(name = "planStandTotal") val planStandTotal: String?=null,//标准工时总工时（单位为一个时间单位）
        @Json(name = "planStandUnit") val planStandUnit: String?=null,//单位 ： 工作数量，数量单位
        @Json(name = "planStartDate") val planStartDate: String?=null,//计划开始时间
        @Json(name = "planWorkTime") val planWorkTime: String?=null,//计划工作时间
        @Json(name = "planWorkUnit") val planWorkUnit: String?=null,
        @Json(name = "positionIds") var positionIds: String?=null,
        @Json(name = "positionNames") var positionNames: String?=null,
        @Json(name = "practicalUserNames") val practicalUserNames: String?=null, //执行人名称
        @Json(name = "practicalUserIds") val practicalUserIds: String?=null, //执行人ID
        @Json(name = "productId") val productId: String?=null,
        @Json(name = "productName") val productName: String?=null,
        @Json(name = "productNo") val productNo: String?=null,
        @Json(name = "sequenceNo") val sequenceNo: String?=null,
        @Json(name = "startupDate") val startupDate: String?=null,//开始时间
        @Json(name = "status") var status: String?=null, //状态 10初始，20执行中，50 待验收，60已完成，
        @Json(name = "taskNo") val taskNo: String?=null,
        @Json(name = "unit") val unit: String?=null,
        @Json(name = "updateTime") val updateTime: String?=null,
        @Json(name = "updateUser") val updateUser: String?=null,
        @Json(name = "workOrderNo") val workOrderNo: String?=null,//同OrderNo
        @Json(name = "workQuantity") val workQuantity: String?=null
) : Serializable
