/*
 * Declares an exception with only the standard message and cause constructors.
 */
package com.zennovex.db1.common.interceptor

class PreventRequestException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(
        message: String,
        cause: Throwable,
    ) : super(message, cause)
}
