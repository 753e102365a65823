/*
 * Maps CustomerKeyEntity objects to rows of the customerkey table for greenDAO's AbstractDao,
 * keyed by the keyguid string. The Properties ordinals fix seven columns. Both bindValues methods
 * write an entity at statement index ordinal + 1, and both readEntity methods read a row at cursor
 * column offset + ordinal, so all four must keep the same column order. When a DaoSession is
 * passed in, attachEntity hands it to each entity the base class attaches.
 */
package com.selrevel.auxilium.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "customerkey".
*/
public class CustomerKeyEntityDao extends AbstractDao<CustomerKeyEntity, String> {

    public static final String TABLENAME = "customerkey";

    /**
     * Properties of entity CustomerKeyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Keyguid is the only property flagged true in the fourth argument, which marks it as the
         * primary key. Ordinals set the positions: Barcode has ordinal 4, so it is bound at index
         * 5 and read from column offset + 4.
         */
        public final static Property Keyguid = new Property(0, String.class, "keyguid", true, "KEYGUID");
        public final static Property Tourin = new Property(1, Integer.class, "tourin", false, "TOURIN");
        public final static Property Tourout = new Property(2, Integer.class, "tourout", false, "TOUROUT");
        public final static Property Keytype = new Property(3, String.class, "keytype", false, "KEYTYPE");
        public final static Property Barcode = new Property(4, String.class, "barcode", false, "BARCODE");
        /**
         * The date is kept as a long holding Date.getTime() milliseconds, not as text.
         */
        public final static Property Protocoldate = new Property(5, java.util.Date.class, "protocoldate", false, "PROTOCOLDATE");
        public final static Property State = new Property(6, Integer.class, "state", false, "STATE");
    }

    /**
     * This stays null when the one-argument constructor built the DAO, and attachEntity then
     * passes null on to entities.
     */
    private DaoSession daoSession;


    public CustomerKeyEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CustomerKeyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Fills a reused insert or update statement from the entity. clearBindings first resets every
     * index to NULL, so a null keyguid leaves index 1 as SQL NULL instead of the previous row's
     * key. The other values are bound without checks, and getProtocoldate().getTime() dereferences
     * the date, so a null date ends the bind with a NullPointerException.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerKeyEntity entity) {
        stmt.clearBindings();
 
        String keyguid = entity.getKeyguid();
        if (keyguid != null) {
            stmt.bindString(1, keyguid);
        }
        stmt.bindLong(2, entity.getTourin());
        stmt.bindLong(3, entity.getTourout());
        stmt.bindString(4, entity.getKeytype());
        stmt.bindString(5, entity.getBarcode());
        // For example, new Date(1500) is stored as 1500, and readEntity rebuilds it as new
        // Date(1500).
        stmt.bindLong(6, entity.getProtocoldate().getTime());
        stmt.bindLong(7, entity.getState());
    }

    /**
     * This overload makes the same bindings for the platform SQLiteStatement, so any column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerKeyEntity entity) {
        stmt.clearBindings();
 
        String keyguid = entity.getKeyguid();
        if (keyguid != null) {
            stmt.bindString(1, keyguid);
        }
        stmt.bindLong(2, entity.getTourin());
        stmt.bindLong(3, entity.getTourout());
        stmt.bindString(4, entity.getKeytype());
        stmt.bindString(5, entity.getBarcode());
        stmt.bindLong(6, entity.getProtocoldate().getTime());
        stmt.bindLong(7, entity.getState());
    }

    @Override
    protected final void attachEntity(CustomerKeyEntity entity) {
        // The base class attaches the entity first, and then the entity receives this DAO's
        // session, which may be null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the row, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomerKeyEntity readEntity(Cursor cursor, int offset) {
        // Builds a new instance from seven consecutive columns starting at offset, and only
        // keyguid is tested for NULL. With offset 0, protocoldate comes from column 5 and state
        // from column 6.
        CustomerKeyEntity entity = new CustomerKeyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // keyguid
            cursor.getInt(offset + 1), // tourin
            cursor.getInt(offset + 2), // tourout
            cursor.getString(offset + 3), // keytype
            cursor.getString(offset + 4), // barcode
            new java.util.Date(cursor.getLong(offset + 5)), // protocoldate
            cursor.getInt(offset + 6) // state
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomerKeyEntity entity, int offset) {
        // Overwrites every field of an existing instance, reading the columns in the same order as
        // the constructor-based readEntity.
        entity.setKeyguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTourin(cursor.getInt(offset + 1));
        entity.setTourout(cursor.getInt(offset + 2));
        entity.setKeytype(cursor.getString(offset + 3));
        entity.setBarcode(cursor.getString(offset + 4));
        entity.setProtocoldate(new java.util.Date(cursor.getLong(offset + 5)));
        entity.setState(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CustomerKeyEntity entity, long rowId) {
        // The key is the entity's own keyguid string, so the rowId from the insert does not affect
        // it.
        return entity.getKeyguid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CustomerKeyEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getKeyguid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerKeyEntity entity) {
        // An entity counts as keyed whenever keyguid is non-null, whatever its content.
        return entity.getKeyguid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
