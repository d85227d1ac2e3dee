/*
 * Lets the user tick executors to drop from one record and saves the members who stay. The record
 * id comes from the RECORD_ID extra, and onCreate leaves at once if it is missing.
 * ExecutorListViewModel loads the current executors into users through currentData. Tapping a row
 * toggles its selection and refreshes the count on the save button. On save, addSurePress gathers
 * the kept members, asks for confirmation and calls updateTask, and the mUpdateData observer then
 * closes the screen with RESULT_OK.
 */
package com.zennovex.db1.order.ui.procedure

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.dialog.DialogConfirm
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.user.MemberInfo
import com.zennovex.db1.common.bean.user.UserItem
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.ORDER_EXECUTOR_REMOVE
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.LightLineDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityExecutorRemoveBinding
import com.zennovex.db1.order.ui.adapter.ExecutorAdapter
import com.zennovex.db1.order.vm.ExecutorListViewModel

@Route(path = ORDER_EXECUTOR_REMOVE)
class ExecutorRemoveActivity : BaseActivity() {

    private lateinit var dataBinding: OrderActivityExecutorRemoveBinding
    /**
     * ExecutorAdapter holds this same list, so it is only cleared and refilled in place and never
     * reassigned.
     */
    private val users = arrayListOf<UserItem>()
    private var recordId = ""
    private lateinit var adapter: ExecutorAdapter

    private val executorViewModel by lazy {
        ViewModelProvider(this).get(ExecutorListViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return executorViewModel
    }

    /**
     * Rebuilt on each save press from the members left unselected; every entry ends with a comma,
     * so keeping members 3 and 7 gives "3,7,".
     */
    var personIds = ""
    var personNames = ""

    private fun addSurePress() {
        personIds = ""
        personNames = ""
        // Turns true once any member is selected; if none is, nothing is removed and the screen
        // simply closes.
        var isContainsSelect = false
        // Selected members are removed; the unselected ones are kept.
        users.forEach {
            if (!it.memberInfo.isSelected) {
                personIds += ("${it.memberInfo.id}" + ",")
                personNames += ("${it.memberInfo.realName}" + ",")
            } else {
                isContainsSelect = true
            }
        }
        if (!isContainsSelect) {
            finish()
        } else {
            // updateTask runs only when the user confirms; declining keeps the list and its
            // selections as they are.
            DialogConfirm.showConfirmDialog(
                this@ExecutorRemoveActivity,
                "确认删除",
                "删除",
                object : DialogConfirm.IDialogActionListener {
                    override fun yes() {
                        executorViewModel.updateTask(
                            recordId,
                            personIds,
                            personNames
                        )
                    }

                    override fun no() {

                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes "", which is rejected below before any layout is set or data is
        // requested.
        this.recordId = intent.getStringExtra("RECORD_ID") ?: ""
        if (recordId.isEmpty()) {
            ToastUtils.showShort("id should not be null")
            this.finish()
            return
        }

        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.order_activity_executor_remove
        )

        dataBinding.tblBar.setOnLeftClickListener(View.OnClickListener {
            this.finish()
        })

        dataBinding.rvExecutor.addItemDecoration(LightLineDecoration(this))
        dataBinding.rvExecutor.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each row's tag carries its MemberInfo, so a tap flips that member's flag and redraws the
        // whole list.
        adapter = ExecutorAdapter(users, View.OnClickListener {
            val info = it.tag as MemberInfo
            info.isSelected = !info.isSelected
            adapter.notifyDataSetChanged()
            // Recounts across all users after each tap, so ticking two rows shows 2 in the button
            // label.
            var selectedCount =0
            users.forEach {
                if (it.memberInfo.isSelected){
                    selectedCount++
                }
            }
            dataBinding.tvSave.text = "确认(${selectedCount})"
        })
        dataBinding.rvExecutor.adapter = adapter

        executorViewModel.currentData.observe(this, androidx.lifecycle.Observer
        {
            this.users.clear()
            this.users.addAll(it)
            adapter.notifyDataSetChanged()
        })

        // Starts loading this record's executors; the results arrive through the currentData
        // observer above.
        executorViewModel.getCurrentList(recordId)

        dataBinding.tvSave.setDebounceClick {
            addSurePress()
        }

        // Any emission ends the screen with RESULT_OK, so the calling screen can tell that the
        // executors changed.
        executorViewModel.mUpdateData.observe(this, androidx.lifecycle.Observer {
            setResult(Activity.RESULT_OK)
            this.finish()
        })

    }
}
