/*
 * Hosts the report record list screen. Before inflating the layout, it reads the "PAGER_STATUS"
 * extra into isSelf, then wires the title bar's left button to close the screen.
 * OrderListViewModel is supplied to BaseActivity through getViewModel.
 */
package com.zennovex.db1.order.ui.procedure.report

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.router.ORDER_REPORT_LIST
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityRecordListBinding
import com.zennovex.db1.order.vm.OrderListViewModel

@Route(path = ORDER_REPORT_LIST)
class RecordListActivity : BaseActivity() {
    private lateinit var binding: OrderActivityRecordListBinding
    /**
     * This value is overwritten in onCreate. The default of 1 remains only when the intent carries
     * no "PAGER_STATUS" extra.
     */
    var isSelf = 1 //1 自己的
    private val orderListViewModel: OrderListViewModel by lazy {
        ViewModelProvider(this).get(OrderListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read before the layout is set, so isSelf already holds the intent value when the
        // binding is created.
        isSelf = intent.getIntExtra("PAGER_STATUS", 1)
        binding = DataBindingUtil.setContentView(this, R.layout.order_activity_record_list)
        binding.apply {
            tbLayout.setOnLeftClickListener {
                finish()
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return orderListViewModel
    }
}
