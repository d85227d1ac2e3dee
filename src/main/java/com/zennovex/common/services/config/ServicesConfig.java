/*
 * Builds route paths for services, each under the shared service prefix.
 */
package com.zennovex.common.services.config;

public class ServicesConfig {
    private static final String SERVICE = "/service";

    public static class User {
        //用户服务
        public static final String LOGIN_SERVICE = SERVICE + "/login";
    }
}
