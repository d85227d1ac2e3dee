/*
 * Drives order creation screen by screen against a local BackendServer, with a user signed in
 * before each test. Helpers chain the flow from the order main screen's new button through the
 * form, the product pick and the procedure screens to the save. Views are found by their exact
 * text inside RecyclerView rows. Each finished screen's result is handed back to its parent
 * explicitly with returned. The h2000dp qualifier gives a tall screen, so more rows are laid out
 * at once.
 */
package com.zennovex.db1.order.creation

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.backend.BackendServer
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.creation.OrderCreateActivity
import com.zennovex.common.dialog.DialogDatePicker
import com.zennovex.common.dialog.input.InputDialog
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.order.ui.creation.OrderCreateWithProcedureActivity
import com.zennovex.db1.order.ui.creation.ProcedureNameActivity
import com.zennovex.db1.order.ui.creation.ProcedureTaskCreateActivity
import com.zennovex.db1.order.ui.creation.ProductListActivity
import com.zennovex.db1.order.ui.creation.ProductCreateActivity
import com.zennovex.db1.order.ui.procedure.ExecutorAddSelectActivity
import com.zennovex.db1.order.ui.procedure.ProcedureAddActivity
import com.zennovex.db1.order.ui.procedure.ProcedureDetailActivity
import com.zennovex.db1.order.ui.station.StationSelectWithNewActivity
import com.zennovex.db1.order.ui.order.OrderDetailActivity
import com.zennovex.db1.order.widget.OrderUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import com.zennovex.db1.order.ui.order.OrderMainActivity
import com.zennovex.db1.latestToast
import com.zennovex.db1.returnTo
import com.zennovex.db1.signIn
import com.zennovex.db1.tap
import com.zennovex.db1.started
import com.zennovex.db1.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * Order creation from the order main screen's new-order button, against the backend stand-in: the
 * form, the product pick, the procedures with their stations and executors, and the save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OrderCreationTest {
    private val server = BackendServer()

    @Before
    fun setUp() {
        signIn(server)
    }

    @After
    fun tearDown() = server.stop()

    private fun tap(view: View) = view.tap()

    /**
     * Lazy depth-first walk: the view itself first, then each child's subtree in child order.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** The shown view of [activity] whose text is [text]. */
    private fun text(activity: Activity, text: String): TextView {
        // Matches the whole text exactly, so a label with extra text around it is not found.
        fun find() = activity.window.decorView.all().firstOrNull { it is TextView && it.text.toString() == text } as TextView?
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); find() != null }
        return find()!!
    }

    /** The screen that [from] (or, as ARouter does, the application) opened last, once it has opened one. */
    private fun <T : Activity> opened(from: Activity? = null): T {
        // Screens started through ARouter are recorded on the application, and others on the
        // Activity that started them. Peeking leaves the intent queued.
        waitFor { (if (from == null) shadowOf(RuntimeEnvironment.getApplication()) else shadowOf(from)).peekNextStartedActivity() != null }
        return started(from)
    }

    /** The order WO-2406-001 as the stand-in saved it. */
    private fun savedOrder() = runBlocking {
        // Finds the order by its number on page 1, then loads its detail by id; single() fails
        // unless exactly one order matches.
        ApiService.orderApi.getWorkOrderDetail(ApiService.orderApi.listWorkOrderWithKey(1, "WO-2406-001").data!!.records!!.single().id!!)
    }.data!!

    /** Hands [child]'s result back to [parent], as the system does when [child] finishes. */
    private fun returned(child: Activity, parent: Activity) {
        child.returnTo(parent)
        // Idling lets the parent's handling of the result run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list row (or form row) that shows [text]. */
    private fun row(activity: Activity, text: String): View {
        var v: View = text(activity, text)
        // Climbs from the text to the direct child of a RecyclerView. The text must sit inside
        // one, or the climb reaches the window's root and the cast fails.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Types into the first EditText inside the row, whatever else the row holds.
     */
    private fun fill(activity: Activity, label: String, value: String) =
        row(activity, label).all().filterIsInstance<EditText>().first().setText(value)

    /**
     * The title bar's right-hand group is each screen's forward action here: next on the form, new
     * on the product list, confirm on the name screen.
     */
    private fun titleRight(activity: Activity) = tap(activity.findViewById<TitleBarLayout>(R.id.tbl_bar).rightGroup)

    private fun newOrderForm(): OrderCreateActivity {
        // Opened by route string through ARouter, so the main screen, like the form after the new
        // button, is looked up on the application.
        ARouter.getInstance().build("/ORDER_BASE/ORDER_MAIN").navigation()
        val main = started<OrderMainActivity>()
        tap(main.findViewById(R.id.fab_new))
        return opened()
    }

    /** The new order's form with its number, quantity and the product [product] picked from the product list. */
    private fun formWithProduct(product: String): OrderCreateActivity {
        val form = newOrderForm()
        fill(form, "工单号", "WO-2406-001")
        fill(form, "计划数量", "30")
        tap(row(form, "产品名称"))
        val list = opened<ProductListActivity>(form)
        // Marks the product's row as chosen, then saves the list, whose result returned hands to
        // the form.
        tap(row(list, product).findViewById(R.id.tv_action_select))
        tap(list.findViewById(R.id.tv_save))
        returned(list, form)
        return form
    }

    private fun procedures(product: String): OrderCreateWithProcedureActivity {
        val form = formWithProduct(product)
        titleRight(form)
        return opened(form)
    }

    /**
     * A new procedure [name] from the procedure screen's add screen, with the station 1号车床 and the
     * member 李娜 as its executor, not yet saved: the add screen and the procedure's screen.
     */
    private fun newProcedure(screen: OrderCreateWithProcedureActivity, name: String): Pair<ProcedureAddActivity, ProcedureTaskCreateActivity> {
        tap(screen.findViewById(R.id.tv_procedure_add))
        val add = opened<ProcedureAddActivity>(screen)
        tap(add.findViewById(R.id.tv_procedure_add))
        val procedure = opened<ProcedureTaskCreateActivity>(add)
        tap(procedure.findViewById(R.id.tv_procedure_name))
        val names = opened<ProcedureNameActivity>(procedure)
        // Waits for the name list to load, shown by its 下料 entry, before typing the new name.
        text(names, "下料")
        names.findViewById<EditText>(R.id.cet_product_name).setText(name)
        titleRight(names)
        returned(names, procedure)
        tap(procedure.findViewById(R.id.tv_work_station))
        val stations = opened<StationSelectWithNewActivity>(procedure)
        // Stations and executors are chosen by tapping their rows and confirmed with save, each
        // result handed back to the procedure screen.
        tap(row(stations, "1号车床"))
        tap(stations.findViewById(R.id.tv_save))
        returned(stations, procedure)
        tap(procedure.findViewById(R.id.cet_executor))
        val executors = opened<ExecutorAddSelectActivity>(procedure)
        tap(row(executors, "李娜"))
        tap(executors.findViewById(R.id.tv_save))
        returned(executors, procedure)
        // Both screens are returned, so a caller can save the procedure and pass each result back
        // in turn.
        return add to procedure
    }

    /** Saves the order of [screen], whose product has a process plan, finished by 质检, and waits for the order main screen. */
    private fun create(screen: OrderCreateWithProcedureActivity): OrderMainActivity {
        tap(row(screen, "工序名称：质检").findViewById(R.id.tv_set_select))
        tap(screen.findViewById(R.id.tv_create))
        // After saving, the order main screen is started through the application, so opened looks
        // there.
        return opened()
    }

    @Test
    fun aDayPickedOnTheCalendarIsCarriedByTheCreatedOrder() {
        val form = formWithProduct("轴承座")
        // A finger's tap puts the screen in touch mode, where the calendar's week list holds no selection.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        tap(row(form, "计划开始日期").findViewById(R.id.tv_date_value))
        val picker = ShadowDialog.getLatestDialog() as DialogDatePicker
        val weeks = picker.window!!.decorView.all().filterIsInstance<ListView>().single()
        // With touch mode on, the week list must still show at least four week rows.
        assertTrue(weeks.childCount >= 4)
        assertNotEquals(Color.WHITE, picker.findViewById<CalendarView>(R.id.dp_date_picker).focusedMonthDateColor)
        // One tap on ib_next moves the picked day a year ahead, as the expected text below shows:
        // today plus one year in yyyy/MM/dd form.
        tap(picker.findViewById(R.id.ib_next))
        tap(picker.findViewById(R.id.bt_confirm))

        val nextYear = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time)
        assertEquals(nextYear, row(form, "计划开始日期").findViewById<TextView>(R.id.tv_date_value).text.toString())
        titleRight(form)
        create(opened(form))
        // The saved order keeps the same yyyy/MM/dd text in its planStartDate field.
        assertEquals(nextYear, savedOrder().detail!!.single { it.fieldColumn == "planStartDate" }.fieldValue)
    }

    @Test
    fun aMandatoryFieldLeftEmptyBlocksNext() {
        val form = newOrderForm()
        fill(form, "计划数量", "30")
        // With the number left empty, next must start no screen and must give the number field the
        // red-bordered background instead.
        titleRight(form)

        assertNull(shadowOf(form).peekNextStartedActivity())
        val number = row(form, "工单号").all().filterIsInstance<EditText>().first()
        // createdFromResId names the drawable resource the background came from.
        assertEquals(R.drawable.common_bg_round_border_red, shadowOf(number.background).createdFromResId)
    }

    @Test
    fun aPickedProductComesBackToTheForm() {
        val form = formWithProduct("齿轮轴")

        assertEquals("齿轮轴", row(form, "产品名称").findViewById<TextView>(R.id.tv_product_name).text.toString())
    }

    @Test
    fun aNewProductSavesItsLastField() {
        val form = newOrderForm()
        tap(row(form, "产品名称"))
        val list = opened<ProductListActivity>(form)
        titleRight(list)
        val create = opened<ProductCreateActivity>(list)
        fill(create, "产品名称", "轴套")
        fill(create, "备注", "试制件")
        tap(create.findViewById(R.id.tv_save))
        // The create screen finishing signals that the save succeeded; the product is then fetched
        // by name and its memo checked.
        waitFor { create.isFinishing }

        val id = runBlocking { ApiService.orderApi.getProductByKey("轴套") }.data!!.records!!.single().id!!
        assertEquals("试制件", runBlocking { ApiService.orderApi.getProductDetail(id) }.data!!.detail!!.single { it.fieldColumn == "memo" }.fieldValue)
    }

    @Test
    fun aProcedureAddedTwiceIsRefused() {
        val screen = procedures("轴承座")
        // Waits for the product's existing procedures, such as 车削, to load before adding more.
        text(screen, "工序名称：车削")
        tap(screen.findViewById(R.id.tv_procedure_add))
        val add = opened<ProcedureAddActivity>(screen)
        // This plan repeats 下料, which the order already has, so save must show a toast and keep
        // the add screen open.
        tap(text(add, "轴承座标准工艺"))
        tap(add.findViewById(R.id.tv_save))

        assertEquals("工序下料重复添加", latestToast())
        assertFalse(add.isFinishing)
    }

    @Test
    fun chosenStationsAndExecutorsComeBackToTheProcedure() {
        val procedure = newProcedure(procedures("轴承座"), "打磨").second

        assertEquals("1号车床", procedure.findViewById<TextView>(R.id.tv_work_station).text.toString())
        assertEquals("李娜", procedure.findViewById<TextView>(R.id.cet_executor).text.toString())
    }

    @Test
    fun theSavedOrderAppearsInTheListWithItsProcedures() {
        // 法兰盘 has no process plan yet, so its procedures are saved as a new one.
        val screen = procedures("法兰盘")
        tap(screen.findViewById(R.id.tv_procedure_add))
        val add = opened<ProcedureAddActivity>(screen)
        // The plan's procedures come first in the saved order (下料, 车削, 热处理 and 质检), with the new
        // 打磨 after them.
        tap(text(add, "齿轮轴标准工艺"))
        tap(add.findViewById(R.id.tv_save))
        returned(add, screen)
        val (add2, procedure) = newProcedure(screen, "打磨")
        tap(procedure.findViewById(R.id.tv_save))
        // Results are handed back in the order the screens close: the procedure to the add screen,
        // then the add screen to the procedure list.
        returned(procedure, add2)
        returned(add2, screen)
        tap(row(screen, "工序名称：质检").findViewById(R.id.tv_set_select))
        tap(screen.findViewById(R.id.tv_create))
        val plan = ShadowDialog.getLatestDialog() as InputDialog
        // The dialog is accepted without typing anything, and the last plan group is then expected
        // to be named 法兰盘的工艺方案.
        tap(plan.btnPos)

        val main = opened<OrderMainActivity>()
        text(main, "工单编号：WO-2406-001")
        val tasks = savedOrder().taskOrders!!
        assertEquals(listOf("下料", "车削", "热处理", "质检", "打磨"), tasks.map { it.opName })
        // The appended procedure carries the station and executor chosen in newProcedure.
        assertEquals(listOf("1号车床", "李娜"), listOf(tasks.last().positionNames, tasks.last().excutorNames))
        assertEquals("法兰盘的工艺方案", runBlocking { ApiService.orderApi.listProcedureGroup() }.data!!.records.last().tppName)
    }

    @Test
    fun aNewProceduresStandardTimeShowsOnItsDetail() {
        val screen = procedures("轴承座")
        val (add, procedure) = newProcedure(screen, "滚齿")
        procedure.findViewById<EditText>(R.id.et_time).setText("25")
        tap(procedure.findViewById(R.id.tv_time_unit))
        // The unit dialog's second action picks the unit the detail later shows as 分钟.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_action_2))
        tap(procedure.findViewById(R.id.tv_save))
        returned(procedure, add)
        returned(add, screen)
        val main = create(screen)

        // From the order list the saved order opens its detail, and its 滚齿 row opens the procedure
        // detail.
        tap(row(main, "工单编号：WO-2406-001"))
        val order = started<OrderDetailActivity>(main)
        tap(row(order, "工序名称：滚齿"))
        val detail = started<ProcedureDetailActivity>(order)
        waitFor { detail.findViewById<View>(R.id.ll_content).isShown }
        assertEquals("25分钟", detail.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun editModeSavesAChangedField() {
        // Order 7002 is opened straight from OrderUtils and switched to edit mode; only the
        // customer name is changed.
        OrderUtils.gotoOrderDetail("7002")
        val detail = started<OrderDetailActivity>()
        tap(detail.findViewById(R.id.tv_edit))
        val form = opened<OrderCreateActivity>()
        fill(form, "客户名称", "常州新达")
        titleRight(form)
        val screen = opened<OrderCreateWithProcedureActivity>(form)
        // Waits for the order's procedures to load, so create saves them unchanged.
        text(screen, "工序名称：热处理")
        tap(screen.findViewById(R.id.tv_create))

        // Any screen started after create marks the save as done; the order is then read again
        // from the server.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val saved = runBlocking { ApiService.orderApi.getWorkOrderDetail("7002") }.data!!
        assertEquals("常州新达", saved.detail!!.single { it.fieldColumn == "customerName" }.fieldValue)
        assertEquals(listOf("下料", "热处理"), saved.taskOrders!!.map { it.opName })
    }
}
