package com.zennovex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zennovex.common.R;

/**
 * 页面标题栏：左侧返回、标题、右侧文字和图标。
 * 点击左侧区域（leftGroup）走 setOnLeftClickListener，点击右侧区域（rightGroup）走 setOnRightClickListener。
 * 布局中可用 tbl_title、tbl_right_text、tbl_right_icon 设置初始内容。
 */
public class TitleBarLayout extends RelativeLayout {

    /**
     * 标题的位置
     */
    public enum POSITION {
        MIDDLE
    }

    private final ViewGroup leftGroup;
    private final ViewGroup rightGroup;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_layout_title_bar, this);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.common_title_bar_height));
        leftGroup = findViewById(R.id.ll_title_left);
        rightGroup = findViewById(R.id.ll_title_right);
        middleTitle = findViewById(R.id.tv_title_middle);
        rightTitle = findViewById(R.id.tv_title_right);
        rightIcon = findViewById(R.id.iv_title_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        middleTitle.setText(a.getString(R.styleable.TitleBarLayout_tbl_title));
        rightTitle.setText(a.getString(R.styleable.TitleBarLayout_tbl_right_text));
        int icon = a.getResourceId(R.styleable.TitleBarLayout_tbl_right_icon, 0);
        if (icon != 0) {
            setRightIcon(icon);
        }
        a.recycle();
    }

    /**
     * 高度为 wrap_content 时取标题栏高度，否则两侧占满高度的区域会撑满父布局
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title, POSITION position) {
        middleTitle.setText(title);
    }

    public void setRightIcon(@DrawableRes int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(VISIBLE);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public ViewGroup getLeftGroup() {
        return leftGroup;
    }

    public ViewGroup getRightGroup() {
        return rightGroup;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }
}
