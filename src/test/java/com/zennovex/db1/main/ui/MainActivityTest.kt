package com.zennovex.db1.main.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.zennovex.backend.BackendServer
import com.zennovex.common.constant.Constant
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.main.R
import com.zennovex.db1.user.vm.ToolLoginViewModel
import com.zennovex.db1.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        SPUtils.getInstance(Constant.CACHE_SP_NAME).put(Constant.BASE_URL_KEY, server.start())
        val login = ToolLoginViewModel()
        var result: LoginResult? = null
        login.subscribeLoginResult().observeForever(Observer { result = it })
        login.login("13800138000", "abc123")
        waitFor { result != null }
        UserUtil.saveUserInfo(UserUtil.mapToUserInfo(result))

        UserUtil.jumpToMain()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
        val page = home.requireView()
        // Each of the five answers changes one of these.
        waitFor {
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
