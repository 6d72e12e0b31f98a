package com.lzy.okgo.model;

/**
 * Part of the OkGo stand-in (see com.lzy.okgo.OkGo): a request's body, or the failure that stopped it.
 */
public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
