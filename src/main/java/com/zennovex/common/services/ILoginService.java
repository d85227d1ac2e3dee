/*
 * Declares the login provider that callers look up by its route constant. It covers user info, the
 * token, the UUID and login state, and offers login, logout and token-expiry callbacks.
 */
package com.zennovex.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zennovex.common.contract.UserInfo;

public interface ILoginService extends IProvider {
    public static final String LOGIN_SERVICE_NAME = "login_service";

    UserInfo getUserInfo();

    /**
     * 刷新用户详细信息
     */
    void refreshUserDetailInfo();

    /**
     * 获取用户登录UI
     */
    void login();

    void login(boolean isTokenExpire);

    /**
     * 退出登录UI
     */
    void logout();

    String getToken();

    boolean saveStatus(boolean isOnline);

    String getUuid();

    boolean isLogin();
    void onLoginCancel();

    void onTokenExpire();
}
