package com.fenrarix.saas.http;

import c.ab;
import c.ad;

import e.n;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class ConverterFactory extends e.e_2.a_2 {

    public static ConverterFactory create() {
        return new ConverterFactory();
    }

    /**
     * Every response type gets a ResponseBodyConverter; the annotations and the n argument are
     * ignored.
     */
    @Override
    public e.e_2<ad, ?> a(Type type, Annotation[] annotations, n retrofit) {
        return new ResponseBodyConverter<>(type);
    }

    /**
     * 请求数据转换器
     */
    @Override
    public e.e_2<?, ab> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, n retrofit) {
        // Always a RequestBodyConverter, whatever the type or annotations.
        return new RequestBodyConverter<>();
    }
}
