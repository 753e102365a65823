package com.selrevel.mobile.commons.data.db.contract;

/**
 * Row that references another row by context and id; the referenced GUID is filled in before the
 * row is sent to the server.
 */
public interface AugmentWithReference {

    String getContext();

    Long getReferenceid();

    void setReferenceguid(String referenceguid);
}
