/*
 * Registers the eleven commons DAO classes against one database at SCHEMA_VERSION 1 and opens
 * DaoSession objects that share the resulting per-DAO configuration map.
 */
package com.selrevel.mobile.commons.data.db.model;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the commons DAOs. It creates no tables: DataBaseHelper builds the schema of the whole
 * database, which the app's DaoMaster shares.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in StandardDatabase, so both constructors end up on the same
        // path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds the DaoConfig entry that the DaoSession constructor looks up. A
        // DAO left out here makes that lookup return null, and the clone call in DaoSession then
        // throws.
        registerDaoClass(BlobdataEntityDao.class);
        registerDaoClass(ContainerEntityDao.class);
        registerDaoClass(DeletedEntityDao.class);
        registerDaoClass(DriverEntityDao.class);
        registerDaoClass(LockEntityDao.class);
        registerDaoClass(ParamValueEntityDao.class);
        registerDaoClass(ReasoncodeEntityDao.class);
        registerDaoClass(StaffEntityDao.class);
        registerDaoClass(TimetableEntityDao.class);
        registerDaoClass(TourinstanceEntityDao.class);
        registerDaoClass(VehicleEntityDao.class);
    }

    public DaoSession newSession() {
        // Uses the Session identity scope by default, so loading the same key twice in one session
        // yields the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
