/*
 * Maps a complete LoginResult to the stored user, saves it and then invalidates it. The test
 * checks that the saved user can still be read back while isAvailable, getAvailableUserInfo and
 * isTokenValid all report no usable login.
 */
package com.zennovex.db1.common.utils

import com.zennovex.db1.common.bean.user.LoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserUtilTest {

    @Test
    fun loggedInUserIsStoredAndInvalidateMakesItUnavailable() {
        val login = LoginResult(
            accessToken = "token-1", account = "13800000000", authority = null, avatar = null,
            expiresIn = "3600", license = null, oauthId = null, refreshToken = null,
            tenantId = "t1", tenantName = "一厂", tokenType = "bearer", userId = "u1",
            userName = "张三", headName = "张", headColor = "#4A90E2", isAdmin = "1",
            isAppAdmin = "0", tenant = null
        )
        // mapToUserInfo can return null, hence the assertion; the mapped value is kept to compare
        // with what is read back later.
        val saved = UserUtil.mapToUserInfo(login)!!
        UserUtil.saveUserInfo(saved)

        assertTrue(UserUtil.isAvailable())
        // isAdmin carries through as the string given in the login.
        assertEquals("1", UserUtil.getAvailableUserInfo()?.isAdmin)

        UserUtil.invalidate()

        // The memory cache is gone: the user is read back from the stored preferences.
        assertEquals(saved, UserUtil.getUserInfo())
        assertFalse(UserUtil.isAvailable())
        assertNull(UserUtil.getAvailableUserInfo())
        assertFalse(UserUtil.isTokenValid)
    }
}
