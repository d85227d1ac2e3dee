package com.zennovex.db1.common.interceptor

import java.io.IOException

/**
 * Thrown by the interceptors when the login token is not valid. It is an IOException, so OkHttp
 * hands it on to the failed call, where BaseViewModel tells it apart and shows no message.
 */
class TokenInvalidException : IOException()
