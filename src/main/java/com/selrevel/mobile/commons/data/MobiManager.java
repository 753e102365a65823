package com.selrevel.mobile.commons.data;

import android.content.Context;

import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.db.model.DriverEntity;
import com.selrevel.mobile.commons.data.db.model.LockEntity;
import com.selrevel.mobile.commons.data.db.model.LockEntityDao;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntityDao;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.MobiFeature;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import java.util.Date;
import java.util.List;

/**
 * The tour part of the data manager: the tour of the session, its staff, the customer locks and
 * the licensed features.
 */
public abstract class MobiManager extends ItkSyncingDataManager {

    public MobiManager(Context context, RestConfig restConfig, RestPathEntityRelation restPathEntityRelation) {
        super(context, restConfig, restPathEntityRelation);
    }

    public abstract long getLoggedInStaffCount();

    public abstract DriverEntity getDriverEntity(String driverGuid);

    /**
     * The tour of this device; a reset empties the table, so there is at most one.
     */
    public TourinstanceEntity getTourinstanceEntity() {
        return getSingleEntity(TourinstanceEntity.class);
    }

    public List<StaffEntity> getStaff() {
        return getEntityList(StaffEntity.class, StaffEntityDao.Properties.Driverindex, false);
    }

    public List<StaffEntity> getLoggedInStaff() {
        return getEntityList(StaffEntity.class, StaffEntityDao.Properties.Driverindex, false,
                StaffEntityDao.Properties.Logondate.isNotNull(),
                StaffEntityDao.Properties.Logoffdate.isNull());
    }

    /**
     * Answers from the features that the licence server granted this device.
     */
    public boolean hasFeature(MobiFeature feature, ItkRegistration registration) {
        return registration != null && registration.hasFeature(feature);
    }

    public boolean hasOpenedLock(String locationGuid) {
        for (LockEntity lock : getEntityList(LockEntity.class, LockEntityDao.Properties.Locationguid.eq(locationGuid))) {
            if (lock.isOpened()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ends the opening of every lock at the location, as the stop there is closed.
     */
    public void expireLocksForLocation(String locationGuid) {
        for (LockEntity lock : getEntityList(LockEntity.class, LockEntityDao.Properties.Locationguid.eq(locationGuid))) {
            if (lock.isOpened()) {
                lock.setOpenstate(0);
                lock.setExpiredate(new Date());
                persistEntity(lock);
            }
        }
    }
}
