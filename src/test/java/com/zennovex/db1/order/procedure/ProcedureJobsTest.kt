/*
 * Drives the procedure screens for the signed-in member's own tasks in Robolectric against a local
 * BackendServer, signing in before each test and stopping the server after it. Tests reach a
 * screen through the workbench (ownTasks), through an ARouter path with string or int extras, or
 * by building the activity directly. They then wait on a loaded view with waitFor before they tap
 * or assert. The shared helpers lay out each RecyclerView at a fixed size so that every adapter
 * item has a view holder, and they read each row as an "order no/procedure name" key with the
 * label prefixes removed. Several tests change server data (reports, executors, revocations), so
 * each one relies on its own freshly built server.
 */
package com.zennovex.db1.order.procedure

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.king.zxing.CameraScan
import com.zennovex.backend.BackendServer
import com.zennovex.common.dialog.input.InputDialog
import com.zennovex.common.util.ImageUtils
import com.zennovex.common.widget.CustomSearchEditText
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.main.ui.HomeFragment
import com.zennovex.db1.main.ui.MainActivity
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.order.ProductDetailActivity
import com.zennovex.db1.order.ui.order.ScanQRCodeActivity
import com.zennovex.db1.order.ui.procedure.ExecutorAddSelectActivity
import com.zennovex.db1.order.ui.procedure.ExecutorRemoveActivity
import com.zennovex.db1.order.ui.procedure.ExecutorSearchActivity
import com.zennovex.db1.order.ui.procedure.ProcedureDetailActivity
import com.zennovex.db1.order.ui.procedure.ProcedureListFragment
import com.zennovex.db1.order.ui.procedure.ProcedureMainSelfActivity
import com.zennovex.db1.order.ui.procedure.ProcedureProveActivity
import com.zennovex.db1.order.ui.procedure.ProcedureSearchActivity
import com.zennovex.db1.order.ui.procedure.report.RecordDetailActivity
import com.zennovex.db1.order.ui.procedure.report.RecordListActivity
import com.zennovex.db1.order.ui.station.StationSelectWithNewActivity
import com.zennovex.db1.order.vm.ExecutorListViewModel
import com.zennovex.db1.order.vm.ProcedureProveViewModel
import com.zennovex.db1.order.widget.OrderUtils
import com.zennovex.db1.returnTo
import com.zennovex.db1.signIn
import com.zennovex.db1.started
import com.zennovex.db1.latestToast
import com.zennovex.db1.tap
import com.zennovex.db1.waitFor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The procedure jobs from the workbench against the backend stand-in, signed in as its account
 * (member 2001, 张伟). Seed: self tasks 8002 (车削, open record 9003), 8003 (质检) and 8004 (下料,
 * WO-2405-002) can be started; reported records 9001, 9002 (40 of 8002) and 9004.
 */
@RunWith(RobolectricTestRunner::class)
class ProcedureJobsTest {
    /**
     * JUnit 4 creates a new test instance for every test method, so each test gets its own server,
     * and the data one test changes never reaches another.
     */
    private val server = BackendServer()

    @Before
    fun setUp() {
        // Every test starts signed in against this test's server, before any screen opens.
        signIn(server)
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = server.stop()

    /** A user's pause: the lists start their first load after a short delay. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun Activity.view(id: Int): View = findViewById(id)
    /**
     * Reads the current text as a String, so assertions compare plain strings rather than
     * CharSequences.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The rows of a list, laid out in full: "order no / procedure name" each, and the row views. */
    private fun rows(rv: RecyclerView): List<Pair<String, View>> {
        // Measures the list at exactly 1080 by 8000 pixels, tall enough to lay out every seeded
        // row at once, so each adapter position has a view holder for the !! below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 8000)
        // Walks adapter positions rather than child views, so a row that was not laid out fails
        // loudly instead of being skipped.
        return (0 until rv.adapter!!.itemCount).map { i ->
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
            // Strips the label, so "工单编号：WO-2405-001" becomes "WO-2405-001" and the key reads
            // "WO-2405-001/车削".
            val no = row.findViewById<TextView>(R.id.tv_no).text.removePrefix("工单编号：")
            "$no/${row.findViewById<TextView>(R.id.tv_name_procedure).text.removePrefix("工序名称：")}" to row
        }
    }

    /**
     * Picks a tab's list by the PAGER_STATUS argument its ProcedureListFragment was created with.
     * single throws unless exactly one fragment matches, so the ViewPager must already have
     * created both tabs.
     */
    private fun tab(main: ProcedureMainSelfActivity, status: Int) = main.supportFragmentManager.fragments
        .filterIsInstance<ProcedureListFragment>().single { it.requireArguments().getInt("PAGER_STATUS") == status }
        .requireView().findViewById<RecyclerView>(R.id.rv_list)

    /** The own tasks from the workbench's "去开工", its two tabs loaded. */
    private fun ownTasks(): ProcedureMainSelfActivity {
        // Opens the main screen the way a signed-in user reaches it, and the workbench is then
        // read from its HomeFragment.
        UserUtil.jumpToMain()
        val main = started<MainActivity>()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        // The workbench entry shows only after the home fragment has loaded, so the test waits for
        // it before tapping.
        waitFor { home.findViewById<View>(com.zennovex.db1.main.R.id.tv_action_task_self).isShown }
        home.findViewById<View>(com.zennovex.db1.main.R.id.tv_action_task_self).tap()
        val tasks = started<ProcedureMainSelfActivity>()
        // Idles the main looper so the lists' delayed first load runs before the test waits for
        // their rows.
        pause()
        // Both tabs must hold rows before returning, because callers read either tab without
        // waiting again.
        waitFor { tab(tasks, OrderUtils.FLAG_SELF_OPEN).adapter!!.itemCount > 0 && tab(tasks, OrderUtils.FLAG_SELF_REPORT).adapter!!.itemCount > 0 }
        return tasks
    }

    /**
     * Opens a task's detail directly by its route. recordId is passed even when it is null, which
     * is the case for a task without an open record.
     */
    private fun detail(taskId: String, recordId: String?): ProcedureDetailActivity {
        ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL").withString("PROCEDURE_ID", taskId)
            .withString("RECORD_ID", recordId).navigation()
        // A shown ll_content marks the detail as loaded; the tests read nothing before that.
        return started<ProcedureDetailActivity>().also { d -> waitFor { d.view(R.id.ll_content).isShown } }
    }

    @Test
    fun theTaskListsOfEachTabHoldTheStandInTasks() {
        val tasks = ownTasks()
        // Index 0 shows first, which is the tab of tasks still open.
        assertEquals(0, tasks.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_view).currentItem)
        // The three open tasks of the seed, in the order the server returns them.
        assertEquals(listOf("WO-2405-001/车削", "WO-2405-001/质检", "WO-2405-002/下料"), rows(tab(tasks, OrderUtils.FLAG_SELF_OPEN)).map { it.first })
        assertEquals(listOf("WO-2405-001/车削"), rows(tab(tasks, OrderUtils.FLAG_SELF_REPORT)).map { it.first })
        // Each row's action: 车削 is started (record 9003), the others wait for a start.
        val action = { rv: RecyclerView -> rows(rv).map { (_, row) -> row.findViewById<TextView>(R.id.tv_action).let { if (it.isShown) it.text else "" } } }
        // Only the turning task has an open record (9003), so only its row shows the started
        // action; the other two offer a start.
        assertEquals(listOf("已开工", "去开工", "去开工"), action(tab(tasks, OrderUtils.FLAG_SELF_OPEN)))
        // The second open row has never been started, so its start count reads zero.
        assertEquals("您已开工：0次", rows(tab(tasks, OrderUtils.FLAG_SELF_OPEN))[1].second.findViewById<TextView>(R.id.tv_open_number).text)
        // The report tab's only row offers reporting.
        assertEquals(listOf("去报工"), action(tab(tasks, OrderUtils.FLAG_SELF_REPORT)))
    }

    @Test
    fun startingATaskAtAStationMovesItToTheReportTab() {
        val tasks = ownTasks()
        // Finds the row by its key rather than its position. The tap opens the detail from the
        // tasks screen, which is why started is given that screen.
        rows(tab(tasks, OrderUtils.FLAG_SELF_OPEN)).single { it.first == "WO-2405-002/下料" }.second.tap()
        val detail = started<ProcedureDetailActivity>(tasks).also { d -> waitFor { d.view(R.id.ll_content).isShown } }
        assertEquals("去开工", detail.text(R.id.tv_action))
        // Starting a task first asks for a station, so the tap opens the station picker.
        detail.view(R.id.tv_action).tap()
        val stations = started<StationSelectWithNewActivity>(detail)
        val list = stations.findViewById<RecyclerView>(R.id.rv_first)
        // The stations load asynchronously; the list has children only once they have been laid
        // out.
        waitFor { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_name).text == "铣床" }.tap()
        // Saving the picked station returns to the detail, which then holds an open record.
        stations.view(R.id.tv_save).tap()
        stations.returnTo(detail)
        // Once the task is started, the detail's action switches from starting to reporting.
        waitFor { detail.text(R.id.tv_action) == "去报工" }
        assertEquals("铣床", detail.text(R.id.tv_position_name))
        // The tasks screen is still alive under the detail and reloads its report tab, which grows
        // from one row to two.
        waitFor { tab(tasks, OrderUtils.FLAG_SELF_REPORT).adapter!!.itemCount == 2 }
        assertEquals(listOf("WO-2405-001/车削", "WO-2405-002/下料"), rows(tab(tasks, OrderUtils.FLAG_SELF_REPORT)).map { it.first })
    }

    /** Picks a photo as the proof on the proof screen and waits for its upload; returns its file. */
    private fun attachPhoto(prove: ProcedureProveActivity): File {
        // Grants camera and storage up front, so tapping the picker opens it without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        prove.view(R.id.iv_get).tap()
        // Four bytes are enough, because the test compares bytes and never reads the image
        // content.
        val photo = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Robolectric does not run the picker; its result is delivered by hand with the file's uri
        // as data.
        val picker = shadowOf(prove).nextStartedActivityForResult
        shadowOf(prove).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Returns only once the view model holds the upload result, so a report made afterwards
        // carries the photo.
        waitFor { ViewModelProvider(prove)[ProcedureProveViewModel::class.java].mUploadData.value != null }
        return photo
    }

    @Test
    fun reportingAQuantityWithAPhotoCreatesARecordWhoseProofImageIsServed() {
        // Task 8002 with its open record 9003, which the seed lists as open.
        val detail = detail("8002", "9003")
        // With an open record, the action leads to the proof screen.
        detail.view(R.id.tv_action).tap()
        val prove = started<ProcedureProveActivity>(detail)
        val photo = attachPhoto(prove)
        prove.findViewById<EditText>(R.id.et_number).setText("15")
        prove.view(R.id.tv_sure).tap()
        // The proof screen finishes once the server has accepted the report.
        waitFor { prove.isFinishing }

        // Reopens the same record by route, so the quantity is read back from the server rather
        // than from the proof screen.
        ARouter.getInstance().build("/ORDER_BASE/ORDER_REPORT_DETAIL").withString("RECORD_ID", "9003").navigation()
        val record = started<RecordDetailActivity>().also { r -> waitFor { r.view(R.id.ll_content).isShown } }
        assertEquals("15", record.text(R.id.tv_number))
        record.view(R.id.iv_support).tap()
        // The viewer is started with the image key stored on the record.
        val key = shadowOf(record).nextStartedActivity.getStringExtra("IMAGE_URL")
        // Fetches the image over HTTP from the URL that ImageUtils builds from that key.
        val served = OkHttpClient().newCall(Request.Builder().url(ImageUtils.getImageWithMiddle(key)).build()).execute().body!!.bytes()
        // The served bytes equal the picked file's bytes, so the upload reached the server
        // unchanged.
        assertArrayEquals(photo.readBytes(), served)
    }

    @Test
    fun reportingByTheCounterAddsTheEndReadingLessTheStartCount() {
        val detail = detail("8002", "9003")
        // Sets the counter's start reading through the input dialog, typing 100 and confirming.
        detail.view(R.id.iv_edit_number_start).tap()
        (ShadowDialog.getLatestDialog() as InputDialog).apply { mEditText.setText("100") }.btnPos.tap()
        waitFor { detail.text(R.id.tv_number_start) == "100" }
        detail.view(R.id.tv_action).tap()
        val prove = started<ProcedureProveActivity>(detail)
        // With a start reading set, the proof screen shows the count fields that ask for an end
        // reading.
        assertTrue(prove.view(R.id.ll_count).isShown)
        attachPhoto(prove)
        // The end reading is 112 and the start reading is 100, so this report adds 12.
        prove.findViewById<EditText>(R.id.et_number_end).setText("112")
        prove.view(R.id.tv_sure).tap()
        prove.returnTo(detail)
        // Completed becomes 52: the 40 already reported on task 8002 (record 9002) plus the 12
        // from this report.
        waitFor { detail.text(R.id.tv_number_top) == "需求数量：100    已完成：52" }
    }

    @Test
    fun revokingARecordFromTheRecordsReturnsItsCount() {
        // PAGER_STATUS 1 opens the list that holds the seed's three reported records (9001, 9002
        // and 9004).
        ARouter.getInstance().build("/ORDER_BASE/ORDER_REPORT_LIST").withInt("PAGER_STATUS", 1).navigation()
        val list = started<RecordListActivity>()
        pause()
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.adapter!!.itemCount == 3 }
        // This is record 9002, the turning task's report of 40.
        rows(rv).single { it.first == "WO-2405-001/车削" }.second.tap()
        val record = started<RecordDetailActivity>().also { r -> waitFor { r.view(R.id.ll_content).isShown } }
        record.view(R.id.tv_name_product).tap()
        // Tapping the product name opens its detail with the record's product id.
        assertEquals("3001", started<ProductDetailActivity>().intent.getStringExtra("PRODUCT_ID"))
        // The reported record offers the revoke action at the top.
        assertTrue(record.view(R.id.tv_action_top).isShown)
        // Revoking finishes the record screen and opens the task's detail.
        record.view(R.id.tv_action_top).tap()
        waitFor { record.isFinishing }
        val detail = started<ProcedureDetailActivity>().also { d -> waitFor { d.view(R.id.ll_content).isShown } }
        // The revoked 40 are taken off the task, so completed drops from 40 to 0.
        assertEquals("需求数量：100    已完成：0", detail.text(R.id.tv_number_top))
        // The record list is still alive below and reloads without the revoked record, going from
        // three rows to two.
        waitFor { rv.adapter!!.itemCount == 2 }
    }

    /** The row of the member named [name] in an executor list, laid out. */
    private fun member(rv: RecyclerView, name: String): View {
        // measure(0, 0) passes UNSPECIFIED specs, so the list sizes itself. The layout then gives
        // it 2000 pixels of height for its rows.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 2000)
        // single throws unless exactly one row shows the name.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tv_user_name).text == name }
    }

    @Test
    fun addingExecutorsSavesAPickFromTheSearchPageAndEachExecutorOnce() {
        val detail = detail("8002", "9003")
        // Opens the add screen and its search page; [pick] is the member picked there, if any.
        fun addVia(tapped: String?, pick: String?) {
            // Each call opens a new add screen from the detail.
            detail.view(R.id.iv_add).tap()
            val add = started<ExecutorAddSelectActivity>(detail).also { a -> waitFor { a.view(R.id.ll_content).isShown } }
            // When tapped is not null, that member is picked straight from the add screen's own
            // list.
            tapped?.let { member(add.findViewById(R.id.rv_second), it).tap() }
            // The title bar's right button opens the member search page.
            add.findViewById<View>(R.id.ll_title_right).tap()
            val search = started<ExecutorSearchActivity>(add)
            if (pick != null) {
                // Waits for the search page's first list before typing, so the query's result is
                // not mistaken for that list.
                waitFor { ViewModelProvider(search)[ExecutorListViewModel::class.java].listData.value != null }
                search.findViewById<CustomSearchEditText>(R.id.tv_search).editText.apply { setText(pick) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                // The name narrows the list to that one member.
                waitFor { search.findViewById<RecyclerView>(R.id.rv_second).adapter!!.itemCount == 1 }
                member(search.findViewById(R.id.rv_second), pick).tap()
                // Picking the member returns to the add screen. With no pick, the search page
                // stays open and the add screen saves without it.
                search.returnTo(add)
            }
            // Saving the add screen returns to the detail, which reloads the record's executors.
            add.view(R.id.tv_save).tap()
            add.returnTo(detail)
        }
        // The detail shows the record's executors as stored, newly added first.
        addVia(null, "赵敏")
        // The picked member is put before the signed-in member, who was the record's only
        // executor.
        waitFor { detail.text(R.id.tv_executor) == "赵敏,张伟" }
        addVia("王强", null)
        // The second addition also goes first, and each earlier executor is kept once.
        waitFor { detail.text(R.id.tv_executor) == "王强,赵敏,张伟" }
    }

    @Test
    fun removingAnExecutorKeepsTheOthers() {
        // Sets record 9003's executors through the API to three members, so the removal starts
        // from a known list.
        runBlocking { ApiService.orderApi.updateTask(mapOf("id" to "9003", "practicalUserIds" to "2001,2002,2004", "practicalUserNames" to "张伟,李娜,赵敏")) }
        val detail = detail("8002", "9003")
        detail.view(R.id.iv_remove).tap()
        val remove = started<ExecutorRemoveActivity>(detail)
        val rv = remove.findViewById<RecyclerView>(R.id.rv_executor)
        // The remove screen lists all three executors.
        waitFor { rv.adapter!!.itemCount == 3 }
        member(rv, "李娜").tap()
        remove.view(R.id.tv_save).tap()
        // The save asks for confirmation, and the dialog's positive button is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zennovex.common.R.id.tv_positive).tap()
        waitFor { remove.isFinishing }
        // Reads the record's executors back from the server rather than from the screen.
        val current = runBlocking { ApiService.orderApi.listPersonCurrent(mapOf("recordId" to "9003")) }
        // The two members that were not picked remain, in their stored order.
        assertEquals(listOf("张伟", "赵敏"), current.data!!.userList!!.map { it.realName })
    }

    @Test
    fun searchFindsATaskByKey() {
        // Opens the task search by route with PROCEDURE_FLAG_SELF at 1.
        ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_SEARCH").withInt("PROCEDURE_FLAG_SELF", 1).navigation()
        val search = started<ProcedureSearchActivity>()
        val box = search.findViewById<CustomSearchEditText>(R.id.tv_search).editText
        box.setText("下料")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = search.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.adapter!!.itemCount > 0 }
        // The key matches procedure names across orders, so each order's cutting task is found.
        assertEquals(listOf("WO-2405-001/下料", "WO-2405-002/下料"), rows(rv).map { it.first })
    }

    @Test
    fun aScannedTaskCodeOpensItsTask() {
        // Opens the tasks screen by route, without going through the workbench.
        ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_SELF").navigation()
        val tasks = started<ProcedureMainSelfActivity>()
        tasks.view(R.id.v_scan_qr_code).tap()
        val scan = shadowOf(tasks).nextStartedActivityForResult
        // The application's queue of started activities names the scanner class.
        assertEquals(ScanQRCodeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The scanner's result is fed back with an order number as the scanned text.
        shadowOf(tasks).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, "WO-2405-002"))
        // The lookup of the scanned code ends by starting a further activity.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val detail = started<ProcedureDetailActivity>().also { d -> waitFor { d.view(R.id.ll_content).isShown } }
        // Order WO-2405-002 resolves to its one task, 8004.
        assertEquals("8004", detail.intent.getStringExtra("PROCEDURE_ID"))
        assertEquals("工序名称：下料", detail.text(R.id.tv_name_procedure))
    }

    @Test
    fun theProofCountsFromTheStartReadingAndAsksForQuantityAndPhoto() {
        // Builds the proof screen directly, with a start reading of 100 and 60 still to report.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcedureProveActivity::class.java)
            .putExtra("PROCEDURE_NUMBER_START", "100").putExtra("PROCEDURE_WAIT_NUMBER", "60")
            .putExtra("PROCEDURE_ID", "8002").putExtra("RECORD_ID", "9003")
        val prove = Robolectric.buildActivity(ProcedureProveActivity::class.java, intent).setup().get()
        // A start reading makes the screen ask for an end reading.
        assertTrue(prove.view(R.id.ll_count).isShown)
        // Confirming without an end reading is refused with a quantity prompt.
        prove.view(R.id.tv_sure).tap()
        assertEquals("请输入数量", latestToast())
        prove.findViewById<EditText>(R.id.et_number_end).setText("112.5")
        // 112.5 less the start of 100 shows 12.5, so the count keeps decimals.
        assertEquals("本次报工数量：12.5", prove.text(R.id.tv_number_report))
        prove.view(R.id.tv_sure).tap()
        // With a quantity but no photo, the report is refused again.
        assertEquals("请上传图片", latestToast())
        // After both refusals the screen stays open.
        assertTrue(!prove.isFinishing)
    }
}
