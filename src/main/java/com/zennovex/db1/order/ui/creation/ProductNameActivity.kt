/*
 * Loads a product list through the view model, lets the user filter it by typing in the name
 * field, and fills the field from a tapped row. Each LiveData emission fills two lists:
 * originalData keeps the full set, and searchData is what the adapter shows. searchData is rebuilt
 * on every text change. Tapping a row writes its name into the field, and that edit runs the
 * filter again. The save button reads the trimmed input and stops with a toast when it is empty.
 */
package com.zennovex.db1.order.ui.creation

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
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.ProductWithPinyin
import com.zennovex.db1.common.router.ORDER_WORK_PRODUCT_NAME
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.LightLineDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityInputProductNameBinding
import com.zennovex.db1.order.ui.adapter.ProductNameListAdapter
import com.zennovex.db1.order.vm.ProductNameViewModel
import com.zennovex.common.widget.index.helper.IndexBarDataHelperImpl
import com.github.promeg.pinyinhelper.Pinyin
import com.gyf.immersionbar.ImmersionBar

@Route(path = ORDER_WORK_PRODUCT_NAME)
class ProductNameActivity : BaseActivity(), View.OnClickListener {

    private lateinit var dataBinding: OrderActivityInputProductNameBinding

    private val productViewModel by lazy {
        ViewModelProvider(this).get(ProductNameViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = productViewModel

    /**
     * Full list from the latest emission; each filter pass reads from it and never changes it.
     */
    private var originalData = ArrayList<ProductWithPinyin>()

    private var searchData = ArrayList<ProductWithPinyin>()

    /**
     * The adapter is built with searchData, so searchData is only cleared and refilled in place
     * and never reassigned, and the adapter is notified after each refill.
     */
    private val listAdapter = ProductNameListAdapter(searchData, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .barColor(R.color.color_white)
            .init()
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_input_product_name)

        dataBinding.cetProductName.hint = "请输入产品名称"

        dataBinding.tblBar.run {
            setTitle(getString(R.string.order_product_name), TitleBarLayout.POSITION.MIDDLE)
            setOnLeftClickListener {
                finish()
            }
            rightTitle.let {
                it.setText(R.string.save)
                it.setTextColor(Color.parseColor("#3A8CD8"))
            }
            // The right-side title is styled as a text button that triggers save.
            setOnRightClickListener {
                save()
            }
        }

        dataBinding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LightLineDecoration(context))
            adapter = listAdapter
        }

        // Each emission replaces both lists with the new data. convert runs on the incoming list
        // before the copy, so both lists hold the element objects it processed.
        productViewModel.mProductListData.observe(this, Observer<List<ProductWithPinyin>> {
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

        // The request is made after the observer is registered, so the result reaches the list
        // through it.
        productViewModel.getProductList()
    }

    // Filters products whose index pinyin contains the upper-cased pinyin of the input
    fun searchData(inputStr: Editable) {
        searchData.clear()
        // Empty input shows the full list again.
        if (inputStr.isEmpty()) {
            searchData.addAll(originalData)
        } else {
            // Each character is converted on its own, upper-cased and appended without separators,
            // so two characters with syllables X and Y give "XY". The match is a case-sensitive
            // substring test against baseIndexPinyin.
            val builder = StringBuilder()
            for (i in 0 until inputStr.length) {
                builder.append(Pinyin.toPinyin(inputStr[i]).toUpperCase())
            }
            val pinyinText = builder.toString()
            for (product in originalData) {
                if (product.baseIndexPinyin.contains(pinyinText)) searchData.add(product)
            }
        }
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Shows a toast when the trimmed text is empty but still returns it, so the caller has to
     * check for empty itself.
     */
    private fun checkInput(): String {
        val productName = dataBinding.cetProductName.text.toString().trim()
        if (productName.isEmpty()) {
            ToastUtils.showShort("请输入关键字")
        }
        return productName
    }

    private fun save() {
        val productName = checkInput()
        if (productName.isEmpty()) return

    }

    /**
     * The row's tag carries the product name. Setting it as text fires afterTextChanged, which
     * refilters the list, and the cursor is then placed at the end.
     */
    override fun onClick(v: View?) {
        val productName = v?.tag as String
        dataBinding.cetProductName.run {
            setText(productName)
            setSelection(productName.length)
        }
    }

}
