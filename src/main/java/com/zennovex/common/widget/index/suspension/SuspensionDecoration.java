/*
 * Draws letter headers for a RecyclerView of sorted BaseIndexPinyinBean items. getItemOffsets
 * opens a gap above the first item of each group, and onDraw fills that gap with a strip showing
 * the group tag. onDrawOver paints one more strip at the top of the list for the group of the
 * first visible child. All three read mDatas by adapter position, so mDatas must be the list the
 * adapter shows, in the same order. setmDatas swaps in a new list.
 */
package com.zennovex.common.widget.index.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.R;
import com.zennovex.common.widget.index.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 索引列表的分组标题：每组第一项上方画出分组字母，列表顶部悬停当前分组的标题
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mTitlePadding;
    private final int mTitleBgColor;
    private final int mTitleTextColor;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mTitleHeight = context.getResources().getDimensionPixelSize(R.dimen.common_index_title_height);
        mTitlePadding = context.getResources().getDimensionPixelSize(R.dimen.common_index_title_padding);
        mTitleBgColor = ContextCompat.getColor(context, R.color.common_index_title_bg);
        mTitleTextColor = ContextCompat.getColor(context, R.color.common_index_title_text);
        mPaint.setTextSize(context.getResources().getDimension(R.dimen.common_index_title_text_size));
    }

    public void setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
    }

    /**
     * 每组的第一项（包括第 0 项）留出标题的高度
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION (-1), as for a view being removed, fails the range check in isGroupStart, so
        // that view gets no gap.
        int position = parent.getChildAdapterPosition(view);
        if (isGroupStart(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(position)) {
                // The strip ends at the child's top minus its top margin, so it exactly fills the
                // mTitleHeight gap opened in getItemOffsets.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, mDatas.get(position).getBaseIndexTag());
            }
        }
    }

    /**
     * 悬停标题：画在列表顶部，显示第一个可见项的分组
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // Only the first child's group is used. The top strip switches tag as soon as a new
        // group's first item becomes the top child, and it is drawn over everything, including
        // that item's own header.
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position == RecyclerView.NO_POSITION || mDatas == null || position >= mDatas.size()) {
            return;
        }
        drawTitle(c, parent, parent.getPaddingTop(), mDatas.get(position).getBaseIndexTag());
    }

    private boolean isGroupStart(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        // Example: tags A, A, B give group starts at positions 0 and 2.
        return position == 0
                || !mDatas.get(position).getBaseIndexTag().equals(mDatas.get(position - 1).getBaseIndexTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        mPaint.setColor(mTitleBgColor);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(mTitleTextColor);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline sits at (height + text bounds height)/2 below top. With height 60 and
        // bounds 20, that is 40, which centers the glyph box in the strip.
        c.drawText(tag, left + mTitlePadding, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }
}
