package com.fenrarix.saas.http;

import c.x;

import com.fenrarix.saas.BLApplication;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.File;
import java.util.concurrent.TimeUnit;

@NBSInstrumented
public class HttpClientProvider {
    private static x client;
    /**
     * These fields are initialised when the class loads, so BLApplication.getCtx() must already
     * return a context by then.
     */
    private static File cacheDir = new File(BLApplication.getCtx().getCacheDir().getAbsolutePath(), "blzk");
    /**
     * The cache limit is 10 * 1024 * 1024 = 10485760 bytes, under the "blzk" folder of the app
     * cache directory.
     */
    private static c.c_2 cache = new c.c_2(cacheDir, 10 * 1024 * 1024);

    public static x getClient() {
        // Built on first call and reused afterwards. Every request shares this client, its
        // interceptors and its cache.
        if (client == null) {
            c.b.a_2 loggingInterceptor = new c.b.a_2();
            loggingInterceptor.a(c.b.a_2.a_3.NONE);
            client = NBSOkHttp3Instrumentation.builderInit()
                    .a(loggingInterceptor)
                    .a(ServerTimeInterceptor.Companion.create())
                    .a(10, TimeUnit.SECONDS)
                    .c(30, TimeUnit.SECONDS)
                    .b(30, TimeUnit.SECONDS)
                    .a(cache)
                    .a();
        }
        return client;
    }
}
