/*
 * Lets the user pick one product from a searchable list and returns it to the caller as a result.
 * The user can tap a row, scan a code, or create a new product. On start the full list loads
 * through getSearchList(""); the search button, the keyboard search action and clearing the field
 * all reload it. Selection lives in each Product's isSelect flag inside searchData, and save()
 * sends the first selected item to getDetail. The mData observer then puts the product in the
 * result under "PRODUCT_SEARCH_RESULT" and finishes; scan and create results reach the same save
 * path through onActivityResult.
 */
package com.zennovex.db1.order.ui.creation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.ORDER_PRODUCT_LIST
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityProductSelectBinding
import com.zennovex.db1.order.ui.adapter.ProductListAdapter
import com.zennovex.db1.order.ui.order.ScanQRCodeActivity
import com.zennovex.db1.order.vm.ProductNameViewModel
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan

@Route(path = ORDER_PRODUCT_LIST)
class ProductListActivity : BaseActivity(), View.OnClickListener {
    private lateinit var dataBinding: OrderActivityProductSelectBinding
    /**
     * Id of the chosen product, or empty when none; after each list reload it is used to re-mark
     * that product as selected.
     */
    private var productId: String = ""

    /**
     * Request codes that onActivityResult uses to tell a product-creation result from a scan
     * result.
     */
    private val requestCreate = 1
    private val requestScan = 2

    private val productViewModel by lazy {
        ViewModelProvider(this).get(ProductNameViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return productViewModel
    }

    private var searchData: ArrayList<Product> = ArrayList()
    /**
     * searchData is handed to the adapter and only changed in place with clear/add, never
     * reassigned, so notifyDataSetChanged shows its current contents; this activity, a
     * View.OnClickListener, is passed too.
     */
    private val listAdapter: ProductListAdapter = ProductListAdapter(searchData, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).barColor(R.color.color_white).init()
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_product_select)
        try {
            // The !! throws when the extra is absent; the catch only logs, so productId stays
            // empty and nothing is preselected.
            productId = intent.getStringExtra("PRODUCT_ID")!!
        } catch (e: Exception) {
            LogUtils.e("productId init error ")
        }
        dataBinding.tblBar.rightIcon.visibility = View.GONE
        dataBinding.tblBar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        dataBinding.tblBar.setOnRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The creation screen's result comes back with requestCode requestCreate and is
                // handled by the non-scan branch of onActivityResult.
                ARouter.getInstance()
                    .build("/ORDER_BASE/ORDER_PRODUCT_CREATE")
                    .navigation(this@ProductListActivity, requestCreate)
            }

        })
        dataBinding.rvList.setLayoutManager(LinearLayoutManager(dataBinding.rvList.context))
        dataBinding.rvList.adapter = listAdapter
        dataBinding.tvSave.setDebounceClickShort { save() }
        productViewModel.mData.observe(
            this,
            object : androidx.lifecycle.Observer<Product> {
                // Fires after save() calls getDetail, so any save path ends here by returning the
                // product and closing.
                override fun onChanged(product: Product?) {
                    val intent = Intent()
                    intent.putExtra("PRODUCT_SEARCH_RESULT", product)
                    setResult(RESULT_OK, intent)
                    finish()

                }
            }
        )
        productViewModel.mSearchListData.observe(this, object : Observer<List<Product>> {
            override fun onChanged(list: List<Product>) {
                searchData.clear()
                searchData.addAll(list)
                // Only the first item whose id matches is marked; for example, with productId "7"
                // and items with ids 3, 7, 7, only the first 7 is selected because of the break.
                if (productId.isNotEmpty()) {
                    for (item in list) {
                        if (TextUtils.equals(productId, item.id)) {
                            item.isSelect = true
                            break
                        }
                    }
                }
                listAdapter.notifyDataSetChanged()
            }
        })
        productViewModel.mScanData.observe(this, object : Observer<List<Product>> {
            override fun onChanged(list: List<Product>?) {
                // A null or empty scan lookup leaves the current list unchanged and only shows a
                // short toast.
                if (list.isNullOrEmpty()) {
                    ToastUtils.showShort("没有对应产品")
                } else {
                    searchData.clear()
                    // Only the first match is kept and selected, and save() runs at once, so a
                    // successful scan closes the screen once details arrive.
                    list.get(0).isSelect = true
                    searchData.add(list.get(0))
                    save()
                }
            }
        })
        productViewModel.getSearchList("")
        dataBinding.tvSearch.setDebounceClickShort {
            searchData.clear()
            listAdapter.notifyDataSetChanged()
            showDialogLoading()

            // Empty text loads the full list, the same as the initial load.
            if (TextUtils.isEmpty(dataBinding.cetProductSearch.getText())) {
                productViewModel.getSearchList("")
            } else {
                productViewModel.getSearchList(dataBinding.cetProductSearch.text.toString())
            }
        }
        dataBinding.cetProductSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    dataBinding.tvSearch.performClick()
                }
                // Returning false leaves the key event to default handling after the search has
                // been triggered.
                return false
            }
        })
        dataBinding.cetProductSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int, count: Int, after: Int
            ) {
                //监听前的文本
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Clearing the field reloads the full list through the search button's handler.
                if (s.length == 0) dataBinding.tvSearch.performClick()
                //监听后的文本
            }
        })

        dataBinding.vScanQrCode.setDebounceClickShort {
            startActivityForResult(Intent(this, ScanQRCodeActivity::class.java), requestScan)
        }
    }

    /**
     * Sends the first selected item in searchData for details; if no item is flagged, it shows a
     * toast and nothing is returned.
     */
    private fun save() {
        for (product in searchData) {
            if (product.isSelect) {
                productViewModel.getDetail(product)
                return
            }
        }
        ToastUtils.showShort("请选择产品")
    }

    override fun onClick(v: View?) {
        // The view's tag must hold a Product or the cast throws. All flags are cleared first so
        // exactly one item stays selected, and productId is updated so a later reload keeps this
        // choice.
        val product: Product = v?.tag as Product
        for (item in searchData) {
            item.isSelect = false
        }
        product.isSelect = true
        productId = product.id.toString()
        listAdapter.notifyDataSetChanged()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Cancelled results and results without data are ignored.
            if (data == null) {
                return
            }
            if (requestCode == requestScan) {
                showDialogLoading()
                // The scanned text is looked up through getScanList, and the reply is handled by
                // the mScanData observer.
                val codeId = data.getStringExtra(CameraScan.SCAN_RESULT)!!
                productViewModel.getScanList(codeId)
            } else {
                // Any other successful request is treated as a created Product under the same key.
                // It replaces the list as the only selected item and is saved straight away.
                val product = data.getSerializableExtra(
                    "PRODUCT_SEARCH_RESULT"
                ) as Product
                searchData.clear()
                product.isSelect = true
                searchData.add(product)
                save()
            }
        }
    }
}
