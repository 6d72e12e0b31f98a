package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Part of the OkGo stand-in (see OkGo): a GET with its parameters in the query.
 */
public class GetRequest<T> extends BaseRequest<T> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request build(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        params.forEach(builder::addQueryParameter);
        return new Request.Builder().url(builder.build()).build();
    }
}
