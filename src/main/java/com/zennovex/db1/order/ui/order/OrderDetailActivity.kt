/*
 * Shows one work order: it loads the order through the view model, adds a text row for each
 * visible field, lists the order's procedures, and offers edit, dispatch and delete. Each action
 * is a view-model call whose LiveData this screen observes. Dispatch and delete post a
 * ProcedureUpdateEvent, which this screen also receives while registered and answers by reloading.
 * The order number, product id and status come from the last load.
 */
package com.zennovex.db1.order.ui.order

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.dialog.DialogConfirm
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.ORDER_DETAIL
import com.zennovex.db1.common.router.ORDER_PROCEDURE_DETAIL
import com.zennovex.db1.common.router.ORDER_WORK_NEW
import com.zennovex.db1.common.router.params.FLAG_ONLY_SHOW
import com.zennovex.db1.common.router.params.ORDER_ID
import com.zennovex.db1.common.router.params.PROCEDURE_ID
import com.zennovex.db1.common.router.params.RECORD_ID
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityOrderDetailBinding
import com.zennovex.db1.order.ui.adapter.OrderProcedureAdapter
import com.zennovex.db1.order.vm.OrderDetailViewModel
import com.zennovex.db1.order.widget.OrderUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 工单详情：字段、工序及其进度；编辑、派单、删除（FLAG_ONLY_SHOW 为 true 时只查看）
 */
@Route(path = ORDER_DETAIL)
class OrderDetailActivity : BaseActivity(), OnPickedOneListener<Any> {
    /**
     * Created on first use by lazy, so getViewModel and the observers in onCreate share one
     * instance tied to this activity.
     */
    private val detailViewModel by lazy { ViewModelProvider(this)[OrderDetailViewModel::class.java] }
    private lateinit var binding: OrderActivityOrderDetailBinding
    /**
     * Backing list for the procedure adapter; each load clears and refills it and then notifies
     * the adapter, instead of building a new adapter.
     */
    private val procedures = ArrayList<OrderTask>()
    private val procedureAdapter = OrderProcedureAdapter(procedures)
    /**
     * These stay empty until set: orderId from the intent, and the other two from each loaded
     * order, so the delete prompt shows no number before the first load.
     */
    private var orderId = ""
    private var orderNo = ""
    private var productId = ""

    override fun getViewModel(): BaseViewModel = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.order_activity_order_detail)
        // A missing extra becomes an empty id, which is still sent to getOrder, edit, dispatch and
        // delete.
        orderId = intent.getStringExtra(ORDER_ID).orEmpty()
        binding.tbLayout.setOnLeftClickListener { finish() }
        binding.tbLayout.setTitle("工单详情", TitleBarLayout.POSITION.MIDDLE)
        binding.rvProcedure.layoutManager = LinearLayoutManager(this)
        binding.rvProcedure.addItemDecoration(BlankDecoration(resources.getDimensionPixelSize(R.dimen.dp_10)))
        binding.rvProcedure.adapter = procedureAdapter
        procedureAdapter.setOnPickedOneListener(this)

        detailViewModel.mOrderData.observe(this) {
            // A failed load posts null: what is shown stays.
            it ?: return@observe
            val fields = it.detail.orEmpty()
            // Returns the value of the first field whose column matches, or an empty string when
            // the column is absent or its value is null; for fields status "0" and workOrderNo
            // "W-1", value("status") gives "0" and value("productId") gives "".
            fun value(column: String) = fields.find { field -> field.fieldColumn == column }?.fieldValue.orEmpty()
            val status = value("status")
            orderNo = value("workOrderNo")
            productId = value("productId")
            OrderUtils.setStatus(status, binding.tvStatus)
            // Rows are rebuilt from scratch on each load, so a reload after dispatch or edit does
            // not add duplicate rows.
            binding.llFields.removeAllViews()
            for (field in fields) {
                // Skips null, empty or whitespace-only values and the columns in HIDDEN; the
                // status, for example, is shown through tvStatus instead.
                if (field.fieldValue.isNullOrBlank() || field.fieldColumn in HIDDEN) continue
                val row = TextView(this)
                row.text = "${field.fieldName}：${field.fieldValue}"
                row.setPadding(0, SizeUtils.dp2px(10f), 0, 0)
                row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                row.setTextColor(ColorUtils.getColor(R.color.common_color_text_333))
                // The product name becomes a link only when the same load supplied a productId;
                // otherwise it stays a plain row in the normal text color.
                if ("productName" == field.fieldColumn && productId.isNotEmpty()) {
                    row.setTextColor(ColorUtils.getColor(R.color.common_color_theme))
                    row.setDebounceClick { OrderUtils.gotoProductDetail(productId) }
                }
                binding.llFields.addView(row)
            }
            // A null taskOrders leaves the list empty, and the adapter is notified in either case.
            procedures.clear()
            it.taskOrders?.let { tasks -> procedures.addAll(tasks) }
            procedureAdapter.notifyDataSetChanged()
            // Only an order not yet dispatched can be dispatched.
            binding.tvDispatch.visibility = if ("0" == status) View.VISIBLE else View.GONE
            // The flag is read from the intent on every load; when it is true, edit, dispatch and
            // delete are all hidden, including a dispatch button just made visible above.
            binding.llAction.visibility = if (intent.getBooleanExtra(FLAG_ONLY_SHOW, false)) View.GONE else View.VISIBLE
            binding.llContent.visibility = View.VISIBLE
        }
        detailViewModel.mOrderEdit.observe(this) {
            // The edit payload goes to the order form under the key "ORDER_DETAIL", with this
            // activity as the navigation context.
            ARouter.getInstance().build(ORDER_WORK_NEW).withSerializable("ORDER_DETAIL", it).navigation(this)
        }
        detailViewModel.mDispatchData.observe(this) {
            ToastUtils.showShort("派单成功")
            // The lists and this screen reload.
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
        }
        detailViewModel.mDeleteData.observe(this) {
            // The lists reload; this screen, whose order is gone, no longer listens.
            EventBus.getDefault().unregister(this)
            // The unregister above must come before this post: in the other order, onEvent would
            // call getOrder for the deleted order before finish.
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
            ToastUtils.showShort("删除成功")
            finish()
        }

        binding.tvEdit.setDebounceClick { detailViewModel.getOrderEdit(orderId) }
        binding.tvDispatch.setDebounceClick { detailViewModel.dispatch(orderId) }
        binding.tvDelete.setDebounceClick {
            // The prompt shows orderNo from the last load; only yes triggers the delete, and no
            // does nothing here.
            DialogConfirm.showConfirmDialog(this, "确认删除工单\n$orderNo", "删除", object : DialogConfirm.IDialogActionListener {
                override fun yes() {
                    detailViewModel.deleteItem(orderId)
                }

                override fun no() {
                }
            })
        }

        // Registration lasts until a delete or onDestroy, and while it holds, any
        // ProcedureUpdateEvent reloads the order, including those this screen posts itself.
        EventBus.getDefault().register(this)
        detailViewModel.getOrder(orderId)
    }

    /**
     * 工序详情
     */
    override fun onPicked(bean: Any) {
        // The picked item is cast to OrderTask, so the adapter must deliver only OrderTask items;
        // the record id is passed as empty.
        ARouter.getInstance().build(ORDER_PROCEDURE_DETAIL)
            .withString(PROCEDURE_ID, (bean as OrderTask).id)
            .withString(RECORD_ID, "")
            .navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProcedureUpdateEvent) {//派单、编辑之后刷新
        // The event's value is ignored, and every update event causes a full reload of the same
        // orderId.
        detailViewModel.getOrder(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A successful delete has already unregistered, so this check keeps unregister from
        // running a second time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * HIDDEN is matched against fieldColumn, not the display name; productId is hidden as a row
     * but still read for the product name link.
     */
    companion object {
        /** 不逐行显示的字段：状态、编号与开关 */
        private val HIDDEN = setOf("id", "productId", "status", "isDispatchNow", "taskCount", "taskCompleted")
    }
}
