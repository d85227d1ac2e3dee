/*
 * execute builds the target File on the calling thread, then streams the response on the io
 * scheduler in 8 KB chunks, emitting one progress triple per chunk. The triples are turned back
 * into callback calls on the main thread, and the OkHttp call is tied to the subscription through
 * setCancellable.
 */
package com.zennovex.common.http.request;

import com.zennovex.common.http.callback.BaseDownloadProgressCallBack;
import com.zennovex.common.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A GET whose body is saved as savePath/saveName. Disposing the returned Disposable cancels it.
 */
public class DownloadRequest extends BaseRequest {
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /**
     * Emits {bytesRead, contentLength, done (0/1)} for each chunk written.
     */
    public Disposable execute(BaseDownloadProgressCallBack<String> callBack) {
        // saveName must be set before this point; a null savePath leaves just the relative name.
        File file = new File(savePath, saveName);
        // onStart comes from doOnSubscribe placed after observeOn, so it runs on the thread that
        // calls execute, before the io work starts.
        return Observable.<long[]>create(emitter -> {
            Call call = CLIENT.newCall(newRequest().build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // Thrown inside the try so that the catch below reports it; a 404 reaches
                    // onError as "HTTP 404".
                    throw new ApiException("HTTP " + response.code(), null);
                }
                ResponseBody body = response.body();
                // This is -1 when the length is unknown, and it is passed on as it is.
                long total = body.contentLength();
                long read = 0;
                // The result of mkdirs is not checked; a missing directory shows up when
                // FileOutputStream throws.
                file.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        // A new array for each chunk, because each one is read later on the main
                        // thread while the loop goes on. For a 20000-byte body read in full chunks
                        // the reads are 8192, 16384, then 20000.
                        emitter.onNext(new long[]{read, total, 0});
                    }
                }
                // Sent after both streams are closed, so when done is true the file is complete on
                // disk.
                emitter.onNext(new long[]{read, total, 1});
                emitter.onComplete();
            } catch (Exception e) {
                // tryOnError drops the error if the subscriber has already disposed, for example
                // after a cancel.
                emitter.tryOnError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN)
                .doOnSubscribe(d -> callBack.onStart())
                .subscribe(p -> callBack.update(p[0], p[1], p[2] == 1),
                        e -> callBack.onError(toApiException(e)),
                        () -> callBack.onComplete(file.getPath()));
    }
}
