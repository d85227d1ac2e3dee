/*
 * Shows a user's avatar in one of two modes. When UserAvatarInfo has an image URL, Glide loads a
 * circle-cropped picture. Otherwise the view paints a filled circle in the user's color with a
 * short name in white. setUser picks the mode by setting text to null or to a string. onDraw reads
 * that field to decide whether the ImageView draws normally or the view paints the circle and text
 * itself. With no name known, only the circle appears.
 */
package com.zennovex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zennovex.common.R;
import com.zennovex.common.bean.UserAvatarInfo;

/**
 * 圆形头像：有图片地址时加载圆形图片；否则在用户颜色的圆上画出名字简称
 */
public class CircleAvatarView extends AppCompatImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 无图片时画在圆上的文字，为 null 表示显示图片
    private String text;

    public CircleAvatarView(Context context) {
        this(context, null);
    }

    public CircleAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUser(UserAvatarInfo info) {
        if (info != null && !TextUtils.isEmpty(info.imageUrl)) {
            text = null;
            Glide.with(this).load(info.imageUrl).circleCrop().into(this);
            return;
        }
        // Cancels any pending picture load so a late result cannot replace the drawn circle.
        // setImageDrawable(null) then drops a picture already shown.
        Glide.with(this).clear(this);
        setImageDrawable(null);
        // Falls back to the full name when the abbreviation is empty. A null info ends with empty
        // text, so only a circle in the default color is drawn.
        String abbr = info == null ? null : info.userNameAbbr;
        if (TextUtils.isEmpty(abbr) && info != null) {
            abbr = info.userName;
        }
        text = abbr == null ? "" : abbr;
        circlePaint.setColor(parseColor(info == null ? null : info.color));
        invalidate();
    }

    /**
     * 接受 "#RRGGBB" 或 "RRGGBB"，无法解析时用默认头像色
     */
    private int parseColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                // Example: "3F7BFF" becomes "#3F7BFF" and parses. "blue" becomes "#blue", which
                // throws and so falls back to the default color.
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException ignored) {
                // 使用默认色
            }
        }
        return ContextCompat.getColor(getContext(), R.color.common_avatar_default_bg);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            super.onDraw(canvas);
            return;
        }
        // Uses the smaller side so the circle fits inside a non-square view, centered on it.
        float diameter = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, diameter / 2, circlePaint);
        if (text.isEmpty()) {
            return;
        }
        // 文字宽度不超过直径的 70%
        textPaint.setTextSize(diameter * 0.4f);
        float width = textPaint.measureText(text);
        if (width > diameter * 0.7f) {
            // Example: diameter 100 gives size 40. If the text then measures 100 wide, that is
            // over the 70 limit, so the size becomes 40×70/100 = 28 and the width shrinks to about
            // 70.
            textPaint.setTextSize(textPaint.getTextSize() * diameter * 0.7f / width);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent+descent moves the baseline down until
        // the middle of the glyphs sits on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
