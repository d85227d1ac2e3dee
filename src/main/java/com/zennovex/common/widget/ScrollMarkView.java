/*
 * Draws a mark that slides along the mBottom view to show how far a RecyclerView has scrolled
 * horizontally. The constructor inflates both views and applies optional backgrounds and sizes
 * from XML attributes. initScrollListener returns a listener that the caller attaches to a
 * RecyclerView. That listener sums the horizontal scroll, divides by the scrollable width and sets
 * the mark's translationX to that fraction of the free width in its parent.
 */
package com.zennovex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.zennovex.common.R;

public class ScrollMarkView extends FrameLayout {

    private View mMark;
    private View mBottom;
    /**
     * Holds the listener from the most recent initScrollListener call; it is null before the first
     * call.
     */
    private RecyclerView.OnScrollListener mScrollListener;
    //滚动范围计算时额外加上的偏移量
    private int mOffset;



    public ScrollMarkView(Context context) {
        this(context, null);
    }

    public ScrollMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first, because initAttr edits the views it finds.
     */
    public ScrollMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttr(context, attrs);
    }

    private void initView(Context context) {
        // Inflating with this as root but without attaching gives the child FrameLayout params;
        // addView then attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_scroll_mark, this, false);
        mMark = view.findViewById(R.id.v_mark);
        mBottom = view.findViewById(R.id.v_bottom);

        addView(view);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollMarkView);
        if (typedArray.getDrawable(R.styleable.ScrollMarkView_smv_bottom_bg) != null) {
            setBottomBackground(typedArray.getDrawable(R.styleable.ScrollMarkView_smv_bottom_bg));
        }
        if (typedArray.getDrawable(R.styleable.ScrollMarkView_smv_mark_bg) != null) {
            setMarkBackground(typedArray.getDrawable(R.styleable.ScrollMarkView_smv_mark_bg));
        }

        // A value of 0 means the attribute is absent and keeps the layout's own sizes. A nonzero
        // height applies to both views.
        int height = (int) typedArray.getDimension(R.styleable.ScrollMarkView_smv_height, 0);
        if (height != 0) {
            // The params are edited in place; this runs in the constructor, before the first
            // layout pass, which then uses them.
            ViewGroup.LayoutParams light_params = mBottom.getLayoutParams();
            ViewGroup.LayoutParams dark_params = mMark.getLayoutParams();
            light_params.height = height;
            dark_params.height = height;
        }

        int bottomWidth = (int) typedArray.getDimension(R.styleable.ScrollMarkView_smv_bottom_width, 0);
        if (bottomWidth != 0) {
            ViewGroup.LayoutParams light_params = mBottom.getLayoutParams();
            light_params.width = bottomWidth;
        }
        int markWidth = (int) typedArray.getDimension(R.styleable.ScrollMarkView_smv_mark_width, 0);
        if (markWidth != 0) {
            ViewGroup.LayoutParams dark_params = mMark.getLayoutParams();
            dark_params.width = markWidth;
        }

        // Releases the TypedArray once all attributes are read.
        typedArray.recycle();
    }


    public void setMarkBackground(Drawable drawable) {
        mMark.setBackground(drawable);
    }

    public void setBottomBackground(Drawable drawable) {
        mBottom.setBackground(drawable);
    }

    /**
     * A width of 0 is ignored, leaving the current width.
     */
    public void setMarkViewWidth(int width) {
        if (width != 0) {
            ViewGroup.LayoutParams params = mMark.getLayoutParams();
            params.width = width;
        }

    }

    public void setBottomViewWidth(int width) {
        if (width != 0) {
            ViewGroup.LayoutParams params = mBottom.getLayoutParams();
            params.width = width;
        }
    }

    public void setRecyclerviewOffset(int offset){
        mOffset=offset;
    }

    /**
     * Overloads View.setTranslationX(float) with an int argument, so it moves only the mark. A
     * float argument calls View's own version and moves the whole view.
     */
    public void setTranslationX(int length) {
        mMark.setTranslationX(length);
    }

    /**
     * Each call makes a new listener whose endX starts at 0, and replaces mScrollListener.
     */
    public RecyclerView.OnScrollListener initScrollListener() {
        mScrollListener = new RecyclerView.OnScrollListener() {
            // Running sum of dx. It matches the real scroll offset only if the listener is
            // attached while the list is at its start.
            float endX = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, a scroll range of 2000, a screen width of 1080 and mOffset 0 give
                // max = 920.
                float max = recyclerView.computeHorizontalScrollRange()-ScreenUtils.getScreenWidth()+mOffset;
                endX = endX + dx;
                // Continuing the example, endX 460 gives s = 0.5.
                float s = endX / max;
                ViewGroup viewGroup = (ViewGroup) mMark.getParent();
                // A parent 200 wide and a mark 50 wide leave 150, so s = 0.5 moves the mark 75.
                int maxLength=viewGroup.getWidth()-mMark.getWidth();
                mMark.setTranslationX(maxLength*s);

            }
        };

        return mScrollListener;
    }


    public RecyclerView.OnScrollListener getScrollListener (){
        return mScrollListener;
    }



}
