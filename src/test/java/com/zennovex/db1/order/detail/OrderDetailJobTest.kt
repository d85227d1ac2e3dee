/*
 * Each test signs in against a local BackendServer and opens the order main screen by its route.
 * Tests then reach orders through the pager's tab lists or through the scan button. Lists and
 * detail screens load asynchronously, so the helpers wait on a looper frame plus a shown view or a
 * bound row before reading. rows flattens a field list to one string per row for comparing with
 * the server's data.
 */
package com.zennovex.db1.order.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.king.zxing.CameraScan
import com.zennovex.backend.BackendServer
import com.zennovex.common.dialog.DialogConfirm
import com.zennovex.db1.common.router.ORDER_MAIN
import com.zennovex.db1.common.router.params.ORDER_ID
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.order.OrderDetailActivity
import com.zennovex.db1.order.ui.order.OrderMainActivity
import com.zennovex.db1.order.ui.order.OrderMainPagerAdapter
import com.zennovex.db1.order.ui.order.ProductDetailActivity
import com.zennovex.db1.order.ui.order.ScanOrderResultDialog
import com.zennovex.db1.order.ui.order.ScanQRCodeActivity
import com.zennovex.db1.signIn
import com.zennovex.db1.started
import com.zennovex.db1.latestToast
import com.zennovex.db1.tap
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The order detail, product detail and scan jobs, from the order main screen's lists and scan
 * button, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailJobTest {
    private val server = BackendServer()
    /**
     * Set in setUp, so every test begins on the order main screen.
     */
    private lateinit var main: OrderMainActivity

    @Before
    fun setUp() {
        signIn(server)
        ARouter.getInstance().build(ORDER_MAIN).navigation()
        main = started()
    }

    @After
    fun tearDown() = server.stop()

    /** Lets a frame pass, in which views lay out their new rows. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The order list of tab [tab] of the order main screen, once loaded. */
    private fun list(tab: Int): RecyclerView {
        // getItem returns the tab's fragment; requireView fails if that fragment's view has not
        // been created yet.
        val page = (main.findViewById<ViewPager>(R.id.vp_view).adapter as OrderMainPagerAdapter).getItem(tab)
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Advancing a frame on each poll lets the list lay out until its first row is bound.
        waitFor { frame(); rv.findViewHolderForAdapterPosition(0) != null }
        return rv
    }

    /** Opens the first order of tab [tab] and waits for its detail. */
    private fun openFirst(tab: Int): OrderDetailActivity {
        // The detail is started through the application, so started is called without an Activity.
        list(tab).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val detail = started<OrderDetailActivity>()
        // Waits for both the order's content and at least one procedure row.
        waitFor { frame(); detail.findViewById<View>(R.id.ll_content).isShown && detail.findViewById<RecyclerView>(R.id.rv_procedure).childCount > 0 }
        return detail
    }

    /**
     * Gives one string per child: a TextView's text, or a group's TextView texts joined with
     * nothing between, so a group holding 客户名称： and 苏州恒力 gives 客户名称：苏州恒力. Any other child type
     * fails the cast.
     */
    private fun rows(group: ViewGroup) = (0 until group.childCount).map { i ->
        when (val row = group.getChildAt(i)) {
            is ViewGroup -> (0 until row.childCount).joinToString("") { (row.getChildAt(it) as TextView).text }
            else -> (row as TextView).text.toString()
        }
    }

    @Test
    fun detailShowsTheOrderFieldsAndItsProceduresWithProgress() {
        // Tab 3 holds the orders in production: WO-2405-001.
        val detail = openFirst(3)

        assertEquals("● 生产中", text(detail.window.decorView, R.id.tv_status))
        assertEquals(
            listOf("工单号：WO-2405-001", "产品名称：轴承座", "计划数量：100", "计划开始日期：2024-05-06", "计划完成日期：2024-05-20", "客户名称：苏州恒力"),
            rows(detail.findViewById(R.id.ll_fields))
        )
        val procedures = detail.findViewById<RecyclerView>(R.id.rv_procedure)
        assertEquals(
            listOf("工序名称：下料 (100/100)", "工序名称：车削 (40/100)", "工序名称：质检 (0/100)"),
            (0 until procedures.childCount).map { "${text(procedures.getChildAt(it), R.id.tv_name)} ${text(procedures.getChildAt(it), R.id.tv_number)}" }
        )
        // Only an order not yet dispatched offers dispatch.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_dispatch).visibility)
    }

    @Test
    fun dispatchMovesTheOrderOutOfTheUndispatchedList() {
        // Tab 1 holds the orders not yet dispatched: WO-2405-003.
        val undispatched = list(1)
        val detail = openFirst(1)
        assertEquals("● 未派单", text(detail.window.decorView, R.id.tv_status))

        // Dispatch should turn the status to 未开始, hide the button and empty tab 1's list, which
        // was loaded before the detail opened.
        detail.findViewById<View>(R.id.tv_dispatch).tap()

        waitFor { text(detail.window.decorView, R.id.tv_status) == "● 未开始" }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_dispatch).visibility)
        // The list held before opening the detail must refresh by itself; the test does not reload
        // it.
        waitFor { undispatched.adapter!!.itemCount == 0 }
    }

    @Test
    fun deleteAfterConfirmingRemovesTheOrderFromTheLists() {
        // Tab 1 holds the orders not yet dispatched: WO-2405-003.
        val undispatched = list(1)
        val detail = openFirst(1)

        detail.findViewById<View>(R.id.tv_delete).tap()
        val confirm = ShadowDialog.getLatestDialog() as DialogConfirm
        // The confirm title puts the order number on its own line.
        assertEquals("确认删除工单\nWO-2405-003", text(confirm.window!!.decorView, com.zennovex.common.R.id.tv_title))
        confirm.findViewById<View>(com.zennovex.common.R.id.tv_positive).tap()

        // Confirming deletes the order, closes the detail and empties tab 1's list.
        waitFor { detail.isFinishing }
        waitFor { undispatched.adapter!!.itemCount == 0 }
    }

    @Test
    fun productOfTheOrderOpensItsDetail() {
        val detail = openFirst(3)

        // The second field row is the product name, and tapping it opens the product's detail.
        detail.findViewById<ViewGroup>(R.id.ll_fields).getChildAt(1).tap()
        val product = started<ProductDetailActivity>()

        val content = product.findViewById<ViewGroup>(R.id.ll_content)
        waitFor { content.childCount > 0 }
        assertEquals(listOf("产品名称：轴承座", "产品编号：ZC-100", "颜色：灰", "加工单价：12.5", "材质：HT200"), rows(content))
    }

    @Test
    fun scanButtonOpensTheScanScreenWhoseBackButtonClosesIt() {
        // Camera permission is granted first, so tapping the scan button opens the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        main.findViewById<View>(R.id.v_scan_qr_code).tap()
        val scanner = started<ScanQRCodeActivity>(main)
        assertTrue(scanner.findViewById<View>(R.id.viewfinderView).isShown)
        val back = scanner.findViewById<View>(R.id.iv_back).apply { assertTrue(isShown) }

        back.tap()

        // The back button finishes the scan screen at once, without a looper idle, and leaves the
        // main screen running.
        assertTrue(scanner.isFinishing)
        assertFalse(main.isFinishing)
    }

    /** Scans [code]: the scan screen is started for its result, which comes back as the camera's. */
    private fun scan(code: String) {
        main.findViewById<View>(R.id.v_scan_qr_code).tap()
        // The result request is taken off its queue, and the plain started-activity queue is read
        // too, so neither is left for a later check.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).nextStartedActivity
        assertEquals(ScanQRCodeActivity::class.java.name, request.intent.component!!.className)
        // Delivers RESULT_OK with the code under CameraScan.SCAN_RESULT, as the scan screen would
        // on finishing.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, code))
    }

    @Test
    fun scannedCodeOpensItsOrderOrListsTheHitsOrSaysNoneFound() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // An exact order number opens that order's detail straight away, carrying its id 7002.
        scan("WO-2405-002")
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals("7002", app.nextStartedActivity.getStringExtra(ORDER_ID))

        // Two orders make the product 轴承座.
        scan("轴承座")
        waitFor { ShadowDialog.getLatestDialog() is ScanOrderResultDialog }
        val hits = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list)
        waitFor { frame(); hits.childCount == 2 }
        assertEquals(listOf("工单编号：WO-2405-001", "工单编号：WO-2404-009"), (0..1).map { text(hits.getChildAt(it), R.id.tv_work_no) })

        scan("WO-0000")
        // A code that matches nothing shows only a toast.
        waitFor { latestToast() == "未找到相关数据" }
    }
}
