package com.zennovex.db1.order.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Root of the procedure main page (cl_parent in order_activity_procedure_main).
 */
class HomePageLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
