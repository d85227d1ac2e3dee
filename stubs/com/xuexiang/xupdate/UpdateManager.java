// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update) and its set-up.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.util.HashMap;

/**
 * One update check: built by XUpdate.newBuild, run by update(); the prompter downloads through it.
 */
public class UpdateManager implements IUpdateProxy {
    private final Context mContext;
    private String mUpdateUrl;
    private DefaultUpdateChecker mChecker = new DefaultUpdateChecker();
    private IUpdateParser mParser;
    private IUpdatePrompter mPrompter;

    UpdateManager(Context context) {
        mContext = context;
    }

    public UpdateManager updateUrl(String updateUrl) {
        mUpdateUrl = updateUrl;
        return this;
    }

    public UpdateManager updateChecker(DefaultUpdateChecker checker) {
        mChecker = checker;
        return this;
    }

    public UpdateManager updateParser(IUpdateParser parser) {
        mParser = parser;
        return this;
    }

    public UpdateManager updatePrompter(IUpdatePrompter prompter) {
        mPrompter = prompter;
        return this;
    }

    /**
     * Asks mUpdateUrl (GET or POST as set up, no parameters) and lets the checker handle the answer.
     */
    public void update() {
        mChecker.checkVersion(XUpdate.isGetRequest(), mUpdateUrl, new HashMap<>(), XUpdate.getHttpService(),
                mParser, mPrompter, this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Downloads the entity's file into the app's cache dir (xupdate/), then installs it unless the
     * listener's onCompleted returns false.
     */
    @Override
    public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener) {
        String url = updateEntity.getDownloadUrl();
        String name = Uri.parse(url).getLastPathSegment();
        String path = new File(XUpdate.getApp().getCacheDir(), "xupdate").getPath();
        XUpdate.getHttpService().download(url, path, name != null ? name : "update.apk",
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        listener.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener.onCompleted(file)) {
                            XUpdate.startInstallApk(file);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }
}
