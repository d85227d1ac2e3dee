/*
 * Lets the user type or pick a procedure name and returns the chosen procedure to the caller as an
 * activity result. The view model's procedure list arrives through LiveData and fills both
 * originalData and searchData, and the adapter is built on the searchData list itself, so every
 * reload or filter changes that list in place and then notifies the adapter. Each text change
 * calls searchData, which filters originalData by the input's pinyin. Tapping a row puts its name
 * into the field, and save returns either an exactly matching listed procedure or a new OrderTask
 * that carries only the typed name.
 */
package com.zennovex.db1.order.ui.creation

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.common.widget.index.helper.IndexBarDataHelperImpl
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.common.bean.order.ProcedureWithPinyin
import com.zennovex.db1.common.router.ORDER_WORK_PROCEDURE_NAME
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.LightLineDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityInputProductNameBinding
import com.zennovex.db1.order.ui.adapter.ProcedureNameListAdapter
import com.zennovex.db1.order.vm.ProcedureNameViewModel
import com.github.promeg.pinyinhelper.Pinyin
import com.gyf.immersionbar.ImmersionBar

/**
 *  校对名称
 * @property originalData ArrayList<ProcedureWithPinyin>
 * @property searchData ArrayList<ProcedureWithPinyin>
 * @property listAdapter ProcedureNameListAdapter
 * @property selectProcedure OrderTask
 * @property dataBinding OrderActivityInputProductNameBinding
 * @property procedureViewModel ProcedureNameViewModel
 * @property proceduresOld ArrayList<OrderTask>?
 */
@Route(path = ORDER_WORK_PROCEDURE_NAME)
class ProcedureNameActivity : BaseActivity(), View.OnClickListener {
    private lateinit var dataBinding: OrderActivityInputProductNameBinding

    /**
     * Set to null and not read anywhere in this class.
     */
    private var proceduresOld: ArrayList<OrderTask>? = null

    /**
     * 原始数据
     */
    private var originalData: ArrayList<ProcedureWithPinyin> = ArrayList()
    /**
     * Passed to the adapter when the activity is constructed, so it is only cleared and refilled,
     * never reassigned; a new list would not reach the adapter.
     */
    private var searchData = ArrayList<ProcedureWithPinyin>()

    private val listAdapter = ProcedureNameListAdapter(searchData, this)

    /**
     * 选择的工序
     */
    private var selectProcedure: OrderTask = OrderTask()
    /**
     * Created lazily on first use, which here is the observe call in onCreate, after the activity
     * exists.
     */
    private val procedureViewModel: ProcedureNameViewModel by lazy {
        ViewModelProvider(this).get(ProcedureNameViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .barColor(R.color.color_white)
                .init()
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_input_product_name)
        dataBinding.cetProductName.hint = "请输入工序名称"
        dataBinding.tblBar.setTitle(
                getString(R.string.order_produce_name),
                TitleBarLayout.POSITION.MIDDLE
        )
        dataBinding.tblBar.setOnLeftClickListener { finish() }
        dataBinding.tblBar.rightTitle.setText(R.string.save)
        dataBinding.tblBar.rightTitle.setTextColor(Color.parseColor("#3A8CD8"))
        dataBinding.tblBar.setOnRightClickListener { this.save() }

        val llManager = LinearLayoutManager(dataBinding.rvList.context)
        dataBinding.rvList.layoutManager = llManager
        dataBinding.rvList.addItemDecoration(LightLineDecoration(dataBinding.rvList.context))
        dataBinding.rvList.adapter = listAdapter
        procedureViewModel.mProcedureListData.observe(this, Observer {
            // The conversion runs before the copies, so both lists hold the same converted item
            // objects.
            IndexBarDataHelperImpl().convert(it)
            originalData.clear()
            searchData.clear()

            originalData.addAll(it)
            searchData.addAll(it)
            listAdapter.notifyDataSetChanged()
        })

        dataBinding.cetProductName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                searchData(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // Requested after the observer is attached, so the result reaches the list whenever it is
        // delivered.
        procedureViewModel.getProcedureList()
    }

    /**
     * 匹配
     * @param inputStr Editable
     */
    fun searchData(inputStr: Editable) {
        searchData.clear()
        // Empty input restores the full list.
        if (inputStr.isEmpty()) {
            searchData.addAll(originalData)
        } else {
            val builder = StringBuilder()
            // Each character is converted on its own and uppercased, so typing "ab" gives "AB",
            // and Chinese characters turn into their pinyin letters; an item matches when its
            // baseIndexPinyin contains the whole string.
            for (i in 0 until inputStr.length) {
                builder.append(Pinyin.toPinyin(inputStr[i]).toUpperCase())
            }
            val pinyinText = builder.toString()

            originalData.forEach {
                if (it.baseIndexPinyin.contains(pinyinText)) {
                    searchData.add(it)
                }
            }
        }
        listAdapter.notifyDataSetChanged()
    }

    /**
     * 验证输入
     * @return String
     */
    private fun checkInput(): String {
        // Trimmed, so a name of only spaces counts as empty.
        var procedureName = dataBinding.cetProductName.text.toString().trim()
        // Only shows a toast; the empty string is still returned and the caller decides whether to
        // stop.
        if (procedureName.isEmpty()) {
            ToastUtils.showShort("请输入关键字")
        }
        return procedureName
    }

    /**
     * 保存
     */
    private fun save() {
        var procedureName = checkInput()
        // Assigned before the empty check, so when no listed procedure matches, the returned
        // OrderTask carries just this typed name.
        selectProcedure.opName = procedureName
        if (procedureName.isEmpty()) {
            return
        }
        // Searches only the currently filtered items with an exact, case-sensitive match on
        // opName, and the first match wins.
        for (it in searchData) {
            if (it.task.opName == procedureName) {
                selectProcedure = it.task
                break
            }
        }

        // 返回
        val mIntent = Intent()
        // The caller reads the result under the key "PROCEDURE_DETAIL".
        mIntent.putExtra("PROCEDURE_DETAIL", selectProcedure)
        setResult(RESULT_OK, mIntent)
        finish()
    }

    override fun onClick(v: View?) {
        // Requires the clicked view's tag to be an OrderTask; a null view or any other tag makes
        // the cast throw.
        var procedure = v?.tag as OrderTask
        // Setting the text fires the TextWatcher, so the list is filtered again by the tapped
        // name.
        dataBinding.cetProductName.setText(procedure.opName)
        // Moves the cursor to the end of the inserted name.
        dataBinding.cetProductName.setSelection(procedure.opName.toString().length)
    }

    override fun getViewModel(): BaseViewModel {
        return procedureViewModel
    }
}
