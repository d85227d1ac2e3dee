/*
 * Shape that the update-check answer is parsed into. Only data is mapped, and its four fields
 * carry the offered version, whether the update is forced, a message and the package link.
 */
package com.zennovex.common.update;

/**
 * Answer of blade-system/appVersionBook/checkUpdateVersion: {"code":200,"data":{"version":"1.2.0",
 * "enforceUpdate":false,"hint":"...","link":"http://.../app.apk"}}; only data is read.
 */
public class CustomResult {
    public ResultBean data;

    public ResultBean getData() {
        return data;
    }

    public static class ResultBean {
        public String version;
        public boolean enforceUpdate;
        public String hint;
        public String link;
    }
}
