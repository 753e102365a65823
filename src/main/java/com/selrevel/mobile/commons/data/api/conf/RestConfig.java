package com.selrevel.mobile.commons.data.api.conf;

import android.content.Context;
import android.util.SparseArray;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.rest.Retrofit2RestTemplate;

/**
 * The backend's base URI (the setting R.string.base_uri) and its controller paths, kept under
 * the resource id of each path.
 */
public class RestConfig {

    private static final int DEFAULT_TIMEOUT_SECONDS = 30;

    private final String baseURI;
    private final SparseArray<String> paths = new SparseArray<>();

    public RestConfig(Context context) {
        baseURI = context.getString(R.string.base_uri);
    }

    public void add(int resId, String path) {
        paths.put(resId, path);
    }

    /**
     * The full URL of the path registered under the resource id.
     */
    public String get(int resId) {
        return baseURI + paths.get(resId);
    }

    public String getBaseURI() {
        return baseURI;
    }

    public Retrofit2RestTemplate getConfiguredRestTemplate() {
        return getConfiguredRestTemplate(DEFAULT_TIMEOUT_SECONDS, DEFAULT_TIMEOUT_SECONDS);
    }

    public Retrofit2RestTemplate getConfiguredRestTemplate(int connectTimeoutSeconds, int readTimeoutSeconds) {
        return new Retrofit2RestTemplate(baseURI, connectTimeoutSeconds, readTimeoutSeconds);
    }
}
