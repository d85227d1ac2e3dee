// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update).
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    Context getContext();

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);
}
