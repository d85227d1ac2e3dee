/*
 * Turns the update-check response JSON into the UpdateEntity that the update library works with.
 * Both parse entry points go through one private method that never throws, so a bad response
 * becomes "no update".
 */
package com.zennovex.common.update;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.zennovex.common.http.utils.Utils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }


    private UpdateEntity getParseResult(String json) {
        try {
            CustomResult customResult = GsonUtils.fromJson(json, CustomResult.class);
            UpdateEntity updateEntity;
            // A null result or a missing data object means the server gave nothing to compare, so
            // the entity reports no update at the installed version.
            if (customResult != null && customResult.data != null) {
                CustomResult.ResultBean model = customResult.getData();
                String localVersion = AppUtils.getAppVersionName();
                // Utils.shouldUpdateApp compares the installed version name with the server's
                // version to decide hasUpdate. The update is ignorable exactly when enforceUpdate
                // is false.
                updateEntity = new UpdateEntity()
                        .setHasUpdate(Utils.shouldUpdateApp(localVersion, model.version))
                        .setIsIgnorable(!model.enforceUpdate)
                        .setVersionName(model.version)
                        .setUpdateContent(model.hint)
                        .setDownloadUrl(model.link);
            } else {
                updateEntity = new UpdateEntity()
                        .setHasUpdate(false)
                        .setVersionName(AppUtils.getAppVersionName())
                        .setDownloadUrl("");
            }
            return updateEntity;
        } catch (Exception e) {
            return new UpdateEntity()
                    .setHasUpdate(false)
                    .setVersionName(AppUtils.getAppVersionName())
                    .setDownloadUrl("");
        }
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(getParseResult(json));
    }

    /**
     * Returning false reports that parsing is synchronous, so the library uses the single-argument
     * parseJson result.
     */
    @Override
    public boolean isAsyncParser() {
        return false;
    }
}
