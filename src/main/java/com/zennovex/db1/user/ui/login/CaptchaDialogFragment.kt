/*
 * Dialog wrapping a slider captcha that reports back through Captcha.CaptchaListener. A failure
 * swaps the background to the next image in a fixed list and resets the slider. A success posts
 * true to the activity-scoped CaptchaDialogViewModel and closes the dialog shortly afterwards. The
 * rotation index persists across failures for the fragment's lifetime.
 */
package com.zennovex.db1.user.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.user.R
import com.zennovex.db1.user.vm.CaptchaDialogViewModel
import com.callezo.captcha.Captcha

class CaptchaDialogFragment : DialogFragment(), Captcha.CaptchaListener {
    private val pictures = intArrayOf(
        R.drawable.captcha_picture,
        R.drawable.captcha_picture_2
    )

    /**
     * Incremented before the modulo, so with two images the first failure shows index 1 and the
     * second shows 2 % 2 = 0.
     */
    private var pictureIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.UserCaptchaDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.user_dialog_captcha, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置回调
        view.findViewById<Captcha>(R.id.captchaView).setCaptchaListener(this)

        // 点击弹框外部区域关闭
        view.setOnClickListener {
            this.dismiss()
        }

        // Touches reaching this listener are consumed, so taps on the captcha area do not fall
        // through to the root view, whose click closes the dialog.
        view.findViewById<Captcha>(R.id.captchaView).setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
    }

    override fun onFailed(failCount: Int): String {
        // 失败后切换到下一张图片
        view?.findViewById<Captcha>(R.id.captchaView)
            ?.let { it.setImageResource(pictures[++pictureIndex % pictures.size]) }

        // 换图后重置滑块
        view?.findViewById<Captcha>(R.id.captchaView)
            ?.let {
                // Posted so the reset runs on a later pass of the UI queue, after the image swap;
                // the view is looked up again because it may be gone by then.
                it.post {
                    view?.findViewById<Captcha>(R.id.captchaView)?.reset(true)
                }
            }

        ToastUtils.showShort("验证失败")
        return "验证失败"
    }

    override fun onAccess(time: Long): String {
        // Scoped to the activity so the login screen sharing that activity receives the result.
        ViewModelProvider(requireActivity())
            .get(CaptchaDialogViewModel::class.java)
            .submitCaptcha(true)
        // Keeps the success state visible for 800 ms; if the view is already destroyed, no dismiss
        // is scheduled.
        view?.postDelayed({
            this.dismiss()
        }, 800)

        return "验证成功，用时${time}毫秒"
    }

    /**
     * Only supplies text; no image change, reset or dismiss happens here.
     */
    override fun onMaxFailed(): String {
        return "尝试次数过多"
    }
}
