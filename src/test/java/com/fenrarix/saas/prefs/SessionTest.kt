/*
 * Checks that setting a token makes the session logged in until logout clears both, and that md5
 * returns lower-case hex.
 */
package com.fenrarix.saas.prefs

import com.fenrarix.saas.util.Md5Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun tokenIsKeptUntilLogout() {
        UserSession.getInstance().token = "t1"
        assertEquals("t1" to true, UserSession.getInstance().let { it.token to it.isLoggedIn })
        UserSession.getInstance().logout()
        assertEquals(null to false, UserSession.getInstance().let { it.token to it.isLoggedIn })
    }

    @Test
    fun md5IsHex() {
        // The result has 32 lower-case hex digits, two for each byte of the 16-byte digest.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util().md5("abc"))
    }
}
