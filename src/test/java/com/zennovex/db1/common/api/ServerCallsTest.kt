/*
 * Each test starts a fresh BackendServer and stores its address as the app's base URL. It then
 * drives a view model or BaseViewModel.submit and waits on the posted LiveData value or callback
 * through next and waitFor. Most tests first log in and save the user through UserUtil, since the
 * calls carry the stored token. The others leave the user unsaved, give it a rejected token or
 * stop the server, to reach the onError, onFail and message paths.
 */
package com.zennovex.db1.common.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.zennovex.backend.BackendServer
import com.zennovex.common.constant.Constant
import com.zennovex.db1.common.bean.Response
import com.zennovex.db1.common.bean.order.ProcedureOpenRequest
import com.zennovex.db1.common.bean.order.ProcedureReportRequest
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.interceptor.TokenInvalidException
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.main.vm.MainViewModel
import com.zennovex.db1.order.vm.OrderListViewModel
import com.zennovex.db1.order.vm.OrderManageViewModel
import com.zennovex.db1.order.vm.ProcedureDetailViewModel
import com.zennovex.db1.order.vm.ProcedureProveViewModel
import com.zennovex.db1.order.vm.ReportDetailViewModel
import com.zennovex.db1.user.ui.login.ToolLoginActivity
import com.zennovex.db1.user.vm.ToolLoginViewModel
import com.zennovex.db1.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's view models, ApiService and interceptors against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {
    /**
     * JUnit builds a new instance per test, so every test gets its own server, started in setUp
     * and stopped in tearDown.
     */
    private val server = BackendServer()

    @Before
    fun setUp() {
        SPUtils.getInstance(Constant.CACHE_SP_NAME).put(Constant.BASE_URL_KEY, server.start())
    }

    @After
    fun tearDown() = server.stop()

    /** The next value the view model posts. */
    private fun <T> LiveData<T>.next(action: () -> Unit): T? {
        val got = mutableListOf<T?>()
        val observer = Observer<T> { got += it }
        observeForever(observer)
        // observeForever can hand over the value already held at once; clearing after subscribing
        // keeps only what action posts.
        got.clear()
        action()
        waitFor { got.isNotEmpty() }
        removeObserver(observer)
        // single() fails the test if more than one value arrived before waitFor saw the first.
        return got.single()
    }

    private fun login(): LoginResult {
        val vm = ToolLoginViewModel()
        // Logs in with a fixed account and password; the non-null assertion fails if the view
        // model posts null.
        return vm.subscribeLoginResult().next { vm.login("13800138000", "abc123") }!!
    }

    @Test
    fun loggedInCallCarriesTheTokenAndReturnsData() {
        UserUtil.saveUserInfo(UserUtil.mapToUserInfo(login()))
        val main = MainViewModel()

        assertEquals("华东精密机械厂", main.detailData.next { main.getDetail() }!!.tenantName)
    }

    @Test
    fun callWithoutStoredLoginEndsInTokenInvalid() {
        val errors = mutableListOf<Exception>()
        // Nothing was saved with UserUtil in this test, so the call is expected to end in onError
        // with TokenInvalidException and to leave the token marked invalid.
        BaseViewModel().submit({ ApiService.userApi.getBoundCompany() }, onError = { errors += it })
        waitFor { errors.isNotEmpty() }

        assertTrue(errors.single() is TokenInvalidException)
        assertFalse(UserUtil.isTokenValid)
    }

    @Test
    fun tokenTheServerRejectsLogsTheUserOut() {
        // The stored user is real except for its token, which the server answers with 401. The
        // test expects onFail with that code, the user made unavailable and the login screen
        // started from the application.
        UserUtil.saveUserInfo(UserUtil.mapToUserInfo(login())!!.copy(accessToken = "expired"))
        val vm = BaseViewModel()
        val fails = mutableListOf<Response<*>>()
        val errors = mutableListOf<Exception>()
        vm.submit({ ApiService.userApi.getBoundCompany() }, onFail = { fails += it }, onError = { errors += it })
        waitFor { fails.isNotEmpty() }

        assertEquals(401, fails.single().code)
        assertFalse(UserUtil.isAvailable())
        val started = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { started.peekNextStartedActivity() != null }
        assertEquals(ToolLoginActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // With the user invalidated, the next call ends in the exception the app shows nothing for.
        vm.submit({ ApiService.userApi.getBoundCompany() }, onFail = { fails += it }, onError = { errors += it })
        waitFor { errors.isNotEmpty() }
        assertTrue(errors.single() is TokenInvalidException)
    }

    @Test
    fun refusedReplyReachesOnFailWithTheServerMessage() {
        UserUtil.saveUserInfo(UserUtil.mapToUserInfo(login()))
        val manage = OrderManageViewModel()

        assertEquals("生产中的工单不能删除", manage.subscribeMessage().next { manage.deleteItem("7001") })
    }

    @Test
    fun failedConnectionShowsTheExceptionMessage() {
        // With the server stopped the connection is refused; only the message prefix is compared,
        // so the port in it does not matter.
        server.stop()
        val vm = ToolLoginViewModel()

        val message = vm.subscribeMessage().next { vm.checkAccount("13800138000") }!!
        assertTrue(message, message.startsWith("Failed to connect to /127.0.0.1:"))
    }

    @Test
    fun reportingTheFinishingTaskCompletesTheOrderAndRevokingReopensIt() {
        UserUtil.saveUserInfo(UserUtil.mapToUserInfo(login()))
        val detail = ProcedureDetailViewModel()
        // Opening the task returns the record id that both the report and the later revoke need.
        val opened = detail.mOpenData.next { detail.openProcedure(ProcedureOpenRequest("8003", "6004", "质检台")) }!!
        val prove = ProcedureProveViewModel()
        prove.mActionData.next { prove.postReport(ProcedureReportRequest("8003", opened.recordId, "", "100", "")) }
        val list = OrderListViewModel()
        // Sets the list's status filter and loads its first page, returning the order numbers on
        // it. Status 3 must hold the order after the report, and status 2 after the revoke.
        fun orderNos(status: Int): List<String?> {
            list.status = status
            return list.mOrderListData.next { list.getOrderFirst() }!!.records!!.map { it.workOrderNo }
        }

        assertTrue("WO-2405-001" in orderNos(3))
        val report = ReportDetailViewModel()
        report.mActionData.next { report.postCancel("8003", opened.recordId!!) }
        assertTrue("WO-2405-001" in orderNos(2))
        assertFalse("WO-2405-001" in orderNos(3))
    }
}
