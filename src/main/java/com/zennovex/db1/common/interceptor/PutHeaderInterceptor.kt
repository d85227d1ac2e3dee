/*
 * OkHttp interceptor that swaps a "Token: required" marker header for a "Blade-Auth: bearer
 * <token>" header taken from the stored user. Requests without that exact marker pass through
 * unchanged. Unusable login state clears the user data and opens the login screen first.
 */
package com.zennovex.db1.common.interceptor

import com.blankj.utilcode.util.LogUtils
import com.zennovex.db1.common.utils.UserUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * interceptor: 在请求发起时, 将请求头中的 Token=required 改为 Blade-Auth=bearer $token
 */
class PutHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (chain.request().header("Token") == "required") {
            if (UserUtil.isTokenValid) {
                // The token is flagged valid but isAvailable() fails, so the state is cleared and
                // the exception stops the request before it is sent.
                if (!UserUtil.isAvailable()) {
                    stopWhenTokenInvalid()
                    throw TokenInvalidException()
                }
                val userInfo = UserUtil.getUserInfo()
                val accessToken = userInfo?.accessToken ?: run {
                    stopWhenTokenInvalid()
                    throw TokenInvalidException()
                }
                // Removing the marker keeps it off the wire.
                val requestWithNewHeader: Request = chain.request().newBuilder()
                    .removeHeader("Token")
                    .addHeader("Blade-Auth", "bearer $accessToken")
                    .build()
                return chain.proceed(requestWithNewHeader)
            } else {
                // This branch does not throw. Execution falls through to the proceed below,
                // sending the request with the marker header still on and no auth header.
                stopWhenTokenInvalid()
                LogUtils.e("token is not valid")
            }
        }
        return chain.proceed(chain.request())
    }

    /**
     * Clears stored login state before navigating to login.
     */
    private fun stopWhenTokenInvalid() {
        UserUtil.invalidate()
        UserUtil.jumpToLogin()
    }
}
