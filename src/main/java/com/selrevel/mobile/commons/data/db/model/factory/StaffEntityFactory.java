package com.selrevel.mobile.commons.data.db.model.factory;

import com.selrevel.mobile.commons.data.db.model.StaffEntity;

public abstract class StaffEntityFactory {

    /**
     * An empty driver slot: it has a name but no driver and is not logged in.
     */
    public static StaffEntity createStaffEntityPlaceholder(Integer driverindex, String drivername) {
        StaffEntity staffEntity = new StaffEntity();
        staffEntity.setDriverindex(driverindex);
        staffEntity.setDrivername(drivername);
        return staffEntity;
    }
}
