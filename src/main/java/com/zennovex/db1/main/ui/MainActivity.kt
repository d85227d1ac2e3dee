/*
 * Hosts the main screen. On creation it starts a version update check, registers on the default
 * EventBus, binds the layout to a MainViewModel scoped to this activity, sets up bottom navigation
 * over a ViewPager and asks the view model to load details. Company updates arrive as
 * CompanyUpdatedEvent on the main thread and go into the same view model, so the register in
 * onCreate must stay paired with the unregister in onDestroy. The settings icon, and on some base
 * URLs the tenant name, open user routes through ARouter.
 */
package com.zennovex.db1.main.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.zennovex.common.http.utils.HttpUtil
import com.zennovex.common.update.UpdateManage
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.event.CompanyUpdatedEvent
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.MAIN_MAIN
import com.zennovex.db1.main.R
import com.zennovex.db1.main.adapter.MainPageAdapter
import com.zennovex.db1.main.databinding.MainActivityMainBinding
import com.zennovex.db1.main.vm.MainViewModel
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = MAIN_MAIN)
class MainActivity : BaseActivity() {

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the getViewModel
     * override below, which would otherwise have the same signature.
     */
    @get:JvmName("mainViewModel")
    val viewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //版本检查更新
        UpdateManage.checkUpdateVersion(this)

        EventBus.getDefault().register(this)


        val binding: MainActivityMainBinding = DataBindingUtil.setContentView(
            this,
            R.layout.main_activity_main
        )
        binding.lifecycleOwner = this

        binding.ivSetting.setDebounceClick {
            LogUtils.e()
            ARouter.getInstance().build("/USER/USER_SETTING").navigation()
        }

        // The tenant-name tap is wired only when the current base URL contains "dev" or "sit";
        // otherwise that view gets no click handler here.
        if(HttpUtil.getBaseUrl().contains("dev")  || HttpUtil.getBaseUrl().contains("sit")){
            binding.tvTenantName.setDebounceClick{
                ARouter.getInstance().build("/USER/USER_WEB_VIEW").navigation()
            }
        }

        binding.viewModel = viewModel

        val navigationView = binding.pnvView
        val viewPager = binding.viewpager
        initNavigationView(navigationView, viewPager)

        viewModel.getDetail()

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CompanyUpdatedEvent) {
        viewModel.update(event.data)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun initNavigationView(navigationView: PageNavigationView, viewPager: ViewPager) {
        val adapter = MainPageAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )

        val fragments = listOf(HomeFragment())


        adapter.setData(fragments)

        // With one fragment in the list, a limit of 4 keeps every page alive, and
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = adapter


        val builder = navigationView.material()
            .addItem(
                R.drawable.main_otri_default,
                R.drawable.main_first_check,
                StringUtils.getString(R.string.main_nav_workbench),
                ColorUtils.getColor(R.color.common_color_theme)
            )
            .dontTintIcon()
            .build()

        builder.setupWithViewPager(viewPager)


    }

}
