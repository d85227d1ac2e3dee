/*
 * Shows one task and, when a record id is known, that record, and drives the actions on it.
 * onCreate takes the task and record ids from the intent, wires the view model's LiveData to show
 * or load, and calls load, which fetches the detail for the current taskId and recordId. show
 * stores the response in mDetail and renders it. isOpen reads both recordId and mDetail, so the
 * buttons depend on the last response. Actions open other screens with a request code, and
 * onActivityResult either starts the task at the chosen station or reloads.
 */
package com.zennovex.db1.order.ui.procedure

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.dialog.DialogConfirm
import com.zennovex.common.dialog.input.InputDialog
import com.zennovex.common.event.DebouncedOnClickListener
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.ProcedureDetailResponse
import com.zennovex.db1.common.bean.order.ProcedureOpenRequest
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.ORDER_PROCEDURE_DETAIL
import com.zennovex.db1.common.router.ORDER_WORK_STATION_ADD
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityTaskDetailBinding
import com.zennovex.db1.order.ui.adapter.RecordSampleAdapter
import com.zennovex.db1.order.ui.order.ProcedureOpenHintDialog
import com.zennovex.db1.order.vm.ProcedureDetailViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 工序任务: a task with its records. Without an open record of the user it starts the task at a
 * chosen station; with one it reports it (完工证明), cancels the start, edits the counter reading
 * at the start and changes the record's executors.
 */
@Route(path = ORDER_PROCEDURE_DETAIL)
class ProcedureDetailActivity : BaseActivity() {
    /**
     * These are request codes: a result for requestStation starts the task, and any other OK
     * result only reloads.
     */
    private val requestStation = 1
    private val requestChange = 2

    private val detailViewModel by lazy { ViewModelProvider(this).get(ProcedureDetailViewModel::class.java) }
    private lateinit var dataBinding: OrderActivityTaskDetailBinding
    /**
     * The adapter keeps this same list, so show refills it in place instead of replacing it.
     */
    private val records = mutableListOf<TaskItem>()
    private val recordAdapter = RecordSampleAdapter(records)
    private var taskId = ""
    /**
     * Empty means the task is shown without a record; it is replaced when a start succeeds and
     * cleared when the start is cancelled.
     */
    private var recordId = ""
    /**
     * It is null until the first response, so before then report does nothing and the executor
     * screen gets empty strings.
     */
    private var mDetail: ProcedureDetailResponse? = null

    override fun getViewModel(): BaseViewModel = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings.
        taskId = intent.getStringExtra("PROCEDURE_ID").orEmpty()
        recordId = intent.getStringExtra("RECORD_ID").orEmpty()
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_task_detail)
        dataBinding.tbLayout.setOnLeftClickListener { finish() }
        dataBinding.tbLayout.setTitle("工序任务", TitleBarLayout.POSITION.MIDDLE)
        dataBinding.rvRecord.layoutManager = LinearLayoutManager(this)
        dataBinding.rvRecord.adapter = recordAdapter
        dataBinding.srlContainer.setEnableLoadMore(false)
        dataBinding.srlContainer.setOnRefreshListener { load() }
        // The content stays hidden until show has filled it.
        dataBinding.llContent.visibility = View.GONE

        detailViewModel.mData.observe(this) {
            // Ends the pull-to-refresh spinner for every response, including the first load.
            dataBinding.srlContainer.finishRefresh()
            show(it)
        }
        // Started: the new record becomes this screen's record.
        detailViewModel.mOpenData.observe(this) {
            // recordId is set before show, which reads it through isOpen, so the buttons switch to
            // the open state at once.
            recordId = it.recordId.orEmpty()
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
            show(it)
        }
        // Start cancelled: the record is gone, the task is shown without it.
        detailViewModel.mActionData.observe(this) {
            // recordId is cleared before load so the detail is fetched without the cancelled
            // record.
            recordId = ""
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
            load()
        }
        // After the counter reading is saved, the detail is fetched again.
        detailViewModel.mUpdateData.observe(this) { load() }

        // isOpen is checked at click time, so the button follows the last shown response.
        dataBinding.tvAction.setDebounceClick { if (isOpen()) report() else start() }
        dataBinding.tvActionNew.setDebounceClick {
            // Cancelling happens only on yes; no leaves the record as it is.
            DialogConfirm.showConfirmDialog(this, "确认取消开工", "取消开工", object : DialogConfirm.IDialogActionListener {
                override fun yes() {
                    detailViewModel.postCancel(taskId, recordId)
                }

                override fun no() {}
            })
        }
        dataBinding.ivEditNumberStart.setDebounceClick { editNumberStart() }
        dataBinding.ivAdd.setDebounceClick {
            // Sends the executors of the last response; the result comes back under requestChange
            // and triggers a reload.
            ARouter.getInstance().build("/ORDER_BASE/ORDER_EXECUTOR_ADD")
                .withString("RECORD_ID", recordId)
                .withString("EXECUTOR_IDS", mDetail?.practicalUserIds.orEmpty())
                .withString("EXECUTOR_NAMES", mDetail?.practicalUserNames.orEmpty())
                .navigation(this, requestChange)
        }
        dataBinding.ivRemove.setDebounceClick {
            ARouter.getInstance().build("/ORDER_BASE/ORDER_EXECUTOR_REMOVE")
                .withString("RECORD_ID", recordId)
                .navigation(this, requestChange)
        }
        load()
    }

    private fun load() = detailViewModel.getDetail(taskId, recordId)

    /** The shown record is open (started, not yet reported). */
    private fun isOpen() = recordId.isNotEmpty() && mDetail?.finishDate.isNullOrEmpty()

    /**
     * mDetail is set first because isOpen reads its finishDate. For example, recordId "r1" with an
     * empty finishDate makes open true, so the counter edit, add, remove and cancel controls show
     * and the action reads 去报工. With an empty recordId the start time, counter and station rows
     * are hidden.
     */
    private fun show(it: ProcedureDetailResponse) {
        mDetail = it
        val open = isOpen()
        dataBinding.tvNo.text = "工单编号：${it.workOrderNo}"
        dataBinding.tvNameProduct.text = "产品名称：${it.productName}"
        dataBinding.tvNameProcedure.text = "工序名称：${it.opName}"
        dataBinding.ivEdit.visibility = View.GONE
        // A null completed quantity shows as 0.
        dataBinding.tvNumberTop.text = "需求数量：${it.planQuantity}    已完成：${it.completedQuantity ?: "0"}"
        dataBinding.tvTimeStart.text = "开工时间：${it.startupDate}"
        dataBinding.tvTimeStart.visibility = if (recordId.isEmpty()) View.GONE else View.VISIBLE
        dataBinding.tvStationTitle.text = "任务编号：${it.taskNo ?: ""}"
        dataBinding.tvTime.text = if (it.showWorkingTime.isNullOrEmpty()) "-" else "${it.showWorkingTime}${it.showTimeUnit}"
        dataBinding.llAttach.visibility = if (it.memo.isNullOrEmpty()) View.GONE else View.VISIBLE
        dataBinding.tvAttachContent.text = it.memo
        dataBinding.llNumberStart.visibility = if (recordId.isEmpty()) View.GONE else View.VISIBLE
        dataBinding.tvNumberStart.text = it.operationCount
        dataBinding.ivEditNumberStart.visibility = if (open) View.VISIBLE else View.GONE
        dataBinding.llPosition.visibility = if (recordId.isEmpty()) View.GONE else View.VISIBLE
        dataBinding.tvPositionName.text = it.positionName
        // Without a record the planned executors are shown; with one, the practical users are
        // shown.
        dataBinding.tvExecutor.text = if (recordId.isEmpty()) it.excutorNames else it.practicalUserNames
        dataBinding.ivAdd.visibility = if (open) View.VISIBLE else View.GONE
        dataBinding.ivRemove.visibility = if (open) View.VISIBLE else View.GONE
        dataBinding.llReporter.visibility = if (it.finishDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        dataBinding.tvReporter.text = it.productionUserName
        records.clear()
        // A null recordList leaves the list empty, which hides llRecord below.
        it.recordList?.let { list -> records.addAll(list) }
        // Passes the shown record id to the adapter before it redraws.
        recordAdapter.currentId = recordId
        recordAdapter.notifyDataSetChanged()
        dataBinding.llRecord.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
        dataBinding.tvActionHint.text = "待完成数量：${it.toDoNum}"
        dataBinding.tvActionNew.text = "取消开工"
        dataBinding.tvActionNew.visibility = if (open) View.VISIBLE else View.GONE
        dataBinding.tvAction.text = if (open) "去报工" else "去开工"
        // Only an executor acts, and a finished task is not started again.
        dataBinding.tvAction.visibility =
            if (it.isExecuteUser == "1" && (open || it.status != "60")) View.VISIBLE else View.GONE
        dataBinding.llContent.visibility = View.VISIBLE
    }

    /** With open records of this task, the hint lists them first; its confirm starts another. */
    private fun start() {
        // Open records are the listed ones without a finishDate, each copied with its id replaced
        // by its taskId before the hint dialog gets it.
        val openRecords = records.filter { it.finishDate.isNullOrEmpty() }.map { it.copy(id = it.taskId) }
        // With no open record, the station choice opens directly.
        if (openRecords.isEmpty()) {
            chooseStation()
            return
        }
        val dialog = ProcedureOpenHintDialog(this, openRecords)
        dialog.setOnClick(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // The dialog closes before the station screen opens.
                dialog.dismiss()
                chooseStation()
            }
        })
        dialog.show()
    }

    private fun chooseStation() {
        // The current positionIds go out as the comma-separated preselection that the station
        // screen reads.
        ARouter.getInstance().build(ORDER_WORK_STATION_ADD)
            .withString("PROCEDURE_STATION_SELECTED", mDetail?.positionIds.orEmpty())
            .navigation(this, requestStation)
    }

    private fun report() {
        val detail = mDetail ?: return
        ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_PROVE")
            .withString("PROCEDURE_NUMBER_START", if (detail.isCount == "1") detail.operationCount else "FLAG_NOT_COUNT")
            .withString("PROCEDURE_WAIT_NUMBER", detail.toDoNum)
            .withString("PROCEDURE_IMAGE", detail.isUpload)
            .withString("PROCEDURE_ID", taskId)
            .withString("RECORD_ID", recordId)
            .navigation(this, requestChange)
    }

    private fun editNumberStart() {
        val dialog = InputDialog(this)
        dialog.setTitle("开工时计数器计数")
        // The field is prefilled with the current reading; null leaves it empty.
        dialog.mEditText.setText(mDetail?.operationCount)
        dialog.setNegativeButton(R.string.order_back) { dialog.dismiss() }
        dialog.setPositiveButton(R.string.order_save) {
            dialog.dismiss()
            // The typed text goes out as is with the current recordId, and the mUpdateData
            // observer reloads afterwards.
            detailViewModel.updateTask(recordId, dialog.text)
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or backed-out screen changes nothing.
        if (resultCode != RESULT_OK) return
        if (requestCode == requestStation) {
            // Only the first station is used: "a,b" gives "a", and a missing extra gives an empty
            // string rather than an exception.
            val id = data?.getStringExtra("PROCEDURE_STATION_IDS").orEmpty().split(',').first()
            val name = data?.getStringExtra("PROCEDURE_STATION_NAMES").orEmpty().split(',').first()
            detailViewModel.openProcedure(ProcedureOpenRequest(taskId, id, name))
        } else {
            // This covers requestChange from the executor and report screens.
            load()
        }
    }
}
