// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update).
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

/**
 * The app's HTTP client as XUpdate sees it; set with XUpdate.get().setIUpdateHttpService.
 */
public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    /**
     * Saves url as path/fileName.
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        /**
         * @param progress 0..1
         */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
