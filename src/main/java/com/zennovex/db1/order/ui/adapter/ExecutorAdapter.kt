/*
 * Shows a fixed list of UserItem in a RecyclerView, one row per item, with the member's real name,
 * employee number, avatar and a selection icon. Each row's tag holds that member's memberInfo, and
 * the shared listener is attached to every row. A click handler therefore reads the clicked user
 * from view.tag. The adapter never changes isSelected itself, so a caller that toggles it must
 * notify the adapter for the icon to redraw.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.common.bean.UserAvatarInfo
import com.zennovex.common.widget.CircleAvatarView
import com.zennovex.db1.common.bean.user.UserItem
import com.zennovex.db1.order.R

class ExecutorAdapter(
    private val entityList: List<UserItem>,
    val listener: View.OnClickListener
) : RecyclerView.Adapter<ExecutorAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_excutor_item, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val user = entityList[position].memberInfo
        viewHolder.name.setText(user.realName)
        viewHolder.number.setText(user.employeeNo)
        val mUserAvatarInfo = UserAvatarInfo(
            user.realName,
            user.headName, user.avatar, user.headColor
        )
        viewHolder.image.setUser(mUserAvatarInfo)
        // Both branches set an icon, so a recycled row never keeps the previous user's selection
        // state.
        if (user.isSelected) {
            viewHolder.imageOp.setImageResource(R.mipmap.icon_selected_green)
        } else {
            viewHolder.imageOp.setImageResource(R.mipmap.icon_unselected)
        }
        // The tag is the memberInfo object, not the UserItem, so listeners must cast to
        // memberInfo's type.
        viewHolder.itemView.tag=user
        viewHolder.itemView.setOnClickListener(listener)

    }

    override fun getItemCount(): Int {
        return entityList.size
    }

    /**
     * Looks up the four row views once per holder, so binding does not repeat findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageOp: ImageView = itemView.findViewById(R.id.iv_executor_op)
        var name: TextView = itemView.findViewById(R.id.tv_user_name)
        var number: TextView = itemView.findViewById(R.id.tv_user_number)
        var image: CircleAvatarView = itemView.findViewById(R.id.iv_user_header)

    }

}
