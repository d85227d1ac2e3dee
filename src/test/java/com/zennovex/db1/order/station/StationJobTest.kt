/*
 * Tests the station list and a station's procedures, reached from the main screen's workbench
 * after signing in against a local BackendServer. A test may first replace the server with one
 * built from an edited seed, because openStations signs in with whichever server the field holds
 * at that moment. Lists are read from their laid-out child views, so only rows on screen are seen,
 * and each wait also requires children before reading them.
 */
package com.zennovex.db1.order.station

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zennovex.backend.BackendServer
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.main.ui.HomeFragment
import com.zennovex.db1.main.ui.MainActivity
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.HomeActivity
import com.zennovex.db1.order.ui.station.StationListFragment
import com.zennovex.db1.order.ui.station.StationMainActivity
import com.zennovex.db1.order.ui.station.StationProcedureActivity
import com.zennovex.db1.signIn
import com.zennovex.db1.tap
import com.zennovex.db1.started
import com.zennovex.db1.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stations, from the workbench's "工位管理" on the main screen, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StationJobTest {
    /**
     * This is a var so a test can swap in a server with its own seed before opening the stations.
     * tearDown stops the server that the field holds at the end.
     */
    private var server = BackendServer()

    @After
    fun tearDown() = server.stop()

    /** Signs in, opens the main screen and taps the workbench's station entry. */
    private fun openStations(): StationMainActivity {
        // Signing in happens here rather than in a @Before method, so a test's replaced server is
        // the one used.
        signIn(server)
        UserUtil.jumpToMain()
        val main = started<MainActivity>()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val entry = home.findViewById<View>(com.zennovex.db1.main.R.id.tv_action_station)
        // The entry shows only once the home fragment has loaded.
        waitFor { entry.isShown }
        entry.performClick()
        // The activity type is inferred from the return type.
        return started()
    }

    /**
     * Walks child views, that is the rows laid out on screen, not adapter items.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheStationsWithTheirUseAndLoadsTheSecondPage() {
        // Eight more stations than the seed's four: two pages of ten.
        server = BackendServer(BackendServer.defaultSeed().replace("\"GW-04\"}",
            "\"GW-04\"}" + (1..8).joinToString("") { ", {\"id\": \"610$it\", \"positionName\": \"备用工位$it\"}" }))
        // The edited seed inserts eight stations (6101 to 6108) after the GW-04 entry, making
        // twelve, so a first page of ten leaves two for the second page.
        val stations = openStations()
        val page = stations.supportFragmentManager.fragments.filterIsInstance<StationListFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        // The first page holds ten of the twelve stations.
        waitFor { list.adapter!!.itemCount == 10 && list.childCount > 0 }

        val lathe = rows(list).single { text(it, R.id.tv_name) == "工位名称：1号车床" }
        // A station with an open record shows as in use, along with its order and member.
        assertTrue(text(lathe, R.id.tv_status).endsWith("使用中"))
        assertEquals("工单编号：WO-2405-001", text(lathe, R.id.tv_no))
        assertEquals("员工姓名：张伟", text(lathe, R.id.tv_person))
        // The second row has no open record and shows as idle.
        assertTrue(text(rows(list)[1], R.id.tv_status).endsWith("空闲中"))

        val refresh = page.findViewById<SmartRefreshLayout>(R.id.srl_container)
        // Loading more starts only once the first page's refresh has closed.
        waitFor { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // The second page adds the remaining two: 10 + 2 = 12.
        waitFor { list.adapter!!.itemCount == 12 }
        // A changed procedure reloads the list from its first page.
        EventBus.getDefault().post(ProcedureUpdateEvent(1))
        // Back to ten means the list reloaded from page one instead of appending.
        waitFor { list.adapter!!.itemCount == 10 }
    }

    @Test
    fun aStationShowsTheProceduresTheServerHoldsForIt() {
        val page = openStations().supportFragmentManager.fragments.filterIsInstance<StationListFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        // The default seed has four stations.
        waitFor { list.adapter!!.itemCount == 4 && list.childCount > 0 }
        rows(list).single { text(it, R.id.tv_name) == "工位名称：1号车床" }.tap()

        val procedures = started<StationProcedureActivity>()
        // The title shows the bare station name, without the list's label.
        assertEquals("1号车床", procedures.findViewById<TitleBarLayout>(R.id.tbl_bar).findViewById<TextView>(R.id.tv_title_middle).text.toString())
        val shown = procedures.findViewById<RecyclerView>(R.id.rv_list)
        // The lathe holds two records of the turning task.
        waitFor { shown.childCount == 2 }
        // The station's two records of the turning task: one still open, one reported with 40.
        assertEquals(listOf("生产中", "已完成"), rows(shown).map { text(it, R.id.tv_1).takeLast(3) })
        // The second row is the reported one, and it shows the task's order.
        assertEquals("工单编号：WO-2405-001", text(rows(shown)[1], R.id.tv_2))
        // Its reported quantity is the seed's 40.
        assertEquals("报工数量：40", text(rows(shown)[1], R.id.tv_5))
    }

    @Test
    fun theTitleBarLeadsToTheOrderHomeWhoseStationEntryComesBackAndToTheMainScreen() {
        val bar = openStations().findViewById<TitleBarLayout>(R.id.tbl_bar)
        // The title bar's left button opens the order home.
        bar.findViewById<View>(R.id.ll_title_left).performClick()
        val home = started<HomeActivity>()
        val entry = home.findViewById<View>(R.id.tv_station)
        waitFor { entry.isShown }
        // The order home's station entry opens the station screen again, started from that home.
        entry.performClick()
        assertTrue(started<Activity>(home) is StationMainActivity)
        // The right button of the first station screen's bar leads to the main screen.
        bar.findViewById<View>(R.id.ll_title_right).performClick()
        assertTrue(started<Activity>() is MainActivity)
    }

    @Test
    fun noStationsShowsTheEmptyPage() {
        // The regex replaces everything from the positions key up to the first closing bracket
        // with an empty array, so the server has no stations.
        server = BackendServer(BackendServer.defaultSeed().replace(Regex("\"positions\": \\[[^]]*]"), "\"positions\": []"))
        val page = openStations().supportFragmentManager.fragments.filterIsInstance<StationListFragment>().single().requireView()
        // The hint may be absent from the page, hence the null-safe check.
        waitFor { page.findViewById<View>(R.id.tv_hint)?.isShown == true }
        // With no stations, the list's refresh container is hidden and only the hint shows.
        assertFalse(page.findViewById<View>(R.id.srl_container).isShown)
    }
}
