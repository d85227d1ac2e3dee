/*
 * Shows a back-service info screen whose title bar closes it on the left and goes to the main
 * screen on the right. Its copy button puts the shown link text on the system clipboard and then
 * confirms with a short toast.
 */
package com.zennovex.db1.user.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.makePointsBig
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_BACK_SERVE
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityBackInfoBinding

@Route(path = USER_BACK_SERVE)
class BackServeActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: UserActivityBackInfoBinding =
            DataBindingUtil.setContentView(this, R.layout.user_activity_back_info)
        binding.tbLayout.setOnLeftClickListener {
            finish()
        }
        binding.tbLayout.setTitle(
            getString(R.string.user_setting),
            TitleBarLayout.POSITION.MIDDLE
        )
        binding.tbLayout.setRightIcon(R.mipmap.common_icon_home)
        binding.tbLayout.setOnRightClickListener{
            UserUtil.jumpToMain()
        }

        binding.tvBackDesc1.makePointsBig()
        binding.tvBackDesc2.makePointsBig()
        // The link is read from the text view at click time, so whatever tvLink shows then is what
        // gets copied; the toast follows without checking the copy.
        binding.tvCopy.setDebounceClick {
            copyStr(binding.tvLink.text.toString())
            ToastUtils.showShort(R.string.common_copy_hint_success)
        }
    }

    /**
     * Replaces the current primary clip; "simple text" is only the clip's label, while the copied
     * content is text.
     */
    protected fun copyStr(text: String) {
        //获取剪贴板管理器：
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
// 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("simple text", text)
// 将ClipData内容放到系统剪贴板里
        cm.setPrimaryClip(mClipData)
    }

}
