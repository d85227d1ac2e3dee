/*
 * Tests the order main screen's status tabs, its search and the arrangement screen's move and
 * delete actions against a local BackendServer. The display is 3000dp tall (h3000dp), so a list
 * lays out all its rows as child views, including a page of ten. numbers waits out a list's
 * automatic refresh before reading it, and reloaded waits for a list to change after another
 * screen has altered the orders. Work numbers are read from each row's tv_work_no with the label
 * before the full-width colon dropped.
 */
package com.zennovex.db1.order.ui.order

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zennovex.backend.BackendServer
import com.zennovex.common.widget.CustomSearchEditText
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.main.ui.HomeFragment
import com.zennovex.db1.main.ui.MainActivity
import com.zennovex.db1.order.R
import com.zennovex.db1.seed
import com.zennovex.db1.signIn
import com.zennovex.db1.started
import com.zennovex.db1.tap
import com.zennovex.db1.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The order lists from the workbench against the backend stand-in: a tab per status, the search,
 * and the arrangement screen's moves and deletion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class OrderListsTest {
    /**
     * This is a var so a test can replace it with a server from its own seed before orderMain
     * signs in.
     */
    private var server = BackendServer()

    @After
    fun tearDown() = server.stop()

    private fun orderMain(): OrderMainActivity {
        // Signing in happens here, so a server replaced earlier in the test is the one used.
        signIn(server)
        UserUtil.jumpToMain()
        val main = started<MainActivity>()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.requireView().findViewById<View>(com.zennovex.db1.main.R.id.tv_action_order).performClick()
        return started()
    }

    /** The work numbers that [list] shows, once its refresh has ended. */
    private fun numbers(list: View): List<String> {
        // Climbs the parents from the list to the nearest SmartRefreshLayout; first throws if none
        // encloses it.
        val refresh = generateSequence(list.parent as View) { it.parent as? View }.filterIsInstance<SmartRefreshLayout>().first()
        // An automatic refresh starts after a short delay; the rows are there once it has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The refresh state returns to None once the loaded rows are in place.
        waitFor { refresh.state == RefreshState.None }
        return rows(list)
    }

    private fun rows(list: View): List<String> {
        val rows = list as RecyclerView
        // substringAfter keeps the text after the full-width colon, so "工单编号：WO-2405-001" becomes
        // "WO-2405-001"; text without that colon is kept whole.
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_work_no).text.toString() }
            .map { it.substringAfter("：") }
    }

    /** The rows of [list] after the reload that a change on another screen makes. */
    private fun reloaded(list: View, before: List<String>): List<String> {
        // Passes only once the list differs from before, so the caller must pass the rows as they
        // were before the change.
        waitFor { rows(list) != before }
        return rows(list)
    }

    private fun shownPage(activity: OrderMainActivity): View {
        val pager = activity.findViewById<ViewPager>(R.id.vp_view)
        // Takes the fragment for the current page from the pager's adapter and returns its view.
        return (pager.adapter as OrderMainPagerAdapter).getItem(pager.currentItem).requireView()
    }

    private fun shownList(activity: OrderMainActivity): View = shownPage(activity).findViewById(R.id.rv_list)

    private fun selectTab(activity: OrderMainActivity, index: Int) {
        activity.findViewById<TabLayout>(R.id.tl_tabs).getTabAt(index)!!.select()
        // The page switch counts as done once the pager shows the selected index.
        waitFor { activity.findViewById<ViewPager>(R.id.vp_view).currentItem == index }
    }

    @Test
    fun eachStatusTabListsItsOrdersAndTheNextPageLoads() {
        // Eleven more orders not yet dispatched, so that tab has a second page.
        server = BackendServer(seed { seed ->
            @Suppress("UNCHECKED_CAST")
            val orders = seed["orders"] as MutableList<Any?>
            // Adds eleven orders with status 0, sorted 11 to 21 after the seed's. The tab at index
            // 1 then holds twelve orders: a page of ten and a second page of two.
            for (i in 1..11) orders += mapOf("id" to "80$i", "workOrderNo" to "WO-P-$i", "status" to "0", "sort" to 10 + i, "planQuantity" to "5")
        })
        val activity = orderMain()

        val tabs = activity.findViewById<TabLayout>(R.id.tl_tabs)
        // Five tabs, one per status, in this order.
        assertEquals(listOf("已派单", "未派单", "未开始", "生产中", "已完成"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first tab shows the seed's three orders.
        assertEquals(listOf("WO-2405-001", "WO-2405-002", "WO-2404-009"), numbers(shownList(activity)))
        selectTab(activity, 3)
        // The tab at index 3 shows the one order in production.
        assertEquals(listOf("WO-2405-001"), numbers(shownList(activity)))

        selectTab(activity, 1)
        val firstPage = numbers(shownList(activity))
        // The first page is the seed's order followed by WO-P-1 to WO-P-9, ten rows in all.
        assertEquals(listOf("WO-2405-003") + (1..9).map { "WO-P-$it" }, firstPage)
        generateSequence(shownList(activity).parent as View) { it.parent as? View }.filterIsInstance<SmartRefreshLayout>().first().autoLoadMore()
        // Loading more appends WO-P-10 and WO-P-11 after the first page.
        assertEquals(firstPage + listOf("WO-P-10", "WO-P-11"), numbers(shownList(activity)))
    }

    @Test
    fun aSearchKeyFindsItsOrder() {
        val activity = orderMain()
        activity.findViewById<View>(R.id.tv_search).tap()
        val search = started<OrderSearchActivity>()
        val box = search.findViewById<CustomSearchEditText>(R.id.tv_search)
        // A part of the number is enough to match.
        box.editText.setText("2404")
        box.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)

        assertEquals(listOf("WO-2404-009"), numbers(search.findViewById(R.id.rv_list)))
    }

    @Test
    fun movingTheFirstOrderDownChangesTheListsOrder() {
        val activity = orderMain()
        assertEquals(listOf("WO-2405-001", "WO-2405-002", "WO-2404-009"), numbers(shownList(activity)))
        activity.findViewById<View>(R.id.iv_setting).tap()
        val arrangement = started<OrderManageActivity>()
        val list = arrangement.findViewById<RecyclerView>(R.id.rv_list)
        // Called only to wait until the arrangement list has loaded.
        numbers(list)
        // The first row is the selected one, with the move buttons.
        list.getChildAt(0).findViewById<View>(R.id.tv_down).tap()

        // The arrangement list swaps the two rows at once.
        assertEquals(listOf("WO-2405-002", "WO-2405-001", "WO-2404-009"), rows(list))
        // The main list is still alive below and reloads in the new order.
        assertEquals(listOf("WO-2405-002", "WO-2405-001", "WO-2404-009"), reloaded(shownList(activity), listOf("WO-2405-001", "WO-2405-002", "WO-2404-009")))
    }

    @Test
    fun aDeletedOrderIsGoneFromTheLists() {
        val activity = orderMain()
        selectTab(activity, 1)
        // That tab holds a single order.
        assertEquals(listOf("WO-2405-003"), numbers(shownList(activity)))
        activity.findViewById<View>(R.id.iv_setting).tap()
        val arrangement = started<OrderManageActivity>()
        val list = arrangement.findViewById<RecyclerView>(R.id.rv_list)
        numbers(list)
        list.getChildAt(0).findViewById<View>(R.id.tv_delete).tap()
        // The delete asks for confirmation, and the dialog's positive button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        // The arrangement screen finishes after the deletion.
        waitFor { arrangement.isFinishing }

        // Not yet dispatched was only that order: its tab shows the empty page now.
        waitFor { shownPage(activity).findViewById<View>(R.id.tv_hint)?.isShown == true }
        // With the tab empty, its list is hidden behind the empty page.
        assertEquals(false, shownList(activity).isShown)
    }
}
