/*
 * Lets the user pick executors from two member lists that ExecutorListViewModel loads for the
 * record id passed in. Each tap flips a member's isSelected flag, and freshNumber then redraws
 * both lists and the count on the save button. The title bar's right button gathers the selection
 * with initSelect and opens the search page for a result; the id it returns toggles one matching
 * member. On save, if anything changed, the ids and names go back to the caller when there is no
 * record id, or are sent through updateTask, with the screen closing when mUpdateData emits; with
 * no change, saving just closes the screen.
 */
package com.zennovex.db1.order.ui.procedure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.user.MemberInfo
import com.zennovex.db1.common.bean.user.UserItem
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.ORDER_EXECUTOR_ADD
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.LightLineDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityExecutorAddSelectBinding
import com.zennovex.db1.order.ui.adapter.ExecutorAdapter
import com.zennovex.db1.order.vm.ExecutorListViewModel
import com.zennovex.db1.order.widget.OrderUtils

/*
* 任务详情-》执行人增加
* */
@Route(path = ORDER_EXECUTOR_ADD)
class ExecutorAddSelectActivity : BaseActivity(), View.OnClickListener {
    private lateinit var dataBinding: OrderActivityExecutorAddSelectBinding
    /**
     * Given to the adapters at construction; this class only ever clears and refills these lists
     * in place.
     */
    private var firstData = mutableListOf<UserItem>()
    private var secondData = mutableListOf<UserItem>()
    /**
     * Each adapter receives this activity as its click listener, so a tap on a row reaches
     * onClick.
     */
    private val firstAdapter = ExecutorAdapter(firstData, this)
    private val secondAdapter = ExecutorAdapter(secondData, this)
    private  var recordId:String=""
    /**
     * Comma-separated ids and matching names rebuilt by initSelect; onCreate's save path trims or
     * sends them.
     */
    var personIds =""
    var personNames =""
    private val executorViewModel: ExecutorListViewModel by lazy {
        ViewModelProvider(this).get(ExecutorListViewModel::class.java)
    }
    /**
     * Set by any tap or search-page result; while false, saving just finishes, with no result data
     * and no update.
     */
    var changeFlag=false

    override fun onClick(v: View) {
        changeFlag=true
        // The clicked view's tag must be a MemberInfo, or the cast throws.
        val personInfo = v.tag as MemberInfo
        freshSelect(personInfo)
    }

    /**
     * Flips the flag on the given member, then recounts and redraws through freshNumber.
     */
    private fun freshSelect(person: MemberInfo) {
        person.isSelected = !person.isSelected
        freshNumber()
    }

    private fun freshNumber(){
        //检查选中人员、刷新人数
        var count: Int = firstData.count { it.memberInfo.isSelected }
        // For example, 2 selected in the first list and 1 in the second give 3, which
        // OrderUtils.fresh receives along with the save button.
        count += secondData.count { it.memberInfo.isSelected }
        // Both adapters are redrawn because a toggle may come from either list or from the search
        // result.
        firstAdapter.notifyDataSetChanged()
        secondAdapter.notifyDataSetChanged()
        OrderUtils.fresh(dataBinding.tvSave, count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //父页面带来的记录id
        recordId = intent.getStringExtra("RECORD_ID") ?: ""
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_executor_add_select)
        dataBinding.tblBar.setOnLeftClickListener {
            finish()
        }
        dataBinding.tblBar.setOnRightClickListener {
            // Rebuilds personIds from the current flags so the search page gets the up-to-date
            // selection.
            initSelect()
            //跳转
            ARouter.getInstance()
                .build("/ORDER_BASE/ORDER_EXECUTOR_SEARCH")
                .withString("RECORD_ID", recordId)
                .withString("EXECUTOR_IDS", personIds)
                .navigation(this, 1)
        }
        dataBinding.rvFirst.addItemDecoration(LightLineDecoration(this))
        var manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.rvFirst.layoutManager = manager
        dataBinding.rvFirst.adapter = firstAdapter

        dataBinding.rvSecond.addItemDecoration(LightLineDecoration(this))
        manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.rvSecond.layoutManager = manager
        dataBinding.rvSecond.adapter = secondAdapter
        // Each emission replaces both lists: userList fills the first, otherList the second, and a
        // null list leaves its side empty.
        executorViewModel.listData.observe(this, Observer {
            firstData.clear()
            secondData.clear()
            it.userList?.forEach {
                firstData.add(UserItem(it))
            }
            it.otherList?.forEach {
                secondData.add(UserItem(it))
            }
            // Both section titles hide when either list is empty, e.g. 3 users and 0 others hide
            // both headers.
            if(CollectionUtils.isEmpty(firstData)||CollectionUtils.isEmpty(secondData)){
                dataBinding.tvTitle1.visibility=View.GONE
                dataBinding.tvTitle2.visibility=View.GONE
            }
            // An empty recordId means the selection is kept by the caller and handed back as a
            // result instead of being saved here. Preselection matches whole ids in the
            // comma-separated incoming id string.
            if (recordId.isEmpty()){
                //暂存  当前已选人
                val selectIds = (intent.getStringExtra("EXECUTOR_IDS") ?: "").split(",")
                // Clearing both extras uses the incoming ids once: a later emission preselects
                // nothing, and the save path's append of these extras adds nothing.
                intent.putExtra("EXECUTOR_IDS", "")
                intent.putExtra("EXECUTOR_NAMES",  "")
                firstData.forEach { it ->
                    if (selectIds.contains(it.memberInfo.id.toString())){
                        it.memberInfo.isSelected = true
                    }
                }
                secondData.forEach { it ->
                    if (selectIds.contains(it.memberInfo.id.toString())){
                        it.memberInfo.isSelected = true
                    }
                }
            }
                // Runs even when nothing was preselected, so the save button shows the count for
                // the loaded data.
                freshNumber()
            // The content is made visible only once list data has arrived.
            dataBinding.llContent.visibility = View.VISIBLE
        })
        // Loads the members for recordId, which may be empty; the observer above takes the result.
        executorViewModel.getMemberList(recordId)
        dataBinding.tvSave.setDebounceClick {
            initSelect()
            if(changeFlag) {
                if (intent.getStringExtra("EXECUTOR_IDS").length>0) {
                    // Whatever ids are still in the intent extra are appended after the rebuilt
                    // selection; with an empty recordId the observer has already set them to
                    // empty.
                    personIds += intent.getStringExtra("EXECUTOR_IDS")
                }
                if (intent.getStringExtra("EXECUTOR_NAMES").length > 0) {
                    personNames += intent.getStringExtra("EXECUTOR_NAMES")
                }
                if (recordId.isEmpty()) {//暂存传回上页
                    val intent = Intent()
                    // Drops the one trailing comma left by initSelect, e.g. "12,34," becomes
                    // "12,34"; an empty string stays empty.
                    personIds = if (personIds.endsWith(",")) personIds.substring(
                        0,
                        personIds.length - 1
                    ) else personIds
                    personNames = if (personNames.endsWith(",")) personNames.substring(
                        0,
                        personNames.length - 1
                    ) else personNames
                    intent.putExtra("EXECUTOR_IDS", personIds)
                    intent.putExtra("EXECUTOR_NAMES", personNames)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // Only this branch waits for mUpdateData before finishing, and the ids and
                    // names still end in a comma here.
                    executorViewModel.updateTask(recordId, personIds, personNames)
                }
            }else{
                finish()
            }
        }
        // Any update emission sets RESULT_OK without data and closes the screen.
        executorViewModel.mUpdateData.observe(this, Observer {
            this.setResult(RESULT_OK)
            finish()
        })
    }

    /**
     * Appends every selected member to personIds and personNames as "id," and "name," pairs, so
     * both strings keep a trailing comma until the save path trims it. Each call starts from empty,
     * so the call made before opening the search page does not add the selection twice.
     */
    private fun initSelect() {
        //获取已选的
        personIds = ""
        personNames = ""
        firstData.forEach {
            if (it.memberInfo.isSelected) {
                // Ids and names are joined as strings, e.g. ids 7 and 9 give "7,9,".
                personIds += it.memberInfo.id + ","
                personNames += it.memberInfo.realName + ","
            }
        }
        secondData.forEach {
            if (it.memberInfo.isSelected) {
                personIds += it.memberInfo.id + ","
                personNames += it.memberInfo.realName + ","
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return executorViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the search page opened from the title bar's right button. Only the
        // first member whose id equals the returned EXECUTOR_IDS value has its selection toggled,
        // a change like a tap; the early return stops the scan of both lists there.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//已选跳转返回
            // Set before any match is tried, so saving counts the selection as changed even when
            // no member has the returned id.
            changeFlag = true
            val id = data?.getStringExtra("EXECUTOR_IDS")
            firstData.forEach {
                if (it.memberInfo.id == id) {
                    freshSelect(it.memberInfo)
                    return
                }
            }
            secondData.forEach {
                if (it.memberInfo.id == id) {
                    freshSelect(it.memberInfo)
                    return
                }
            }
        }
    }
}
