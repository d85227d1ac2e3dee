/*
 * Supplies the MemberInfo's realName to BaseIndexPinyinBean as its target string.
 */
package com.zennovex.db1.common.bean.user

import com.zennovex.common.widget.index.bean.BaseIndexPinyinBean

/**
 * 用户条目类（用于索引列表）
 */
data class UserItem(val memberInfo: MemberInfo) : BaseIndexPinyinBean() {
    /**
     * A null realName becomes an empty string.
     */
    override fun getTarget(): String {
        return memberInfo.realName ?: ""
    }
}
