/*
 * Base select request carrying department and team GUIDs, which the other tour requests extend or
 * copy from.
 */
package com.selrevel.auxilium.data.api.model;

import com.selrevel.mobile.commons.data.api.model.SelectRequest;

import java.util.UUID;

public class TourInfoRequest extends SelectRequest {

    private UUID departmentGuid;
    public UUID getDepartmentGuid() {
        return departmentGuid;
    }
    public void setDepartmentGuid(UUID departmentGuid) {
        this.departmentGuid = departmentGuid;
    }

    private UUID teamGuid;
    public UUID getTeamGuid() {
        return teamGuid;
    }
    public void setTeamGuid(UUID teamGuid) {
        this.teamGuid = teamGuid;
    }

    public TourInfoRequest(){

    }

    /**
     * Takes session, department and team from the given request, which must not be null; anything
     * else inherited from SelectRequest keeps its default.
     */
    public TourInfoRequest(TourInfoRequest request){
        this.setSessionGuid(request.getSessionGuid());
        this.departmentGuid = request.getDepartmentGuid();
        this.teamGuid = request.getTeamGuid();
    }
}
