package com.selrevel.mobile.commons.data.db.contract;

/**
 * Gives commons screens the location, tour and stop they work on.
 */
public interface LogicAccessConnector {

    String getLocationguid();

    Integer getTourNo();

    Integer getStopNo();

    String getLocationNo();
}
