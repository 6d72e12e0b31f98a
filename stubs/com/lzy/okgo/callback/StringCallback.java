package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Part of the OkGo stand-in (see com.lzy.okgo.OkGo): the answer of a request, as text.
 */
public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        System.err.println("OkGo: request failed: "
                + (response.getException() != null ? response.getException() : response.body()));
    }
}
