/*
 * Runs server requests in viewModelScope coroutines and reports two things to the page through
 * LiveData: a loading flag and user-facing messages. submit handles one request. It sets loading
 * on, runs the action, then sends the Response to onFail, onSuccess, onSuccessNoData or onError by
 * its code and data, and sets loading off. group does the same for a block of several calls.
 * Inside that block, result and getSuccessData sort each Response. Pages observe subscribeLoading
 * and subscribeMessage, and subclasses post messages through the toast helpers.
 */
package com.zennovex.db1.common.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennovex.db1.common.bean.Response
import com.zennovex.db1.common.interceptor.PreventRequestException
import com.zennovex.db1.common.interceptor.TokenInvalidException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.UnknownHostException

open class BaseViewModel : ViewModel() {

    private val mLoadingData = MutableLiveData<Boolean>()
    private val mMessageData = MutableLiveData<String>()

    /**
     * 订阅message
     */
    fun subscribeMessage(): LiveData<String> {
        return mMessageData
    }

    /**
     * 订阅正在加载
     */
    fun subscribeLoading(): LiveData<Boolean> {
        return mLoadingData
    }

    /**
     * 开始加载
     */
    private fun loadingStart() {
        // postValue lets any thread set the flag, but posts made in quick succession may merge, so
        // observers can see only the last value.
        mLoadingData.postValue(true)
    }

    /**
     * 结束加载
     */
    private fun loadingStop() {
        mLoadingData.postValue(false)
    }

    /**
     * 通过message通知页面
     * @param message 要显示的消息
     */
    protected fun toast(message: String) {
        mMessageData.postValue(message)
    }

    /**
     * 显示提示，从Response对象获取提示内容
     * @param response Response对象
     */
    protected fun toastRes(response: Response<*>) {
        toast(response.msg ?: "unknown")
    }

    /**
     * 显示提示，从异常获取提示内容
     * @param exception 异常对象
     */
    protected fun toastErr(exception: Exception) {
        // PreventRequestException and TokenInvalidException post nothing at all.
        // UnknownHostException posts a fixed check-the-network text. Any other exception posts its
        // message, or "error" when that message is null.
        when (exception) {
            is PreventRequestException -> {

            }
            is TokenInvalidException -> {

            }
            is UnknownHostException -> {
                toast("请检查网络")
            }
            else -> {
                toast(exception.message ?: "error")
            }
        }
    }

    /**
     * 内部处理异常
     * @param action suspend函数，处理服务器请求
     * @param onSuccess Response请求成功回调
     * @param onError 出现异常回调
     */
    private suspend fun <T> wrap(
        action: suspend () -> Response<T>,
        onSuccess: (response: Response<T>) -> Unit,
        onError: (exception: Exception) -> Unit
    ) {
        try {
            // Exceptions thrown inside onSuccess, including those from the caller's own callbacks,
            // are also caught here and passed to onError.
            onSuccess(action())
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * 提交服务器请求，自动捕获异常
     * @param action 请求函数，抛出异常即可提示，Response的data不为null且code为200时回调onSuccess
     * @param onSuccess 请求成功回调，回调到主线程
     * @param onFail Response的code不为200时回调，回到到主线程
     * @param onError 请求异常回调，默认直接提示，回到到主线程
     * @param showDialog 是否显示默认进度框，如果不显示则需要自己处理loading
     * @param justCode 是否像删除一样只用code
     * @param onSuccessNoData 效果同上，在justCode为true时回调，同样到主线程
     */
    fun <T> submit(
        action: suspend () -> Response<T>,
        onSuccess: (data: T) -> Unit = {},
        onFail: (response: Response<*>) -> Unit = ::toastRes,
        onError: (exception: Exception) -> Unit = ::toastErr,
        showDialog: Boolean = true,
        justCode: Boolean = false,
        onSuccessNoData: () -> Unit = {}
    ) = viewModelScope.launch {
        if (showDialog) loadingStart()
        wrap(action, {
            val code = it.code
            val data = it.data
            // Only code 200 counts as success. For example, code 500 with non-null data still goes
            // to onFail. Code 200 with null data and justCode false goes to onError as
            // NoDataException.
            if (code != 200) {
                onFail(it)
            } else {
                if (justCode) {
                    onSuccessNoData()
                } else if (data != null) {
                    onSuccess(data)
                } else {
                    onError(NoDataException())
                }
            }
        }, onError)
        // This line is reached after a failure too, because wrap catches every Exception, so the
        // loading flag is cleared either way.
        if (showDialog) loadingStop()
    }

    /**
     * 批量处理请求，在viewModelScope中执行action中内容，自动捕获异常
     * @param showDialog 是否自动管理对话框，默认是
     * @param action 批量请求函数
     */
    fun group(
        showDialog: Boolean = true,
        onError: (exception: Exception) -> Unit = this::toastErr,
        action: suspend () -> Unit
    ) {
        viewModelScope.launch {
            if (showDialog) loadingStart()
            try {
                // Any Exception thrown here, such as NoDataException from result, goes to onError
                // instead of ending the coroutine.
                action()
            } catch (e: Exception) {
                onError(e)
            }
            if (showDialog) loadingStop()
        }
    }

    /**
     * 结果判断
     * @receiver 返回数据
     * @param justCode 只有200时生效
     * @param onSuccessNoData 只有200时生效
     * @param onSuccess 只有200并且data不为null时生效
     */
    fun <T> Response<T>.result(
        justCode: Boolean = false,
        onSuccessNoData: () -> Unit = {},
        onFail: (Response<*>) -> Unit = ::toastRes,
        onSuccess: (data: T) -> Unit = {}
    ) {
        val code = this.code
        // 网络请求错误
        if (code != 200) {
            onFail(this)
        } else {
            if (justCode) {
                onSuccessNoData()
            } else {
                // On code 200 with null data, this throws instead of calling onSuccess. Inside
                // group or a submit action, the throw reaches onError.
                val data = this.data ?: throw NoDataException()
                onSuccess(data)
            }
        }
    }

    fun <T> getSuccessData(response: Response<T>): T? {
        val code = response.code
        val data = response.data
        // 网络请求错误
        return if (code != 200 || data == null) {
            null
        } else {
            response.data
        }
    }
}
