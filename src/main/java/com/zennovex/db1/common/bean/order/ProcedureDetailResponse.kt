/*
 * Holds the detail of one procedure task as read from a JSON response, so Moshi can turn the body
 * straight into a single value with no parsing code of its own. Each JSON key maps to a property
 * through its @Json name, so a Kotlin property can be renamed without changing the wire format as
 * long as the annotation stays. Counts, quantities, dates, ids and yes/no flags all arrive as
 * strings, so callers convert them themselves: completedQuantity "12" needs toInt() and may also
 * be null or blank. The nested recordList, orderTaskList and employTaskList are decoded element by
 * element with the adapters Moshi has for their element types.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class at compile time, so adding or removing a
 * property only takes effect after a rebuild. A key missing from the JSON leaves its property at
 * the constructor default. That default is null for every property except workQuantity, which
 * falls back to an empty string, and unknown keys are skipped. Because workQuantity is non-null,
 * an explicit JSON null for it makes the generated adapter throw JsonDataException instead of
 * using the default. The first six properties are var and can be changed after parsing; the rest
 * are val, so changing one needs copy().
 */
@JsonClass(generateAdapter = true)
data class      ProcedureDetailResponse(
    @Json(name = "isCount") var isCount: String? = null,
    @Json(name = "operationCount") var operationCount: String? = null,
    @Json(name = "productionCount") var productionCount: String? = null,
    @Json(name = "showWorkingTime") var showWorkingTime: String? = null,
    @Json(name = "showTimeUnit") var showTimeUnit: String? = null,
    @Json(name = "memo") var memo: String? = null,
    @Json(name="workingTime")               val workingTime:String?=null,//累计报工量
    @Json(name="recordList")               val recordList:List<TaskItem>?=null,
    @Json(name="orderTaskList")               val orderTaskList:List<TaskItem>?=null,
    @Json(name="toDoNum")               val toDoNum:String?=null,
    @Json(name="productionUserName")               val productionUserName:String?=null,//负责人
    @Json(name="productionUserId")               val productionUserId:String?=null,//负责人
    @Json(name="isRevoke")               val isRevoke:String?=null,
    @Json(name="taskId")               val taskId:String?=null,
    @Json(name="recordId")               val recordId:String?=null,
    @Json(name="badQuantity")               val badQuantity:String?=null,//不良数量
    @Json(name="businessId")               val businessId:String?=null,
    @Json(name="completedQuantity")               val completedQuantity:String?=null,//完成数量
    @Json(name="createTime")               val createTime:String?=null,//创建时间
    @Json(name="createUser")               val createUser:String?=null,//创建人
    @Json(name="employTaskList")               val employTaskList:List<EmployTask>?=null,
    @Json(name="excutorIds")               val excutorIds:String?=null,//执行人id集合
    @Json(name="excutorNames")               val excutorNames:String?=null,//执行人名字集合
    @Json(name="finishDate")               val finishDate:String?=null,//完成日期
    @Json(name="finishName")               val finishName:String?=null,//完成人名字
    @Json(name="finishOperator")               val finishOperator:String?=null,//完成人id
    @Json(name="formStatus")               val formStatus:String?=null,//表单状态
    @Json(name="id")               val id:String?=null,//id
    @Json(name="isDeleted")               val isDeleted:String?=null,//是否删除
    @Json(name="isExecuteUser")               val isExecuteUser:String?=null,//当前用户是否为执行人
    @Json(name="isFinish")               val isFinish:String?=null,//是否完成
    @Json(name="isSelf")               val isSelf:String?=null,//是否自报工
    @Json(name="isUpload")               val isUpload:String?=null,//是否上传
    @Json(name="jsonExt")               val jsonExt:String?=null,
    @Json(name="opId")               val opId:String?=null,//工序id
    @Json(name="opName")               val opName:String?=null,//工序名字
    @Json(name="opSequnceNo")               val opSequnceNo:String?=null,//工序顺序号
    @Json(name="orderId")               val orderId:String?=null,//工单id
    @Json(name="planEndDate")               val planEndDate:String?=null,//计划结束日期
    @Json(name="planQuantity")               val planQuantity:String?=null,//计划数量
    @Json(name="planStandTime")               val planStandTime:String?=null,//计划标准时间
    @Json(name="planStandTotal")               val planStandTotal:String?=null,//计划标准总时间
    @Json(name="planStandUnit")               val planStandUnit:String?=null,//计划时间单位
    @Json(name="planStartDate")               val planStartDate:String?=null,//计划开始时间
    @Json(name="planWorkTime")               val planWorkTime:String?=null,//计划工时
    @Json(name="planWorkUnit")               val planWorkUnit:String?=null,//计划工时单位
    @Json(name="positionId")               val positionId:String?=null,//岗位id
    @Json(name="positionIds")               val positionIds:String?=null,//岗位ids
    @Json(name="positionName")               val positionName:String?=null,//岗位名字
    @Json(name="positionNames")               val positionNames:String?=null,//岗位名字s
    @Json(name="practicalUserNames")               val practicalUserNames:String?=null,
    @Json(name="practicalUserIds")               val practicalUserIds:String?=null,
    @Json(name="productId")               val productId:String?=null,//产品id
    @Json(name="productName")               val productName:String?=null,//产品名称
    @Json(name="productNo")               val productNo:String?=null,//产品型号
    @Json(name="productionInfo")               val productionInfo:String?=null,
    @Json(name="productionNum")               val productionNum:String?=null,//批次号
    @Json(name="executeUserName")               val executeUserName:String?=null,//执行者名字
    @Json(name="sequenceNo")               val sequenceNo:String?=null,//工序流程顺序
    @Json(name="startupDate")               val startupDate:String?=null,
    @Json(name="status")               val status:String?=null,
    @Json(name="subStatus")               val subStatus:String?=null,//提交状态
    @Json(name="taskNo")               val taskNo:String?=null,
    @Json(name="unit")               val unit:String?=null,
    @Json(name="updateTime")               val updateTime:String?=null,
    @Json(name="updateUser")               val updateUser:String?=null,
    @Json(name="workOrderNo")               val workOrderNo:String?=null,
    @Json(name="workQuantity")               val workQuantity:String ="",

)
