/*
 * Carries the update library's HTTP calls over the app's EasyHttp client. The version check is a
 * POST whose raw response string goes back to the library for the parser to read. Downloads report
 * fractional progress and the saved file. The Disposable from the latest download is kept in a
 * field so that cancelDownload can stop it.
 */
package com.zennovex.common.update;

import android.app.Dialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.zennovex.common.http.EasyHttp;
import com.zennovex.common.http.cache.model.CacheMode;
import com.zennovex.common.http.callback.BaseDownloadProgressCallBack;
import com.zennovex.common.http.callback.SimpleCallBack;
import com.zennovex.common.http.exception.ApiException;
import com.zennovex.common.http.request.DownloadRequest;
import com.zennovex.common.http.request.PostRequest;
import com.zennovex.common.http.subsciber.IProgressDialog;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OKHttpUpdateHttpService implements IUpdateHttpService, IProgressDialog {
    /**
     * Holds only the most recent download, so starting a second download replaces the handle to
     * the first.
     */
    Disposable download;

    /**
     * 异步GET请求
     */
    @Override
    public void asyncGet(String url, Map<String, Object> params, final IUpdateHttpService.Callback callBack) {

    }

    /**
     * 异步POST请求
     */
    @Override
    public void asyncPost(String url, Map<String, Object> params, final IUpdateHttpService.Callback callBack) {
        // The body is built fresh from the installed version name and a fixed platform value, and
        // the params the library passes in are not sent.
        Map<String, Object> paramJson = new HashMap<>();

        paramJson.put("currentVersion", AppUtils.getAppVersionName());
        paramJson.put("platform", "android");
        ((PostRequest) EasyHttp.post(url).freeRequest(paramJson)
                .cacheMode(CacheMode.NO_CACHE))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        callBack.onSuccess(s);
                    }
                });
    }

    /**
     * 下载
     */
    @Override
    public void download(String url, String path, String fileName, final IUpdateHttpService.DownloadCallback callback) {
        // The download handle is stored before any callback can be cancelled, which is what gives
        // cancelDownload something to dispose.
        download = ((DownloadRequest) EasyHttp.downLoad(url).savePath(path).saveName(fileName)
                .cacheMode(CacheMode.NO_CACHE))
                .execute(new BaseDownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onError(e);
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Progress is bytes read over total length, so 512 of 2048 gives 0.25. An
                        // unknown or zero length reports 0, which avoids division by zero.
                        callback.onProgress(contentLength > 0 ? (float) bytesRead / contentLength : 0, contentLength);
                    }

                    @Override
                    public void onComplete(String path) {
                        // The saved file's path is turned into a File for the library's success
                        // callback.
                        callback.onSuccess(FileUtils.getFileByPath(path));
                    }
                });
    }

    /**
     * 取消下载
     */
    @Override
    public void cancelDownload(String url) {
        // Disposes whatever download was started last, whatever URL is passed.
        download.dispose();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
