/*
 * Shows the details of one report record and lets the user cancel it. The record is fetched by the
 * "RECORD_ID" extra. onCreate registers both LiveData observers before calling getDetail. The
 * mData observer stores the response in mDetail and fills the views. The mActionData observer runs
 * after a cancel: it posts ProcedureUpdateEvent(1), routes to the procedure detail screen with the
 * record and task IDs, and closes this screen. mDetail is the state shared by the click handlers
 * and that observer.
 */
package com.zennovex.db1.order.ui.procedure.report

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.ProcedureDetailResponse
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.image.IImageLoaderFactory
import com.zennovex.db1.common.image.ShowImageDetailActivity
import com.zennovex.db1.common.router.ORDER_REPORT_DETAIL
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityRecordDetailBinding
import com.zennovex.db1.order.vm.ReportDetailViewModel
import com.zennovex.db1.order.widget.OrderUtils
import org.greenrobot.eventbus.EventBus

@Route(path = ORDER_REPORT_DETAIL)
class RecordDetailActivity : BaseActivity() {
    /**
     * Created on first access and scoped to this activity. getViewModel also returns it to
     * BaseActivity.
     */
    private val reportViewModel: ReportDetailViewModel by lazy {
        ViewModelProvider(this).get(ReportDetailViewModel::class.java)
    }

    /**
     * Assigned only inside the mData observer. The cancel, image, order-number and product-name
     * click handlers read it, and so does the mActionData observer.
     */
    private lateinit var mDetail: ProcedureDetailResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: OrderActivityRecordDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.order_activity_record_detail)
        binding.apply {
            tbLayout.setOnLeftClickListener {
                finish()
            }
            tbLayout.setTitle("工序任务", TitleBarLayout.POSITION.MIDDLE)
        }
        // The emitted value is ignored. Any emission is treated as a finished cancel, which
        // notifies EventBus subscribers, opens the procedure detail route for the same record and
        // task, and then finishes this activity.
        reportViewModel.mActionData.observe(this) {
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
            ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
                .withString("RECORD_ID", mDetail.id)
                .withString("PROCEDURE_ID", mDetail.taskId)
                .navigation()
            finish()
        }

        binding.tvActionTop.setDebounceClick {
            // A cancel needs both taskId and id. If either is null, the click does nothing and
            // postCancel is never called.
            val taskId = mDetail.taskId ?: return@setDebounceClick
            val id = mDetail.id ?: return@setDebounceClick
            reportViewModel.postCancel(taskId, id)
        }
        reportViewModel.mData.observe(this, Observer {
            mDetail = it
            binding.tvNo.text = "工单编号：${it.workOrderNo}"
            binding.tvNameProduct.text = "产品名称：${it.productName}"
            binding.tvNameProcedure.text = "工序名称：${it.opName}"
            if (it.memo.isNullOrEmpty()) {
                binding.llAttach.visibility = View.GONE
            } else {
                binding.tvAttachContent.text = it.memo
                binding.llAttach.visibility = View.VISIBLE
            }
            if (it.showWorkingTime.isNullOrEmpty()) {
                binding.tvTime.visibility = View.GONE
            } else {
                binding.tvTime.text = "标准工时：${it.showWorkingTime}${it.showTimeUnit}"
                binding.tvTime.visibility = View.VISIBLE
            }
            // The counter line is hidden when productionCount is null, empty, "0" or "0.0". For
            // example, "12" shows both the finish-time and startup-time counter values.
            if (it.productionCount == "0" || it.productionCount == "0.0" || it.productionCount.isNullOrEmpty()) {
                binding.tvNumberDetail.visibility = View.GONE
            } else {
                binding.tvNumberDetail.text =
                    "完成时计数器计数：${it.productionCount}    开工时计数器计数：${it.operationCount}"
                binding.tvNumberDetail.visibility = View.VISIBLE
            }
            binding.tvNumberTop.text = "需求数量：${it.planQuantity}"
            binding.tvTimeStart.text = "开工时间：${it.startupDate}"
            binding.tvTimeEnd.text = "报工时间：${it.finishDate}"
            binding.tvNumber.text = it.productionNum
            binding.tvPositionName.text = it.positionName
            binding.tvExecutor.text = it.practicalUserNames
            binding.tvReporter.text = it.productionUserName
            if (it.productionInfo.isNullOrEmpty()) {
                binding.llSupport.visibility = View.GONE
            } else {
                binding.llSupport.visibility = View.VISIBLE
                // productionInfo is passed straight to the image loader as the image source.
                IImageLoaderFactory.getLoader().loadImage(it.productionInfo, binding.ivSupport)
                // The productionInfo string becomes the view's transition name, and the click
                // passes this same view to ShowImageDetailActivity.
                ViewCompat.setTransitionName(binding.ivSupport, mDetail.productionInfo)
                binding.ivSupport.setDebounceClick { view ->
                    ShowImageDetailActivity.startActivity(
                        this,
                        mDetail.productionInfo,
                        view
                    )
                }
            }
            // isRevoke is compared as the string "1"; any other value, null included, hides the
            // cancel action.
            if (it.isRevoke == "1") {
                binding.tvActionTop.visibility = View.VISIBLE
            } else {
                binding.tvActionTop.visibility = View.GONE
            }
            // The content container is set visible only here, after the first detail has been
            // bound.
            binding.llContent.visibility = View.VISIBLE
        })

        // This runs after the observers are registered, so the response reaches the mData
        // observer. A missing extra is passed on as null.
        reportViewModel.getDetail(intent.getStringExtra("RECORD_ID"))
        binding.tvNo.setDebounceClick {
            // This reads mDetail, which is assigned only once the mData observer has run.
            OrderUtils.gotoOrderDetail(mDetail.orderId, true)
        }
        binding.tvNameProduct.setDebounceClick {
            OrderUtils.gotoProductDetail(mDetail.productId)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return reportViewModel
    }
}
