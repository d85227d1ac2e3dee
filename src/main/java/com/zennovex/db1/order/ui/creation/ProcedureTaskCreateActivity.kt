/*
 * Lets the user create or edit one procedure task (OrderTask) and hand it back to the caller.
 * onCreate reads the task under "PROCEDURE_DETAIL" and the caller's task list under
 * "PROCEDURE_LIST", wires the click handlers, then calls initView to copy the task into the form.
 * Three picker screens are opened through ARouter with request codes, and onActivityResult merges
 * their results into defaultProcedure, the one object every handler reads and changes. Save checks
 * the form, rejects a name already in the list, and returns the task with RESULT_OK.
 */
package com.zennovex.db1.order.ui.creation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.dialog.DialogDetailsOp
import com.zennovex.common.event.DebouncedOnClickListener
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.ORDER_PROCEDURE_CREATE
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityProcedureTaskAddBinding
import com.zennovex.db1.order.vm.ProcedureTaskAddViewModel
import java.util.ArrayList

/**
 * 新建工艺任务
 */
@Route(path = ORDER_PROCEDURE_CREATE)
class ProcedureTaskCreateActivity : BaseActivity() {
    /**
     * Request codes tell onActivityResult which picker returned, so the three values must stay
     * distinct.
     */
    private val requestProcedure = 0x01
    private val requestStation = 0x02
    private val requestExecutor = 0x03
    private lateinit var dataBinding: OrderActivityProcedureTaskAddBinding
    private lateinit var defaultProcedure: OrderTask//选中默认工序
    /**
     * Captured once from the incoming task, so an edited task may keep its own name without
     * failing the duplicate check on save.
     */
    private lateinit var oldName: String//已存在的工序名称
    /**
     * Used only for the name picker and the duplicate check; nothing here adds to or removes from
     * it.
     */
    private lateinit var proceduresOld: ArrayList<OrderTask>//正在编辑的所有工序
    private val viewModel: ProcedureTaskAddViewModel by lazy {
        ViewModelProvider(this)[ProcedureTaskAddViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_procedure_task_add)
        dataBinding.tblBar.setOnLeftClickListener {
            finish()
        }
        // Any failure to read or cast the extra, including a missing extra whose null cannot be
        // cast to OrderTask, falls back to an empty OrderTask, which initView then shows as a new
        // task.
        defaultProcedure =try {
             intent.getSerializableExtra("PROCEDURE_DETAIL") as OrderTask
        }catch (e:Exception){
            OrderTask()
        }
        oldName = defaultProcedure.opName.toString()

        // The switch's selected state drives isMyself: selected stores "1" with label "自制",
        // unselected stores "0" with label "外协".
        dataBinding.tvProducerSwitch.setOnChanged {
            if (dataBinding.tvProducerSwitch.isSelected) {
                defaultProcedure.isMyself = "1"
                dataBinding.tvProducerSwitch.text = "自制"
            } else {
                defaultProcedure.isMyself = "0"
                dataBinding.tvProducerSwitch.text = "外协"
            }
        }
        dataBinding.tvTimeUnit.setOnClickListener {
            initDialog()
        }
        proceduresOld = intent.getSerializableExtra("PROCEDURE_LIST") as ArrayList<OrderTask>
        dataBinding.tvProcedureName.setDebounceClick {
            val intent = ARouter.getInstance().build("/ORDER_BASE/ORDER_WORK_PROCEDURE_NAME")
                .withSerializable("PROCEDURE_LIST", proceduresOld)
            intent.navigation(this, requestProcedure)
        }
        dataBinding.tvWorkStation.setDebounceClickShort {
            // Sends the current positionIds as the selected value and an empty id list.
            val intent = ARouter.getInstance().build("/ORDER_BASE/WORK_STATION_ADD")
                .withString("PROCEDURE_STATION_SELECTED", defaultProcedure.positionIds)
                .withString("PROCEDURE_STATION_IDS", "")
            intent.navigation(this, requestStation)
        }
        dataBinding.cetExecutor.setDebounceClickShort {
            val intent = ARouter.getInstance().build("/ORDER_BASE/ORDER_EXECUTOR_ADD")
                .withString("RECORD_ID", "")
                .withString("EXECUTOR_NAMES", defaultProcedure.excutorNames)
                .withString("EXECUTOR_IDS", defaultProcedure.excutorIds)
            intent.navigation(this, requestExecutor)
        }
        //保存
        dataBinding.tvSave.setDebounceClick {
            // Checks run in order (name, quantity, duplicate name), and the first failure shows a
            // toast and returns without setting a result.
            val procedureName = dataBinding.tvProcedureName.text
            if (procedureName.isNullOrEmpty()) {
                ToastUtils.showShort("请输入工序名")
                return@setDebounceClick
            }
            val productCount = dataBinding.cetProductNum.text
            if (productCount.isNullOrEmpty()) {
                ToastUtils.showShort("请输入数量")
                return@setDebounceClick
            }
            // The scan runs only when the name differs from oldName: editing "A" and keeping "A"
            // skips it, while renaming to a name that some entry in proceduresOld already has is
            // rejected.
            if (oldName != procedureName) {//检查是否重复添加
                for (procedure in proceduresOld) {
                    if (procedure.opName == procedureName) {
                        ToastUtils.showShort("工序${procedureName}重复添加")
                        return@setDebounceClick
                    }
                }
            }
            defaultProcedure.memo = dataBinding.etAttachContent.text.toString()//说明
            defaultProcedure.showWorkingTime = dataBinding.etTime.text.toString()
            defaultProcedure.showTimeUnit = dataBinding.tvTimeUnit.text.toString()
            defaultProcedure.planQuantity = dataBinding.cetProductNum.text.toString()
            // The result goes back as a one-element list under the same key the caller used for
            // its input list.
            val data = ArrayList<OrderTask>()
            val isFinish = defaultProcedure.isFinish
            // Only a null or empty isFinish is set to "0"; an existing value is kept.
            if (isFinish.isNullOrEmpty()) defaultProcedure.isFinish = "0"
            data.add(defaultProcedure)
            val resultIntent = Intent()
            resultIntent.putExtra("PROCEDURE_LIST", data)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        initView()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    ///初始数据
    private fun initView() {
        // initView also runs after a new procedure is picked, so it rewrites every form field from
        // defaultProcedure.
        dataBinding.tvProcedureName.text = this.defaultProcedure.opName
        // A task without an id shows the tvNewProcedure marker.
        if (defaultProcedure.id.isNullOrEmpty()) dataBinding.tvNewProcedure.visibility = View.VISIBLE
        else dataBinding.tvNewProcedure.visibility = View.GONE
        dataBinding.tvWorkStation.text = defaultProcedure.positionNames
        dataBinding.cetExecutor.text = defaultProcedure.excutorNames
        if (!defaultProcedure.planQuantity.isNullOrEmpty()) dataBinding.cetProductNum.setText(defaultProcedure.planQuantity.toString())
        dataBinding.cetExecutor.text = defaultProcedure.excutorNames
        // isMyself "0" ends with the switch unselected; any other value, null included, ends with
        // it selected, and performClick is used to flip the switch whenever its current state
        // disagrees.
        if (defaultProcedure.isMyself=="0") {
            dataBinding.tvProducerSwitch.text = "外协"
            if (dataBinding.tvProducerSwitch.isSelected) dataBinding.tvProducerSwitch.performClick()
            else dataBinding.tvProducerSwitch.isSelected = false
        } else {
            dataBinding.tvProducerSwitch.text = "自制"
            if (dataBinding.tvProducerSwitch.isSelected) dataBinding.tvProducerSwitch.isSelected = true
            else dataBinding.tvProducerSwitch.performClick()
        }
        dataBinding.etAttachContent.setText(defaultProcedure.memo)//说明
        dataBinding.etTime.setText(defaultProcedure.showWorkingTime)
        // The default unit "小时" is written back into the task so that saving stores it too.
        if (defaultProcedure.showTimeUnit.isNullOrEmpty()) defaultProcedure.showTimeUnit = "小时"
        dataBinding.tvTimeUnit.text = defaultProcedure.showTimeUnit
        dataBinding.tvProducerSwitch.invalidate()
    }

    ///返回数据处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results with no data, are ignored, and earlier values stay.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == requestProcedure) {
                // A picked procedure replaces the whole defaultProcedure, so stations, executors
                // and other fields set earlier give way to the picked task's values once initView
                // reruns.
                defaultProcedure = data.getSerializableExtra("PROCEDURE_DETAIL") as OrderTask
                LogUtils.e("defaultProcedure${defaultProcedure.isMyself}")
                defaultProcedure.planQuantity = intent.getStringExtra("PRODUCT_NUMBER")
                initView()
            }
            if (requestCode == requestStation) {
                //得到新Activity 关闭后返回的数据
                defaultProcedure.positionIds = data.getStringExtra("PROCEDURE_STATION_IDS") as String
                defaultProcedure.positionNames = data.getStringExtra("PROCEDURE_STATION_NAMES") as String
                dataBinding.tvWorkStation.text = defaultProcedure.positionNames
            }
            if (requestCode == requestExecutor) {
                // Only the executor fields change; the label shows the returned names.
                defaultProcedure.excutorIds = data.getStringExtra("EXECUTOR_IDS") as String
                defaultProcedure.excutorNames = data.getStringExtra("EXECUTOR_NAMES") as String
                dataBinding.cetExecutor.text = defaultProcedure.excutorNames
            }
        }
    }

    //选择小时和分钟
    private fun initDialog() {
        // Offers two units: btn_action_1 sets "小时" and btn_action_2 sets "分钟". Any other click in
        // the dialog just shows the current unit again and closes it.
        val dialog = DialogDetailsOp(this@ProcedureTaskCreateActivity)
        dialog.initView(R.layout.dialog_time_unit)
        dialog.initListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
             if(v.id==R.id.btn_action_1) defaultProcedure.showTimeUnit="小时"
             else if(v.id==R.id.btn_action_2 )defaultProcedure.showTimeUnit="分钟"
                dataBinding.tvTimeUnit.text = defaultProcedure.showTimeUnit
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
