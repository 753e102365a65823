package com.selrevel.mobile.commons.data.api.service;

import android.content.Context;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.rest.Retrofit2RestTemplate;

import java.io.IOException;

/**
 * Client of the registration (licence) server, whose address is the setting
 * R.string.registration_uri.
 */
public class RestCommunicator {

    private static final int TIMEOUT_SECONDS = 20;

    private final String registrationURI;

    public RestCommunicator(Context context) {
        registrationURI = context.getString(R.string.registration_uri);
    }

    /**
     * The mapped answer; a refusal or a failed connection throws an IOException.
     */
    public <T> T post(String path, Object request, Class<T> responseType) throws IOException {
        return new Retrofit2RestTemplate(registrationURI, TIMEOUT_SECONDS, TIMEOUT_SECONDS)
                .postForEntity(registrationURI + path, request, responseType);
    }
}
