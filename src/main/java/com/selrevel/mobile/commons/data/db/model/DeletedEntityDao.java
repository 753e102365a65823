/*
 * Maps DeletedEntity objects to and from rows of the deleteditem table for greenDAO's AbstractDao,
 * keyed by the Long id. Writes go through bindValues, which fills statement parameters 1 to 8 in
 * the column order given by Properties. Reads go through readKey and the two readEntity methods,
 * which take the same columns from a cursor starting at an offset. After an insert,
 * updateKeyAfterInsert copies the database row id into the entity, and attachEntity hands the
 * entity this DAO's session so its own delete, refresh and update calls work. The bind indices,
 * cursor offsets and Property ordinals must all stay in the same order.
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
 * DAO for table "deleteditem". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class DeletedEntityDao extends AbstractDao<DeletedEntity, Long> {

    public static final String TABLENAME = "deleteditem";

    /**
     * Properties of entity DeletedEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal plus one is the bind index in bindValues, and the ordinal is the
         * cursor offset in readEntity, so Systemtime, ordinal 4, binds at 5 and is read at offset
         * + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Entityguid = new Property(1, String.class, "entityguid", false, "ENTITYGUID");
        public final static Property Entityid = new Property(2, Long.class, "entityid", false, "ENTITYID");
        public final static Property Tablename = new Property(3, String.class, "tablename", false, "TABLENAME");
        public final static Property Systemtime = new Property(4, Date.class, "systemtime", false, "SYSTEMTIME");
        public final static Property Sessionguid = new Property(5, String.class, "sessionguid", false, "SESSIONGUID");
        public final static Property Localversion = new Property(6, Integer.class, "localversion", false, "LOCALVERSION");
        public final static Property Serverversion = new Property(7, Integer.class, "serverversion", false, "SERVERVERSION");
    }

    /**
     * Null when the single-argument constructor is used; attachEntity then passes null, so
     * attached entities keep a null myDao.
     */
    private DaoSession daoSession;


    public DeletedEntityDao(DaoConfig config) {
        super(config);
    }

    public DeletedEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeletedEntity entity) {
        // Statements are reused across rows, so earlier values are cleared first; any field left
        // null below is then not bound and is written as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entityguid = entity.getEntityguid();
        if (entityguid != null) {
            stmt.bindString(2, entityguid);
        }
 
        Long entityid = entity.getEntityid();
        if (entityid != null) {
            stmt.bindLong(3, entityid);
        }
 
        String tablename = entity.getTablename();
        if (tablename != null) {
            stmt.bindString(4, tablename);
        }
 
        // The Date is stored as epoch milliseconds: a Date 1,500 ms after the epoch binds as 1500,
        // and readEntity turns 1500 back into an equal Date.
        Date systemtime = entity.getSystemtime();
        if (systemtime != null) {
            stmt.bindLong(5, systemtime.getTime());
        }
 
        String sessionguid = entity.getSessionguid();
        if (sessionguid != null) {
            stmt.bindString(6, sessionguid);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            // The Integer is widened to long for bindLong; readEntity reads it back with getInt.
            stmt.bindLong(7, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(8, serverversion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeletedEntity entity) {
        // Same binding as the DatabaseStatement overload, here for the plain Android statement;
        // the two must keep identical indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entityguid = entity.getEntityguid();
        if (entityguid != null) {
            stmt.bindString(2, entityguid);
        }
 
        Long entityid = entity.getEntityid();
        if (entityid != null) {
            stmt.bindLong(3, entityid);
        }
 
        String tablename = entity.getTablename();
        if (tablename != null) {
            stmt.bindString(4, tablename);
        }
 
        Date systemtime = entity.getSystemtime();
        if (systemtime != null) {
            stmt.bindLong(5, systemtime.getTime());
        }
 
        String sessionguid = entity.getSessionguid();
        if (sessionguid != null) {
            stmt.bindString(6, sessionguid);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(7, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(8, serverversion);
        }
    }

    @Override
    protected final void attachEntity(DeletedEntity entity) {
        super.attachEntity(entity);
        // greenDAO calls this hook when it loads or inserts an entity, which wires the entity's
        // myDao through __setDaoSession.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so a cursor with other
        // columns before them still yields the right key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DeletedEntity readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity; each column is checked with isNull first so a NULL cell comes
        // back as null rather than whatever getLong or getInt would return for it.
        DeletedEntity entity = new DeletedEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entityguid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // entityid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tablename
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // systemtime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sessionguid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // localversion
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // serverversion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeletedEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, which greenDAO uses when
        // refreshing an entity; the column mapping matches the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEntityid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTablename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSystemtime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setSessionguid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalversion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setServerversion(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(DeletedEntity entity, long rowId) {
        // The row id SQLite returns is written into the entity and also returned as the key, so an
        // entity inserted with a null id gains one here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeletedEntity entity) {
        // Null-safe: a null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeletedEntity entity) {
        // Unlike getKey this dereferences the entity, so the entity must not be null; a null id
        // reports that no key is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
