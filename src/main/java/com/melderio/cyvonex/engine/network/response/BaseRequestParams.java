package com.melderio.cyvonex.engine.network.response;

/**
 * The JSON request envelope: the request's fields under "body".
 */
public class BaseRequestParams<T> {
    public T body;
}
