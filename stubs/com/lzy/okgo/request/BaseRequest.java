package com.lzy.okgo.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Part of the OkGo stand-in (see OkGo): a request's url and parameters, run through OkHttp.
 */
public abstract class BaseRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    /**
     * Returns void, unlike OkGo, where params returns the request for chaining.
     */
    public void params(String key, String value) {
        params.put(key, value);
    }

    public void params(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    abstract Request build(HttpUrl url);

    /**
     * onSuccess on a 2xx answer, onError on any other or on an I/O failure; a null callback only sends.
     */
    public void execute(StringCallback callback) {
        // Everything, the callback included, finishes before this returns, unlike OkGo, whose
        // execute(callback) queues the call.
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("stubs.server");
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            target = target.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        Response<String> response;
        boolean ok;
        try (okhttp3.Response answer = CLIENT.newCall(build(target)).execute()) {
            ok = answer.isSuccessful();
            response = new Response<>(answer.body().string(), null);
        } catch (IOException e) {
            ok = false;
            response = new Response<>(null, e);
        }
        if (callback == null) {
            return;
        }
        if (ok) {
            callback.onSuccess(response);
        } else {
            callback.onError(response);
        }
    }
}
