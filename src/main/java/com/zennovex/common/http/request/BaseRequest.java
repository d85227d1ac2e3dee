/*
 * Shared base of the request builders. Subclasses build their OkHttp request through newRequest,
 * run the call synchronously inside an Observable on the io scheduler, and pass any error through
 * toApiException.
 */
package com.zennovex.common.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zennovex.common.http.cache.model.CacheMode;
import com.zennovex.common.http.exception.ApiException;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * What every request shares: the client, the URL and the cache mode. Requests run on RxJava's io
 * scheduler and report on the main thread.
 */
public abstract class BaseRequest {
    /**
     * One client for every request, so all requests share its connection pool.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Delivers results by posting them to a Handler on the main looper.
     */
    static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    protected final String url;
    protected CacheMode cacheMode;

    BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    Request.Builder newRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        // A null cacheMode leaves OkHttp's normal cache rules in place.
        if (cacheMode == CacheMode.NO_CACHE) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return builder;
    }

    static ApiException toApiException(Throwable e) {
        // An ApiException passes through unchanged; anything else is wrapped with its own message,
        // which may be null.
        return e instanceof ApiException ? (ApiException) e : new ApiException(e.getMessage(), e);
    }
}
