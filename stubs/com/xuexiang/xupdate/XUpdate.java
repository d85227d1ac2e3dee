// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update) and its set-up.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

/**
 * Global set-up (get().isGet(..).setIUpdateHttpService(..).init(app)) and the entry of a check
 * (newBuild(context)...update()).
 */
public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    private Application mApp;
    private boolean mIsGet = true;
    private IUpdateHttpService mHttpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        mHttpService = httpService;
        return this;
    }

    public void init(Application app) {
        mApp = app;
    }

    public static UpdateManager newBuild(Context context) {
        return new UpdateManager(context);
    }

    static Application getApp() {
        return INSTANCE.mApp;
    }

    static boolean isGetRequest() {
        return INSTANCE.mIsGet;
    }

    static IUpdateHttpService getHttpService() {
        return INSTANCE.mHttpService;
    }

    /**
     * Installing is the device's part: the downloaded file is only logged here.
     */
    static void startInstallApk(File apk) {
        // The downloaded file is never installed in this stub, unlike XUpdate, which goes on to
        // launch the APK install once onCompleted returns true.
        Log.i("XUpdate", "install " + apk.getPath());
    }
}
