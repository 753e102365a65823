/*
 * Converts rows of table reasoncode to and from ReasoncodeEntity objects for greenDAO, keyed by
 * the numeric REASONCODE column. bindValues copies the four fields into a prepared statement in
 * column order, and the readKey and readEntity methods copy a cursor row back using the same
 * order. After an insert the row id becomes the key, and attachEntity gives every stored or loaded
 * entity the session that its delete, refresh and update shortcuts need.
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
 * DAO for table "reasoncode". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class ReasoncodeEntityDao extends AbstractDao<ReasoncodeEntity, Long> {

    public static final String TABLENAME = "reasoncode";

    /**
     * Properties of entity ReasoncodeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 3 must match bind indexes 1 to 4 and cursor offsets 0 to 3 below;
         * Reasoncode is the primary key.
         */
        public final static Property Reasoncode = new Property(0, Long.class, "reasoncode", true, "REASONCODE");
        public final static Property Reasongroup = new Property(1, Integer.class, "reasongroup", false, "REASONGROUP");
        public final static Property Reasontext = new Property(2, String.class, "reasontext", false, "REASONTEXT");
        public final static Property Lastchange = new Property(3, Date.class, "lastchange", false, "LASTCHANGE");
    }

    private DaoSession daoSession;


    public ReasoncodeEntityDao(DaoConfig config) {
        super(config);
    }

    public ReasoncodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReasoncodeEntity entity) {
        // Unbound parameters are NULL, so clearing the reused statement first turns every skipped
        // null field into NULL instead of leaving an older value in place.
        stmt.clearBindings();
 
        Long reasoncode = entity.getReasoncode();
        if (reasoncode != null) {
            stmt.bindLong(1, reasoncode);
        }
 
        Integer reasongroup = entity.getReasongroup();
        if (reasongroup != null) {
            // SQLite binds integers as long, so the Integer group is widened here and narrowed
            // again by getInt when read.
            stmt.bindLong(2, reasongroup);
        }
 
        String reasontext = entity.getReasontext();
        if (reasontext != null) {
            stmt.bindString(3, reasontext);
        }
 
        Date lastchange = entity.getLastchange();
        if (lastchange != null) {
            // Dates are stored as milliseconds since the epoch: a Date holding 1500 ms is bound as
            // 1500 and read back as new Date(1500).
            stmt.bindLong(4, lastchange.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReasoncodeEntity entity) {
        stmt.clearBindings();
 
        Long reasoncode = entity.getReasoncode();
        if (reasoncode != null) {
            stmt.bindLong(1, reasoncode);
        }
 
        Integer reasongroup = entity.getReasongroup();
        if (reasongroup != null) {
            stmt.bindLong(2, reasongroup);
        }
 
        String reasontext = entity.getReasontext();
        if (reasontext != null) {
            stmt.bindString(3, reasontext);
        }
 
        Date lastchange = entity.getLastchange();
        if (lastchange != null) {
            stmt.bindLong(4, lastchange.getTime());
        }
    }

    @Override
    protected final void attachEntity(ReasoncodeEntity entity) {
        super.attachEntity(entity);
        // A DAO built without a session passes null here, so its entities throw on delete, refresh
        // and update.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the first column of this entity in the row, which is above zero in joined
        // queries; a NULL key returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReasoncodeEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column positions
        // declared in Properties.
        ReasoncodeEntity entity = new ReasoncodeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // reasoncode
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // reasongroup
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reasontext
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)) // lastchange
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReasoncodeEntity entity, int offset) {
        // Fills an existing instance in place, so code holding that instance sees the new values.
        entity.setReasoncode(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReasongroup(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setReasontext(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastchange(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
     }

    @Override
    protected final Long updateKeyAfterInsert(ReasoncodeEntity entity, long rowId) {
        // The row id is written into the entity and returned as the key, so an entity inserted
        // into row 42 ends up with reasoncode 42 on the object and in the identity scope.
        entity.setReasoncode(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReasoncodeEntity entity) {
        if (entity != null) {
            return entity.getReasoncode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReasoncodeEntity entity) {
        // A null reasoncode marks an entity that has no row yet.
        return entity.getReasoncode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
