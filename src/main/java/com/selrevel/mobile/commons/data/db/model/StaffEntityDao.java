/*
 * Converts rows of table staff to and from StaffEntity objects for greenDAO, keyed by the numeric
 * id column. Both bindValues overloads, one for greenDAO's statement wrapper and one for a plain
 * Android statement, bind the eleven fields in the same order. readKey and the two readEntity
 * methods read a cursor row back in that order, starting at a given offset. After insert the
 * SQLite row id is written into the entity, and attachEntity passes the session to every stored or
 * loaded entity so that its lazy driver lookup and its own delete, refresh and update calls work.
 */
package com.selrevel.mobile.commons.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "staff". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class StaffEntityDao extends AbstractDao<StaffEntity, Long> {

    public static final String TABLENAME = "staff";

    /**
     * Properties of entity StaffEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 10 must match bind indexes 1 to 11 and cursor offsets 0 to 10 in every
         * method below; adding a column means changing all of them together. Id is the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Driverguid = new Property(1, String.class, "driverguid", false, "DRIVERGUID");
        public final static Property Driverindex = new Property(2, Integer.class, "driverindex", false, "DRIVERINDEX");
        public final static Property Drivername = new Property(3, String.class, "drivername", false, "DRIVERNAME");
        public final static Property Staffcode = new Property(4, String.class, "staffcode", false, "STAFFCODE");
        public final static Property Licensecount = new Property(5, Integer.class, "licensecount", false, "LICENSECOUNT");
        public final static Property Logondate = new Property(6, Date.class, "logondate", false, "LOGONDATE");
        public final static Property Logoffdate = new Property(7, Date.class, "logoffdate", false, "LOGOFFDATE");
        public final static Property Sessionguid = new Property(8, String.class, "sessionguid", false, "SESSIONGUID");
        public final static Property Localversion = new Property(9, Integer.class, "localversion", false, "LOCALVERSION");
        public final static Property Serverversion = new Property(10, Integer.class, "serverversion", false, "SERVERVERSION");
    }

    private DaoSession daoSession;


    public StaffEntityDao(DaoConfig config) {
        super(config);
    }

    public StaffEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StaffEntity entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound,
        // so clearing first is what makes them NULL instead of an older entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String driverguid = entity.getDriverguid();
        if (driverguid != null) {
            stmt.bindString(2, driverguid);
        }
 
        Integer driverindex = entity.getDriverindex();
        if (driverindex != null) {
            // Integer fields are widened to long for binding and read back with getInt, so each
            // value must fit in an int.
            stmt.bindLong(3, driverindex);
        }
 
        String drivername = entity.getDrivername();
        if (drivername != null) {
            stmt.bindString(4, drivername);
        }
 
        String staffcode = entity.getStaffcode();
        if (staffcode != null) {
            stmt.bindString(5, staffcode);
        }
 
        Integer licensecount = entity.getLicensecount();
        if (licensecount != null) {
            stmt.bindLong(6, licensecount);
        }
 
        Date logondate = entity.getLogondate();
        if (logondate != null) {
            // Logon and logoff times are stored as epoch milliseconds; a null date leaves the
            // column NULL, which isLoggedIn reads as no logon or no logoff.
            stmt.bindLong(7, logondate.getTime());
        }
 
        Date logoffdate = entity.getLogoffdate();
        if (logoffdate != null) {
            stmt.bindLong(8, logoffdate.getTime());
        }
 
        String sessionguid = entity.getSessionguid();
        if (sessionguid != null) {
            stmt.bindString(9, sessionguid);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(10, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(11, serverversion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StaffEntity entity) {
        // Same binding as the DatabaseStatement overload; a change to one must be made to the
        // other as well.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String driverguid = entity.getDriverguid();
        if (driverguid != null) {
            stmt.bindString(2, driverguid);
        }
 
        Integer driverindex = entity.getDriverindex();
        if (driverindex != null) {
            stmt.bindLong(3, driverindex);
        }
 
        String drivername = entity.getDrivername();
        if (drivername != null) {
            stmt.bindString(4, drivername);
        }
 
        String staffcode = entity.getStaffcode();
        if (staffcode != null) {
            stmt.bindString(5, staffcode);
        }
 
        Integer licensecount = entity.getLicensecount();
        if (licensecount != null) {
            stmt.bindLong(6, licensecount);
        }
 
        Date logondate = entity.getLogondate();
        if (logondate != null) {
            stmt.bindLong(7, logondate.getTime());
        }
 
        Date logoffdate = entity.getLogoffdate();
        if (logoffdate != null) {
            stmt.bindLong(8, logoffdate.getTime());
        }
 
        String sessionguid = entity.getSessionguid();
        if (sessionguid != null) {
            stmt.bindString(9, sessionguid);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(10, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(11, serverversion);
        }
    }

    @Override
    protected final void attachEntity(StaffEntity entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity; a DAO created with the one-argument
        // constructor passes null, so its entities cannot load their driver or delete, refresh and
        // update themselves.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the first column of this entity in the row, above zero when the staff columns
        // follow other columns in a joined query; a NULL id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StaffEntity readEntity(Cursor cursor, int offset) {
        // Arguments are in StaffEntity's constructor order, which matches the column positions;
        // each NULL column becomes a null field rather than 0 or an epoch date.
        StaffEntity entity = new StaffEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // driverguid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // driverindex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // drivername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // staffcode
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // licensecount
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // logondate
            cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)), // logoffdate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sessionguid
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // localversion
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // serverversion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StaffEntity entity, int offset) {
        // Refills an existing instance in place, for example during refresh; transient fields and
        // the cached driver are left as they were.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDriverguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDriverindex(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDrivername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStaffcode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLicensecount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLogondate(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setLogoffdate(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
        entity.setSessionguid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocalversion(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setServerversion(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(StaffEntity entity, long rowId) {
        // The row id becomes both the entity's id and the returned key, so a staff entity inserted
        // into row 7 ends with id 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StaffEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StaffEntity entity) {
        // A null id marks an entity with no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True marks StaffEntity as mutable, in line with the setters that the in-place readEntity
        // uses.
        return true;
    }

}
