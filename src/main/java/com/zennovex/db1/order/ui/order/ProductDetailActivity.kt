/*
 * Shows one product's details as label and value rows built at runtime. onCreate inflates the
 * bound layout and sets up the title bar, then registers an observer on the view model's mData,
 * and only then calls getDetail with the PRODUCT_ID extra. Each response that arrives is stored in
 * detail, and llContent is rebuilt from its field list.
 */
package com.zennovex.db1.order.ui.order

import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.bean.order.WorkOrderField
import com.zennovex.db1.common.router.ORDER_PRODUCT_DETAIL
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityProductDetailBinding
import com.zennovex.db1.order.vm.ProductDetailViewModel

@Route(path = ORDER_PRODUCT_DETAIL)
class ProductDetailActivity : BaseActivity() {
    /**
     * Lazy, so the view model is created on first use, whether that is getViewModel or onCreate,
     * and it is scoped to this activity.
     */
    private val productViewModel by lazy { ViewModelProvider(this)[ProductDetailViewModel::class.java] }
    /**
     * Set only when the first response arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detail: OrderDetailResponse

    /**
     * Gives BaseActivity the same instance that onCreate observes.
     */
    override fun getViewModel(): BaseViewModel = productViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: OrderActivityProductDetailBinding = DataBindingUtil.setContentView(
            this,
            R.layout.order_activity_product_detail
        )
        binding.tbLayout.setOnLeftClickListener {
            finish()
        }
        binding.tbLayout.setTitle("产品详情", TitleBarLayout.POSITION.MIDDLE)

        productViewModel.mData.observe(this) {
            this@ProductDetailActivity.detail = it
            val list: List<WorkOrderField> = it.detail as List<WorkOrderField>

            // Clearing first makes each new response replace the rows instead of adding to them.
            binding.llContent.removeAllViews()
            for (field: WorkOrderField in list) {
                // Fields whose value is null, empty or whitespace only get no row.
                if (field.fieldValue.isNullOrBlank()) continue
                // Identifier columns are never shown, even when they hold a value.
                if ("productId" == field.fieldColumn || "id" == field.fieldColumn) continue
                if ("附件文档" == field.fieldTypeName) {//不显示附件
                    continue
                }
                val ll = LinearLayout(this)
                ll.orientation = LinearLayout.HORIZONTAL

                val tv1 = TextView(this)
                tv1.text = "${field.fieldName}："
                // p5 is 5dp in pixels. The label gets twice that on the left and the value twice
                // that on the right, with 5dp on top of each; on a 3x screen that is 30px of side
                // padding and 15px on top.
                val p5 = SizeUtils.dp2px(5f)
                tv1.setPadding(p5 * 2, p5, 0, 0)
                tv1.setTextColor(ColorUtils.getColor(R.color.common_color_text_333))
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                ll.addView(tv1)

                val tv2 = TextView(this)
                tv2.text = "${field.fieldValue}"
                tv2.setPadding(0, p5, p5 * 2, 0)
                tv2.setTextColor(ColorUtils.getColor(R.color.common_color_text_333))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                ll.addView(tv2)

                binding.llContent.addView(ll)
            }
        }

        // The key must match the extra the caller puts into the launching intent.
        val productId: String = intent.getStringExtra("PRODUCT_ID")
        productViewModel.getDetail(productId)
    }
}
