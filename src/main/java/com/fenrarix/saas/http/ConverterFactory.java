/*
 * Plugs fastjson-based conversion into Retrofit: every body parameter gets a RequestBodyConverter
 * and every response type a ResponseBodyConverter built for that type.
 */
package com.fenrarix.saas.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class ConverterFactory extends Converter.Factory {

    public static ConverterFactory create() {
        return new ConverterFactory();
    }

    /**
     * Every response type gets a ResponseBodyConverter; the annotations and the Retrofit argument are
     * ignored.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter<>(type);
    }

    /**
     * 请求数据转换器
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Never returns null, so Retrofit stops at this factory and any converter factory
        // registered after it would not be consulted for bodies.
        return new RequestBodyConverter<>();
    }
}
