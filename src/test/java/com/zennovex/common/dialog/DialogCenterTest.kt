/*
 * Checks under Robolectric that a DialogCenter's positive button runs the listener given to
 * setPositiveButton while the dialog is still showing, and that the dialog closes afterwards.
 */
package com.zennovex.common.dialog

import android.app.Activity
import android.view.View
import com.zennovex.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogCenterTest {

    @Test
    fun buttonRunsItsListenerThenClosesTheDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = DialogCenter(activity)
        // Stays null unless the listener runs, so a listener that never ran fails
        // assertEquals(true, ...) instead of passing by default.
        var showingWhenRun: Boolean? = null
        dialog.setPositiveButton("同意") { showingWhenRun = dialog.isShowing }
        dialog.show()

        dialog.findViewById<View>(R.id.tv_positive).performClick()

        assertEquals(true, showingWhenRun)
        assertFalse(dialog.isShowing)
    }
}
