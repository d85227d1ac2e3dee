/*
 * PostRequest hands the response body text to onSuccess and every failure, wrapped as an
 * ApiException, to onError.
 */
package com.zennovex.common.http.callback;

import com.zennovex.common.http.exception.ApiException;

/**
 * Result of a request, delivered on the main thread.
 */
public abstract class SimpleCallBack<T> {

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
