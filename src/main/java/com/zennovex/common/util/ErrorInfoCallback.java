/*
 * Package-private String response callback whose success and error handlers both have empty
 * bodies.
 */
package com.zennovex.common.util;

import com.zennovex.common.http.callback.SimpleCallBack;
import com.zennovex.common.http.exception.ApiException;

final class ErrorInfoCallback extends SimpleCallBack<String> {
    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(String s) {

    }
}
