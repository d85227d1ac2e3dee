/*
 * Bottom dialog that lists ScaleOption entries and lets the user pick one and confirm it. Tapping
 * a row stores that option's dictKey in the adapter and redraws every row, so only rows whose key
 * matches show the check icon. Confirming looks the key back up in the list, dismisses the dialog
 * and then hands the item to the listener. If nothing is selected, it shows a toast and the dialog
 * stays open.
 */
package com.zennovex.db1.user.ui.company

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.base.BaseBottomDialog
import com.zennovex.db1.common.bean.user.ScaleOption
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.widget.decoration.LightLineDecoration
import com.zennovex.db1.user.R

/**
 * 企业规模选择弹框
 */
class CreationScaleDialog(context: Context, data: List<ScaleOption>) : BaseBottomDialog(context) {
    /**
     * Created once with the dialog, so the current selection lives as long as the dialog object
     * does.
     */
    private val mInternalAdapter = InternalAdapter(data)

    /**
     * Optional; if it is never set, confirming still dismisses the dialog but the choice goes
     * nowhere.
     */
    private var mOnPickedOneListener: OnPickedOneListener<ScaleOption>? = null
    fun setOnPickedOneListener(onPickedOneListener: OnPickedOneListener<ScaleOption>) {
        mOnPickedOneListener = onPickedOneListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_dialog_scale_selector)

        this.findViewById<RecyclerView>(R.id.rv_scale).run {
            layoutManager = LinearLayoutManager(this@CreationScaleDialog.context)
            addItemDecoration(LightLineDecoration(this@CreationScaleDialog.context))
            adapter = mInternalAdapter
        }
        this.findViewById<ImageView>(R.id.iv_close).setDebounceClickShort {
            close()
        }
        this.findViewById<TextView>(R.id.tv_confirm).setDebounceClickShort {
            pick()
        }
    }

    private fun close() {
        dismiss()
    }

    /**
     * Dismisses before calling the listener, so the listener runs with the dialog already closing.
     */
    private fun pick() {
        val selectedItem = mInternalAdapter.getSelectedItem()
        if (selectedItem != null) {
            dismiss()
            mOnPickedOneListener?.onPicked(selectedItem)
        } else {
            ToastUtils.showShort("未选中任何项目")
        }
    }

    private class InternalAdapter(private val data: List<ScaleOption>) :
        RecyclerView.Adapter<InternalViewHolder>() {
        /**
         * Selection is kept as a dictKey, not a position, and null means no choice yet; if two
         * options share a key, both rows show the check and the first one is returned.
         */
        private var mSelectedKey: String? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InternalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.user_item_company_scale, parent, false)
            return InternalViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: InternalViewHolder, position: Int) {
            val bean = data[position]
            holder.bind(bean, mSelectedKey)
            // Reattached on every bind because holders are recycled, so each listener captures the
            // bean of its current row.
            holder.itemView.setDebounceClick {
                select(bean.dictKey)
            }
        }

        fun select(key: String?) {
            mSelectedKey = key
            // Rebinding every row is what clears the check on the previously selected row.
            this.notifyDataSetChanged()
        }

        /**
         * With keys ["1","2"] and a selected key of "2", this returns the second option; a key not
         * in the list yields null, which pick() reports with a toast.
         */
        fun getSelectedItem() = mSelectedKey?.let { key ->
            this.data.find { it.dictKey == key }
        }
    }

    private class InternalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textScale = itemView.findViewById<TextView>(R.id.tv_scale)
        private val imgSelected = itemView.findViewById<ImageView>(R.id.iv_selected)
        fun bind(bean: ScaleOption, selectedKey: String?) {
            textScale.text = bean.dictValue
            // Both branches set visibility because a recycled holder may still show VISIBLE from
            // its previous row.
            if (selectedKey == bean.dictKey) {
                imgSelected.visibility = View.VISIBLE
            } else {
                imgSelected.visibility = View.GONE
            }
        }
    }
}
