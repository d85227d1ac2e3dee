/*
 * Holds two separate requests. upload sends one multipart part and posts the UploadResponse to
 * mUploadData. postReport sends a ProcedureReportRequest and posts the result to mActionData.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.common.UploadResponse
import com.zennovex.db1.common.bean.order.ProcedureReportRequest
import com.zennovex.db1.common.vm.BaseViewModel
import okhttp3.MultipartBody

class ProcedureProveViewModel : BaseViewModel() {
    val mUploadData = MutableLiveData<UploadResponse>()
    /**
     * Typed as Any, so observers get the untyped result of the report call.
     */
    val mActionData = MutableLiveData<Any>()


    fun upload(requestBody: MultipartBody.Part) {
        submit({
            ApiService.commonApi.uploadSingle(requestBody)
        }, {
            mUploadData.postValue(it)
        })
    }

    fun postReport(request: ProcedureReportRequest) {
        submit({
            ApiService.orderApi.reportProcedure(
                request
            )
        }, {
            mActionData.postValue(it)
        })
    }
}
