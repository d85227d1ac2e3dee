/*
 * A searchable, paged list of procedure tasks: the activity feeds user input and pull gestures
 * into ProcedureListViewModel and renders the pages it publishes. A pull-to-refresh (or a search,
 * clear or ProcedureUpdateEvent, all of which trigger one) empties the list and requests the first
 * page, while load-more requests the next page. Each page arriving through mListData is appended
 * to listData, which the adapter shares, and the page counters decide whether load-more stays
 * available.
 */
package com.zennovex.db1.order.ui.procedure

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.zennovex.common.widget.CustomSearchEditText
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.common.router.ORDER_PROCEDURE_SEARCH
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivitySearchBinding
import com.zennovex.db1.order.ui.adapter.ProcedureAdapter
import com.zennovex.db1.order.vm.ProcedureListViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = ORDER_PROCEDURE_SEARCH)
class ProcedureSearchActivity : BaseActivity() {

	private lateinit var dataBinding : OrderActivitySearchBinding

	private val viewModel by lazy {
		ViewModelProvider(this).get(ProcedureListViewModel::class.java)
	}

	override fun getViewModel(): BaseViewModel {
		return viewModel
	}

	/**
	 * The adapter holds this same list instance, so clearing or appending here and then notifying
	 * updates the view.
	 */
	private val listData : MutableList<TaskItem> = ArrayList()
	private val listAdapter = ProcedureAdapter(listData)
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		dataBinding = DataBindingUtil.setContentView(this , R.layout.order_activity_search)
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}

		// When the extra is absent, status defaults to 1.
		viewModel.status = intent.getIntExtra("PROCEDURE_FLAG_SELF", 1)

		dataBinding.pageTitleLeftIcon.setOnClickListener { finish() }

		val editText = dataBinding.tvSearch.editText
		editText.hint = StringUtils.getString(R.string.order_procedure_search_hint)
		// Both spinners are stopped before the null check, so a null emission still ends a pending
		// refresh or load-more.
		viewModel.mListData.observe(this , Observer {
			dataBinding.srlContainer.finishRefresh()
			dataBinding.srlContainer.finishLoadMore()
			it ?: return@Observer
			// For example, current 3 of pages 3 disables load-more, while current 1 of pages 3
			// keeps it enabled.
			if (it.current >= it.pages) {
				dataBinding.srlContainer.setNoMoreData(true)
			} else {
				dataBinding.srlContainer.setNoMoreData(false)
			}
			// Records are appended rather than replacing the list, so a fresh result depends on
			// the refresh listener clearing the list first.
			if (CollectionUtils.isNotEmpty(it.records)) {
				listData.addAll(it.records!!)
			}
			listAdapter.notifyDataSetChanged()
		})

		dataBinding.rvList.layoutManager = LinearLayoutManager(this)
		dataBinding.rvList.addItemDecoration(BlankDecoration(resources.getDimensionPixelSize(R.dimen.dp_10)))
		dataBinding.rvList.adapter = listAdapter
		dataBinding.srlContainer.setRefreshHeader(ClassicsHeader(this))
		dataBinding.srlContainer.setRefreshFooter(ClassicsFooter(this))
		dataBinding.srlContainer.setEnableLoadMore(true)
		dataBinding.srlContainer.setEnableRefresh(true)

		dataBinding.srlContainer.setOnRefreshListener {
			// Without this clear, the first page of a new search would be appended after the old
			// results.
			listData.clear()
			listAdapter.notifyDataSetChanged()
			viewModel.getFirst()
		}

		dataBinding.srlContainer.setOnLoadMoreListener {
			viewModel.getMore()
		}

		dataBinding.tvSearch.setClickListener(object : CustomSearchEditText.ClickListener {
			override fun onSearch(text: String) {
				viewModel.searchKey = text
				// autoRefresh runs the refresh listener, which clears the list and fetches with
				// the new key.
				dataBinding.srlContainer.autoRefresh()
			}

			override fun onClear() {
				viewModel.searchKey = ""
				dataBinding.srlContainer.autoRefresh()
			}
		})
	}

	override fun onDestroy() {
		super.onDestroy()
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event : ProcedureUpdateEvent) {
		// Only event types 0 and 1 reload the list; any other type is ignored.
		if (event.type == 1 || event.type == 0) {
			dataBinding.srlContainer.autoRefresh()
		}
	}
}
