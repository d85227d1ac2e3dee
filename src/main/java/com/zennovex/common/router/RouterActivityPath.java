/*
 * Holds route path strings for user pages. Each path is built by appending a page segment to a
 * shared root, e.g. "/user/PAGER_LOGIN_NEW".
 */
package com.zennovex.common.router;

public class RouterActivityPath {
    public static class User {
        /**
         * Private root that every public path in User starts with, so changing it moves all user
         * routes together.
         */
        private static final String USER = "/user";
        public static final String PAGER_USER_INFO = USER + "/PAGER_USER_INFO";
        public static final String PAGER_REGISTER = USER + "/PAGER_REGISTER";
        public static final String PAGER_SEND_PASSWORD = USER + "/PAGER_SEND_PASSWORD";
        public static final String PAGER_CHANGE_PASSWORD = USER + "/PAGER_CHANGE_PASSWORD";
        public static final String PAGER_CHANGE_PASSWORD_NEW = USER + "/PAGER_CHANGE_PASSWORD_NEW";
        public static final String PAGER_LOGIN_KOTLIN = USER + "/PAGER_LOGIN_KOTLIN";
        public static final String PAGER_LOGIN_NEW = USER + "/PAGER_LOGIN_NEW";
        public static final String PAGER_AGREE_CLAIM = USER + "/PAGER_AGREE_CLAIM";
        public static final String PAGER_CHANGE_ENV = USER + "/PAGER_CHANGE_ENV";
        public static final String PAGER_CHANGE_LANGUAGE = USER + "/PAGER_CHANGE_LANGUAGE";

    }

}
