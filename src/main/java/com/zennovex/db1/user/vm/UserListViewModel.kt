/*
 * Fetches one tenant's members through the user API and posts them, wrapped as UserItem, on
 * memberListData.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.user.UserItem
import com.zennovex.db1.common.vm.BaseViewModel

class UserListViewModel : BaseViewModel() {

    private val mMemberListData = MutableLiveData<List<UserItem>>()

    val memberListData: LiveData<List<UserItem>> = mMemberListData

    fun getMemberList(tenantId:String) {

        // A null data list is posted as an empty list, so observers still get a value.
        submit(
            action = { ApiService.userApi.getMemberList(mapOf("tenantId" to tenantId)) },
            onSuccess = { bean ->
                mMemberListData.postValue(bean.data.orEmpty().map { UserItem(it) })
            })
    }
}
