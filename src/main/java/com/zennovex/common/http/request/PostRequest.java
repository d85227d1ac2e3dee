/*
 * execute turns the map into JSON on the calling thread, then posts it on the io scheduler. The
 * whole body text, or an ApiException, goes to the callback on the main thread. Only onSuccess and
 * onError are wired; completion has no callback.
 */
package com.zennovex.common.http.request;

import com.google.gson.Gson;
import com.zennovex.common.http.callback.SimpleCallBack;
import com.zennovex.common.http.exception.ApiException;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST whose body is the JSON object of the given map; the answer's body is handed on as text.
 */
public class PostRequest extends BaseRequest {
    /**
     * Used as the request body's content type.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private Map<String, Object> params;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest freeRequest(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public Disposable execute(SimpleCallBack<String> callBack) {
        // Without a freeRequest call the map is null, and Gson writes the literal text null as the
        // body.
        RequestBody body = RequestBody.create(new Gson().toJson(params), JSON);
        return Observable.<String>create(emitter -> {
            Call call = CLIENT.newCall(newRequest().post(body).build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // A status outside 2xx goes to onError as "HTTP <code>", and the body is not
                    // read.
                    throw new ApiException("HTTP " + response.code(), null);
                }
                // Reads the whole body into memory as one string.
                emitter.onNext(response.body().string());
                emitter.onComplete();
            } catch (Exception e) {
                // A failure that comes after disposal is dropped instead of reported.
                emitter.tryOnError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN)
                .subscribe(callBack::onSuccess, e -> callBack.onError(toApiException(e)));
    }
}
