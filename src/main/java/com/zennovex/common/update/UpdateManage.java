/*
 * Runs one update check: it builds the check URL, then hands the update library the custom parser
 * and prompter. The library fetches the response, the parser turns it into an update entity, and
 * the prompter shows the dialog and drives the download.
 */
package com.zennovex.common.update;

import android.content.Context;

import com.zennovex.common.http.utils.HttpUtil;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

public class UpdateManage {


    public static void checkUpdateVersion(Context context) {
        // The check endpoint is a fixed path appended to the HTTP base URL, so it follows whatever
        // base URL HttpUtil is set to.
        String updateUrl = HttpUtil.getBaseUrl() + "blade-system/appVersionBook/checkUpdateVersion";
        XUpdate.newBuild(context)
                .updateUrl(updateUrl)
                .updateChecker(new DefaultUpdateChecker() {
                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                    }

                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                    }

                    @Override
                    public void noNewVersion(Throwable throwable) {
                        super.noNewVersion(throwable);
                    }
                })
                .updateParser(new CustomUpdateParser())
                .updatePrompter(new CustomUpdatePrompter(context))
                .update();
    }
}
