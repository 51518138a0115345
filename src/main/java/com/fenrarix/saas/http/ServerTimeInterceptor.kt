package com.fenrarix.saas.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Notes the server's clock from the Date header of each reply; the reply passes unchanged.
 */
class ServerTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.headers().getDate("Date")?.let { serverTime = it.time }
        return response
    }

    companion object {
        @Volatile
        var serverTime = 0L

        fun create(): Interceptor = ServerTimeInterceptor()
    }
}
