/*
 * Drives the first step of creating or editing a production work order. It loads the order's form
 * fields into a RecyclerView adapter, reads the user's input when the title bar's right button is
 * tapped, and hands that input to OrderCreateViewModel. Three LiveData streams from the view model
 * form a chain: fields fills the form, mNext returns the built order, and, when a product id is
 * set, mWithProceduresById supplies that product's procedures before navigation. Product choices
 * and edited procedure lists return through onActivityResult, keyed by the two request codes, and
 * are held in productId, newProductName and tasks for the next navigation.
 */
package com.zennovex.db1.order.ui.creation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.common.bean.order.WorkOrderField
import com.zennovex.db1.common.router.ORDER_WORK_NEW
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityOrderCreateBinding
import com.zennovex.db1.order.ui.adapter.NewWorkOrderAdapter
import com.zennovex.db1.order.vm.OrderCreateViewModel
import com.gyf.immersionbar.ImmersionBar

@Route(path = ORDER_WORK_NEW)
class OrderCreateActivity :BaseActivity(),NewWorkOrderAdapter.OnActionListener{

    private lateinit var dataBinding:OrderActivityOrderCreateBinding
    private lateinit var detail:OrderDetailResponse
    /**
     * Procedure list returned from the procedure page. When non-null it replaces the order's
     * taskOrders on the next navigation, and it is cleared whenever a product is picked.
     */
    var tasks :ArrayList<OrderTask>? = null
    private val contentAdapter = NewWorkOrderAdapter(this)
    private val requestProductName = 1
    /**
     * Empty means no existing product is selected, so mNext skips fetching procedures.
     */
    private var productId = ""
    private var newProductName = ""
    private val requestUpdateTask = 2

    private val createViewModel:OrderCreateViewModel by lazy {
        ViewModelProvider(this).get(OrderCreateViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel? {
        return createViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .barColor(R.color.color_white)
                .init()
        dataBinding = DataBindingUtil.setContentView(this,R.layout.order_activity_order_create)
        initView()
        createViewModel.fields.observe(this,androidx.lifecycle.Observer {
            // Replaces detail with a fresh response holding only the loaded fields, even in edit
            // mode where detail was first set from the intent. The mWithProceduresById observer
            // and onActivityResult write into detail, so they rely on it being assigned by this
            // point.
            detail = OrderDetailResponse()
            detail.detail = it.toMutableList()
            productId = createViewModel.getProductId()
            // The second argument is true only when creating, meaning no ORDER_DETAIL extra was
            // passed.
            contentAdapter.setData(it,intent.getSerializableExtra("ORDER_DETAIL") == null)

            if(!createViewModel.attachDetail.isNullOrEmpty()){
                contentAdapter.setAttach(createViewModel.attachDetail!!)
            }

        })
        createViewModel.mWithProceduresById.observe(this,androidx.lifecycle.Observer {
            detail.taskOrders = it.data
            // A product whose procedure list is null or empty is flagged as a new product.
            if(it.data.isNullOrEmpty()){
                detail.isNewProduct = true
            }
            toCreateWithProcedure(detail)
        })
        createViewModel.mNext.observe(this,androidx.lifecycle.Observer {
            // With no product id, the built order goes straight to the procedure page, carrying
            // the new-product flag and name saved during product selection. Otherwise it is stored
            // and procedures are fetched, and the flow continues in the mWithProceduresById
            // observer.
            if(productId.isEmpty()){
                it.isNewProduct = detail.isNewProduct
                it.newProductName = detail.newProductName
                toCreateWithProcedure(it)
            }else {
                detail = it
                createViewModel.getProcedures(productId)
            }
        })
        // Edit mode: the existing order arrives as a serialized extra and the title changes
        // accordingly.
        if(intent.getSerializableExtra("ORDER_DETAIL") != null) {
            detail = intent.getSerializableExtra("ORDER_DETAIL") as OrderDetailResponse
            createViewModel.getFieldsWithDetail(detail)
            dataBinding.tblBar.setTitle("编辑生产工单",TitleBarLayout.POSITION.MIDDLE)
        } else {
            createViewModel.getFields()
        }
    }

    /** 进入工艺工序页面 */
    private fun toCreateWithProcedure(it:OrderDetailResponse){
        // A procedure list the user edited earlier takes precedence over procedures just fetched
        // for the product.
        tasks?.let { taskList ->
            it.taskOrders = taskList
        }
        // The edited list comes back under requestUpdateTask in onActivityResult.
        ARouter.getInstance().build("/ORDER_BASE/ORDER_CREATE_WITH_PROCEDURE")
                .withSerializable("ORDER_DETAIL", it)
                .withSerializable("PRODUCT_NAME",newProductName)
                .navigation(this,requestUpdateTask)
    }

    private fun initView() {
        dataBinding.tblBar.run {
            openSureDialogFlag(leftGroup)
            setTitle(getString(R.string.order_work_create_new),TitleBarLayout.POSITION.MIDDLE)
            rightTitle.run {
                text = getString(R.string.order_work_create_next)
            }
            rightTitle.setTextColor(Color.parseColor("#3A8CD8"))
            setOnRightClickListener(View.OnClickListener {
                val read = contentAdapter.read(dataBinding.rvContent)
                // A null or empty read refreshes the list and does not advance to the next step.
                if(read.isNullOrEmpty()){
                    contentAdapter.notifyDataSetChanged()
                    return@OnClickListener
                }
                createViewModel.nextStep(read)
            })
        }
        dataBinding.rvContent.run {
            layoutManager = LinearLayoutManager(this@OrderCreateActivity)
            adapter = contentAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results without data, are ignored.
        if(resultCode == Activity.RESULT_OK && data != null){
            if (requestCode == requestProductName) {
                tasks = null
                val product = data.getSerializableExtra("PRODUCT_SEARCH_RESULT") as Product
                // A product with a null or empty id is treated as a new product named by
                // productName. For example, an id of "" sets productId to "" and isNewProduct to
                // true.
                if(product.id.isNullOrEmpty()){
                    productId = ""
                    newProductName = product.productName.toString()
                    detail.isNewProduct = true
                    detail.newProductName = newProductName
                    detail.taskOrders = tasks
                } else {
                    newProductName = ""
                    productId = product.id!!
                    detail.isNewProduct = false
                }

                contentAdapter.setProduct(product)
            }

            if(requestCode == requestUpdateTask) {
                tasks = data.getSerializableExtra("PROCEDURE_LIST") as ArrayList<OrderTask>
            }
        }
    }

    override fun inputProductName(field: WorkOrderField) {
        // Passes the current productId to the product list; the chosen Product returns under
        // requestProductName.
        ARouter.getInstance().build("/ORDER_BASE/ORDER_PRODUCT_LIST")
                .withString("PRODUCT_ID",productId)
                .navigation(this, requestProductName)
    }
}
