/*
 * Builds one OkHttp client on the first request and reuses it after that, adding a logging
 * interceptor, a server-time interceptor and an authorization interceptor in that order, plus
 * fixed timeouts and a disk cache. Application interceptors run in the order they were added, so
 * the logging one sees each request before the Authorization header is attached.
 */
package com.fenrarix.saas.http;

import okhttp3.OkHttpClient;

import com.fenrarix.saas.BLApplication;
import com.fenrarix.saas.prefs.UserSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.File;
import java.util.concurrent.TimeUnit;

@NBSInstrumented
public class HttpClientProvider {
    private static OkHttpClient client;
    /**
     * Evaluated when the class loads, so BLApplication's context must already exist; the cache
     * lives in a "blzk" folder under the app's cache directory.
     */
    private static File cacheDir = new File(BLApplication.getCtx().getCacheDir().getAbsolutePath(), "blzk");
    /**
     * 10 * 1024 * 1024 bytes is a 10 MiB limit, beyond which OkHttp evicts older entries.
     */
    private static okhttp3.Cache cache = new okhttp3.Cache(cacheDir, 10 * 1024 * 1024);

    public static OkHttpClient getClient() {
        if (client == null) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
            client = NBSOkHttp3Instrumentation.builderInit()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(ServerTimeInterceptor.Companion.create())
                    // While the session has a token, every request carries it, as WebFragment's pages do.
                    .addInterceptor(chain -> {
                        UserSession session = UserSession.getInstance();
                        // The header is added only while isLoggedIn is true, and header() replaces
                        // any Authorization value the request already had.
                        return chain.proceed(!session.isLoggedIn() ? chain.request()
                                : chain.request().newBuilder().header("Authorization", session.getToken()).build());
                    })
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .cache(cache)
                    .build();
        }
        return client;
    }
}
