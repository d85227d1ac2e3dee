/*
 * Keeps device-level settings in a SharedPreferences file called "device_settings" through
 * SPUtils. These are a one-time tip flag, the last phone number entered, and a four-field tenant
 * creation draft. The draft is saved, read back and cleared as one unit of keys.
 */
package com.zennovex.db1.common.utils

import com.blankj.utilcode.util.SPUtils
import com.zennovex.db1.common.bean.local.TenantDraft

object Settings {

  private val deviceSettingsSpName = "device_settings"
  private val spKeyShowTipDone = "show_tip_done"
  private val spKeyInputPhone = "phone_input_recently"

  private val KEY_CREATE_TENANT_BY_ACCOUNT = "CREATE_TENANT_BY_ACCOUNT"
  private val KEY_CREATE_TENANT_NAME = "CREATE_TENANT_NAME"
  private val KEY_CREATE_TENANT_TYPE = "CREATE_TENANT_TYPE"
  private val KEY_CREATE_TENANT_SIZE = "CREATE_TENANT_SIZE"

  /**
   * The instance is looked up again on each access, so every member reads and writes the same
   * named file.
   */
  private val sp: SPUtils
    get() = SPUtils.getInstance(deviceSettingsSpName)


  fun didShowTip(): Boolean = sp.getBoolean(spKeyShowTipDone)

  /**
   * This is a one-way switch that didShowTip reads, and nothing in this object sets it back to
   * false.
   */
  fun showTipDone() {
    sp.put(spKeyShowTipDone, true)
  }

  /**
   * 最近一次输入的手机号
   */
  fun latestPhone(): String = sp.getString(spKeyInputPhone)

  fun saveNewPhone(phone: String) {
    sp.put(spKeyInputPhone, phone)
  }


  /**
   * The getter rebuilds the draft from four separate keys, so any field never saved comes back as
   * the library's default string. The setter writes each field on its own.
   */
  var tenantDraft: TenantDraft
    get() = sp.run {
      return TenantDraft(
        getString(KEY_CREATE_TENANT_BY_ACCOUNT),
        getString(KEY_CREATE_TENANT_NAME),
        getString(KEY_CREATE_TENANT_TYPE),
        getString(KEY_CREATE_TENANT_SIZE),
      )
    }
    set(draft) = sp.run {
      put(KEY_CREATE_TENANT_BY_ACCOUNT, draft.createdByAccount)
      put(KEY_CREATE_TENANT_NAME, draft.name)
      put(KEY_CREATE_TENANT_TYPE, draft.type)
      put(KEY_CREATE_TENANT_SIZE, draft.size)
    }

  /**
   * Removes only the four draft keys, leaving the tip flag and the saved phone number in place.
   */
  fun clearTenantDraft() = sp.run {
    remove(KEY_CREATE_TENANT_BY_ACCOUNT)
    remove(KEY_CREATE_TENANT_NAME)
    remove(KEY_CREATE_TENANT_TYPE)
    remove(KEY_CREATE_TENANT_SIZE)
  }
}
