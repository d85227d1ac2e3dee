// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

/**
 * Turns the check's answer into an UpdateEntity; the second form is used when isAsyncParser().
 */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
