/*
 * Builds a form for a new product and returns the saved product to the caller. The view model
 * supplies field definitions through mFields, which fill the adapter. The save button reads the
 * inputs back from the recycler view through the adapter. An empty or null read only redraws the
 * form, otherwise the view model saves the data. When mSave emits, that value is returned under
 * "PRODUCT_SEARCH_RESULT" and the screen closes.
 */
package com.zennovex.db1.order.ui.creation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.ORDER_PRODUCT_CREATE
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityCreateProductBinding
import com.zennovex.db1.order.ui.adapter.NewProductAdapter
import com.zennovex.db1.order.vm.ProductCreateViewModel

/**
 * 新增产品
 * @property dataBinding OrderActivityCreateProductBinding
 * @property contentAdapter NewProductAdapter
 * @property productCreateViewModel ProductCreateViewModel
 */
@Route(path = ORDER_PRODUCT_CREATE)
class ProductCreateActivity : BaseActivity() {

    private lateinit var dataBinding: OrderActivityCreateProductBinding

    private val contentAdapter = NewProductAdapter()

    private val productCreateViewModel: ProductCreateViewModel by lazy {
        ViewModelProvider(this).get(ProductCreateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.order_activity_create_product)
        dataBinding.tblBar.setOnLeftClickListener {
            finish()
        }

        dataBinding.rvContent.layoutManager = LinearLayoutManager(this)
        dataBinding.rvContent.adapter = contentAdapter
        // Debounced, so quick repeated taps do not send the same save several times.
        dataBinding.tvSave.setDebounceClick {
            val readData = contentAdapter.read(dataBinding.rvContent)
            // Null or empty input stops here and only redraws the rows, without calling the view
            // model.
            if (readData.isNullOrEmpty()) {
                contentAdapter.notifyDataSetChanged()
                return@setDebounceClick
            }
            productCreateViewModel.save(readData)
        }
        productCreateViewModel.mFields.observe(this, Observer {
            contentAdapter.setData(it)
        })
        productCreateViewModel.mSave.observe(this, Observer {
            // putExtra returns the Intent, so run yields the filled Intent for setResult.
            setResult(RESULT_OK, Intent().run {
                putExtra("PRODUCT_SEARCH_RESULT", it)
            })
            finish()
        })

        // The fields are requested after both observers are attached, so the form fills whenever
        // they arrive.
        productCreateViewModel.getFields()
    }

    override fun getViewModel(): BaseViewModel {
        return productCreateViewModel
    }


    /**
     * Only forwards to the base class; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
