/*
 * Its fields are implicitly public static final, so implementing classes inherit these defaults
 * but can never assign them.
 */
package com.zennovex.common.bean;

public interface Viewable {
    /**
     *  此字段用于显示用户名的缩写
     */
    String userNameAbbr = "NULL";
    String color = "#dddddd";
    /**
     *  头像图片的url
     */
    String imageUrl = "";
}
