/*
 * Checks OrderUtils.setStatus on a Robolectric TextView. Each status code is applied in turn to
 * the same view, and the text and text colour read back after each call are compared, as pairs,
 * with the expected labels and colours. The expected list gives "1" and "10" the same label and
 * colour, and likewise "2" and "20", and "3" and "60".
 */
package com.zennovex.db1.order.widget

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.zennovex.db1.order.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderUtilsTest {

    @Test
    fun setStatusNamesEachOrderAndTaskStatusInItsColour() {
        val tv = TextView(RuntimeEnvironment.getApplication())
        // Because one view is reused, each pair records only what the latest call left on it, so a
        // code that set nothing would repeat the previous pair.
        val shown = listOf("0", "1", "2", "3", "10", "20", "50", "60").map {
            OrderUtils.setStatus(it, tv)
            tv.text.toString() to tv.currentTextColor
        }

        // Colour resources are resolved through ColorUtils.getColor, so colour ints are compared
        // with the colour ints that currentTextColor returns, not with resource ids.
        assertEquals(
            listOf(
                "● 未派单" to R.color.common_color_text_999, "● 未开始" to R.color.common_color_blue,
                "● 生产中" to R.color.common_color_green, "● 已完成" to R.color.common_color_text_666,
                "● 未开始" to R.color.common_color_blue, "● 生产中" to R.color.common_color_green,
                "● 待验收" to R.color.common_color_theme, "● 已完成" to R.color.common_color_text_666
            ).map { (text, color) -> text to ColorUtils.getColor(color) },
            shown
        )
    }
}
