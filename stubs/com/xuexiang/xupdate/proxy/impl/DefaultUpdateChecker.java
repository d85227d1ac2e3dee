// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update) and its set-up.
package com.xuexiang.xupdate.proxy.impl;

import android.util.Log;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;

/**
 * Asks for the version, parses the answer and shows the prompt when there is a newer version that
 * was not ignored; otherwise noNewVersion (with the error, if any).
 */
public class DefaultUpdateChecker {
    private static final String TAG = "XUpdate";

    public void onBeforeCheck() {
        Log.d(TAG, "checking for a new version");
    }

    public void onAfterCheck() {
        Log.d(TAG, "check answered");
    }

    public void noNewVersion(Throwable throwable) {
        Log.i(TAG, "no new version", throwable);
    }

    public void checkVersion(boolean isGet, String url, Map<String, Object> params, IUpdateHttpService httpService,
                             IUpdateParser parser, IUpdatePrompter prompter, IUpdateProxy proxy) {
        onBeforeCheck();
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onAfterCheck();
                try {
                    if (parser.isAsyncParser()) {
                        parser.parseJson(result, entity -> processEntity(entity, prompter, proxy));
                    } else {
                        processEntity(parser.parseJson(result), prompter, proxy);
                    }
                } catch (Exception e) {
                    noNewVersion(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onAfterCheck();
                noNewVersion(throwable);
            }
        };
        if (isGet) {
            httpService.asyncGet(url, params, callback);
        } else {
            httpService.asyncPost(url, params, callback);
        }
    }

    private void processEntity(UpdateEntity entity, IUpdatePrompter prompter, IUpdateProxy proxy) {
        if (entity != null && entity.isHasUpdate()
                && !(entity.isIgnorable() && UpdateUtils.isIgnoreVersion(proxy.getContext(), entity.getVersionName()))) {
            prompter.showPrompt(entity, proxy, new PromptEntity());
        } else {
            noNewVersion(null);
        }
    }
}
