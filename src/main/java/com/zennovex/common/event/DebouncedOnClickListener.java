/*
 * onClick is final and forwards to onDebouncedClick only when more than 300 ms have passed since
 * the last accepted click. For example, clicks at 1000, 1250 and 1301 ms run the first and the
 * third.
 */
package com.zennovex.common.event;

import android.os.SystemClock;
import android.view.View;

/**
 * 点击防抖：同一个监听器在 300ms 内的再次点击被丢弃
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private static final long DURATION_DEBOUNCE = 300L;
    // 上次被接受的点击时间，初始值保证第一次点击总会执行
    private long lastClickTime = -DURATION_DEBOUNCE - 1;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime > DURATION_DEBOUNCE) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
