/*
 * Loads a paged list of procedure tasks and posts each page to mListData, or null when a request
 * fails. getFirst resets page to 1 and getMore advances it, and both go through getList. getList
 * picks the endpoint from whether searchKey has been set and from status. If a request fails, the
 * page bump is undone so the next getMore asks for the same page again.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProcedureTaskListResponse
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.widget.OrderUtils

class ProcedureListViewModel : BaseViewModel() {
    val mListData = MutableLiveData<ProcedureTaskListResponse?>()

    var page = 1
    var status = OrderUtils.FLAG_SELF_OPEN

    /**
     * While this stays unset, getList uses the type-based endpoints instead of the keyword search.
     */
    lateinit var searchKey: String

    fun getList() {
        // Captures the page this request asked for, so a failure rolls back only if no later call
        // has changed page. For example, getMore moves page from 2 to 3, the request fails, and
        // page returns to 2; if getFirst has reset page to 1 in the meantime, it stays at 1.
        val requested = page
        submit({
            if (::searchKey.isInitialized) {
                ApiService.orderApi.listProcedure(page, searchKey, status)
            } else {
                // Status picks the open or report endpoint, with 1 for SELF flags and 0 for OUT
                // flags; any other status falls back to the SELF_OPEN request.
                when (status) {
                    OrderUtils.FLAG_SELF_OPEN -> ApiService.orderApi.listProcedureWithType(page, 1)
                    OrderUtils.FLAG_SELF_REPORT -> ApiService.orderApi.listProcedureReportWithType(
                        page,
                        1
                    )
                    OrderUtils.FLAG_OUT_OPEN -> ApiService.orderApi.listProcedureWithType(page, 0)
                    OrderUtils.FLAG_OUT_REPORT -> ApiService.orderApi.listProcedureReportWithType(
                        page,
                        0
                    )
                    else -> ApiService.orderApi.listProcedureWithType(page, 1)
                }
            }
        }, {
            mListData.postValue(it)
        }, {
            super.toastRes(it)
            // Page 1 is never rolled back.
            if (requested > 1 && page == requested) page--
            mListData.postValue(null)
        }, {
            super.toastErr(it)
            if (requested > 1 && page == requested) page--
            mListData.postValue(null)
        }, false)
    }

    fun getMore() {
        // page is bumped before the request and rolled back if it fails.
        ++page
        getList()
    }

    fun getFirst() {
        page = 1
        getList()
    }
}
