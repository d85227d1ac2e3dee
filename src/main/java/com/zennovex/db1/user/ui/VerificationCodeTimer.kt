/*
 * Counts down 60 seconds in one-second ticks, keeping the button disabled and showing the seconds
 * left until it finishes.
 */
package com.zennovex.db1.user.ui

import android.os.CountDownTimer
import android.widget.TextView
import com.zennovex.db1.user.R

class VerificationCodeTimer(
    private val button: TextView
) : CountDownTimer(60000, 1000) {

    init {
        button.setText(R.string.user_fetch_code)
    }

    override fun onFinish() {
        button.setText(R.string.user_fetch_code)
        button.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up, so 59998 ms left shows 60.
        val secondsLeft: Long = millisUntilFinished / 1000 + 1
        button.text = "${secondsLeft}秒"
    }

    fun startCountDown() {
        button.isEnabled = false
        this.start()
    }
}
