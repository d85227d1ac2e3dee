/*
 * Checks each response, after it comes back, for an expired login: an HTTP 401 status or a JSON
 * body whose code field is 401. On either, a token still flagged valid is invalidated and the
 * login screen opened. A JSON code of 401 with the token already invalid raises
 * TokenInvalidException instead. Reading a body consumes it, so JSON bodies are handed on
 * re-wrapped from the read string.
 */
package com.zennovex.db1.common.interceptor

import com.zennovex.db1.common.bean.ResponseJsonAdapter
import com.zennovex.db1.common.utils.UserUtil
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.lang.reflect.Type

/**
 * interceptor: 当 code == 401 时
 * --- [isTokenValid]为 true 则[invalidate], 并跳转到登录界面
 * --- [isTokenValid] 为false 则抛出异常
 */
class TokenCheckerInterceptor : Interceptor {
    private val moshi = Moshi.Builder().build()
    /**
     * Parses bodies into the shared Response wrapper; only its code field is used here.
     */
    private val responseJsonAdapter: ResponseJsonAdapter<Any> =
        ResponseJsonAdapter(moshi, arrayOf<Type>(Any::class.java))

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // A 401 status returns the response without reading its body. If the token is already
        // invalid, nothing else happens.
        if (originalResponse.code == 401) {
            if (UserUtil.isTokenValid) {
                UserUtil.invalidate()
                UserUtil.jumpToLogin()
            }
            return originalResponse
        }
        val responseBody = originalResponse.newBuilder().build().body
        if (responseBody != null) {
            val contentType = responseBody.contentType()
            if (contentType != null) {
                // Only type "application" with subtype "json" is inspected, so parameters such as
                // charset don't matter. For example, text/html is returned unread.
                if (contentType.type != "application" || contentType.subtype != "json") {
                    return originalResponse
                }
                // string() reads the body through and closes it, so the original response can no
                // longer be returned after this point.
                val jsonString = responseBody.string()
                var json: com.zennovex.db1.common.bean.Response<Any>?
                json = try {
                    responseJsonAdapter.fromJson(jsonString)
                } catch (e: Exception) {
                    null
                }
                // Unparseable JSON skips the code check and, like any other body, is handed on
                // rebuilt from jsonString below.
                json?.code?.let {
                    if (it == 401) {
                        if (UserUtil.isTokenValid) {
                            UserUtil.invalidate()
                            UserUtil.jumpToLogin()
                        } else {
                            // The exception propagates out of the interceptor chain, so the caller
                            // receives it in place of a response.
                            throw TokenInvalidException()
                        }
                    }
                }
                // Rebuilds the body from the already-read string with the same content type, so
                // downstream readers still get the full JSON.
                return originalResponse.newBuilder().body(
                    ResponseBody.create(contentType, jsonString)
                ).build()
            }
        }
        // Responses with no body or no content type are returned unread.
        return originalResponse
    }
}
