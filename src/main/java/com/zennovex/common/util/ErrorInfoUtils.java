/*
 * Static hook taking an OkHttp request and its response, beside a UTF-8 charset constant.
 */
package com.zennovex.common.util;

import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;

public class ErrorInfoUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static void logToServer(Request request, Response response) {
    }

}
