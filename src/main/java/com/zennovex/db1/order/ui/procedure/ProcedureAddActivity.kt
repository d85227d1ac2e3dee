/*
 * Lets the user choose a group of order tasks to add to an existing procedure list, and returns
 * the chosen tasks to the caller. onCreate reads the existing list, observes the view model's
 * group list and then requests it; each group becomes a tappable row. Tapping a row stores that
 * group's operation list in selectProcedureList and opens the child panel through initChild.
 * Saving rejects name clashes with the existing list and returns RESULT_OK. A result from the
 * create screen goes through the same saveData path.
 */
package com.zennovex.db1.order.ui.procedure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.ORDER_PROCEDURE_ADD
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityProcedureAddBinding
import com.zennovex.db1.order.vm.ProcedureAddViewModel
import com.zennovex.db1.order.widget.LineUtils
import com.zennovex.db1.order.widget.OrderUtils

@Route(path = ORDER_PROCEDURE_ADD)
class ProcedureAddActivity : BaseActivity() {
    lateinit var binding: OrderActivityProcedureAddBinding
    private val procedureViewModel: ProcedureAddViewModel by lazy {
        ViewModelProvider(this).get(ProcedureAddViewModel::class.java)
    }
    /**
     * Request code for the create screen; onActivityResult matches it to recognise that screen's
     * result.
     */
    private val requestProcedureCreate = 1
    /**
     * Set by a group tap or by the create screen's result; initChild and saveData read it, so they
     * run only after one of those assignments.
     */
    lateinit var selectProcedureList: ArrayList<OrderTask>
    private lateinit var proceduresOld: ArrayList<OrderTask>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.order_activity_procedure_add)
        binding.tbLayout.setOnLeftClickListener { finish() }
        binding.tbLayout.setTitle(
            getString(R.string.order_title_procedure_add),
            TitleBarLayout.POSITION.MIDDLE
        )
        // The caller must supply this extra, because a missing value fails the non-null cast.
        proceduresOld = intent.getSerializableExtra("PROCEDURE_LIST") as ArrayList<OrderTask>
        binding.tvProcedureAdd.setDebounceClick {
            // Sends the product number and the existing list on to the create screen. Its result
            // comes back to onActivityResult tagged with requestProcedureCreate.
            ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_CREATE")
                .withString("PRODUCT_NUMBER", intent.getStringExtra("PRODUCT_NUMBER"))
                .withSerializable("PROCEDURE_LIST", proceduresOld)
                .navigation(this@ProcedureAddActivity, requestProcedureCreate)
        }
        procedureViewModel.groupListData.observe(this, Observer {
            run {
                // Rows are appended and never cleared here, so every emission adds rows to
                // llContentTop.
                for (i in it.records.indices) {
                    for (task in it.records[i].operationList) {
                        OrderUtils.taskSwitch(task)
                    }
                    val textView = TextView(this)
                    textView.text = it.records[i].tppName
                    textView.tag = it.records[i].operationList
                    val padding = SizeUtils.dp2px(15f)
                    textView.setPadding(padding, padding, padding, padding)
                    textView.setTextColor(ColorUtils.getColor(R.color.common_color_text_333))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    val icon = this.getDrawable(R.mipmap.icon_more)
                    // setCompoundDrawables draws only with explicit bounds, so the icon is sized
                    // to its minimum dimensions first.
                    icon.setBounds(
                        0,
                        0,
                        icon.minimumWidth,
                        icon.minimumHeight
                    )
                    textView.setCompoundDrawables(null, null, icon, null)
                    binding.llContentTop.addView(textView)
                    //添加分割线
                    if (i != it.records.size - 1)
                        binding.llContentTop.addView(LineUtils.getLine(this, padding))
                    // The lambda captures i, so each row opens its own group's operation list.
                    textView.setDebounceClick { _ ->
                        selectProcedureList = it.records[i].operationList
                        initChild()
                    }
                }
            }
        })
        procedureViewModel.getGroupList()
    }
    fun initChild() {
        // Clears earlier child rows so that opening another group does not stack two lists.
        binding.llContentTopChild.removeAllViews()
        for (i in selectProcedureList.indices) {
            val textView = TextView(this)
            textView.text = selectProcedureList[i].opName
            val padding = SizeUtils.dp2px(15f)
            textView.setPadding(padding, padding, padding, padding)
            textView.setTextColor(ColorUtils.getColor(R.color.common_color_text_333))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding.llContentTopChild.addView(textView)
            //添加分割线
            if (i != selectProcedureList.size - 1)
                binding.llContentTopChild.addView(LineUtils.getLine(this, padding))
        }
        binding.tbLayoutChild.setTitle(
            getString(R.string.order_title_procedure_add),
            TitleBarLayout.POSITION.MIDDLE
        )
        // These listeners are set again on every call, which replaces the previous ones.
        binding.tvSave.setDebounceClick {
            saveData()
        }
        binding.tbLayoutChild.setDebounceClick {
            binding.llChild.visibility = View.GONE
        }
        binding.llChild.visibility = View.VISIBLE
    }

    private fun saveData() {
        // The duplicate check compares opName only. With existing [A, B] and picked [C, B], it
        // stops at B, shows the toast and returns nothing. An empty list on either side skips the
        // check.
        if (proceduresOld.isNotEmpty()) {
            if (selectProcedureList.isNotEmpty()) {
                for (existing in proceduresOld) {
                    for (picked in selectProcedureList) {
                        if (picked.opName == existing.opName) {
                            ToastUtils.showShort("工序${picked.opName}重复添加")
                            return
                        }
                    }
                }
            }
        }
        // The picked list goes back under the same key the caller used to send its existing list.
        val intent = Intent()
        intent.putExtra("PROCEDURE_LIST", selectProcedureList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getViewModel(): BaseViewModel {
        return procedureViewModel
    }

    override fun onBackPressed() {
        // Back first hides the open child panel, and only a second press leaves the screen.
        if (binding.llChild.visibility == View.VISIBLE) {
            binding.llChild.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestProcedureCreate && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            // The safe cast returns early on a missing or wrongly typed extra, which keeps the
            // previous selection.
            selectProcedureList =
                data.getSerializableExtra("PROCEDURE_LIST") as? ArrayList<OrderTask> ?: return

            // An empty result is ignored, so the screen stays open instead of returning nothing.
            if (selectProcedureList.isNullOrEmpty()) return
            saveData()
        }
    }
}
