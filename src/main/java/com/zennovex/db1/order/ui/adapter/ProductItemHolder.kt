/*
 * Renders one product card: the name, a select toggle, an optional code line and extra label and
 * value rows built in code from the product's jsonField. The select view carries the Product as
 * its tag, so the single shared click listener can tell which product was tapped.
 */
package com.zennovex.db1.order.ui.adapter

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemProductBinding

class ProductItemHolder(private val dataBinding: OrderItemProductBinding, val listener: View.OnClickListener) :
    RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(itemData: Product) {
        dataBinding.tvProductName.text = itemData.productName
        // The tag is set before the listener so the handler can read the product back from the
        // clicked view.
        dataBinding.tvActionSelect.tag = itemData
        dataBinding.tvActionSelect.setOnClickListener(listener)
        // Text and selected state both follow isSelect and are set in each branch, so a recycled
        // view keeps no stale state.
        if (itemData.isSelect) {
            dataBinding.tvActionSelect.text = "已选择"
            dataBinding.tvActionSelect.isSelected = true
        } else {
            dataBinding.tvActionSelect.text = "选择"
            dataBinding.tvActionSelect.isSelected = false
        }
        if (itemData.productCode.isNullOrEmpty()) {
            dataBinding.tvProductNo.visibility = View.GONE
        } else {
            dataBinding.tvProductNo.text = "编号：${itemData.productCode}"
            dataBinding.tvProductNo.visibility = View.VISIBLE
        }
        // Clearing first is needed because holders are reused; without it rows from previously
        // bound products would pile up.
        dataBinding.llContentAvailable.removeAllViews()
        if(itemData.jsonField.isEmpty()) return
        itemData.jsonField.forEach {
            // Each map contributes only its first key and value. A null or empty map is tested
            // first, so elementAt(0) is never called on it, and entries with a blank key or value
            // are skipped. For example, {"Color": "Red"} becomes "Color：" followed by "Red".
            if (it.isNullOrEmpty() || it.keys.elementAt(0).isNullOrEmpty() || it.values.elementAt(0).isNullOrEmpty()) return@forEach
            val linear = LinearLayout(itemView.context).also { linearLayout ->
                linearLayout.orientation = LinearLayout.HORIZONTAL
            }
            val textTitle = TextView(itemView.context).also { txt ->
                val padding = SizeUtils.dp2px(5f)
                txt.text = it.keys.elementAt(0) + "："
                txt.setPadding(padding * 2, padding, 0, 0)
                txt.setTextColor(ColorUtils.getColor(R.color.common_color_text_333))
                txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            linear.addView(textTitle)
            val textContent = TextView(itemView.context).also { txt ->
                val padding = SizeUtils.dp2px(5f)
                txt.text = it.values.elementAt(0)
                txt.setPadding(0, padding, padding * 2, 0)
                txt.setTextColor(ColorUtils.getColor(R.color.common_color_text_333))
                txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            linear.addView(textContent)
            dataBinding.llContentAvailable.addView(linear)
        }
    }
}
