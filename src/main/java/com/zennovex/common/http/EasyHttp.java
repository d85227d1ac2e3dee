/*
 * Static factories only: each call wraps the URL in a new request object, and the chained setters
 * plus execute on that object send it.
 */
package com.zennovex.common.http;

import com.zennovex.common.http.request.DownloadRequest;
import com.zennovex.common.http.request.PostRequest;

/**
 * Entry point of the app's second HTTP client (the first is ApiService); only the update code
 * uses it. Requests take absolute URLs and need no set-up.
 */
public final class EasyHttp {

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }
}
