/*
 * Shows an order's product and a list of procedures (OrderTask), and lets the user add, edit,
 * delete, reorder and select one of them before submitting the order as a new order or as an edit.
 * onCreate reads the OrderDetailResponse extra, and initView fills the header and the list from it
 * and wires up the clicks. List changes arrive through the OrderCreateItemAction callbacks and
 * through onActivityResult from the add and edit screens. listData is the one list shared by the
 * adapter, the submit request and the back result, and each change to it is followed by
 * notifyDataSetChanged.
 */
package com.zennovex.db1.order.ui.creation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.dialog.DialogCenter
import com.zennovex.common.dialog.DialogConfirm
import com.zennovex.common.dialog.input.InputDialog
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.OrderCreateRequest
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.ORDER_CREATE_WITH_PROCEDURE
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityOrderCreateWithProcedureBinding
import com.zennovex.db1.order.ui.adapter.OrderCreateItemAction
import com.zennovex.db1.order.ui.adapter.ProcedureWithOpAdapter
import com.zennovex.db1.order.vm.OrderCreateWithProcedureViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * @description 工单-创建-带工序
 */
@Route(path = ORDER_CREATE_WITH_PROCEDURE)
class OrderCreateWithProcedureActivity : BaseActivity(), OrderCreateItemAction {

    /**
     * Assigned in onCreate by setContentView, so any use before that throws because the property
     * is lateinit.
     */
    private lateinit var dataBinding: OrderActivityOrderCreateWithProcedureBinding

    /**
     * The same instance is held by the adapter, sent to the add and edit screens, put into the
     * create request and returned by back(), so it is changed in place and never reassigned.
     */
    private val listData = ArrayList<OrderTask>()
    /**
     * Receives this activity as its OrderCreateItemAction, which is how the callbacks below are
     * reached.
     */
    private val listAdapter = ProcedureWithOpAdapter(listData, this)

    /**
     * Read from the "ORDER_DETAIL" extra in onCreate; if that extra is missing or has another
     * type, the non-null cast throws.
     */
    private lateinit var orderDetail: OrderDetailResponse
    /**
     * onActivityResult uses these request codes to tell the add-procedure result from the
     * edit-procedure result.
     */
    private val requestProcedureAdd = 1
    private val requestProcedureEdit = 2

    /**
     * Set in onEdit together with defaultPosition, and replaced by the first returned procedure,
     * which is then written back at defaultPosition.
     */
    private var defaultProcedure: OrderTask? = null
    private var defaultPosition: Int = 0

    /**
     * The product quantity as text. It starts at "0" and is replaced by a non-empty planQuantity
     * field, so "50" is shown as "×50" and fills in any procedure that has no planQuantity.
     */
    private var defaultNumber = "0"

    /**
     * Created on first use, so the observer in initView and getViewModel share one instance scoped
     * to this activity.
     */
    private val createViewModel: OrderCreateWithProcedureViewModel by lazy {
        ViewModelProvider(this).get(OrderCreateWithProcedureViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).barColor(R.color.color_white).init()

        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.order_activity_order_create_with_procedure
        )
        // Must run before initView, which reads orderDetail.detail and orderDetail.taskOrders.
        orderDetail = intent.getSerializableExtra("ORDER_DETAIL") as OrderDetailResponse

        initView()
    }

    private fun initView() {
        // 标题
        dataBinding.tbLayout.setOnLeftClickListener { back() }
        dataBinding.tbLayout.setTitle(
            getString(R.string.order_work_create_new),
            TitleBarLayout.POSITION.MIDDLE
        )

        // 产品
        orderDetail.detail!!.forEach {
            // detail holds column and value pairs matched by fieldColumn, so row order does not
            // matter, and for productName the last matching row wins.
            if ("productName" == it.fieldColumn) {
                dataBinding.tvProduction.text = it.fieldValue
            }
            if ("planQuantity" == it.fieldColumn) {
                if (!it.fieldValue.isNullOrEmpty()) {
                    defaultNumber = it.fieldValue!!
                }
                // The label is set even when the value is empty and then shows the current
                // defaultNumber, for example "×0".
                dataBinding.tvProductionNumber.text = "×$defaultNumber"
            }
        }
        // Edit mode only changes the texts here; updateOrder uses the same flag to call
        // editWorkOrder instead of addWorkOrder.
        if (orderDetail.isEdit) {
            dataBinding.tbLayout.setTitle("编辑生产工单", TitleBarLayout.POSITION.MIDDLE)
            dataBinding.tvCreate.text = "保存更新"
        }

        // 工序列表
        dataBinding.rvProcedure.layoutManager = LinearLayoutManager(this)
        dataBinding.rvProcedure.addItemDecoration(BlankDecoration(resources.getDimensionPixelSize(R.dimen.dp_10)))
        dataBinding.rvProcedure.adapter = listAdapter
        // The add screen gets the current list and quantity, and its result returns to
        // onActivityResult under requestProcedureAdd.
        dataBinding.tvProcedureAdd.setDebounceClickShort {
            // 添加工序
            ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_ADD")
                .withString("PRODUCT_NUMBER", defaultNumber)
                .withSerializable("PROCEDURE_LIST", listData)
                .navigation(this, requestProcedureAdd)
        }
        // Existing procedures are loaded after the detail loop, so the planQuantity fallback
        // already holds the order's planned quantity.
        if (!orderDetail.taskOrders.isNullOrEmpty()) {
            listData.addAll(orderDetail.taskOrders!!)
            listData.forEach {
                if (it.planQuantity.isNullOrEmpty()) {
                    it.planQuantity = defaultNumber
                }
                // The procedure whose isFinish is "1" is the selected one; its name fills
                // tvProcedureName, and the create button checks that label. If several are marked,
                // the last one wins.
                if (it.isFinish == "1") {
                    dataBinding.tvProcedureName.text = it.opName
                }
            }
            listAdapter.notifyDataSetChanged()
        }

        // Whenever mNext emits after an add or edit call, the app moves to the order main route.
        createViewModel.mNext.observe(this, Observer {
            // 创建工单
            ARouter.getInstance().build("/ORDER_BASE/ORDER_MAIN").navigation()
        })
        dataBinding.tvCreate.setDebounceClick {
            // For an empty list, the dialog's negative button still submits through updateOrder,
            // and its positive button's handler does nothing.
            if (listData.isEmpty()) {
                showSureDialog(R.string.order_hint_procedure_none)
                return@setDebounceClick
            }
            // The selection check reads the name label, not the list flags. Both onDelete and
            // onSelect must keep this label in sync with isFinish.
            if (dataBinding.tvProcedureName.text.isNullOrEmpty()) {
                showSureDialog(R.string.order_hint_procedure_complete)
                return@setDebounceClick
            }
            updateOrder()
        }

    }

    /**
     * Builds a dialog from a string resource id; only the negative button leads to submission.
     */
    private fun showSureDialog(title: Int) {
        val dialog = DialogCenter(this)
        dialog.setTitle(title)
        dialog.setNegativeButton(StringUtils.getString(R.string.order_sure_save)) {
            dialog.dismiss()
            updateOrder()
        }
        dialog.setPositiveButton(StringUtils.getString(R.string.order_report_back)) {}
        dialog.show()
    }

    /**
     * 更新工单
     */
    private fun updateOrder() {
        // The default request carries the detail fields, the live listData and the "PRODUCT_NAME"
        // extra, with null as the last argument.
        val request: OrderCreateRequest =
            OrderCreateRequest(
                orderDetail.detail!!,
                listData,
                intent.getStringExtra("PRODUCT_NAME"),
                null
            )
        if (orderDetail.isEdit) {
            createViewModel.editWorkOrder(request)
        } else {
            // For a new product with at least one procedure, the user can also save the procedures
            // as a named process plan; cancel creates the order with the default request.
            if (orderDetail.isNewProduct && listData.isNotEmpty()) {
                val dialog = InputDialog(this)
                dialog.setDialogWidth(0.8f)
                dialog.setTitle("是否保存产品【${dataBinding.tvProduction.text}】的工艺？\n 如需保存，请填写工艺方案名称")
                // The suggested plan name is the product label plus a suffix, and the cursor is
                // placed at its end so it can be edited at once.
                val newName = dataBinding.tvProduction.text.toString() + "的工艺方案"
                dialog.mEditText.setText(newName)
                dialog.mEditText.setSelection(newName.length)
                dialog.setNegativeButton(R.string.cancel) {
                    createViewModel.addWorkOrder(request)
                }
                // The handler here is empty; the save logic is attached straight to btnPos below.
                dialog.setPositiveButton(R.string.save) {

                }
                // 保存按钮：校验工艺名后带工艺方案创建
                val btnPos = dialog.btnPos
                btnPos.setDebounceClickShort {
                    // An empty name only shows a toast and keeps the dialog open.
                    if (dialog.text.isNullOrEmpty()) {
                        ToastUtils.showShort("请输入工艺名")
                        return@setDebounceClickShort
                    }
                    // Unlike the default request, this one uses orderDetail.newProductName and the
                    // entered plan name.
                    val request2: OrderCreateRequest = OrderCreateRequest(
                        orderDetail.detail!!,
                        listData,
                        orderDetail.newProductName,
                        dialog.text
                    )
                    createViewModel.addWorkOrder(request2)

                    dialog.dismiss()
                }
                dialog.show()
            } else {
                createViewModel.addWorkOrder(request)
            }
        }
    }

    /**
     * Hands BaseActivity the same lazily created view model.
     */
    override fun getViewModel(): BaseViewModel {
        return createViewModel
    }

    /**
     * Removal waits for confirmation and uses the position index, not bean. Removing the selected
     * row clears the label, so the create check blocks again until another procedure is selected.
     */
    override fun onDelete(bean: OrderTask, position: Int) {
        DialogConfirm.showConfirmDialog(this, "确认删除", "删除", object : DialogConfirm.IDialogActionListener {
            override fun yes() {
                if (listData[position].isFinish == "1") {
                    dataBinding.tvProcedureName.text = ""
                }
                listData.removeAt(position)
                listAdapter.notifyDataSetChanged()
            }

            override fun no() {

            }
        })
    }

    override fun onMoveUp(bean: OrderTask, position: Int) {
        if (position == 0) {
            return
        }
        // Removing and then inserting one slot earlier swaps the row with the one above it:
        // [A,B,C] at position 2 becomes [A,C,B].
        listData.add(position - 1, listData.removeAt(position))
        listAdapter.notifyDataSetChanged()
    }

    override fun onMoveDown(bean: OrderTask, position: Int) {
        if (position == listData.size - 1) {
            return
        }
        // [A,B,C] at position 0: removing A gives [B,C], and inserting it at index 1 gives
        // [B,A,C].
        listData.add(position + 1, listData.removeAt(position))
        listAdapter.notifyDataSetChanged()
    }

    override fun onPicked(bean: OrderTask) {

    }

    /**
     * Clearing every flag before marking bean keeps at most one "1" in the list and the label in
     * step with it.
     */
    override fun onSelect(bean: OrderTask, position: Int) {
        listData.forEach {
            it.isFinish = "0"
        }
        bean.isFinish = "1"
        dataBinding.tvProcedureName.text = bean.opName
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Remembers the row so that the edit result can replace it at the same index.
     */
    override fun onEdit(bean: OrderTask, position: Int) {
        defaultProcedure = bean
        defaultPosition = position
        // 编辑工序
        ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_CREATE")
            .withSerializable("PROCEDURE_LIST", listData)
            .withSerializable("PROCEDURE_DETAIL", bean)
            .navigation(this, requestProcedureEdit)
    }

    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without data leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == requestProcedureAdd) {
                // 添加工序回调
                val list: List<OrderTask> =
                    data.getSerializableExtra("PROCEDURE_LIST") as List<OrderTask>
                if (list.isEmpty()) {
                    return
                }
                // Keeps a single selection. If listData already has one, every incoming flag is
                // cleared; otherwise the first incoming "1" wins and later ones are cleared.
                // Example: no selection plus incoming [X(1), Y(1)] keeps X, sets Y to "0" and
                // shows X.
                var isSelect = false
                listData.forEach {
                    if (it.isFinish == "1") {
                        isSelect = true
                        dataBinding.tvProcedureName.text = it.opName
                    }
                }
                list.forEach {
                    if (it.planQuantity.isNullOrEmpty()) {
                        it.planQuantity = defaultNumber
                    }
                    if (isSelect) {
                        it.isFinish = "0"
                    } else {
                        if (it.isFinish == "1") {
                            dataBinding.tvProcedureName.text = it.opName
                            isSelect = true
                        }
                    }
                }
                // New procedures are appended after the existing ones.
                listData.addAll(list)
                listAdapter.notifyDataSetChanged()
            }
            if (requestCode == requestProcedureEdit) {
                // 编辑工序回调
                val list: ArrayList<OrderTask> =
                    data.getSerializableExtra("PROCEDURE_LIST") as ArrayList<OrderTask>
                if (list.isEmpty()) {
                    return
                }
                // Only the first returned procedure is used, and it replaces the row at the index
                // saved in onEdit.
                defaultProcedure = list[0]
                listData[defaultPosition] = defaultProcedure as OrderTask
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The system back key and the title bar's left button both end in back().
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        // The current list is always returned with RESULT_OK, whether or not the order was
        // submitted.
        val intent = Intent()
        intent.putExtra("PROCEDURE_LIST", listData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
