package com.selrevel.mobile.commons.data.db.contract;

/**
 * Row with a GUID that matches it with the server's copy.
 */
public interface Identification {

    String getIdentificationGuid();
}
