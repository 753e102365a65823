/*
 * Converts rows of table paramvalue to and from ParamValueEntity objects for greenDAO, keyed by
 * the text column KEY. bindValues copies an entity into a prepared statement, readKey and
 * readEntity copy a cursor row back, and attachEntity gives each stored or loaded entity the
 * session so that its own delete, refresh and update calls work. The key is supplied by the
 * caller, so an insert never changes it.
 */
package com.selrevel.mobile.commons.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "paramvalue". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class ParamValueEntityDao extends AbstractDao<ParamValueEntity, String> {

    public static final String TABLENAME = "paramvalue";

    /**
     * Properties of entity ParamValueEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position, which must equal each bind index
         * minus one and each cursor offset used below; the true flag makes Key the primary key.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }

    private DaoSession daoSession;


    public ParamValueEntityDao(DaoConfig config) {
        super(config);
    }

    public ParamValueEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParamValueEntity entity) {
        // Statements are reused, and a null field is skipped instead of bound, so without this
        // reset a null value would keep the previous entity's value rather than becoming NULL.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ParamValueEntity entity) {
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    protected final void attachEntity(ParamValueEntity entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity; a DAO built with the one-argument
        // constructor passes a null session and leaves the entity detached.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the row, which is above zero when they
        // follow another table's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ParamValueEntity readEntity(Cursor cursor, int offset) {
        ParamValueEntity entity = new ParamValueEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ParamValueEntity entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final String updateKeyAfterInsert(ParamValueEntity entity, long rowId) {
        // The SQLite row id is ignored because the key is text chosen by the caller; the entity's
        // own key is returned unchanged.
        return entity.getKey();
    }

    @Override
    public String getKey(ParamValueEntity entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ParamValueEntity entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
