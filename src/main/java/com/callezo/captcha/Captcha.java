/*
 * Slide-puzzle check built as a vertical LinearLayout holding a picture, a result line and a seek
 * bar. The hole and the piece are kept in two PositionInfo objects as fractions: left as a share
 * of the horizontal travel, top as a share of the free height, so they fit any view size. Dragging
 * turns seek-bar progress into the piece's left fraction, and an observer on mBlock redraws the
 * picture. Releasing runs check, which compares the two lefts, updates the failure count and the
 * slider state, and shows whatever text the listener returns.
 */
package com.callezo.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Random;

/**
 * 滑动拼图验证：图片上有一个缺口，拖动滑块把拼块移到缺口处松手即通过。
 * 每次松手的结果交给 CaptchaListener，它返回的文字显示在图片下方。
 */
public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        /** 通过，time 为本次拖动所用毫秒数 */
        String onAccess(long time);

        /** 未对准，failCount 为累计失败次数 */
        String onFailed(int failCount);

        /** 失败次数用尽，滑块不再可拖动 */
        String onMaxFailed();
    }

    /**
     * The third miss reaches this limit; check then disables the slider and calls onMaxFailed
     * instead of onFailed.
     */
    private static final int MAX_FAIL_COUNT = 3;
    /**
     * Progress runs from 0 to 1000, so progress 250 puts the piece a quarter of the way along its
     * travel.
     */
    private static final int SLIDER_MAX = 1000;
    /** 拼块与缺口的位置差不超过滑动行程的这个比例即算对准 */
    private static final float TOLERANCE = 0.03f;

    /** 缺口与拼块的位置，都以滑动行程和可用高度的比例记录 */
    private final PositionInfo mTarget = new PositionInfo();
    private final PositionInfo mBlock = new PositionInfo();
    private final Random mRandom = new Random();
    private final PictureView mPicture;
    private final TextView mResult;
    private final CaptchaSliderBar mSlider;
    private CaptchaListener mListener;
    /**
     * Counts misses for the life of the view and reset never clears it, so after the limit a reset
     * slider allows only one more try before onMaxFailed comes again.
     */
    private int mFailCount;
    /**
     * Set when a drag starts; onAccess gets the time from then until release.
     */
    private long mStartTime;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mPicture = new PictureView(context);
        // 160 dp tall, converted to pixels with the screen density.
        addView(mPicture, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (160 * density)));
        mResult = new TextView(context);
        mResult.setGravity(Gravity.CENTER);
        addView(mResult, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSlider = new CaptchaSliderBar(context, null);
        mSlider.setMax(SLIDER_MAX);
        addView(mSlider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Any change to the piece redraws the picture; the coordinates are ignored because onDraw
        // reads both positions again.
        mBlock.addObserver((left, top) -> mPicture.invalidate());
        mSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the piece; setProgress(0) in reset arrives with fromUser
                // false, which is why reset also sets mBlock itself.
                if (fromUser) {
                    // The piece keeps the hole's top, so it only ever slides along the hole's row.
                    mBlock.set(progress / (float) SLIDER_MAX, mTarget.getTop());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartTime = SystemClock.uptimeMillis();
                // Clears the previous attempt's message while the user drags.
                mResult.setText(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Every release is judged, even one left at progress 0.
                check();
            }
        });
        // A placeholder image gives the picture something to draw before the caller supplies its
        // own.
        setImageResource(R.drawable.captcha_placeholder);
        // Picks the first random hole and puts the piece at the start.
        reset(true);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        mListener = listener;
    }

    public void setImageResource(int resId) {
        mPicture.mDrawable = ContextCompat.getDrawable(getContext(), resId);
        mPicture.invalidate();
    }

    /**
     * 滑块和拼块回到起点并可再次拖动；newPosition 为 true 时缺口换到新的随机位置。
     * 失败次数不清零。
     */
    public void reset(boolean newPosition) {
        if (newPosition) {
            // Left falls in [0.3, 0.9) and top in [0.1, 0.9); with both draws at 0.5 the hole sits
            // at left 0.6, top 0.5. A left of at least 0.3 is far beyond TOLERANCE, so a release
            // without moving always misses.
            mTarget.set(0.3f + mRandom.nextFloat() * 0.6f, 0.1f + mRandom.nextFloat() * 0.8f);
        }
        mSlider.setEnabled(true);
        mSlider.setProgress(0);
        // Also gives the piece the hole's new top when newPosition is true.
        mBlock.set(0, mTarget.getTop());
    }

    private void check() {
        String message = null;
        // With the hole at 0.60, a piece at 0.62 differs by 0.02 and passes; one at 0.64 differs
        // by 0.04 and misses.
        if (Math.abs(mBlock.getLeft() - mTarget.getLeft()) <= TOLERANCE) {
            // A pass locks the slider and leaves the piece where it was dropped; the failure count
            // stays as it is.
            mSlider.setEnabled(false);
            if (mListener != null) {
                message = mListener.onAccess(SystemClock.uptimeMillis() - mStartTime);
            }
        } else if (++mFailCount >= MAX_FAIL_COUNT) {
            mSlider.setEnabled(false);
            if (mListener != null) {
                message = mListener.onMaxFailed();
            }
        } else {
            // Keeps the same hole and sends the piece back to the start before the listener is
            // told.
            reset(false);
            if (mListener != null) {
                message = mListener.onFailed(mFailCount);
            }
        }
        // A null message, as when there is no listener, clears the line.
        mResult.setText(message);
    }

    /**
     * 画图片、缺口（压暗）和拼块（从缺口处取下的那一块图，画在滑到的位置）
     */
    private class PictureView extends View {

        /**
         * Set by setImageResource; while it is null, onDraw draws nothing.
         */
        private Drawable mDrawable;
        private final Paint mHolePaint = new Paint();
        private final Paint mBorderPaint = new Paint();

        PictureView(Context context) {
            super(context);
            mHolePaint.setColor(0x99000000);
            mBorderPaint.setColor(Color.WHITE);
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mDrawable == null) {
                return;
            }
            // The piece is a square one third of the view's height. In a 1080 × 480 view: size
            // 160, travel 920, a top fraction of 0.5 gives 160 px and a left of 0.6 gives 552 px.
            int size = getHeight() / 3;
            float travel = getWidth() - size;
            float top = mTarget.getTop() * (getHeight() - size);
            float targetLeft = mTarget.getLeft() * travel;
            float blockLeft = mBlock.getLeft() * travel;
            // The image is stretched over the whole view; it is drawn once as the background and
            // once more for the piece.
            mDrawable.setBounds(0, 0, getWidth(), getHeight());
            mDrawable.draw(canvas);
            // Darkens the hole at the target position.
            canvas.drawRect(targetLeft, top, targetLeft + size, top + size, mHolePaint);
            canvas.save();
            // Clips to the piece's square, then shifts the image by the distance between piece and
            // hole, so the square shows the pixels that lie under the hole.
            canvas.clipRect(blockLeft, top, blockLeft + size, top + size);
            canvas.translate(blockLeft - targetLeft, 0);
            mDrawable.draw(canvas);
            // Undoes the clip and the shift, so the border below is drawn in plain view
            // coordinates.
            canvas.restore();
            canvas.drawRect(blockLeft, top, blockLeft + size, top + size, mBorderPaint);
        }
    }
}
