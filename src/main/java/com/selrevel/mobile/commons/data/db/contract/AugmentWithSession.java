package com.selrevel.mobile.commons.data.db.contract;

/**
 * Row that carries the session (team) GUID when it is sent to the server.
 */
public interface AugmentWithSession {

    void setSessionguid(String sessionguid);
}
