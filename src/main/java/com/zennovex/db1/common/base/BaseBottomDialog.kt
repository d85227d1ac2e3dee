/*
 * Runs DialogCommon's initDialog as soon as any subclass is constructed, before the subclass's own
 * property initializers and init blocks run.
 */
package com.zennovex.db1.common.base

import android.content.Context
import com.zennovex.common.dialog.DialogCommon

/**
 * Bottom sheet: full width at the bottom of the screen. Subclasses set their layout in onCreate.
 */
open class BaseBottomDialog(context: Context) : DialogCommon(context) {
    init {
        initDialog()
    }
}
