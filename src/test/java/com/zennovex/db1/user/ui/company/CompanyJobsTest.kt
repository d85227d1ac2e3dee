/*
 * Tests the company jobs reached through the main screen's settings. They cover picking a company
 * from the list, creating one through a form with an industry tree and a scale list, keeping a
 * refused form for the next visit, and renaming the current company. Each path starts from
 * login(), so the server's account and its one company are signed in. Results are checked on the
 * main screen's tenant name or in the user info that UserUtil stores.
 */
package com.zennovex.db1.user.ui.company

import com.zennovex.db1.latestToast
import android.app.Dialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.widget.tree.NodeFlipperView
import com.zennovex.db1.main.ui.MainActivity
import com.zennovex.db1.user.R
import com.zennovex.db1.user.UserScreens
import com.zennovex.db1.returnTo
import com.zennovex.db1.tap
import com.zennovex.db1.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Creating, choosing and renaming companies from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest : UserScreens() {

    /** Settings' "切换企业", then "创建企业" under the list of the user's companies. */
    private fun creationScreen(main: FragmentActivity): FragmentActivity {
        val select = main.settings().apply { tap(R.id.ll_change_company) }.let { opened() }
        // Waits until the list holds the account's single company, so the create button is tapped
        // only after the list has loaded.
        waitFor { select.findViewById<RecyclerView>(R.id.rv_company).adapter?.itemCount == 1 }
        select.tap(R.id.tv_create_bottom)
        return opened()
    }

    /**
     * Waits for a showing dialog of type T, then takes the latest one that is still showing, so a
     * dialog dismissed earlier is skipped.
     */
    private inline fun <reified T : Dialog> shown(): T {
        waitFor { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
        return ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }
    }

    /** Fills in the form: a name, an industry two levels down the tree, and a scale. */
    private fun FragmentActivity.fillIn(name: String) {
        type(R.id.et_name, name)
        tap(R.id.tv_type)
        val industries = shown<CreationIndustryDialog>()
        val tree = industries.findViewById<NodeFlipperView>(R.id.nfv_container)
        (tree.currentView as RecyclerView).tapRow(0)
        waitFor { industries.findViewById<TextView>(R.id.tv_title).text == "通用设备制造业" }
        (tree.currentView as RecyclerView).tapRow(1)
        industries.findViewById<TextView>(R.id.tv_confirm).tap()
        tap(R.id.tv_scale)
        val scales = shown<CreationScaleDialog>()
        // Picks the third scale row. The assertion below checks the labels that these choices put
        // on the form.
        scales.findViewById<RecyclerView>(R.id.rv_scale).tapRow(2)
        scales.findViewById<TextView>(R.id.tv_confirm).tap()
        assertEquals(listOf("轴承、齿轮和传动部件制造", "100-499人"), listOf(text(R.id.tv_type), text(R.id.tv_scale)))
    }

    @Test
    fun chosenCompanyOpensTheMainScreen() {
        val select = login().settings().apply { tap(R.id.ll_change_company) }.let { opened() }
        val rows = select.findViewById<RecyclerView>(R.id.rv_company)
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_company).tap()

        val main = opened()
        assertEquals(MainActivity::class.java, main.javaClass)
        waitFor { main.text(R.id.tv_tenant_name) == "华东精密机械厂" }
    }

    @Test
    fun createdCompanyBecomesTheUsersAndTheMainScreenOpensOnIt() {
        val create = creationScreen(login())
        create.fillIn("苏州新材料有限公司")
        create.tap(R.id.tv_button)

        val main = opened()
        assertEquals(MainActivity::class.java, main.javaClass)
        waitFor { main.text(R.id.tv_tenant_name) == "苏州新材料有限公司" }
        assertEquals("苏州新材料有限公司", UserUtil.getAvailableUserInfo()!!.tenantInfo!!.tenantName)
    }

    @Test
    fun refusedCreationKeepsTheFormForTheNextVisit() {
        val main = login()
        val create = creationScreen(main)
        create.fillIn("华东精密机械厂")
        create.tap(R.id.tv_button)
        // The server refuses the name the account's existing company already uses. The screen is
        // then closed by hand so the next visit builds it again.
        waitFor { latestToast() == "企业名称已存在" }
        create.finish()

        val again = creationScreen(main)
        // The saved form fills in after the screen opens, so the test waits for both picker labels
        // before comparing.
        waitFor { again.text(R.id.tv_scale).isNotEmpty() && again.text(R.id.tv_type).isNotEmpty() }
        assertEquals(
            listOf("华东精密机械厂", "轴承、齿轮和传动部件制造", "100-499人"),
            listOf(again.text(R.id.et_name), again.text(R.id.tv_type), again.text(R.id.tv_scale))
        )
    }

    @Test
    fun renamedCompanyShowsOnTheMainScreen() {
        val main = login()
        waitFor { main.text(R.id.tv_tenant_name) == "华东精密机械厂" }
        val manage = main.settings().apply { tap(R.id.ll_company_manage) }.let { opened() }
        // The name row shows the company once its detail has come.
        waitFor { (manage.findViewById<ViewGroup>(R.id.ll_company_name).getChildAt(1) as TextView).text == "华东精密机械厂" }
        manage.tap(R.id.ll_company_name)
        val update = opened()
        assertEquals("华东精密机械厂", update.text(R.id.et_name))
        update.type(R.id.et_name, "华东精密机械集团")
        update.tap(R.id.tv_button)
        waitFor { update.isFinishing }
        // Hands control from the finished update screen back to the manage screen before the main
        // screen's name is checked.
        update.returnTo(manage)

        waitFor { main.text(R.id.tv_tenant_name) == "华东精密机械集团" }
    }
}
