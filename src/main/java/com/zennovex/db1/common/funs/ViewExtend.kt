/*
 * Adds View and TextView extensions for debounced clicks, for drawing each middle dot "·" as an
 * image, and for following text edits. Every debounced click listener shares one timestamp, so
 * taps on different views are throttled together.
 */
package com.zennovex.db1.common.funs

import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.zennovex.common.event.OnTextChangedWatcher
import com.zennovex.common.widget.span.HoveringImageSpan
import com.zennovex.db1.common_module.R

/**
 * 点击防抖扩展
 *
 */
private const val DURATION_DEBOUNCE = 300L
/**
 * This is a top-level timestamp shared by every view that uses setDebounceClick. A tap on one view
 * within 300 ms of a tap on another view is also dropped.
 */
private var debounceTimePoint = 0L
fun View.setDebounceClick(onClick: (View) -> Unit) {
    setOnClickListener {
        val lastClickTime = debounceTimePoint
        // The timestamp is updated on every tap, dropped taps included. Taps at 1000 and 1250 ms
        // leave the second ignored (250 ≤ 300). A third tap at 1600 ms runs, since 350 > 300.
        debounceTimePoint = SystemClock.uptimeMillis()
        if (debounceTimePoint - lastClickTime > DURATION_DEBOUNCE) {
            onClick(it)
        }
    }
}

/**
 * 点击防抖扩展
 *
 */
fun View.setDebounceClickShort(onClick: () -> Unit) {
    setDebounceClick { onClick() }
}

fun TextView.makePointsBig() {
    val text = this.text
    // Text that is already a SpannableString is left alone, which stops a repeated call from
    // stacking spans on the same dots.
    if (text is SpannableString) {
        return
    }
    val spannable = SpannableString(text)
    var pos = 0
    while (pos < text.length) {
        // Each "·" gets a one-character image span, and the search resumes just past it. For
        // "a·b·c", spans land at indices 1 and 3.
        val index = text.indexOf("·", pos)
        if (index != -1) {
            val end = index + 1
            spannable.setSpan(
                HoveringImageSpan(
                    context, R.drawable.common_text_tip_point
                ), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            pos = end
        } else {
            break
        }
    }

    this.text = spannable

}

fun TextView.observe(action: (String) -> Unit) {
    val watcher = object : OnTextChangedWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            action(s.toString())
        }
    }
    // Keeps the watcher on the view under this tag id, so it can be fetched from the view later.
    setTag(R.id.common_work_order_field_watcher, watcher)
    addTextChangedListener(watcher)
    // Runs the action once with the current text right away, and then on every change.
    action(text.toString())
}
