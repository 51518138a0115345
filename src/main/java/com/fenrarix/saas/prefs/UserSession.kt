package com.fenrarix.saas.prefs

import android.content.Context
import com.fenrarix.saas.BLApplication

/**
 * The login session; the token is kept in SharedPreferences, so it survives a restart.
 */
class UserSession private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE)

    var token: String?
        get() = prefs.getString("token", null)
        set(value) = prefs.edit().putString("token", value).apply()

    val isLoggedIn get() = !token.isNullOrEmpty()

    fun logout() {
        token = null
    }

    companion object {
        @JvmStatic
        fun getInstance() = UserSession(BLApplication.getCtx())
    }
}
