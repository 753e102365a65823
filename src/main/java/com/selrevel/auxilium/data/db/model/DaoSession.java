/*
 * Builds one greenDAO session over a database and gives it its own DAO for each of the seven
 * entity types. Each DAO gets a private copy of its configuration, with an identity scope of the
 * requested type. Each DAO is registered under its entity class, so the base session can route
 * generic calls by entity type. The DAOs receive this session, which they pass on to the entities
 * they attach. clear() empties all seven identity scopes at once.
 */
package com.selrevel.auxilium.data.db.model;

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
     * These per-session clones hold the identity scopes, so clearing or filling them does not
     * touch the configs in the shared map.
     */
    private final DaoConfig containerListEntityDaoConfig;
    private final DaoConfig customerKeyEntityDaoConfig;
    private final DaoConfig customerLockEntityDaoConfig;
    private final DaoConfig locationEntityDaoConfig;
    private final DaoConfig serviceOrderEntityDaoConfig;
    private final DaoConfig serviceTemplateEntityDaoConfig;
    private final DaoConfig tourStopEntityDaoConfig;

    private final ContainerListEntityDao containerListEntityDao;
    private final CustomerKeyEntityDao customerKeyEntityDao;
    private final CustomerLockEntityDao customerLockEntityDao;
    private final LocationEntityDao locationEntityDao;
    private final ServiceOrderEntityDao serviceOrderEntityDao;
    private final ServiceTemplateEntityDao serviceTemplateEntityDao;
    private final TourStopEntityDao tourStopEntityDao;

    /**
     * The map must hold an entry for each of the seven DAO classes, because a missing one makes
     * get return null and clone throw.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope, so the scope is created on this session's
        // copy only.
        containerListEntityDaoConfig = daoConfigMap.get(ContainerListEntityDao.class).clone();
        containerListEntityDaoConfig.initIdentityScope(type);

        customerKeyEntityDaoConfig = daoConfigMap.get(CustomerKeyEntityDao.class).clone();
        customerKeyEntityDaoConfig.initIdentityScope(type);

        customerLockEntityDaoConfig = daoConfigMap.get(CustomerLockEntityDao.class).clone();
        customerLockEntityDaoConfig.initIdentityScope(type);

        locationEntityDaoConfig = daoConfigMap.get(LocationEntityDao.class).clone();
        locationEntityDaoConfig.initIdentityScope(type);

        serviceOrderEntityDaoConfig = daoConfigMap.get(ServiceOrderEntityDao.class).clone();
        serviceOrderEntityDaoConfig.initIdentityScope(type);

        serviceTemplateEntityDaoConfig = daoConfigMap.get(ServiceTemplateEntityDao.class).clone();
        serviceTemplateEntityDaoConfig.initIdentityScope(type);

        tourStopEntityDaoConfig = daoConfigMap.get(TourStopEntityDao.class).clone();
        tourStopEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built after all configs exist, because each takes its config and this
        // session.
        containerListEntityDao = new ContainerListEntityDao(containerListEntityDaoConfig, this);
        customerKeyEntityDao = new CustomerKeyEntityDao(customerKeyEntityDaoConfig, this);
        customerLockEntityDao = new CustomerLockEntityDao(customerLockEntityDaoConfig, this);
        locationEntityDao = new LocationEntityDao(locationEntityDaoConfig, this);
        serviceOrderEntityDao = new ServiceOrderEntityDao(serviceOrderEntityDaoConfig, this);
        serviceTemplateEntityDao = new ServiceTemplateEntityDao(serviceTemplateEntityDaoConfig, this);
        tourStopEntityDao = new TourStopEntityDao(tourStopEntityDaoConfig, this);

        // registerDao maps each entity class to its DAO, so base-session operations given an
        // entity or class find the right DAO.
        registerDao(ContainerListEntity.class, containerListEntityDao);
        registerDao(CustomerKeyEntity.class, customerKeyEntityDao);
        registerDao(CustomerLockEntity.class, customerLockEntityDao);
        registerDao(LocationEntity.class, locationEntityDao);
        registerDao(ServiceOrderEntity.class, serviceOrderEntityDao);
        registerDao(ServiceTemplateEntity.class, serviceTemplateEntityDao);
        registerDao(TourStopEntity.class, tourStopEntityDao);
    }
    
    /**
     * Drops the cached entities in every identity scope, so later loads build fresh instances from
     * the database instead of returning cached ones.
     */
    public void clear() {
        containerListEntityDaoConfig.clearIdentityScope();
        customerKeyEntityDaoConfig.clearIdentityScope();
        customerLockEntityDaoConfig.clearIdentityScope();
        locationEntityDaoConfig.clearIdentityScope();
        serviceOrderEntityDaoConfig.clearIdentityScope();
        serviceTemplateEntityDaoConfig.clearIdentityScope();
        tourStopEntityDaoConfig.clearIdentityScope();
    }

    public ContainerListEntityDao getContainerListEntityDao() {
        return containerListEntityDao;
    }

    public CustomerKeyEntityDao getCustomerKeyEntityDao() {
        return customerKeyEntityDao;
    }

    /**
     * CustomerLockEntity.__setDaoSession calls this to bind each attached lock entity to its DAO.
     */
    public CustomerLockEntityDao getCustomerLockEntityDao() {
        return customerLockEntityDao;
    }

    public LocationEntityDao getLocationEntityDao() {
        return locationEntityDao;
    }

    public ServiceOrderEntityDao getServiceOrderEntityDao() {
        return serviceOrderEntityDao;
    }

    public ServiceTemplateEntityDao getServiceTemplateEntityDao() {
        return serviceTemplateEntityDao;
    }

    public TourStopEntityDao getTourStopEntityDao() {
        return tourStopEntityDao;
    }

}
