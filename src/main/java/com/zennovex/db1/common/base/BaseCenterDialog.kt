/*
 * Dialog base using the ActionSheetDialogStyle theme, with a 10 dp padding converted to pixels at
 * construction.
 */
package com.zennovex.db1.common.base

import android.app.Dialog
import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.db1.common_module.R

open class BaseCenterDialog(context: Context) : Dialog(context, R.style.ActionSheetDialogStyle) {

    val padding: Int = SizeUtils.dp2px(10f)
}
