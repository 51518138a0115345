/*
 * Serializes a Retrofit body argument to UTF-8 JSON with fastjson; a BaseRequestBean is unwrapped
 * so only its getParams() result is written, and any other value is serialized whole.
 */
package com.fenrarix.saas.http;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.alibaba.fastjson.JSON;
import com.fenrarix.saas.bean.BaseRequestBean;

import java.io.IOException;

public class RequestBodyConverter<T> implements retrofit2.Converter<T, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return toRequestBody(value);
    }

    public RequestBody toRequestBody(T value) throws IOException {
        byte[] bytes;
        // This unwrapping is why endpoints taking a BaseRequestBean send the bare params object
        // rather than the wrapper.
        if (value instanceof BaseRequestBean) {
            bytes = JSON.toJSONBytes(((BaseRequestBean) value).getParams());
        } else {
            bytes = JSON.toJSONBytes(value);
        }
        return RequestBody.create(MEDIA_TYPE, bytes);
    }
}
