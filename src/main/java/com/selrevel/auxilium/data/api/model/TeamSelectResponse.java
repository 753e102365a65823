package com.selrevel.auxilium.data.api.model;

import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;

import java.util.List;

/**
 * The server's answer to the team select: the team's tour with its staff. It is stored as the
 * tour; the staff is stored on its own.
 */
public class TeamSelectResponse extends TourinstanceEntity {

    private List<StaffEntity> staff;

    public List<StaffEntity> getStaff() {
        return staff;
    }

    public void setStaff(List<StaffEntity> staff) {
        this.staff = staff;
    }
}
