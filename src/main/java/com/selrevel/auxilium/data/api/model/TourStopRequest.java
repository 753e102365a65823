/*
 * Select request that names one location by its number, kept as a string, next to the inherited
 * select fields.
 */
package com.selrevel.auxilium.data.api.model;

import com.selrevel.mobile.commons.data.api.model.SelectRequest;

public class TourStopRequest extends SelectRequest {

    private String locationNo;
    public String getLocationNo() {
        return locationNo;
    }
    public void setLocationNo(String locationNo) {
        this.locationNo = locationNo;
    }
}
