package com.selrevel.auxilium.data.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;

import java.util.List;

/**
 * The server's answer to the team select: the team's tour with its staff. It is stored as the
 * tour; the staff is stored on its own, so it is read from the server but never sent with the tour.
 */
public class TeamSelectResponse extends TourinstanceEntity {

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private List<StaffEntity> staff;

    public List<StaffEntity> getStaff() {
        return staff;
    }

    public void setStaff(List<StaffEntity> staff) {
        this.staff = staff;
    }
}
