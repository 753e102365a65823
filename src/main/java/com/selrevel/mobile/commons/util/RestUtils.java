package com.selrevel.mobile.commons.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selrevel.mobile.commons.data.api.exception.RestDefaultResponseException;
import com.selrevel.mobile.commons.rest.Retrofit2RestTemplate;
import com.selrevel.mobile.commons.util.contract.AndroidResourceReasoner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RestUtils {

    /**
     * Posts the request and reads the answer as a list. An answer that is not a list of that
     * type is the server's message and is thrown as RestDefaultResponseException; a failed
     * connection throws its IOException.
     */
    public static <T> List<T> getRestResponse(Retrofit2RestTemplate restTemplate, Object request, String url,
                                              Class<T[]> arrayType, AndroidResourceReasoner reasoner) throws Exception {
        String body = restTemplate.postForEntity(url, request, String.class);
        try {
            ObjectMapper mapper = JsonUtils.getUpperCaseMapper(true);
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return new ArrayList<>(Arrays.asList(mapper.readValue(body, arrayType)));
        } catch (Exception e) {
            throw new RestDefaultResponseException(JsonUtils.mapDefaultResponse(body, reasoner));
        }
    }
}
