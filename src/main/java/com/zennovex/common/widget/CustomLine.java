/*
 * A plain View drawn only by its background, used as a divider line.
 */
package com.zennovex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zennovex.common.R;

/**
 * 分割线：布局中没有指定背景时使用默认的线条颜色
 */
public class CustomLine extends View {

    public CustomLine(Context context) {
        this(context, null);
    }

    public CustomLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The View constructor has already applied any background from attrs. A layout's own value
        // is therefore kept, and only a missing one gets the default.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.common_color_line));
        }
    }
}
