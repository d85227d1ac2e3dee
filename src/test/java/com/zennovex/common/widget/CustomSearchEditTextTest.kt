/*
 * Drives a CustomSearchEditText under Robolectric through typing, the search key and the clear
 * button, and checks the listener calls and the clear button's visibility. The clear button is
 * hidden while the box is empty and shown once it has text. The search key reports the text with
 * surrounding spaces removed. Clear empties the box and hides the button again.
 */
package com.zennovex.common.widget

import android.view.View
import android.view.inputmethod.EditorInfo
import com.zennovex.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomSearchEditTextTest {

    @Test
    fun searchKeySendsTrimmedTextAndClearEmptiesTheBox() {
        val search = CustomSearchEditText(RuntimeEnvironment.getApplication())
        val calls = mutableListOf<String>()
        search.setClickListener(object : CustomSearchEditText.ClickListener {
            override fun onClear() {
                calls.add("clear")
            }

            override fun onSearch(text: String) {
                calls.add("search:$text")
            }
        })
        val clear = search.findViewById<View>(R.id.tv_search_clear)
        assertEquals(View.GONE, clear.visibility)

        // The leading and trailing spaces are there to show that onSearch gets the trimmed WO-007.
        search.editText.setText("  WO-007 ")
        assertEquals(View.VISIBLE, clear.visibility)
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        clear.performClick()

        // Order matters: one search call before one clear call.
        assertEquals(listOf("search:WO-007", "clear"), calls)
        assertEquals("", search.editText.text.toString())
        assertEquals(View.GONE, clear.visibility)
    }
}
