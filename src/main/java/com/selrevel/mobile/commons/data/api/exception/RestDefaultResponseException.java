/*
 * Carries the server's DefaultResponse as a checked exception, with that response's message as the
 * exception message.
 */
package com.selrevel.mobile.commons.data.api.exception;

import com.selrevel.mobile.commons.data.api.model.DefaultResponse;

/**
 * The server answered with its error message instead of data.
 */
public class RestDefaultResponseException extends Exception {

    private final DefaultResponse defaultResponse;

    public RestDefaultResponseException(DefaultResponse defaultResponse) {
        // The argument must not be null, since getMessage is called on it first.
        super(defaultResponse.getMessage());
        this.defaultResponse = defaultResponse;
    }

    public DefaultResponse getDefaultResponse() {
        return defaultResponse;
    }
}
