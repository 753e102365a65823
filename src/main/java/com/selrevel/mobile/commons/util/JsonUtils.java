package com.selrevel.mobile.commons.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.api.model.factory.DefaultResponseFactory;
import com.selrevel.mobile.commons.util.contract.AndroidResourceReasoner;

import java.util.Locale;

/**
 * JSON of the backend: property names in upper case (the column names), dates as epoch
 * milliseconds.
 */
public abstract class JsonUtils {

    private static final PropertyNamingStrategies.NamingBase UPPER_CASE = new PropertyNamingStrategies.NamingBase() {
        @Override
        public String translate(String propertyName) {
            return propertyName.toUpperCase(Locale.ROOT);
        }
    };

    public static ObjectMapper getUpperCaseMapper(boolean acceptCaseInsensitiveProperties) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setPropertyNamingStrategy(UPPER_CASE);
        mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, acceptCaseInsensitiveProperties);
        return mapper;
    }

    /**
     * The server's message in the body, or a connection error message when the body is none.
     */
    public static DefaultResponse mapDefaultResponse(String rawJson, AndroidResourceReasoner reasoner) {
        if (rawJson != null) {
            try {
                ObjectMapper mapper = getUpperCaseMapper(true);
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                DefaultResponse response = mapper.readValue(rawJson, DefaultResponse.class);
                if (response != null && response.getMessage() != null) {
                    return response;
                }
            } catch (Exception ignored) {
                // not a message: fall through to the generic one
            }
        }
        return DefaultResponseFactory.createDefaultResponse(reasoner.getString(R.string.server_error),
                reasoner.getString(R.string.server_connection_error));
    }
}
