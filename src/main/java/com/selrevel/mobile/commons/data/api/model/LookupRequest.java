package com.selrevel.mobile.commons.data.api.model;

import java.util.Date;

/**
 * Asks for the master data rows changed after lastChange (all rows when it is null).
 */
public class LookupRequest extends SelectRequest {

    private Date lastChange;

    public Date getLastChange() {
        return lastChange;
    }

    public void setLastChange(Date lastChange) {
        this.lastChange = lastChange;
    }
}
