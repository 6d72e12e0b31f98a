package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * Stand-in for the OkGo HTTP library, which no registry serves: the calls the SDK makes, handed on
 * to OkHttp. Requests run on the calling thread, and so do their callbacks. The system property
 * stubs.server (e.g. http://127.0.0.1:8080) sends every request to that scheme, host and port,
 * with path and query unchanged.
 */
public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
