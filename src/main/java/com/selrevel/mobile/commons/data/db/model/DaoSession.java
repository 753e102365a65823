/*
 * Gives one unit of work over the commons tables: it copies each registered DaoConfig, applies the
 * chosen identity scope to each copy, builds one DAO per table on that copy, and registers each
 * DAO under its entity class. DAOs receive this session, and entities they attach reach their DAO
 * through the getters here. clear drops every cached entity instance across all eleven DAOs
 * without touching stored rows.
 */
package com.selrevel.mobile.commons.data.db.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies, so identity caches are not shared between sessions opened from the same
     * DaoMaster.
     */
    private final DaoConfig blobdataEntityDaoConfig;
    private final DaoConfig containerEntityDaoConfig;
    private final DaoConfig deletedEntityDaoConfig;
    private final DaoConfig driverEntityDaoConfig;
    private final DaoConfig lockEntityDaoConfig;
    private final DaoConfig paramValueEntityDaoConfig;
    private final DaoConfig reasoncodeEntityDaoConfig;
    private final DaoConfig staffEntityDaoConfig;
    private final DaoConfig timetableEntityDaoConfig;
    private final DaoConfig tourinstanceEntityDaoConfig;
    private final DaoConfig vehicleEntityDaoConfig;

    /**
     * Created once in the constructor and returned by the getters, so each getter returns the same
     * DAO for the session's lifetime.
     */
    private final BlobdataEntityDao blobdataEntityDao;
    private final ContainerEntityDao containerEntityDao;
    private final DeletedEntityDao deletedEntityDao;
    private final DriverEntityDao driverEntityDao;
    private final LockEntityDao lockEntityDao;
    private final ParamValueEntityDao paramValueEntityDao;
    private final ReasoncodeEntityDao reasoncodeEntityDao;
    private final StaffEntityDao staffEntityDao;
    private final TimetableEntityDao timetableEntityDao;
    private final TourinstanceEntityDao tourinstanceEntityDao;
    private final VehicleEntityDao vehicleEntityDao;

    /**
     * daoConfigMap needs an entry for each of the DAO classes below.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the master's shared config free of this session's identity scope. The
        // config must be cloned and given its scope before the DAO below is built on it, because
        // the DAO uses whatever scope the config holds.
        blobdataEntityDaoConfig = daoConfigMap.get(BlobdataEntityDao.class).clone();
        blobdataEntityDaoConfig.initIdentityScope(type);

        containerEntityDaoConfig = daoConfigMap.get(ContainerEntityDao.class).clone();
        containerEntityDaoConfig.initIdentityScope(type);

        deletedEntityDaoConfig = daoConfigMap.get(DeletedEntityDao.class).clone();
        deletedEntityDaoConfig.initIdentityScope(type);

        driverEntityDaoConfig = daoConfigMap.get(DriverEntityDao.class).clone();
        driverEntityDaoConfig.initIdentityScope(type);

        lockEntityDaoConfig = daoConfigMap.get(LockEntityDao.class).clone();
        lockEntityDaoConfig.initIdentityScope(type);

        paramValueEntityDaoConfig = daoConfigMap.get(ParamValueEntityDao.class).clone();
        paramValueEntityDaoConfig.initIdentityScope(type);

        reasoncodeEntityDaoConfig = daoConfigMap.get(ReasoncodeEntityDao.class).clone();
        reasoncodeEntityDaoConfig.initIdentityScope(type);

        staffEntityDaoConfig = daoConfigMap.get(StaffEntityDao.class).clone();
        staffEntityDaoConfig.initIdentityScope(type);

        timetableEntityDaoConfig = daoConfigMap.get(TimetableEntityDao.class).clone();
        timetableEntityDaoConfig.initIdentityScope(type);

        tourinstanceEntityDaoConfig = daoConfigMap.get(TourinstanceEntityDao.class).clone();
        tourinstanceEntityDaoConfig.initIdentityScope(type);

        vehicleEntityDaoConfig = daoConfigMap.get(VehicleEntityDao.class).clone();
        vehicleEntityDaoConfig.initIdentityScope(type);

        // Passing this lets each DAO's attachEntity give loaded entities this session, which their
        // __setDaoSession uses to look up their DAO through the getters below.
        blobdataEntityDao = new BlobdataEntityDao(blobdataEntityDaoConfig, this);
        containerEntityDao = new ContainerEntityDao(containerEntityDaoConfig, this);
        deletedEntityDao = new DeletedEntityDao(deletedEntityDaoConfig, this);
        driverEntityDao = new DriverEntityDao(driverEntityDaoConfig, this);
        lockEntityDao = new LockEntityDao(lockEntityDaoConfig, this);
        paramValueEntityDao = new ParamValueEntityDao(paramValueEntityDaoConfig, this);
        reasoncodeEntityDao = new ReasoncodeEntityDao(reasoncodeEntityDaoConfig, this);
        staffEntityDao = new StaffEntityDao(staffEntityDaoConfig, this);
        timetableEntityDao = new TimetableEntityDao(timetableEntityDaoConfig, this);
        tourinstanceEntityDao = new TourinstanceEntityDao(tourinstanceEntityDaoConfig, this);
        vehicleEntityDao = new VehicleEntityDao(vehicleEntityDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's generic calls can find the
        // right DAO from an entity's class.
        registerDao(BlobdataEntity.class, blobdataEntityDao);
        registerDao(ContainerEntity.class, containerEntityDao);
        registerDao(DeletedEntity.class, deletedEntityDao);
        registerDao(DriverEntity.class, driverEntityDao);
        registerDao(LockEntity.class, lockEntityDao);
        registerDao(ParamValueEntity.class, paramValueEntityDao);
        registerDao(ReasoncodeEntity.class, reasoncodeEntityDao);
        registerDao(StaffEntity.class, staffEntityDao);
        registerDao(TimetableEntity.class, timetableEntityDao);
        registerDao(TourinstanceEntity.class, tourinstanceEntityDao);
        registerDao(VehicleEntity.class, vehicleEntityDao);
    }

    /**
     * Only empties the identity caches. Entities already held elsewhere stay attached, and the
     * next load of the same key builds a new instance.
     */
    public void clear() {
        blobdataEntityDaoConfig.clearIdentityScope();
        containerEntityDaoConfig.clearIdentityScope();
        deletedEntityDaoConfig.clearIdentityScope();
        driverEntityDaoConfig.clearIdentityScope();
        lockEntityDaoConfig.clearIdentityScope();
        paramValueEntityDaoConfig.clearIdentityScope();
        reasoncodeEntityDaoConfig.clearIdentityScope();
        staffEntityDaoConfig.clearIdentityScope();
        timetableEntityDaoConfig.clearIdentityScope();
        tourinstanceEntityDaoConfig.clearIdentityScope();
        vehicleEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Used by BlobdataEntity.__setDaoSession to find the DAO its delete, refresh and update calls
     * forward to.
     */
    public BlobdataEntityDao getBlobdataEntityDao() {
        return blobdataEntityDao;
    }

    public ContainerEntityDao getContainerEntityDao() {
        return containerEntityDao;
    }

    public DeletedEntityDao getDeletedEntityDao() {
        return deletedEntityDao;
    }

    public DriverEntityDao getDriverEntityDao() {
        return driverEntityDao;
    }

    public LockEntityDao getLockEntityDao() {
        return lockEntityDao;
    }

    public ParamValueEntityDao getParamValueEntityDao() {
        return paramValueEntityDao;
    }

    public ReasoncodeEntityDao getReasoncodeEntityDao() {
        return reasoncodeEntityDao;
    }

    public StaffEntityDao getStaffEntityDao() {
        return staffEntityDao;
    }

    public TimetableEntityDao getTimetableEntityDao() {
        return timetableEntityDao;
    }

    public TourinstanceEntityDao getTourinstanceEntityDao() {
        return tourinstanceEntityDao;
    }

    public VehicleEntityDao getVehicleEntityDao() {
        return vehicleEntityDao;
    }

}
