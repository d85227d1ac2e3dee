/*
 * Shows the tenant's members in an indexed list, where a suspended header decoration and a side
 * index bar share one users list with the adapter. The tenant id comes from UserUtil's worker-info
 * LiveData, and each emission asks UserListViewModel to load members. memberListData then refills
 * the list and refreshes the bar, decoration and adapter. Admins get a title-bar button that opens
 * the add-member route for a result, and a RESULT_OK return starts another load.
 */
package com.zennovex.db1.user.ui.setting

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.common.widget.index.suspension.SuspensionDecoration
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.user.UserItem
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_LIST
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.adapter.UserAdapter
import com.zennovex.db1.user.databinding.UserActivityListBinding
import com.zennovex.db1.user.vm.UserListViewModel

/**
 * 类描述 : 企业用户列表
 */
@Route(path = USER_LIST)
class UserListActivity: BaseActivity() {
    private lateinit var adapter: UserAdapter
    /**
     * One list instance is handed to the adapter, decoration and index bar, and it is only cleared
     * and refilled in place, so all three keep seeing current data.
     */
    private val users = arrayListOf<UserItem>()
    private lateinit var mDecoration:SuspensionDecoration
    private val listViewModel:UserListViewModel by lazy { ViewModelProvider(this).get(UserListViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<UserActivityListBinding>(this, R.layout.user_activity_list)

        binding.tbLayout.run {
            setOnLeftClickListener { finish() }
            setTitle(getString(R.string.user_company_user), TitleBarLayout.POSITION.MIDDLE)
            rightGroup.addView(makeAddMemberButton(),LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT)
        }

        mDecoration = SuspensionDecoration(this, users)
        binding.rvUser.addItemDecoration(mDecoration)
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvUser.layoutManager = manager
        adapter = UserAdapter(users)
        binding.rvUser.adapter = adapter
        // The index bar scrolls through manager and shows the pressed letter in tvBarHint, and its
        // source data is set only once members arrive.
        binding.ibName.setNeedRealIndex(false)
            .setmLayoutManager(manager)
            .setmPressedShowTextView(binding.tvBarHint)

        val worker = UserUtil.subscribeWorkerInfo()
        worker.observe(this, Observer {
            // If the worker info or its tenant id is null, the observer returns without loading
            // and the list stays as it was.
            listViewModel.getMemberList(it?.tenantId?:return@Observer)
        })

        // Each load replaces the whole list: with 3 members shown and 5 returned, the list is
        // cleared and then holds exactly the 5 before every view is redrawn.
        listViewModel.memberListData.observe(this, Observer {
            users.clear()
            users.addAll(it)
            binding.ibName.setmSourceDatas(users).invalidate()
            mDecoration.setmDatas(users)
            adapter.notifyDataSetChanged()
        })
    }

    private fun makeAddMemberButton():View{
        val btn = TextView(this)
        val user = UserUtil.getUserInfo()

        // Only an isAdmin value of exactly "1" shows the button; a null user or any other value
        // hides it, though the view is still added to the title bar.
        if(user?.isAdmin!="1"){
            btn.visibility = View.GONE
        }else{
            btn.visibility = View.VISIBLE
            btn.setText(R.string.user_company_add_member)
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, btn.resources.getDimension(R.dimen.dp_14))
            btn.setTextColor(ContextCompat.getColor(btn.context, R.color.common_color_theme))
            btn.gravity = Gravity.CENTER_VERTICAL
            btn.setDebounceClick {
                ARouter.getInstance().build("/USER/USER_ADD_DETAIL").navigation(this,1)
            }
        }

        return btn
    }

    override fun getViewModel(): BaseViewModel? {
        return listViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK return reloads, such as the one from the detail screen opened with request
        // code 1, because the request code is not checked. The tenant id is read from the stored
        // user info, and the reload is skipped when it is null.
        if(resultCode==RESULT_OK){
            listViewModel.getMemberList(UserUtil.getAvailableUserInfo()?.workerInfo?.tenantId?:return)
        }
    }
}
