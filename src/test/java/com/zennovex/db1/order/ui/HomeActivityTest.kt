/*
 * Checks which entries the order home shows for a tenant's rights. homeWithRights rebuilds the
 * server from a seed whose first tenant holds exactly the given rights, signs in, opens the order
 * main screen by route and taps its title bar's left button to reach HomeActivity.
 */
package com.zennovex.db1.order.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.backend.BackendServer
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.order.OrderMainActivity
import com.zennovex.db1.latestToast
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

/**
 * The order home, from the order main screen's title bar, with the company's rights from the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private var server = BackendServer()

    @After
    fun tearDown() = server.stop()

    private fun homeWithRights(vararg rights: String): HomeActivity {
        // The seed's tenants are read as mutable maps, and the first tenant's rights are replaced
        // by the given ones; a call with no arguments leaves it with none.
        @Suppress("UNCHECKED_CAST")
        server = BackendServer(seed { (it["tenants"] as List<MutableMap<String, Any?>>)[0]["rights"] = rights.toList() })
        // Signs in after the server is replaced, so the edited rights are the ones loaded.
        signIn(server)
        ARouter.getInstance().build("/ORDER_BASE/ORDER_MAIN").navigation()
        val main = started<OrderMainActivity>()
        main.findViewById<View>(com.zennovex.common.R.id.ll_title_left).tap()
        return started()
    }

    @Test
    fun showsOnlyTheEntriesTheRightsAllow() {
        val home = homeWithRights("appOrderManage", "siteManage")
        val entries = listOf(R.id.tv_order, R.id.tv_task_self, R.id.tv_task_out, R.id.tv_station)
        // Entries change visibility only after the rights have loaded, so the test waits for the
        // order entry.
        waitFor { home.findViewById<View>(R.id.tv_order).visibility == View.VISIBLE }

        // These two rights show the order and station entries; both task entries stay gone.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE), entries.map { home.findViewById<View>(it).visibility })
        home.findViewById<View>(R.id.tv_order).performClick()
        // The order entry opens the order main screen.
        started<OrderMainActivity>()
    }

    @Test
    fun withoutRightsItSaysSo() {
        val home = homeWithRights()
        // With no rights, the home reports it with a toast.
        waitFor { latestToast() != null }

        assertEquals("没有权限", latestToast())
        // Without rights the order entry stays hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_order).visibility)
    }
}
