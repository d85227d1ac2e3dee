/*
 * Loads the procedure list and runs OrderUtils.taskSwitch on each record. It then wraps every
 * record in ProcedureWithPinyin and posts the list to mProcedureListData.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProcedureWithPinyin
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.widget.OrderUtils

class ProcedureNameViewModel : BaseViewModel() {

    val mProcedureListData = MutableLiveData<List<ProcedureWithPinyin>>()


    /**
     * 选择工序
     */
    fun getProcedureList() {
        submit({
            ApiService.orderApi.getProcedures()
        }, {
            // taskSwitch runs on every record before wrapping, so each wrapper gets the record
            // after the switch.
            it.records?.forEach { task ->
                OrderUtils.taskSwitch(task)
            }
            // If records is null, an empty list is posted instead of nothing.
            mProcedureListData.postValue((it.records ?: listOf()).map { task ->
                ProcedureWithPinyin(task)
            })
        })
    }
}
