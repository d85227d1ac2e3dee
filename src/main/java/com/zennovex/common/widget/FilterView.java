/*
 * Shows one or two titled drop-down lists of strings on top of a translucent overlay. Tapping a
 * title closes the other list and toggles its own. Picking an item puts its text in the title,
 * stores its index, closes the list and notifies that list's listener. While a list is open,
 * rlOverlay is added under it and the open list's height is fixed to item count times item height.
 * Tapping the overlay closes both lists. Every layout change reuses the shared ConstraintSet: it
 * clones clParent's current constraints, edits them, then applies them back.
 */
package com.zennovex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.R;
import com.zennovex.common.adapter.FilterAdapter;

/**
 * 包含筛选列表的View
 */
public class FilterView extends FrameLayout {
    // 标题TextView
    private TextView tvFilter;
    // 筛选列表RecyclerView
    private RecyclerView rvFilterList;
    // 筛选数据
    private String[] filterList = new String[]{};
    /**
     * Receives open and item callbacks for the first list; every call site checks it for null.
     */
    private FilterListener filterListener;
    // 当前选中的筛选
    private int currentFilterIndex = 0;
    /**
     * Shared by addBottomView, removeBottomView, setTopLeft and setTopRight. Each one clones
     * clParent first, so no stale edits carry over between calls.
     */
    ConstraintSet set = new ConstraintSet();
    // 筛选列表的位置
    private FilterViewPosition filterViewPosition = FilterViewPosition.LEFT;
    // 最多展示多少条数据
    private int maxItem;
    /**
     * Row that holds both titles. setTopLeft and setTopRight move it, and the addCustomView
     * methods add views to it.
     */
    private RelativeLayout rlTop;
    // Adapter
    private FilterAdapter filterAdapter;
    private ConstraintLayout clParent;
    /**
     * Built in code rather than inflated. It is added to clParent on every open and removed on
     * every close.
     */
    private RelativeLayout rlOverlay;

    //当前操作的是否为第二个筛选
    private boolean isSelectSecondFilter = false;
    private TextView tvFilterSecond;
    private String[] filterListSecond = new String[]{};
    private RecyclerView rvFilterListSecond;
    private FilterAdapter filterAdapterSecond;
    private int maxItemSecond;
    private int currentFilterIndexSecond = 0;

    /**
     * All three constructors store the context before initView, which passes it to the adapters,
     * layout managers and color lookups.
     */
    private Context mContext;

    public FilterView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Keeps the array by reference, because item clicks and setCurrentFilterIndex index into it.
     * It refreshes the adapter and then pins the title row to the side chosen by fPosition.
     */
    public void setFilterData(String[] list, FilterViewPosition fPosition) {
        maxItem = list.length;
        filterViewPosition = fPosition;
        filterList = list;
        if (filterAdapter != null) {
            filterAdapter.setData(list, fPosition, mContext);
            filterAdapter.notifyDataSetChanged();
        }
        if (filterViewPosition == FilterViewPosition.RIGHT) {
            setTopRight();
        } else {
            setTopLeft();
        }
    }

    /**
     * A maxItem of zero keeps the list length set by the two-argument overload. Any other value
     * replaces it after the data is set.
     */
    public void setFilterData(String[] list, FilterViewPosition fPosition, int maxItem) {
        setFilterData(list, fPosition);
        // For example, with 10 entries and maxItem 4, the open list is constrained to 4 item
        // heights, not 10.
        if (maxItem != 0) {
            this.maxItem = maxItem;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        tvFilter.setClickable(enabled);
        tvFilter.setEnabled(enabled);

        tvFilterSecond.setClickable(enabled);
        tvFilterSecond.setEnabled(enabled);
    }

    private void initView() {
        // Attaches the inflated layout to this view, so the findViewById calls below can find its
        // children.
        inflate(getContext(), R.layout.base_layout_filter, this);
        setBackgroundColor(Color.TRANSPARENT);
        tvFilter = findViewById(R.id.tv_filter_title);
        tvFilterSecond = findViewById(R.id.tv_filter_title_second);
        clParent = findViewById(R.id.cl_parent);
        rvFilterList = findViewById(R.id.rv_filter);
        rvFilterListSecond = findViewById(R.id.rv_filter_second);
        rlTop = findViewById(R.id.rl_top);

        filterAdapter = new FilterAdapter();
        // Both adapters start with empty arrays until setFilterData or setSecondFilter supplies
        // data.
        filterAdapter.setData(filterList, filterViewPosition, mContext);
        rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFilterList.setAdapter(filterAdapter);

        filterAdapterSecond = new FilterAdapter();
        filterAdapterSecond.setData(filterListSecond, filterViewPosition, mContext);
        rvFilterListSecond.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFilterListSecond.setAdapter(filterAdapterSecond);

        // Must come after both adapters exist, because it sets their item listeners.
        initListener();

        // setup覆盖底部的view
        rlOverlay = new RelativeLayout(mContext);
        // ConstraintSet refers to views by id, so the overlay needs one before it can be
        // constrained.
        rlOverlay.setId(View.generateViewId());
        rlOverlay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_66000000));
    }

    /**
     * 添加遮罩
     */
    private void addBottomView() {
        // The overlay's top is tied to the bottom of the list that is opening, and its other edges
        // to the parent, so it covers everything below that list.
        set.clone(clParent);
        clParent.addView(rlOverlay);
        set.connect(rlOverlay.getId(), ConstraintSet.TOP, isSelectSecondFilter ? rvFilterListSecond.getId() : rvFilterList.getId(), ConstraintSet.BOTTOM, 0);
        set.connect(rlOverlay.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.connect(rlOverlay.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        set.connect(rlOverlay.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        // 列表高度 = 条目数 * 条目高度，没有Adapter时默认300
        int listHeight = 300;
        // For example, maxItemSecond 6 and an item height of 40 give a second-list height of 240.
        if (isSelectSecondFilter) {
            if (filterAdapterSecond != null) {
                listHeight = maxItemSecond * filterAdapterSecond.getItemHeight();
            }
        } else if (filterAdapter != null) {
            listHeight = maxItem * filterAdapter.getItemHeight();
        }
        set.constrainHeight(isSelectSecondFilter ? rvFilterListSecond.getId() : rvFilterList.getId(), listHeight);
        set.setDimensionRatio(rlOverlay.getId(), "H,3:10");
        set.applyTo(clParent);
        // The listener is set again on every open. Closing both lists means removeBottomView runs
        // twice, the second time on an overlay that is already detached.
        rlOverlay.setOnClickListener(v -> {
            closeFilterList();
            closeFilterListSecond();
        });
    }

    /**
     * 移除遮罩
     */
    private void removeBottomView() {
        // Both close methods call this, including when their list is already closed and the
        // overlay is not attached.
        set.clone(clParent);
        clParent.removeView(rlOverlay);
        set.clear(rlOverlay.getId(), ConstraintSet.TOP);
        set.applyTo(clParent);
    }

    /**
     * 设置title和list在父类的左边top位置
     */
    private void setTopLeft() {
        // Clearing the right and end links matters: a row tied to both sides of the parent would
        // be centred instead of left-aligned.
        set.clone(clParent);
        set.connect(rlTop.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.connect(rlTop.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        set.connect(rlTop.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        set.clear(rlTop.getId(), ConstraintSet.RIGHT);
        set.clear(rlTop.getId(), ConstraintSet.END);
        set.applyTo(clParent);
    }

    /**
     * 设置title和list在父类的右边top位置
     */
    private void setTopRight() {
        // Mirror of setTopLeft: it ties the right and end edges and clears left and start.
        set.clone(clParent);
        set.connect(rlTop.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.connect(rlTop.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        set.connect(rlTop.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        set.clear(rlTop.getId(), ConstraintSet.LEFT);
        set.clear(rlTop.getId(), ConstraintSet.START);
        set.applyTo(clParent);
    }

    private void initListener() {
        // The flag is set before the toggle so addBottomView anchors to the first list. Visibility
        // GONE means the list is closed.
        tvFilter.setOnClickListener(v -> {
            isSelectSecondFilter = false;
            closeFilterListSecond();
            if (rvFilterList.getVisibility() == View.GONE) {
                openFilterList();
            } else {
                closeFilterList();
            }
        });
        // 筛选item条目点击事件
        filterAdapter.setListener(v -> {
            // Expects the tapped item's tag to be an Integer index into filterList.
            int index = (int) v.getTag();
            tvFilter.setText(filterList[index]);
            currentFilterIndex = index;
            closeFilterList();
            if (filterListener != null) {
                filterListener.onFilterItem(index);
            }
        });


        // Same toggle as the first title, but it sets the flag to true and closes the first list
        // instead.
        tvFilterSecond.setOnClickListener(v -> {
            isSelectSecondFilter = true;
            closeFilterList();
            if (rvFilterListSecond.getVisibility() == View.GONE) {
                openFilterListSecond();
            } else {
                closeFilterListSecond();
            }
        });
        // 筛选item条目点击事件
        filterAdapterSecond.setListener(v -> {
            // Indexes filterListSecond, so the tag must be within the second list's bounds.
            int index = (int) v.getTag();
            tvFilterSecond.setText(filterListSecond[index]);
            currentFilterIndexSecond = index;
            closeFilterListSecond();
            if (filterListenerSecond != null) {
                filterListenerSecond.onFilterItem(index);
            }
        });
    }

    /**
     * The highlighted row is set before the list is shown. The listener is told before the overlay
     * is added, and the overlay comes last so the now-visible list can be constrained.
     */
    public void openFilterList() {
        filterAdapter.setCurrentFilterIndex(currentFilterIndex);
        rvFilterList.setVisibility(View.VISIBLE);
        tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_selected, 0);
        tvFilter.setTextColor(ContextCompat.getColor(mContext, R.color.color_196da8));
        if (filterListener != null) {
            filterListener.onOpenFilterView();
        }
        addBottomView();
    }

    /**
     * Restores the unselected arrow and text color, then detaches the overlay.
     */
    public void closeFilterList() {
        rvFilterList.setVisibility(GONE);
        tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_unselected, 0);
        tvFilter.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        removeBottomView();
    }

    /**
     * 设置点击事件
     *
     * @param filterListener {@link FilterListener}
     */
    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * 获取当前的选中的下标 0 开始
     *
     * @return index
     */
    public int getCurrentFilterIndex() {
        return currentFilterIndex;
    }

    /**
     * The index must lie within filterList or the array access throws. It notifies the listener as
     * a tap would, but it neither opens nor closes the list.
     */
    public void setCurrentFilterIndex(int currentFilterIndex) {
        this.currentFilterIndex = currentFilterIndex;
        tvFilter.setText(filterList[currentFilterIndex]);
        if (filterListener != null) {
            filterListener.onFilterItem(currentFilterIndex);
        }
    }

    /**
     * Sets the shared filterViewPosition to LEFT, so the title row moves left even if the first
     * list was set up for RIGHT. It then shows the second title and stores its listener.
     */
    public void setSecondFilter(String[] filterList, FilterListener filterListener) {
        maxItemSecond = filterList.length;
        filterViewPosition = FilterViewPosition.LEFT;
        filterListSecond = filterList;
        if (filterAdapterSecond != null) {
            filterAdapterSecond.setData(filterList, filterViewPosition, mContext);
            filterAdapterSecond.notifyDataSetChanged();
        }
        if (filterViewPosition == FilterViewPosition.RIGHT) {
            setTopRight();
        } else {
            setTopLeft();
        }
        tvFilterSecond.setVisibility(VISIBLE);

        filterListenerSecond = filterListener;
    }

    /**
     * Callback target for the second list, set only through setSecondFilter.
     */
    private FilterListener filterListenerSecond;

    public int getCurrentFilterIndexSecond() {
        return currentFilterIndexSecond;
    }

    /**
     * The index must lie within filterListSecond; it notifies filterListenerSecond without opening
     * the list.
     */
    public void setCurrentFilterIndexSecond(int currentFilterIndexSecond) {
        this.currentFilterIndexSecond = currentFilterIndexSecond;
        tvFilterSecond.setText(filterListSecond[currentFilterIndexSecond]);
        if (filterListenerSecond != null) {
            filterListenerSecond.onFilterItem(currentFilterIndexSecond);
        }
    }

    /**
     * Mirrors openFilterList for the second list, reporting to filterListenerSecond.
     */
    public void openFilterListSecond() {
        filterAdapterSecond.setCurrentFilterIndex(currentFilterIndexSecond);
        rvFilterListSecond.setVisibility(View.VISIBLE);
        tvFilterSecond.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_selected, 0);
        tvFilterSecond.setTextColor(ContextCompat.getColor(mContext, R.color.color_196da8));
        if (filterListenerSecond != null) {
            filterListenerSecond.onOpenFilterView();
        }
        addBottomView();
    }

    public void closeFilterListSecond() {
        rvFilterListSecond.setVisibility(GONE);
        tvFilterSecond.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_unselected, 0);
        tvFilterSecond.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        removeBottomView();
    }

    /**
     * Wrap-content view placed to the right of the first title inside rlTop, with the given
     * margins.
     */
    public void addCustomView(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, tvFilter.getId());
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
        rlTop.addView(view);
    }

    /**
     * Like addCustomView, but the view is MATCH_PARENT wide, so it fills the rest of rlTop to the
     * right of the title.
     */
    public void addCustomViewFullScreen(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, tvFilter.getId());
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
        rlTop.addView(view);
    }

    /**
     * Aligns the view with rlTop's right edge instead of placing it after the title.
     */
    public void addCustomViewToRight(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, rlTop.getId());
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
        rlTop.addView(view);
    }

    /**
     * 事件监听器
     */
    public interface FilterListener {
        /**
         * Called by either open method before the overlay is added.
         */
        void onOpenFilterView();

        /**
         * 筛选item条目点击事件，index 为点击的下标
         *
         * @param index 当前点击的index
         */
        void onFilterItem(int index);
    }

    /**
     * 设置筛选列表在标题的左侧还是右侧
     */
    public enum FilterViewPosition {
        /**
         * Chooses which side rlTop is pinned to and is passed on to the adapters.
         */
        LEFT,
        RIGHT
    }
}
