/*
 * Shows a list of tenant entries, each row displaying its tenantName and a marker when the entry
 * is flagged as selected. A tap on a name is passed to the one listener supplied by the caller.
 * Before the call, the tapped row's Data is stored in the name view's tag, so the listener reads
 * which entry was chosen from the view it receives.
 */
package com.zennovex.db1.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.user.Data
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.user.R

class CompanyAdapter(private val entityList: List<Data>,val clickListener: View.OnClickListener):
    RecyclerView.Adapter<CompanyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_item_company,null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = entityList[position]
        setSelect(holder,data)
        // The tag is set inside the click handler, right before onClick. This means it always
        // holds the entry bound at tap time, even after the holder has been recycled for another
        // position.
        holder.name.setDebounceClick {
            holder.name.tag = data
            clickListener.onClick(holder.name)
        }
    }
    private fun setSelect(holder:CompanyAdapter.ViewHolder,entity:Data){
        holder.name.text=entity.tenantName
        // Only the exact string "1" counts as selected; any other value, including null, hides the
        // marker. Both branches set the marker's visibility and the name's selected state, so a
        // recycled holder never keeps the previous row's state.
        if ("1"==entity.isSelect) {
            holder.select.visibility=View.VISIBLE
            holder.name.isSelected=true
        }else{
            holder.name.isSelected=false
            holder.select.visibility=View.GONE
        }
    }
    override fun getItemCount(): Int {
        return entityList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name = itemView.findViewById<View>(R.id.tv_company) as TextView
        var select = itemView.findViewById<View>(R.id.tv_select) as TextView
    }
}
