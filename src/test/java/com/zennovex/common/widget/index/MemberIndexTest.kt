/*
 * Checks the pinyin indexing behind IndexBar. setmSourceDatas sorts the given list in place by the
 * pinyin of each name. Names under letters A to Z come first, and names starting with neither a
 * letter nor a Chinese character go last under #. IndexBarDataHelperImpl.convert writes each
 * item's upper-case pinyin and its tag.
 */
package com.zennovex.common.widget.index

import com.squareup.moshi.Moshi
import com.zennovex.common.widget.index.helper.IndexBarDataHelperImpl
import com.zennovex.common.widget.index.widget.IndexBar
import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.common.bean.order.ProductWithPinyin
import com.zennovex.db1.common.bean.user.MemberInfo
import com.zennovex.db1.common.bean.user.UserItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MemberIndexTest {

    private val members = Moshi.Builder().build().adapter(MemberInfo::class.java)

    /**
     * Only realName is given, since that is the field the sort and tags are taken from.
     */
    private fun user(name: String) = UserItem(members.fromJson("""{"realName":"$name"}""")!!)

    @Test
    fun memberListIsSortedInPlaceByPinyinWithOthersLast() {
        val users = arrayListOf(user("张三"), user("李四"), user("123"), user("Amy"), user("阿明"), user("王五"))

        // The list passed in is itself reordered; the assertions read users, not a returned copy.
        IndexBar(RuntimeEnvironment.getApplication()).setmSourceDatas(users)

        // Within tag A, 阿明 comes before Amy, which is consistent with comparing AMING and AMY,
        // where I < Y at the third letter.
        assertEquals(listOf("阿明", "Amy", "李四", "王五", "张三", "123"), users.map { it.memberInfo.realName })
        assertEquals(listOf("A", "A", "L", "W", "Z", "#"), users.map { it.baseIndexTag })
    }

    @Test
    fun convertWritesUpperCasePinyinOfEachCharacter() {
        val products = listOf(ProductWithPinyin(product("A型螺丝")), ProductWithPinyin(product(null)))

        IndexBarDataHelperImpl().convert(products)

        // Latin letters are kept and each Chinese character becomes its pinyin, all in upper case.
        assertEquals("AXINGLUOSI", products[0].baseIndexPinyin)
        // A null name gives empty pinyin and the # tag.
        assertEquals("", products[1].baseIndexPinyin)
        assertEquals("#", products[1].baseIndexTag)
    }

    private fun product(name: String?) =
        Product(listOf(), null, null, null, null, null, null, null, name, null)
}
