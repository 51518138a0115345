/*
 * Lazily builds one Retrofit instance bound to the configured base URL and the shared OkHttp
 * client, with a custom converter and an RxJava 2 call adapter so service methods return
 * Observables.
 */
package com.fenrarix.saas.http;

import okhttp3.OkHttpClient;

import com.fenrarix.saas.util.AppConfig;

import retrofit2.Retrofit;

public abstract class ApiBase {
    /**
     * Read once when the class loads; a later change in AppConfig does not reach a Retrofit
     * instance that is already built.
     */
    public static final String baseUrl = AppConfig.getInstance().getBaseUrl();
    private static Retrofit retrofit;
    private static OkHttpClient client;

    protected static Retrofit getRetrofit() {
        if (retrofit == null) {
            client = HttpClientProvider.getClient();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ConverterFactory.create())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}
