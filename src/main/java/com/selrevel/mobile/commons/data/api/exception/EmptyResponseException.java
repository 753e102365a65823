package com.selrevel.mobile.commons.data.api.exception;

/**
 * The server answered with an empty list where data was expected.
 */
public class EmptyResponseException extends Exception {

    public EmptyResponseException(String message) {
        super(message);
    }
}
