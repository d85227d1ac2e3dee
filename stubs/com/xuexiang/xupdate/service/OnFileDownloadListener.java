// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update).
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /**
     * @param progress 0..1
     */
    void onProgress(float progress, long total);

    /**
     * @return true to install the file
     */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
