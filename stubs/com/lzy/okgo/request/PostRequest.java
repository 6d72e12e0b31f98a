package com.lzy.okgo.request;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Part of the OkGo stand-in (see OkGo): a POST with its parameters in a form body, multipart when asked.
 */
public class PostRequest<T> extends BaseRequest<T> {
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Returns void, unlike OkGo, where isMultipart returns the request for chaining.
     */
    public void isMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    @Override
    Request build(HttpUrl url) {
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            params.forEach((key, value) -> builder.addFormDataPart(key, value == null ? "" : value));
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            params.forEach((key, value) -> builder.add(key, value == null ? "" : value));
            body = builder.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
