package com.fenrarix.saas.http;

import c.x;

import com.fenrarix.saas.util.AppConfig;

import e.n;

public abstract class ApiBase {
    /**
     * Read once, when the class loads. A later change to AppConfig does not reach the already
     * built instance.
     */
    public static final String baseUrl = AppConfig.getInstance().getBaseUrl();
    private static n retrofit;
    private static x client;

    protected static n getRetrofit() {
        // Built on first call and cached. It takes its client from HttpClientProvider, so both
        // share a single client.
        if (retrofit == null) {
            client = HttpClientProvider.getClient();
            retrofit = new n.a_2()
                    .a(baseUrl)
                    .a(ConverterFactory.create())
                    .a(e.a.a.h.a())
                    .a(client)
                    .a();
        }
        return retrofit;
    }
}
