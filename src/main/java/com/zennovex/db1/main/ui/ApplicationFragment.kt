/*
 * Inflates the application screen through data binding and wires three text views so that each tap
 * asks ARouter to navigate to a fixed route path. The fragment returns the bound root view and
 * keeps no other state from the inflation.
 */
package com.zennovex.db1.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.db1.common.base.BaseFragment
import com.zennovex.db1.main.R
import com.zennovex.db1.main.databinding.MainFragmentApplicationBinding
import com.zennovex.db1.main.vm.ApplicationViewModel

class ApplicationFragment: BaseFragment() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[ApplicationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself, so attaching it here would add it twice.
        val binding = DataBindingUtil.inflate<MainFragmentApplicationBinding>(
            inflater,
            R.layout.main_fragment_application,
            container,
            false
        )

        // Each tap builds a new route request, so a path is looked up only when its view is
        // tapped, not when the view is created.
        binding.tvOrder.setOnClickListener{
            ARouter.getInstance().build("/ORDER_BASE/ORDER_MAIN").navigation()
        }

        binding.tvProcedure.setOnClickListener{
            ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_SELF").navigation()
        }

        binding.tvStation.setOnClickListener{
            ARouter.getInstance().build("/ORDER_BASE/STATION_MAIN").navigation()
        }

        return binding.root
    }


}
