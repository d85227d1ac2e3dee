/*
 * Tests the settings screen reached from the main screen after login. It covers the member list
 * and adding a member, the header's member name and version along with logout, and copying the
 * back-office address. Several waits are on UserUtil's workerInfo, which the settings header's
 * fetch fills in.
 */
package com.zennovex.db1.user.ui.setting

import com.zennovex.db1.latestToast
import com.zennovex.db1.returnTo
import com.zennovex.db1.tap
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.user.R
import com.zennovex.db1.user.UserScreens
import com.zennovex.db1.user.ui.login.ToolLoginActivity
import com.zennovex.db1.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen and the screens it leads to, from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest : UserScreens() {

    /**
     * Reads only the rows currently laid out as children, not the whole adapter, so it depends on
     * every row being on screen.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_user_name).text.toString() }

    @Test
    fun addedMemberAppearsInTheList() {
        val settings = login().settings()
        // The member info fetched for the header is what the list reads its company from.
        waitFor { UserUtil.getUserInfo()?.workerInfo != null }
        settings.tap(R.id.ll_user_company)
        val list = opened()
        val rows = list.findViewById<RecyclerView>(R.id.rv_user)
        waitFor { rows.childCount == 4 }

        // The add button is the last view in the title bar's right group.
        list.findViewById<com.zennovex.common.widget.TitleBarLayout>(R.id.tb_layout).rightGroup.let { it.getChildAt(it.childCount - 1) }.tap()
        val add = opened()
        add.type(R.id.et_phone, "13600136000")
        add.type(R.id.et_name, "孙丽")
        add.tap(R.id.tv_button)
        waitFor { add.isFinishing }
        add.returnTo(list)

        waitFor { rows.childCount == 5 }
        // The new member appears among the existing four in the order the list shows, not at the
        // end.
        assertEquals(listOf("李娜", "孙丽", "王强", "张伟", "赵敏"), rows.names())
    }

    @Test
    fun headerShowsTheMemberAndLogoutReturnsToTheLoginScreen() {
        val settings = login().settings()
        waitFor { UserUtil.getUserInfo()?.workerInfo != null }
        assertEquals("张伟", settings.text(R.id.tv_name))
        assertEquals("1.0.0_1", settings.text(R.id.tv_version))

        settings.tap(R.id.tv_logout)

        assertEquals(ToolLoginActivity::class.java, opened().javaClass)
        assertFalse(UserUtil.isAvailable())
    }

    @Test
    fun backOfficeAddressIsCopied() {
        val settings = login().settings()
        settings.tap(R.id.ll_back_serve)
        val back = opened()
        back.tap(R.id.tv_copy)

        // Reads the first item on the system clipboard and compares it with the address the screen
        // shows.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(back.text(R.id.tv_link), clip.toString())
        assertEquals(app.getString(R.string.common_copy_hint_success), latestToast())
    }
}
