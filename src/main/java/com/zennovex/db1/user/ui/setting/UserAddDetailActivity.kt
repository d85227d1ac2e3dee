/*
 * Collects a phone number and a name and asks UserAddDetailViewModel to add the user. The save
 * button trims both fields and passes them to save, which calls the view model only when both are
 * non-empty. The view model's addResultData then drives the outcome: on true the screen shows a
 * toast, sets RESULT_OK and closes, so a caller that started it for a result can reload.
 */
package com.zennovex.db1.user.ui.setting

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_ADD_DETAIL
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityUserAddDetailBinding
import com.zennovex.db1.user.vm.UserAddDetailViewModel

@Route(path = USER_ADD_DETAIL)
class UserAddDetailActivity:BaseActivity() {
    private val detailViewModel:UserAddDetailViewModel by lazy { ViewModelProvider(this).get(UserAddDetailViewModel::class.java) }

    override fun getViewModel(): BaseViewModel? {
        return detailViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<UserActivityUserAddDetailBinding>(this, R.layout.user_activity_user_add_detail)
        binding.tbLayout.run {
            setOnLeftClickListener { finish() }
            setTitle(getString(R.string.user_add_user), TitleBarLayout.POSITION.MIDDLE)
        }

        binding.tvButton.setDebounceClick { save(binding.etPhone.text.toString().trim(), binding.etName.text.toString().trim()) }

        // The observer is tied to this activity's lifecycle, and on false it shows a failure toast
        // and keeps the form open for another try.
        detailViewModel.addResultData.observe(this, Observer {
            if(it){
                ToastUtils.showShort("保存成功")
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                ToastUtils.showShort("保存失败")
            }
        })
    }

    /**
     * Input that is empty after trimming is dropped with no message, and addUser takes the name
     * first, then the phone.
     */
    private  fun save(phone:String,name:String){
        if(phone.isNotEmpty() && name.isNotEmpty()){
            detailViewModel.addUser(name,phone)
        }
    }
}
