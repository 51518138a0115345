package com.fenrarix.saas.util

import com.fenrarix.saas.BuildConfig
import com.fenrarix.saas.url.BaseUrl
import com.fenrarix.saas.url.ProdUrl
import com.fenrarix.saas.url.ReleaseUrl
import com.fenrarix.saas.url.TestUrl

class AppConfig private constructor() {

    /**
     * The API base URL of BuildConfig.ENVIRONMENT (0 test, 2 production, else release). The system
     * property saas.api.host, when set (e.g. http://127.0.0.1:8080), takes the place of the host.
     */
    fun getBaseUrl(): String {
        val url = when (BuildConfig.ENVIRONMENT) {
            0 -> TestUrl()
            2 -> ProdUrl()
            else -> ReleaseUrl()
        }
        val host = System.getProperty("saas.api.host") ?: return url.buildUrl()
        return object : BaseUrl() {
            init {
                this.host = host
            }
        }.buildUrl()
    }

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
