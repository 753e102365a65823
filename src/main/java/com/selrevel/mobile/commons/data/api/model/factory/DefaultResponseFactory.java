/*
 * Static helper that fills a new DefaultResponse with the given title and message in one call;
 * null values are stored as they are.
 */
package com.selrevel.mobile.commons.data.api.model.factory;

import com.selrevel.mobile.commons.data.api.model.DefaultResponse;

public abstract class DefaultResponseFactory {

    public static DefaultResponse createDefaultResponse(String title, String message) {
        DefaultResponse defaultResponse = new DefaultResponse();
        defaultResponse.setTitle(title);
        defaultResponse.setMessage(message);
        return defaultResponse;
    }
}
