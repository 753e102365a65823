/*
 * Registers the seven entity DAOs with greenDAO and opens DaoSessions over one database. Each
 * registerDaoClass call builds a DaoConfig, and every new session gets the whole map, so a DAO not
 * registered here has no config in a session.
 */
package com.selrevel.auxilium.data.db.model;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's DAOs. It creates no tables: DataBaseHelper builds the schema of the whole
 * database, which the commons DaoMaster shares.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContainerListEntityDao.class);
        registerDaoClass(CustomerKeyEntityDao.class);
        registerDaoClass(CustomerLockEntityDao.class);
        registerDaoClass(LocationEntityDao.class);
        registerDaoClass(ServiceOrderEntityDao.class);
        registerDaoClass(ServiceTemplateEntityDao.class);
        registerDaoClass(TourStopEntityDao.class);
    }

    public DaoSession newSession() {
        // The default session uses IdentityScopeType.Session, so within one session loading the
        // same key returns the same cached instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
