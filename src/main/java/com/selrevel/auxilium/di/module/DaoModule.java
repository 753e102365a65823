/*
 * Supplies each greenDAO-style entity DAO the app injects, taking every one from a single
 * BridgingDaoSession. That bridge exposes two sessions: getCommonsDaoSession for the 11 DAO types
 * imported from the shared commons package, and getAppDaoSession for the 7 types from this app's
 * own db.model package. Every method is @Singleton, so within a singleton-scoped component each
 * DAO is looked up once and then shared. The factory classes shown call these methods and reject a
 * null DAO.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerKeyEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerLockEntityDao;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;
import com.selrevel.mobile.commons.data.db.model.ContainerEntityDao;
import com.selrevel.mobile.commons.data.db.model.DeletedEntityDao;
import com.selrevel.mobile.commons.data.db.model.DriverEntityDao;
import com.selrevel.mobile.commons.data.db.model.LockEntityDao;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntityDao;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntityDao;
import com.selrevel.mobile.commons.data.db.model.StaffEntityDao;
import com.selrevel.mobile.commons.data.db.model.TimetableEntityDao;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntityDao;
import com.selrevel.mobile.commons.data.db.model.VehicleEntityDao;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The provider methods are package-private; the factories in this same package can call them as
 * instance.provideXxx(...).
 */
@dagger.Module
public class DaoModule {

    /**
     * DaoModule_ProvideXxxFactory classes call these methods. Driver, staff, tour instance,
     * vehicle, reason code and container DAOs all come from the commons session; asking the app
     * session for them would not compile, because its getters return the app's own DAO types.
     */
    @Provides
    @Singleton
    DriverEntityDao provideDriverEntityDao(BridgingDaoSession bridgingDaoSession) {
        // Session getters are chained directly, so a null commons session would throw here when
        // the DAO is first requested.
        return bridgingDaoSession.getCommonsDaoSession().getDriverEntityDao();
    }

    @Provides
    @Singleton
    StaffEntityDao provideStaffEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getStaffEntityDao();
    }

    @Provides
    @Singleton
    TourinstanceEntityDao provideTourinstanceEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getTourinstanceEntityDao();
    }

    @Provides
    @Singleton
    VehicleEntityDao provideVehicleEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getVehicleEntityDao();
    }

    @Provides
    @Singleton
    ReasoncodeEntityDao provideReasoncodeEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getReasoncodeEntityDao();
    }

    @Provides
    @Singleton
    ContainerEntityDao provideContainerEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getContainerEntityDao();
    }

    /**
     * From here through provideLocationEntityDao, each DAO type is imported from
     * com.selrevel.auxilium.data.db.model and is read from the app session.
     */
    @Provides
    @Singleton
    ServiceTemplateEntityDao provideServiceTemplateEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getAppDaoSession().getServiceTemplateEntityDao();
    }

    @Provides
    @Singleton
    ContainerListEntityDao provideContainerListEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getAppDaoSession().getContainerListEntityDao();
    }

    @Provides
    @Singleton
    CustomerKeyEntityDao provideCustomerKeyEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getAppDaoSession().getCustomerKeyEntityDao();
    }

    @Provides
    @Singleton
    CustomerLockEntityDao provideCustomerLockEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getAppDaoSession().getCustomerLockEntityDao();
    }

    @Provides
    @Singleton
    ServiceOrderEntityDao provideServiceOrderEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getAppDaoSession().getServiceOrderEntityDao();
    }

    @Provides
    @Singleton
    TourStopEntityDao provideTourStopEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getAppDaoSession().getTourStopEntityDao();
    }

    @Provides
    @Singleton
    LocationEntityDao provideLocationEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getAppDaoSession().getLocationEntityDao();
    }

    /**
     * Commons DAOs resume here. Param values, blob data, locks, timetables and deleted records are
     * grouped apart from the first commons block but use the same session getter.
     */
    @Provides
    @Singleton
    ParamValueEntityDao provideParamValueEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getParamValueEntityDao();
    }

    @Provides
    @Singleton
    BlobdataEntityDao provideBlobdataEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getBlobdataEntityDao();
    }

    @Provides
    @Singleton
    LockEntityDao provideLockEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getLockEntityDao();
    }

    @Provides
    @Singleton
    TimetableEntityDao provideTimetableEntityDao(BridgingDaoSession bridgingDaoSession) {
        return bridgingDaoSession.getCommonsDaoSession().getTimetableEntityDao();
    }

    /**
     * Deleted-entity DAO, also from the commons session; like every method here, it depends only
     * on the BridgingDaoSession binding.
     */
    @Provides
    @Singleton
    DeletedEntityDao provideDeletedEntityDao(BridgingDaoSession bridgingDaoSession){
        return bridgingDaoSession.getCommonsDaoSession().getDeletedEntityDao();
    }
}
