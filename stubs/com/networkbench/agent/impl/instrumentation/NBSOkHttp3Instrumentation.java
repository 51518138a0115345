package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

/** Stand-in for the APM service's okhttp hook (monitoring service, not rebuilt): a plain builder. */
public final class NBSOkHttp3Instrumentation {
    public static OkHttpClient.Builder builderInit() {
        return new OkHttpClient.Builder();
    }
}
