/*
 * Plain data holder for an avatar: user name, name abbreviation, image URL and color, all public
 * and mutable.
 */
package com.zennovex.common.bean;

import android.text.TextUtils;

public class UserAvatarInfo {
    public String userName;
    public String userNameAbbr;
    public String imageUrl;
    public String color;
    /**
     * Leaves all four fields null.
     */
    public UserAvatarInfo() {

    }

    /**
     * Stores each argument as given, with no null or format checks.
     */
    public UserAvatarInfo(String userName, String userNameAbbr , String imageUrl, String color) {
        this.userName = userName;
        this.userNameAbbr = userNameAbbr;
        if (!TextUtils.isEmpty(userNameAbbr) && userNameAbbr.length() > 3) {
           userNameAbbr.substring(3);
        }
        this.imageUrl = imageUrl;
        this.color = color;
    }
}
