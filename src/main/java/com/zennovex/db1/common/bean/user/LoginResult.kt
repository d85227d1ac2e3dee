/*
 * Carries the fields of a login response: tokens and their expiry, account and user identity,
 * tenant details and admin flags. Every property is nullable, so a missing or null JSON key leaves
 * it null instead of failing the parse.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each Json name equals its property name, so the JSON keys stay fixed only as long as these
 * annotations do, whatever the properties are renamed to.
 */
@JsonClass(generateAdapter = true)
data class LoginResult(
    @param:Json(name = "accessToken")
    val accessToken: String?,
    @param:Json(name = "account")
    val account: String?,
    @param:Json(name = "authority")
    val authority: String?,
    @param:Json(name = "avatar")
    val avatar: String?,
    @param:Json(name = "expiresIn")
    val expiresIn: String?,
    @param:Json(name = "license")
    val license: String?,
    @param:Json(name = "oauthId")
    val oauthId: String?,
    @param:Json(name = "refreshToken")
    val refreshToken: String?,
    @param:Json(name = "tenantId")
    val tenantId: String?,
    @param:Json(name = "tenantName")
    val tenantName: String?,
    @param:Json(name = "tokenType")
    val tokenType: String?,
    @param:Json(name = "userId")
    val userId: String?,
    @param:Json(name = "userName")
    val userName: String?,
    @param:Json(name = "headName")
    val headName: String?,
    @param:Json(name = "headColor")
    val headColor: String?,
    @param:Json(name = "isAdmin")
    val isAdmin: String?,
    @param:Json(name = "isAppAdmin")
    val isAppAdmin: String?,
    @param:Json(name = "tenant")
    val tenant: TenantInfo?,
)
