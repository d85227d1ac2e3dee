/*
 * Shows the members who can be assigned to a record and returns the one the user taps. The
 * listData emission is flattened into originalData, runs through IndexBarDataHelperImpl, and
 * members whose ids appear in the EXECUTOR_IDS extra are marked as selected. secondData is filled
 * only by searchData and is the list that secondAdapter displays. searchData turns the typed text
 * into uppercase pinyin and matches it against each member's baseIndexPinyin. onClick sends the
 * tapped member's id back under EXECUTOR_IDS with RESULT_OK.
 */
package com.zennovex.db1.order.ui.procedure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zennovex.common.widget.CustomSearchEditText
import com.zennovex.common.widget.index.helper.IndexBarDataHelperImpl
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.user.MemberInfo
import com.zennovex.db1.common.bean.user.UserItem
import com.zennovex.db1.common.router.ORDER_EXECUTOR_SEARCH
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.LightLineDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityExecutorSearchBinding
import com.zennovex.db1.order.ui.adapter.ExecutorAdapter
import com.zennovex.db1.order.vm.ExecutorListViewModel
import com.github.promeg.pinyinhelper.Pinyin
import java.util.Locale

@Route(path = ORDER_EXECUTOR_SEARCH)
class ExecutorSearchActivity : BaseActivity(), View.OnClickListener {

    private lateinit var dataBinding: OrderActivityExecutorSearchBinding

    /**
     * Holds every loaded member; searches filter it into secondData without changing it.
     */
    private var originalData: MutableList<UserItem> = mutableListOf()
    private var secondData: MutableList<UserItem> = mutableListOf()
    /**
     * Built when the activity is constructed with this exact list instance, so secondData must be
     * mutated, never reassigned; the activity itself handles row clicks.
     */
    private val secondAdapter = ExecutorAdapter(secondData, this)

    private var recordId = ""
    private var selectedId = ""

    private val executorViewModel by lazy {
        ViewModelProvider(this).get(ExecutorListViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return executorViewModel
    }

    /**
     * Each row view carries its MemberInfo as the tag; one id is returned, under the same key that
     * brought in the comma-separated list.
     */
    override fun onClick(v: View) {
        val memberInfo: MemberInfo = v.tag as MemberInfo
        val intent = Intent()
        intent.putExtra("EXECUTOR_IDS", memberInfo.id)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        recordId = intent.getStringExtra("RECORD_ID") ?: ""
        // A comma-separated list of executor ids chosen earlier; an empty value means no member
        // starts out selected.
        selectedId = intent.getStringExtra("EXECUTOR_IDS") ?: ""

        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.order_activity_executor_search
        )
        dataBinding.pageTitleLeftIcon.setOnClickListener { finish() }

        dataBinding.rvSecond.addItemDecoration(LightLineDecoration(this))
        dataBinding.rvSecond.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.rvSecond.adapter = secondAdapter

        executorViewModel.listData.observe(this, Observer {
            originalData.clear()
            // Null lists count as empty, and userList members are placed ahead of otherList
            // members.
            originalData.addAll((it.userList ?: listOf()).map {
                UserItem(it)
            })
            originalData.addAll((it.otherList ?: listOf()).map {
                UserItem(it)
            })
            // Runs the index helper over all loaded members before any selection marks are set;
            // searchData later compares against each member's baseIndexPinyin.
            IndexBarDataHelperImpl().convert(originalData)
            if (selectedId.isEmpty()) {
                secondAdapter.notifyDataSetChanged()
                return@Observer
            }
            // Marks members whose id is one of the comma-separated ids the caller passed in.
            val selectedIds = selectedId.split(",")
            originalData.forEach {
                if (it.memberInfo.id?.let { memberId -> selectedIds.contains(memberId) }!!)
                    it.memberInfo.isSelected = true
            }

            secondAdapter.notifyDataSetChanged()
        })

        executorViewModel.getMemberList(recordId)

        executorViewModel.mUpdateData.observe(this, androidx.lifecycle.Observer {
            setResult(Activity.RESULT_OK)
            this.finish()
        })
        dataBinding.tvSearch.setClickListener(object : CustomSearchEditText.ClickListener {
            override fun onClear() {

            }

            override fun onSearch(text: String) {
                searchData(text)
            }
        })
    }

    /**
     * Empty input copies every loaded member. Otherwise each typed character goes through
     * Pinyin.toPinyin, is uppercased and appended, so two characters give their two syllables
     * joined into one uppercase string.
     */
    fun searchData(inputStr: String) {
        secondData.clear()
        if (TextUtils.isEmpty(inputStr)) {
            secondData.addAll(originalData)
        } else {
            if (originalData.isEmpty()) {
                return
            }
            val builder = StringBuilder()
            for (i in inputStr.indices) {
                val pc: String = Pinyin.toPinyin(inputStr[i])
                builder.append(pc.uppercase(Locale.getDefault()))
            }
            val searchPinyinStr = builder.toString()
            originalData.forEach {
                val indexStr = it.baseIndexPinyin
                // The match is a substring test, so the search string can match anywhere in a
                // member's index, not only at its start.
                if (indexStr.contains(searchPinyinStr)) {
                    secondData.add(it)
                }
            }
        }
        // Redraws the list after secondData has been rebuilt, whether it was filled from every
        // member or from the matches.
        secondAdapter.notifyDataSetChanged()
    }

}
