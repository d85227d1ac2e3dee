/*
 * A vertical letter strip beside a list. It draws index letters evenly over its height. Touching
 * or dragging on it highlights the strip, shows the touched letter in an optional TextView, and
 * scrolls an optional LinearLayoutManager to the first item of that group. setmSourceDatas
 * converts and sorts the caller's list in place and rebuilds the letters. setNeedRealIndex
 * switches between the full A-Z plus "#" set and only the tags present. The setters return this so
 * they can be chained.
 */
package com.zennovex.common.widget.index.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennovex.common.R;
import com.zennovex.common.widget.index.bean.BaseIndexPinyinBean;
import com.zennovex.common.widget.index.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表右侧的字母索引条：按住或滑过一个字母，列表滚到该分组的第一项，
 * 并在 mPressedShowTextView 中显示这个字母
 */
public class IndexBar extends View {
    /**
     * Same order as the sort in IndexBarDataHelperImpl, with "#" last.
     */
    private static final List<String> DEFAULT_INDEX = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", IndexBarDataHelperImpl.TAG_OTHER);

    private final IndexBarDataHelperImpl mDataHelper = new IndexBarDataHelperImpl();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mIndexDatas = DEFAULT_INDEX;
    // true：只显示数据中出现的分组；false：总是显示 A-Z 和 #
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private TextView mPressedShowTextView;
    private final int mPressedBackground;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(getResources().getDimension(R.dimen.common_index_bar_text_size));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(ContextCompat.getColor(context, R.color.common_index_title_text));
        mPressedBackground = ContextCompat.getColor(context, R.color.common_index_bar_pressed_bg);
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        // Rebuilds the letters at once, so it makes no difference whether this call comes before
        // or after setmSourceDatas.
        updateIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * 为数据填入拼音和分组，并就地按拼音排序（列表对象不变，持有它的 Adapter 只需刷新）
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        mDataHelper.convert(sourceDatas);
        mDataHelper.sortSourceDatas(sourceDatas);
        updateIndexDatas();
        return this;
    }

    private void updateIndexDatas() {
        if (!isNeedRealIndex || mSourceDatas == null) {
            mIndexDatas = DEFAULT_INDEX;
        } else {
            // Because the list is already sorted, tags come out in group order. An empty list
            // gives no letters, so onDraw draws nothing and indexAt returns -1.
            List<String> tags = new ArrayList<>();
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                if (!tags.contains(bean.getBaseIndexTag())) {
                    tags.add(bean.getBaseIndexTag());
                }
            }
            mIndexDatas = tags;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Example: a height of 540 with no padding and 27 letters gives 20 px per letter.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // top is negative and bottom is positive. This centers the text box in its slot: with slot
        // 20, top −15 and bottom 4, the offset is (20−4+15)/2 = 15.5.
        float baselineOffset = (itemHeight - metrics.bottom - metrics.top) / 2;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), x, getPaddingTop() + itemHeight * i + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // MOVE also lands here, so the highlight, the shown letter and the scroll all
                // follow the finger while dragging.
                setBackgroundColor(mPressedBackground);
                int index = indexAt(event.getY());
                if (index >= 0) {
                    onIndexPressed(mIndexDatas.get(index));
                }
                // Returning true on DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int indexAt(float y) {
        int count = mIndexDatas.size();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count == 0 || height <= 0) {
            return -1;
        }
        // Example: 27 letters over 540 px with a touch at y 275 gives index 13, which is "N". The
        // clamp keeps drags above or below the strip on the first or last letter.
        int index = (int) ((y - getPaddingTop()) / height * count);
        return Math.max(0, Math.min(count - 1, index));
    }

    /**
     * 显示按下的字母，并把该分组的第一项滚到列表顶部（没有这个分组时不滚动）
     */
    private void onIndexPressed(String tag) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // A linear search finds the group's first item, which relies on the sorted order from
        // setmSourceDatas. Offset 0 puts that item at the top.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
