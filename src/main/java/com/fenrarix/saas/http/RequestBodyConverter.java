package com.fenrarix.saas.http;

import c.ab;
import c.v;

import com.alibaba.fastjson.JSON;
import com.fenrarix.saas.bean.BaseRequestBean;

import java.io.IOException;

public class RequestBodyConverter<T> implements e.e_2<T, ab> {

    private static final v MEDIA_TYPE = v.a("application/json; charset=UTF-8");

    @Override
    public ab b(T value) throws IOException {
        return toRequestBody(value);
    }

    public ab toRequestBody(T value) throws IOException {
        byte[] bytes;
        // A BaseRequestBean is never sent whole; only its getParams() is serialized. Any other
        // value is serialized as it is.
        if (value instanceof BaseRequestBean) {
            bytes = JSON.toJSONBytes(((BaseRequestBean) value).getParams());
        } else {
            bytes = JSON.toJSONBytes(value);
        }
        // Every body carries the UTF-8 JSON media type above.
        return ab.a(MEDIA_TYPE, bytes);
    }
}
