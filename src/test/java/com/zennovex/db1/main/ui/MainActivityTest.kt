/*
 * Saves a logged-in user against a local BackendServer and opens the main screen through
 * UserUtil.jumpToMain. It then waits until the tenant name and the home fragment's numbers have
 * all been filled before checking their values.
 */
package com.zennovex.db1.main.ui

import android.view.View
import android.widget.TextView
import com.zennovex.backend.BackendServer
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.main.R
import com.zennovex.db1.signIn
import com.zennovex.db1.started
import com.zennovex.db1.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen as the login leaves it: the user stored, then UserUtil.jumpToMain(), against the
 * backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = BackendServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun opensOnTheHomePageWithTheTenantAndTheHomeNumbers() {
        signIn(server)
        UserUtil.jumpToMain()
        val activity = started<MainActivity>()
        // The home page must be the only HomeFragment attached; single() fails otherwise.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
        val page = home.requireView()
        // Each of the five answers changes one of these.
        waitFor {
            // All four conditions are awaited together, so the asserts below never read a view
            // that one answer has not yet filled.
            text(activity.window.decorView, R.id.tv_tenant_name).isNotEmpty() && text(page, R.id.tv_number_undo) != "0" &&
                text(page, R.id.tv_station_number).isNotEmpty() && page.findViewById<View>(R.id.ll_content).isShown
        }

        assertEquals("华东精密机械厂", text(activity.window.decorView, R.id.tv_tenant_name))
        // Of the seed's open orders one is past its end date and in production, two not yet started.
        assertEquals(listOf("1", "1", "2"), listOf(R.id.tv_number_over, R.id.tv_number_working, R.id.tv_number_undo).map { text(page, it) })
        // One of the four stations has an open record.
        assertEquals("25.0%", text(page, R.id.tv_station_number))
    }
}
