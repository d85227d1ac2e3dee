/*
 * Requests create it with "HTTP <code>" and no cause for a bad status; BaseRequest.toApiException
 * wraps every other failure.
 */
package com.zennovex.common.http.exception;

/**
 * A failed request: no connection, an HTTP status other than 2xx, or a file that could not be
 * written.
 */
public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
