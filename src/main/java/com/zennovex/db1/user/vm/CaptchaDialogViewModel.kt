/*
 * Holds a captcha outcome that one side posts through submitCaptcha and observers read through
 * subscribeCaptcha.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CaptchaDialogViewModel :ViewModel(){
    private val captchaData = MutableLiveData<Boolean>()

    fun subscribeCaptcha(): LiveData<Boolean> = captchaData
    fun submitCaptcha(result:Boolean){
        captchaData.postValue(result)
    }

}
