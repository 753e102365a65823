package com.selrevel.mobile.commons.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selrevel.mobile.commons.util.JsonUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Posts JSON to the backend through Retrofit. Bodies are written with the upper-case mapper.
 */
public class Retrofit2RestTemplate {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    interface PostService {
        @POST
        Call<ResponseBody> post(@Url String url, @Body RequestBody body);
    }

    private final PostService service;

    public Retrofit2RestTemplate(String baseURI, int connectTimeoutSeconds, int readTimeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder().baseUrl(baseURI).client(client).build().create(PostService.class);
    }

    /**
     * For String.class the raw body comes back, also the error body of a refused call, so that
     * the caller can read the server's message. Other types are mapped from a successful body.
     * A failed connection, or a refused call for other types, throws an IOException.
     */
    @SuppressWarnings("unchecked")
    public <T> T postForEntity(String url, Object body, Class<T> responseType) throws IOException {
        ObjectMapper mapper = JsonUtils.getUpperCaseMapper(true);
        Response<ResponseBody> response = service.post(url, RequestBody.create(JSON, mapper.writeValueAsString(body))).execute();
        ResponseBody responseBody = response.isSuccessful() ? response.body() : response.errorBody();
        String text = responseBody != null ? responseBody.string() : null;
        if (responseType == String.class) {
            return (T) text;
        }
        if (!response.isSuccessful() || text == null) {
            throw new IOException("HTTP " + response.code() + ": " + text);
        }
        return mapper.readValue(text, responseType);
    }
}
