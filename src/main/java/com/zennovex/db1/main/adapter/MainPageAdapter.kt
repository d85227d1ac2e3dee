/*
 * Serves one fragment per page from a list that setData replaces wholesale; the count is 0 until
 * setData runs.
 */
package com.zennovex.db1.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 首页底部导航对应的页面，一个 fragment 一页
 */
class MainPageAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    private var fragments: List<Fragment> = emptyList()

    fun setData(list: List<Fragment>) {
        fragments = list
        notifyDataSetChanged()
    }

    override fun getCount() = fragments.size

    /**
     * Valid positions run from 0 to getCount minus 1 and index the list directly.
     */
    override fun getItem(position: Int) = fragments[position]
}
