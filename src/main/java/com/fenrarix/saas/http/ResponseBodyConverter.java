/*
 * Reads the entire response body as a UTF-8 string and lets fastjson build an object of the type
 * Retrofit supplied when the converter was created.
 */
package com.fenrarix.saas.http;

import okhttp3.ResponseBody;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

public class ResponseBodyConverter<T> implements retrofit2.Converter<ResponseBody, T> {

    private final Type type;

    public ResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return parseResponse(value);
    }

    public T parseResponse(ResponseBody responseBody) throws IOException {
        // The source is closed in finally, releasing the body even when the read throws.
        okio.BufferedSource source = okio.Okio.buffer(responseBody.source());
        String rsp;
        try {
            rsp = source.readUtf8();
        } finally {
            source.close();
        }
        return JSON.parseObject(rsp, type);
    }
}
