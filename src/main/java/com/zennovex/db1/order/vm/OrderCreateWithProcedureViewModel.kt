/*
 * Sends a work-order create or edit request through submit. On success it posts the returned order
 * detail to mNext and posts a ProcedureUpdateEvent(1) on the default EventBus.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.OrderCreateRequest
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.vm.BaseViewModel
import org.greenrobot.eventbus.EventBus

class OrderCreateWithProcedureViewModel : BaseViewModel() {

    val mNext = MutableLiveData<OrderDetailResponse>()

    fun addWorkOrder(request: OrderCreateRequest) {
        // Blanked only for creates, and the caller's request object is changed in place before
        // sending.
        request.newProductName = ""
        submit({
            ApiService.orderApi.addWorkOrder(request)
        }, {
            mNext.postValue(it)
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
        })
    }

    fun editWorkOrder(request: OrderCreateRequest) {
        submit({
            ApiService.orderApi.editWorkOrder(request)
        }, {
            mNext.postValue(it)
            // Same event value as for creates, so subscribers cannot tell an edit from a create by
            // this event.
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
        })
    }

}
