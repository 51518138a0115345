package com.fenrarix.saas.http;

import c.ad;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

public class ResponseBodyConverter<T> implements e.e_2<ad, T> {

    /**
     * Target for JSON.parseObject; a generic Type such as BaseRspBean<List<DataBean>> keeps its
     * element types.
     */
    private final Type type;

    public ResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T b(ad value) throws IOException {
        return parseResponse(value);
    }

    /**
     * Reads the whole body into one String before parsing. An empty body parses to null.
     */
    public T parseResponse(ad responseBody) throws IOException {
        d.e_2 source = d.l.a(responseBody.c());
        String rsp = source.p();
        source.close();
        return JSON.parseObject(rsp, type);
    }
}
