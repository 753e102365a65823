package com.selrevel.mobile.commons.data.db.contract;

/**
 * Row that other rows reference by id; the server knows it by this GUID.
 */
public interface ReferencedItem {

    String getGuid();
}
