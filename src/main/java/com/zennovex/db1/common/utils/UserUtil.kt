/*
 * Keeps the logged-in user's UserInfo in a private preferences file, stored as Parcel bytes
 * encoded in Base64. An in-memory copy saves re-parsing, and LiveData lets screens observe
 * changes. saveUserInfo writes all three stores together. getUserInfo reads the memory copy first
 * and falls back to the file, while isAvailable decides whether that stored data still counts,
 * using a version number and a flag. invalidate and clearUserInfo take the user out, and the jump
 * functions restart the activity stack at login, main or company selection.
 */
package com.zennovex.db1.common.utils

import android.content.Context
import android.content.Intent
import android.os.Parcel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.zennovex.db1.common.bean.local.LocalTenantInfo
import com.zennovex.db1.common.bean.local.UserInfo
import com.zennovex.db1.common.bean.local.WorkerInfo
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.bean.user.MemberInfo
import com.zennovex.db1.common.bean.user.TenantChoiceResponse
import com.zennovex.db1.common.router.MAIN_MAIN
import com.zennovex.db1.common.router.USER_COMPANY_SELECT
import com.zennovex.db1.common.router.USER_LOGIN

object UserUtil {
  private const val PREFERENCE_FILE_NAME = "sp_tool_user_info"

  /**
   * 所有以此为开头的都是内部使用的
   */
  private const val INTERNAL_KEY_PREFIX = "INTERNAL_"

  private const val DATA_KEY_PREFIX = "entity."

  /**
   * 配置文件版本号
   */
  private const val INTERNAL_KEY_FILE_VERSION = "${INTERNAL_KEY_PREFIX}FILE_VERSION"

  /**
   * 配置文件版本
   */
  private const val CONFIG_FILE_VERSION = 7

  /**
   * 用户信息是否有效
   */
  private const val INTERNAL_KEY_IS_USER_AVAILABLE = "${INTERNAL_KEY_PREFIX}IS_USER_AVAILABLE"

  /**
   * 用户信息
   */
  private const val DATA_KEY_USER_INFO = "${DATA_KEY_PREFIX}user_info"

  /**
   * 内存缓存，减少重复解析
   */
  @Volatile
  private var mUserInfo: UserInfo? = null

  /**
   * Token 在此会话中是否有效
   */
  @Volatile
  private var mIsTokenValid = true

  /**
   * 检查当前 Token 是否有效
   */
  val isTokenValid: Boolean
    get() = mIsTokenValid

  /**
   * 用户信息 LiveData
   */
  private val mUserInfoData = MutableLiveData<UserInfo>()

  /**
   * 职员信息 LiveData
   */
  private val mWorkerInfoData = MutableLiveData<WorkerInfo>()

  /**
   * 用户信息是否有效 (未更改配置文件版本号并且已经登录)
   */
  fun isAvailable(): Boolean {
    val sp = SPUtils.getInstance(PREFERENCE_FILE_NAME)
    // The stored version must equal CONFIG_FILE_VERSION. For example, data saved while the
    // constant was 6 reads back 6, and 6 != 7 returns false even when the flag is true.
    if (sp.getInt(INTERNAL_KEY_FILE_VERSION) != CONFIG_FILE_VERSION) {
      return false
    }
    // saveUserInfo sets this flag to true and invalidate sets it to false.
    return sp.getBoolean(INTERNAL_KEY_IS_USER_AVAILABLE, false)
  }

  /**
   * 获取用户信息，若本地未保存则为 null
   */
  fun getUserInfo(): UserInfo? {
    // This does not check isAvailable, so after invalidate the stored bytes are still decoded. Use
    // getAvailableUserInfo to honour the flag.
    mUserInfo?.let { return it }
    val sp = SPUtils.getInstance(PREFERENCE_FILE_NAME)
    val encodedInfo = sp.getString(DATA_KEY_USER_INFO)
    if (encodedInfo.isNullOrBlank()) {
      return null
    }
    val bytes = EncodeUtils.base64Decode(encodedInfo)
    val parcel = Parcel.obtain()
    // After unmarshall the read position sits at the end, so it is reset to 0 before
    // UserInfo(parcel) reads. The field order must match writeToParcel.
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    mUserInfo = UserInfo(parcel)
    parcel.recycle()
    return mUserInfo
  }

  fun getAvailableUserInfo() = if (isAvailable()) getUserInfo() else null

  /**
   * 订阅用户信息
   */
  fun subscribeUserInfo(): LiveData<UserInfo> {
    // The LiveData is filled from storage only once, on the first call while it is empty and the
    // user is available. Later values come from saveUserInfo.
    if (mUserInfoData.value == null && isAvailable()) {
      getUserInfo()?.let { mUserInfoData.value = it }
    }
    return mUserInfoData
  }

  /**
   * 获取职员信息
   */
  fun subscribeWorkerInfo(): LiveData<WorkerInfo> {
    // Each call returns a new switchMap that copies every emitted user's workerInfo into the
    // shared mWorkerInfoData. A null workerInfo leaves the previous worker value in place.
    return Transformations.switchMap(mUserInfoData) { userInfo ->
      userInfo.workerInfo?.let {
        mWorkerInfoData.value = it
      }
      mWorkerInfoData
    }
  }

  /**
   * 保存用户数据到本地
   */
  fun saveUserInfo(entity: UserInfo?) {
    if (entity == null) {
      return
    }
    // A successful save marks the token valid again after an earlier invalidate.
    mIsTokenValid = true
    mUserInfo = entity
    // postValue lets this run off the main thread, and observers receive the new value later.
    mUserInfoData.postValue(entity)
    val parcel = Parcel.obtain()
    entity.writeToParcel(parcel, 0)
    val encodedInfo = EncodeUtils.base64Encode2String(parcel.marshall())
    parcel.recycle()
    val editor = Utils.getApp().getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit()
    // clear, the three puts and apply form one edit. Any other key in this file is dropped, and
    // the current version and the flag are written again.
    editor.clear()
    editor.putString(DATA_KEY_USER_INFO, encodedInfo)
    editor.putBoolean(INTERNAL_KEY_IS_USER_AVAILABLE, true)
    editor.putInt(INTERNAL_KEY_FILE_VERSION, CONFIG_FILE_VERSION)
    editor.apply()
  }

  /**
   * 清除用户信息
   */
  fun clearUserInfo() {
    // Neither mIsTokenValid nor the LiveData is reset, so observers keep the last user.
    mUserInfo = null
    SPUtils.getInstance(PREFERENCE_FILE_NAME).clear()
  }

  /**
   * Token 失效，清除内存缓存并将本地用户信息标记为无效
   */
  fun invalidate() {
    mUserInfo = null
    mIsTokenValid = false
    val sp = SPUtils.getInstance(PREFERENCE_FILE_NAME)
    // Only the flag changes here. The encoded user stays in the file.
    if (sp.getBoolean(INTERNAL_KEY_IS_USER_AVAILABLE)) {
      sp.put(INTERNAL_KEY_IS_USER_AVAILABLE, false)
    }
  }

  /**
   * 跳转到指定页面，并清除整个任务栈
   */
  private fun clearTaskTo(path: String) {
    // NEW_TASK together with CLEAR_TASK ends the existing activities and makes the destination the
    // root of a fresh task.
    ARouter.getInstance().build(path).withFlags(
      Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    ).navigation()
  }

  /**
   * 跳转到主页
   */
  fun jumpToMain() = clearTaskTo(MAIN_MAIN)

  /**
   * 跳转到登录页面
   */
  fun jumpToLogin() = clearTaskTo(USER_LOGIN)

  /**
   * 没有归属企业时，导航到选择界面
   */
  fun jumpToBind() = clearTaskTo(USER_COMPANY_SELECT)

  /**
   * 当选择企业时，进行详细信息保存
   */
  fun onCompanySelected(response: TenantChoiceResponse) {
    // This is null when the user is not available. In that case the updates below are skipped and
    // saveUserInfo(null) returns at once, yet jumpToMain still runs.
    val selfUserInfo = getAvailableUserInfo()
    val localUserInfo = response.tnUser
    val localTenantInfo = response.tenant
    // Without tnUser, this returns before any change or navigation takes place.
    if (localUserInfo == null) {
      return
    }
    // selfUserInfo is the cached mUserInfo object itself, so these changes take effect in memory
    // even if the return below skips saving.
    selfUserInfo?.isAdmin = response.isAdmin
    selfUserInfo?.headName = localUserInfo.headName
    selfUserInfo?.headColor = localUserInfo.headColor
    selfUserInfo?.tenantName = (response.tenant)?.tenantName
    if (localTenantInfo == null) {
      return
    }
    // copy builds a new object that carries tenantInfo, and it replaces both the cache and the
    // stored file.
    saveUserInfo(
      selfUserInfo?.copy(
        tenantInfo = LocalTenantInfo(
          localTenantInfo.tenantId, localTenantInfo.tenantName, localTenantInfo.logo
        )
      )
    )
    // 跳转到主页
    jumpToMain()
  }

  /**
   * 将登录结果转换为 UserInfo
   */
  fun mapToUserInfo(entity: LoginResult?): UserInfo? {
    // A null result gives null. workerInfo always starts as null, and tenantInfo is built only
    // when the tenant is present.
    return entity?.run {
      UserInfo(
        accessToken = accessToken,
        account = account,
        authority = authority,
        avatar = avatar,
        tenantId = tenantId,
        userId = userId,
        userName = userName,
        headName = headName,
        headColor = headColor,
        isAdmin = isAdmin,
        isAppAdmin = isAppAdmin,
        tenantName = entity.tenantName,
        workerInfo = null,
        tenantInfo = entity.tenant?.run {
          // Inside this run block, unqualified names resolve first against the tenant object, the
          // innermost receiver, and only then against LoginResult.
          LocalTenantInfo(
            tenantId = tenantId,
            tenantName = tenantName,
            logo = logo
          )
        }
      )
    }
  }

  /**
   * 职员信息
   */
  fun mapToWorkerInfo(entity: MemberInfo?): WorkerInfo? {
    // Copies each field by name, and a null member gives null.
    return entity?.run {
      WorkerInfo(
        account = account,
        avatar = avatar,
        birthday = birthday,
        code = code,
        countryCode = countryCode,
        createUser = createUser,
        deptId = deptId,
        email = email,
        employeeNo = employeeNo,
        headColor = headColor,
        headName = headName,
        id = id,
        joinDate = joinDate,
        name = name,
        phone = phone,
        postId = postId,
        postName = postName,
        realName = realName,
        roleId = roleId,
        sex = sex,
        status = status,
        tenantId = tenantId,
        updateTime = updateTime,
        updateUser = updateUser,
        userId = userId,
      )
    }
  }
}
