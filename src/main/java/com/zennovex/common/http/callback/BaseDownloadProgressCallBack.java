/*
 * Abstract receiver for DownloadRequest.execute: each emitted {read, total, flag} triple becomes
 * an update call with the flag turned into done. The path given to onComplete is built from the
 * request's savePath and saveName.
 */
package com.zennovex.common.http.callback;

import com.zennovex.common.http.exception.ApiException;

/**
 * Events of a download, delivered on the main thread: onStart, then update for every chunk
 * written (contentLength is -1 when the server does not send it; the last call has done = true),
 * then onComplete with the saved file's path, or onError.
 */
public abstract class BaseDownloadProgressCallBack<T> {

    public abstract void onStart();

    public abstract void onError(ApiException e);

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);
}
