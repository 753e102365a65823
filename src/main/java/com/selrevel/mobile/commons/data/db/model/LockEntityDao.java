/*
 * Maps LockEntity objects to rows of the lock table for greenDAO, keyed by the Long id column.
 * bindValues fills parameters 1 to 10 in Properties order for inserts and updates, and readKey and
 * the readEntity methods read the same ten columns from a cursor starting at a given offset.
 * updateKeyAfterInsert writes the new row id back into the entity. attachEntity then passes this
 * DAO's session to the entity so its own delete, refresh and update reach this DAO. The Property
 * ordinals, bind indices and cursor offsets have to move together if a column is added or
 * reordered.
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
 * DAO for table "lock". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class LockEntityDao extends AbstractDao<LockEntity, Long> {

    public static final String TABLENAME = "lock";

    /**
     * Properties of entity LockEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. Openstate at ordinal 5 is bound at index 6 and read at offset + 5, and every other
         * column follows the same rule.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Lockguid = new Property(1, String.class, "lockguid", false, "LOCKGUID");
        public final static Property Locationguid = new Property(2, String.class, "locationguid", false, "LOCATIONGUID");
        public final static Property Lockname = new Property(3, String.class, "lockname", false, "LOCKNAME");
        public final static Property Lockmode = new Property(4, Integer.class, "lockmode", false, "LOCKMODE");
        public final static Property Openstate = new Property(5, Integer.class, "openstate", false, "OPENSTATE");
        /**
         * Declared as Date but stored as a number: bindValues writes the getTime() milliseconds
         * and readEntity rebuilds a Date from them.
         */
        public final static Property Expiredate = new Property(6, Date.class, "expiredate", false, "EXPIREDATE");
        public final static Property Deleteflag = new Property(7, Integer.class, "deleteflag", false, "DELETEFLAG");
        public final static Property Localversion = new Property(8, Integer.class, "localversion", false, "LOCALVERSION");
        public final static Property Serverversion = new Property(9, Integer.class, "serverversion", false, "SERVERVERSION");
    }

    /**
     * Only the two-argument constructor sets this; otherwise it stays null, and entities attached
     * by this DAO keep a null myDao.
     */
    private DaoSession daoSession;


    public LockEntityDao(DaoConfig config) {
        super(config);
    }

    public LockEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LockEntity entity) {
        // The statement is reused between rows, so old bindings are cleared; fields left null
        // below then go in as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String lockguid = entity.getLockguid();
        if (lockguid != null) {
            stmt.bindString(2, lockguid);
        }
 
        String locationguid = entity.getLocationguid();
        if (locationguid != null) {
            stmt.bindString(3, locationguid);
        }
 
        String lockname = entity.getLockname();
        if (lockname != null) {
            stmt.bindString(4, lockname);
        }
 
        Integer lockmode = entity.getLockmode();
        if (lockmode != null) {
            stmt.bindLong(5, lockmode);
        }
 
        Integer openstate = entity.getOpenstate();
        if (openstate != null) {
            stmt.bindLong(6, openstate);
        }
 
        Date expiredate = entity.getExpiredate();
        if (expiredate != null) {
            // An expiry 86,400,000 ms after the epoch binds as 86400000 and reads back as an equal
            // Date, so time zone does not enter the stored value.
            stmt.bindLong(7, expiredate.getTime());
        }
 
        Integer deleteflag = entity.getDeleteflag();
        if (deleteflag != null) {
            // The delete flag is stored like the other Integers, widened to long; a null flag
            // stays unbound, and isDeletable reports false after a reload.
            stmt.bindLong(8, deleteflag);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(9, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(10, serverversion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LockEntity entity) {
        // Same mapping as the DatabaseStatement overload; the two copies must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String lockguid = entity.getLockguid();
        if (lockguid != null) {
            stmt.bindString(2, lockguid);
        }
 
        String locationguid = entity.getLocationguid();
        if (locationguid != null) {
            stmt.bindString(3, locationguid);
        }
 
        String lockname = entity.getLockname();
        if (lockname != null) {
            stmt.bindString(4, lockname);
        }
 
        Integer lockmode = entity.getLockmode();
        if (lockmode != null) {
            stmt.bindLong(5, lockmode);
        }
 
        Integer openstate = entity.getOpenstate();
        if (openstate != null) {
            stmt.bindLong(6, openstate);
        }
 
        Date expiredate = entity.getExpiredate();
        if (expiredate != null) {
            stmt.bindLong(7, expiredate.getTime());
        }
 
        Integer deleteflag = entity.getDeleteflag();
        if (deleteflag != null) {
            stmt.bindLong(8, deleteflag);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(9, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(10, serverversion);
        }
    }

    @Override
    protected final void attachEntity(LockEntity entity) {
        super.attachEntity(entity);
        // Called by greenDAO when an entity is loaded or inserted, so LockEntity.delete, refresh
        // and update can reach this DAO afterwards.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row, so a cursor with
        // other columns before it is still read correctly.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LockEntity readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull, so a NULL cell becomes a null field instead of a
        // numeric or text default.
        LockEntity entity = new LockEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lockguid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // locationguid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lockname
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // lockmode
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // openstate
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // expiredate
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // deleteflag
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // localversion
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // serverversion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LockEntity entity, int offset) {
        // Refills an existing instance in place, with the same column mapping as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLockguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocationguid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLockname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLockmode(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setOpenstate(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setExpiredate(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setDeleteflag(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLocalversion(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setServerversion(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(LockEntity entity, long rowId) {
        // The row id returned by the insert becomes both the entity's id and the key, so later
        // update and delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LockEntity entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LockEntity entity) {
        // The entity must not be null here; a null id means no key is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
