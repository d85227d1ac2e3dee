/*
 * Prepares the work-order form for creating or editing an order and passes the edited fields on.
 * Fields come from the server through getFields, or from an existing order through
 * getFieldsWithDetail. initFields then removes the special fields and reorders the rest. It may
 * fetch product detail before publishing the list through fields. nextStep adds the hidden id
 * field back and posts the order through mNext, while getProcedures posts procedures that are
 * either newly fetched or taken from the loaded order.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.bean.order.ProceduresByProductResponse
import com.zennovex.db1.common.bean.order.WorkOrderField
import com.zennovex.db1.common.vm.BaseViewModel

class OrderCreateViewModel : BaseViewModel() {
    private val mFields = MutableLiveData<List<WorkOrderField>>()
    val fields: LiveData<List<WorkOrderField>> get() = mFields

    lateinit var allParams: MutableList<WorkOrderField>
    lateinit var productIdField: WorkOrderField
    lateinit var isDispatchField: WorkOrderField
    lateinit var productNameField: WorkOrderField
    lateinit var idField: WorkOrderField

    val mNext = MutableLiveData<OrderDetailResponse>()
    val mWithProceduresById = MutableLiveData<ProceduresByProductResponse>()

    lateinit var orderDetail: OrderDetailResponse
    var status: String = ""
    var isEdit: Boolean = false
    var isCanUpdateProcedureWithProduct = true

    /**
     * Sets isEdit and status before initFields runs, so its edit-only rules apply; a "status"
     * field in the list can still overwrite status.
     */
    fun getFieldsWithDetail(it: OrderDetailResponse) {
        orderDetail = it
        isEdit = true
        status = it.status
        initFields(it)
    }

    fun getFields() {
        submit({ ApiService.orderApi.getWorkOrderFields("") }, {
            // A null or empty list is posted as it is, skipping initFields, whose !! would throw
            // on null.
            if (it.detail.isNullOrEmpty()) {
                mFields.postValue(it.detail)
            } else {
                initFields(it)
            }
        })
    }

    fun initFields(it: OrderDetailResponse) {
        orderDetail = it
        allParams = it.detail!!
        // Walks backward so that removing the current item does not shift the indexes still to be
        // visited; with 5 items, removing index 3 leaves 0 to 2 in place.
        for (index in allParams.size - 1 downTo 0) {
            val item = allParams[index]
            LogUtils.e("just show with $index  " + item.fieldColumn)
            when {
                "productId" == item.fieldColumn -> {
                    this.productIdField = item
                    // productIdOld keeps the product id loaded at start; getProcedures compares it
                    // with the current value to detect a product change.
                    productIdOld = "${item.fieldValue}"
                    allParams.remove(item)
                }
                "productName" == item.fieldColumn -> productNameField = item
                "isDispatchNow" == item.fieldColumn -> {
                    isDispatchField = item
                    allParams.remove(item)
                }
                "status" == item.fieldColumn -> {
                    allParams.remove(item)
                    status = "${item.fieldValue}"
                    LogUtils.e("详情里必须有这个status")
                }
                "taskCount" == item.fieldColumn -> allParams.remove(item)
                "taskCompleted" == item.fieldColumn -> allParams.remove(item)
                "id" == item.fieldColumn -> {
                    allParams.remove(item)
                    idField = item
                }
            }
        }

        // The product id field moves to the end and the dispatch field to the front; status,
        // taskCount, taskCompleted and id stay out of the visible list.
        if (this::productIdField.isInitialized) allParams.add(productIdField)
        if (this::isDispatchField.isInitialized) {
            allParams.add(0, isDispatchField)
        }
        if (isEdit) {
            LogUtils.e("status:$status")
            // Status "2" or "3" stops procedure reloads, so getProcedures falls back to the
            // order's taskOrders.
            if (status == "2" || status == "3") isCanUpdateProcedureWithProduct = false

            if (status != "0") {
                LogUtils.e("修改时隐藏非未派单的第一个 派单设置")
                if ("isDispatchNow" == allParams[0].fieldColumn)
                    allParams.removeAt(0)
            }
        }

        // With a non-empty product id, publishing waits for getDetail, which stores the product's
        // fieldNames in attachDetail and then posts the same list.
        if (this::productIdField.isInitialized) {
            val productId = productIdField.fieldValue
            if (!productId.isNullOrEmpty()) {
                getDetail(productId)
                return
            }
        }
        mFields.postValue(allParams)
    }

    fun getDetail(id: String) {
        submit({
            ApiService.orderApi.getProductDetail(id)
        }, {
            this.attachDetail = it.fieldNames
            mFields.postValue(allParams)
        })
    }

    var attachDetail: String? = ""
    var productIdOld: String = ""

    fun nextStep(inputFields: MutableList<WorkOrderField>) {
        // The id field is added back at most once, so the order's id is kept in the submitted
        // fields.
        if (this::idField.isInitialized) {
            if (!inputFields.contains(idField))
                inputFields.add(idField)
        }
        // Needs orderDetail already set by initFields; reading an unset lateinit throws.
        orderDetail.detail = inputFields
        mNext.postValue(orderDetail)
    }

    fun getProcedures(id: String) {
        // Reload procedures only when allowed and the product differs from the one loaded
        if (isCanUpdateProcedureWithProduct && productIdOld != getProductId()) {
            submit({
                ApiService.orderApi.listProcedureById(id)
            }, { it ->
                it.data?.forEach {
                    it.opId = it.id
                    it.orderId = orderDetail.id
                }
                mWithProceduresById.postValue(it)
            })
        } else {
            val taskOrders = orderDetail.taskOrders
            mWithProceduresById.postValue(ProceduresByProductResponse(taskOrders))
        }
    }

    /**
     * Returns "" when there is no product field, and the text "null" when its value is null,
     * because the string template stringifies it.
     */
    fun getProductId() = if (this::productIdField.isInitialized) "${productIdField.fieldValue}" else ""
}
