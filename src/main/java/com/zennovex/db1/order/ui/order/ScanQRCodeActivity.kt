/*
 * A QR scanning screen that reuses the zxing CaptureActivity and only supplies its own layout and
 * a back button.
 */
package com.zennovex.db1.order.ui.order

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zennovex.db1.common.router.ORDER_SCAN_QR_CODE
import com.zennovex.db1.order.R
import com.king.zxing.CaptureActivity

@Route(path = ORDER_SCAN_QR_CODE)
class ScanQRCodeActivity : CaptureActivity() {
    override fun initUI() {
        super.initUI()
        // initUI needs iv_back to exist in the layout returned by getLayoutId.
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_scan
    }
}
