/*
 * Loads the member record for a phone number through the user API's getMemberWithTenant call and
 * exposes it as read-only memberData.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.user.MemberInfo
import com.zennovex.db1.common.vm.BaseViewModel

//设置界面
class SettingViewModel : BaseViewModel() {

    //获取用户信息
    private val mMemberInfoData = MutableLiveData<MemberInfo>()
    val memberData: LiveData<MemberInfo>
        get() = mMemberInfoData

    //获取饭店会员信息
    fun getMemberInfo(phone: String) {
        // postValue lets submit's callback deliver the record from a background thread.
        submit({ ApiService.userApi.getMemberWithTenant(mapOf("phone" to phone)) }, { mMemberInfoData.postValue(it) })
    }

}
