/*
 * Displays a list of users as rows showing the member's real name, employee number and a round
 * avatar. All values come from each item's memberInfo.
 */
package com.zennovex.db1.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.common.bean.UserAvatarInfo
import com.zennovex.common.widget.CircleAvatarView
import com.zennovex.db1.common.bean.user.UserItem
import com.zennovex.db1.user.R

class UserAdapter(private val entityList: List<UserItem>):
    RecyclerView.Adapter<UserAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_item,null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = entityList[position]
        val memberInfo = user.memberInfo
        // Every bind overwrites all three views, so a recycled holder never shows values from an
        // earlier user.
        holder.name.text = memberInfo.realName
        holder.number.text = memberInfo.employeeNo
        // The avatar is built from the real name, head name, avatar and head colour together, and
        // CircleAvatarView.setUser decides how they are drawn.
        val info = UserAvatarInfo(memberInfo.realName,memberInfo.headName,memberInfo.avatar,memberInfo.headColor)
        holder.image.setUser(info)
    }
    override fun getItemCount(): Int {
        return entityList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name = itemView.findViewById<View>(R.id.tv_user_name) as TextView
        var number = itemView.findViewById<View>(R.id.tv_user_number) as TextView
        var image=itemView.findViewById<View>(R.id.iv_user_header) as CircleAvatarView
    }
}
