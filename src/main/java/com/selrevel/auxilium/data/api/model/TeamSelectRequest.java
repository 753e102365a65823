/*
 * Select request carrying the first driver's GUID and the department GUID next to the inherited
 * fields; RequestFactory fills both from a login response, together with the session GUID.
 */
package com.selrevel.auxilium.data.api.model;

import com.selrevel.mobile.commons.data.api.model.SelectRequest;

import java.util.UUID;

public class TeamSelectRequest extends SelectRequest {

    private UUID driver1Guid;
    public UUID getDriver1Guid() {
        return driver1Guid;
    }
    public void setDriver1Guid(UUID driver1Guid) {
        this.driver1Guid = driver1Guid;
    }

    private UUID departmentGuid;
    public UUID getDepartmentGuid() { return departmentGuid; }
    public void setDepartmentGuid(UUID departmentGuid) { this.departmentGuid = departmentGuid; }
}
