package com.zennovex.common.contract;

/**
 * 登录服务（ILoginService）返回的用户信息；应用内的登录用户见 com.zennovex.db1.common.bean.local.UserInfo
 */
public class UserInfo {
}
