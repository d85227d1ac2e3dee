/*
 * Serves a fragment pager from the list that setFragments installs. getCount and getItem read that
 * list by position, and getPageTitle reads a string argument of the fragment at the same position.
 * Until setFragments is called the list is empty and the pager shows no pages.
 */
package com.zennovex.db1.order.ui.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单、任务、工位首页的分页适配器，一个 fragment 一页；标签页标题取自各页的 PAGER_TITLE 参数
 */
public class OrderMainPagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments = new ArrayList<>();

    public OrderMainPagerAdapter(@NonNull FragmentManager fm) {
        // Only the page on screen is moved to RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public List<? extends Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // requireArguments throws IllegalStateException for a fragment created without arguments.
        return fragments.get(position).requireArguments().getString("PAGER_TITLE");
    }
}
