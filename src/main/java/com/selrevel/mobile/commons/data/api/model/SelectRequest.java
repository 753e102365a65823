package com.selrevel.mobile.commons.data.api.model;

import java.util.UUID;

/**
 * Base of the requests: the session they belong to.
 */
public class SelectRequest {

    private UUID sessionGuid;

    public UUID getSessionGuid() {
        return sessionGuid;
    }

    public void setSessionGuid(UUID sessionGuid) {
        this.sessionGuid = sessionGuid;
    }
}
