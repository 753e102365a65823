/*
 * Maps CustomerLockEntity objects to rows of the customerlock table for greenDAO, keyed by the
 * lockguid string. The Properties ordinals 0 to 17 fix eighteen columns. The bindValues pair
 * writes each field at statement index ordinal + 1, and the readEntity pair reads it from cursor
 * column offset + ordinal, so a column added or moved must change all four together with the
 * entity's constructor argument order. attachEntity links each attached entity to the session.
 * That lets the entity's own delete, refresh and update calls reach this DAO.
 */
package com.selrevel.auxilium.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "customerlock".
*/
public class CustomerLockEntityDao extends AbstractDao<CustomerLockEntity, String> {

    public static final String TABLENAME = "customerlock";

    /**
     * Properties of entity CustomerLockEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Lockguid is the only property flagged as primary key. Openstate2 has the last ordinal,
         * 17, so it is bound at index 18 and read from column offset + 17.
         */
        public final static Property Lockguid = new Property(0, String.class, "lockguid", true, "LOCKGUID");
        public final static Property Locationno = new Property(1, String.class, "locationno", false, "LOCATIONNO");
        public final static Property Lockname = new Property(2, String.class, "lockname", false, "LOCKNAME");
        /**
         * The Integer properties here (lockmode, position1, position2, openstate1, openstate2) are
         * bound with bindLong and read with getInt. The other columns are strings.
         */
        public final static Property Lockmode = new Property(3, Integer.class, "lockmode", false, "LOCKMODE");
        public final static Property Lockequipment = new Property(4, String.class, "lockequipment", false, "LOCKEQUIPMENT");
        public final static Property Userpin1 = new Property(5, String.class, "userpin1", false, "USERPIN1");
        public final static Property Userpin2 = new Property(6, String.class, "userpin2", false, "USERPIN2");
        public final static Property Keypart1 = new Property(7, String.class, "keypart1", false, "KEYPART1");
        public final static Property Keypart2 = new Property(8, String.class, "keypart2", false, "KEYPART2");
        public final static Property Openby1 = new Property(9, String.class, "openby1", false, "OPENBY1");
        public final static Property Openby2 = new Property(10, String.class, "openby2", false, "OPENBY2");
        public final static Property Position1 = new Property(11, Integer.class, "position1", false, "POSITION1");
        public final static Property Position2 = new Property(12, Integer.class, "position2", false, "POSITION2");
        public final static Property Closeformat = new Property(13, String.class, "closeformat", false, "CLOSEFORMAT");
        public final static Property Closeseal = new Property(14, String.class, "closeseal", false, "CLOSESEAL");
        public final static Property Emacode = new Property(15, String.class, "emacode", false, "EMACODE");
        public final static Property Openstate1 = new Property(16, Integer.class, "openstate1", false, "OPENSTATE1");
        public final static Property Openstate2 = new Property(17, Integer.class, "openstate2", false, "OPENSTATE2");
    }

    /**
     * This stays null when the one-argument constructor is used, and attached entities then get no
     * working DAO link.
     */
    private DaoSession daoSession;


    public CustomerLockEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CustomerLockEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Fills a reused statement from the entity. clearBindings resets all eighteen indexes to NULL,
     * so a null lockguid reaches the database as SQL NULL instead of a stale key. The five Integer
     * getters return boxed values that are unboxed for bindLong. Each of them must be non-null, or
     * the bind stops with a NullPointerException. The string fields are passed on without any null
     * check.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerLockEntity entity) {
        stmt.clearBindings();
 
        String lockguid = entity.getLockguid();
        if (lockguid != null) {
            stmt.bindString(1, lockguid);
        }
        stmt.bindString(2, entity.getLocationno());
        stmt.bindString(3, entity.getLockname());
        // Example: a lockmode of Integer 2 is unboxed and bound as the long 2 at index 4.
        stmt.bindLong(4, entity.getLockmode());
        stmt.bindString(5, entity.getLockequipment());
        stmt.bindString(6, entity.getUserpin1());
        stmt.bindString(7, entity.getUserpin2());
        stmt.bindString(8, entity.getKeypart1());
        stmt.bindString(9, entity.getKeypart2());
        stmt.bindString(10, entity.getOpenby1());
        stmt.bindString(11, entity.getOpenby2());
        stmt.bindLong(12, entity.getPosition1());
        stmt.bindLong(13, entity.getPosition2());
        stmt.bindString(14, entity.getCloseformat());
        stmt.bindString(15, entity.getCloseseal());
        stmt.bindString(16, entity.getEmacode());
        stmt.bindLong(17, entity.getOpenstate1());
        stmt.bindLong(18, entity.getOpenstate2());
    }

    /**
     * This mirrors the DatabaseStatement overload for the platform SQLiteStatement, and both must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerLockEntity entity) {
        stmt.clearBindings();
 
        String lockguid = entity.getLockguid();
        if (lockguid != null) {
            stmt.bindString(1, lockguid);
        }
        stmt.bindString(2, entity.getLocationno());
        stmt.bindString(3, entity.getLockname());
        stmt.bindLong(4, entity.getLockmode());
        stmt.bindString(5, entity.getLockequipment());
        stmt.bindString(6, entity.getUserpin1());
        stmt.bindString(7, entity.getUserpin2());
        stmt.bindString(8, entity.getKeypart1());
        stmt.bindString(9, entity.getKeypart2());
        stmt.bindString(10, entity.getOpenby1());
        stmt.bindString(11, entity.getOpenby2());
        stmt.bindLong(12, entity.getPosition1());
        stmt.bindLong(13, entity.getPosition2());
        stmt.bindString(14, entity.getCloseformat());
        stmt.bindString(15, entity.getCloseseal());
        stmt.bindString(16, entity.getEmacode());
        stmt.bindLong(17, entity.getOpenstate1());
        stmt.bindLong(18, entity.getOpenstate2());
    }

    /**
     * After the base class attaches the entity, __setDaoSession stores the session and fetches
     * this DAO from it. With a null session the entity's DAO field stays null, and its delete,
     * refresh and update then throw DaoException.
     */
    @Override
    protected final void attachEntity(CustomerLockEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is the first column of this entity within the row, and the key sits at that
        // position.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomerLockEntity readEntity(Cursor cursor, int offset) {
        // Builds a new instance from eighteen consecutive columns starting at offset, and only
        // lockguid is tested for NULL. With offset 0, emacode is read from column 15 and
        // openstate1 from column 16.
        CustomerLockEntity entity = new CustomerLockEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // lockguid
            cursor.getString(offset + 1), // locationno
            cursor.getString(offset + 2), // lockname
            cursor.getInt(offset + 3), // lockmode
            cursor.getString(offset + 4), // lockequipment
            cursor.getString(offset + 5), // userpin1
            cursor.getString(offset + 6), // userpin2
            cursor.getString(offset + 7), // keypart1
            cursor.getString(offset + 8), // keypart2
            cursor.getString(offset + 9), // openby1
            cursor.getString(offset + 10), // openby2
            cursor.getInt(offset + 11), // position1
            cursor.getInt(offset + 12), // position2
            cursor.getString(offset + 13), // closeformat
            cursor.getString(offset + 14), // closeseal
            cursor.getString(offset + 15), // emacode
            cursor.getInt(offset + 16), // openstate1
            cursor.getInt(offset + 17) // openstate2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomerLockEntity entity, int offset) {
        // Refills an existing instance through its setters, using the same column order as the
        // constructor path above.
        entity.setLockguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLocationno(cursor.getString(offset + 1));
        entity.setLockname(cursor.getString(offset + 2));
        entity.setLockmode(cursor.getInt(offset + 3));
        entity.setLockequipment(cursor.getString(offset + 4));
        entity.setUserpin1(cursor.getString(offset + 5));
        entity.setUserpin2(cursor.getString(offset + 6));
        entity.setKeypart1(cursor.getString(offset + 7));
        entity.setKeypart2(cursor.getString(offset + 8));
        entity.setOpenby1(cursor.getString(offset + 9));
        entity.setOpenby2(cursor.getString(offset + 10));
        entity.setPosition1(cursor.getInt(offset + 11));
        entity.setPosition2(cursor.getInt(offset + 12));
        entity.setCloseformat(cursor.getString(offset + 13));
        entity.setCloseseal(cursor.getString(offset + 14));
        entity.setEmacode(cursor.getString(offset + 15));
        entity.setOpenstate1(cursor.getInt(offset + 16));
        entity.setOpenstate2(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CustomerLockEntity entity, long rowId) {
        // The key is the lockguid the entity already carries, so the insert's rowId is not used.
        return entity.getLockguid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CustomerLockEntity entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getLockguid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerLockEntity entity) {
        // A lock counts as keyed when lockguid is non-null. An empty string still counts as keyed.
        return entity.getLockguid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
