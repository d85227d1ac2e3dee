/*
 * A SeekBar that only starts handling a gesture when the press lands inside the thumb's current
 * bounds, and marks an active drag with a "pressed" tag that it clears on release or cancel.
 */
package com.callezo.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 对拖动滑块的触摸区域进行区分的SliderBar
 */
class CaptchaSliderBar extends SeekBar{

    public CaptchaSliderBar(Context context) {
        super(context);
    }

    public CaptchaSliderBar(Context context, AttributeSet attrs) {
        // Only this constructor, used for XML inflation, applies CaptchaSliderStyle as the default
        // style; the other two leave the style to their arguments.
        super(context, attrs, 0, R.style.CaptchaSliderStyle);
    }

    public CaptchaSliderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Coordinates are truncated to int to test against the thumb's Rect; returning
                // false on a miss declines the whole gesture, so tapping the track never moves the
                // bar.
                if (getThumb().getBounds().contains((int)event.getX(), (int)event.getY())) {
                    setTag("pressed");
                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTag(null);
                break;
        }
        return super.onTouchEvent(event);
    }
}
