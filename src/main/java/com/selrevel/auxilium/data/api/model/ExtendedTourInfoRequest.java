/*
 * Tour info request that adds a stop number, a location number and a last-change time to the
 * values copied from another request.
 */
package com.selrevel.auxilium.data.api.model;

import java.util.Date;

public class ExtendedTourInfoRequest extends TourInfoRequest {

    private Integer stopNo;

    public Integer getStopNo() {
        return stopNo;
    }

    public void setStopNo(Integer stopNo) {
        this.stopNo = stopNo;
    }

    private String locationNo;
    public String getLocationNo() {
        return locationNo;
    }
    public void setLocationNo(String locationNo) {
        this.locationNo = locationNo;
    }

    private Date lastChange;
    public Date getLastChange() {
        return lastChange;
    }

    public void setLastChange(Date lastChange) {
        this.lastChange = lastChange;
    }

    /**
     * Copies session, department and team from the given request; the three added fields start as
     * null.
     */
    public ExtendedTourInfoRequest(TourInfoRequest request){
        super(request);
    }
}
