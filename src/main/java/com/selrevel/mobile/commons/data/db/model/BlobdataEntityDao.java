/*
 * Maps BlobdataEntity to the ten columns of the blobdata table. It binds entity fields to
 * statement parameters 1 to 10 for writes and reads them back from cursor columns offset+0 to
 * offset+9. The key is the Long id, which is copied from the SQLite row id after insert. Entities
 * this DAO attaches receive the session given to the two-argument constructor, which is how their
 * own delete, refresh and update methods find this DAO.
 */
package com.selrevel.mobile.commons.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "blobdata". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class BlobdataEntityDao extends AbstractDao<BlobdataEntity, Long> {

    public static final String TABLENAME = "blobdata";

    /**
     * Properties of entity BlobdataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 9 match cursor offsets, and ordinal plus one gives the bind
         * index. Id is the only property flagged as primary key, and its column name is the only
         * one in lower case.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Context = new Property(1, String.class, "context", false, "CONTEXT");
        public final static Property Referenceid = new Property(2, Long.class, "referenceid", false, "REFERENCEID");
        public final static Property Referenceguid = new Property(3, String.class, "referenceguid", false, "REFERENCEGUID");
        public final static Property Sessionguid = new Property(4, String.class, "sessionguid", false, "SESSIONGUID");
        public final static Property Itemindex = new Property(5, Integer.class, "itemindex", false, "ITEMINDEX");
        public final static Property Filename = new Property(6, String.class, "filename", false, "FILENAME");
        public final static Property Base64data = new Property(7, String.class, "base64data", false, "BASE64DATA");
        public final static Property Localversion = new Property(8, Integer.class, "localversion", false, "LOCALVERSION");
        public final static Property Serverversion = new Property(9, Integer.class, "serverversion", false, "SERVERVERSION");
    }

    /**
     * Stays null when the one-argument constructor is used, so entities attached by such a DAO get
     * a null session and remain detached.
     */
    private DaoSession daoSession;


    public BlobdataEntityDao(DaoConfig config) {
        super(config);
    }

    public BlobdataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BlobdataEntity entity) {
        // Clearing first matters because the null checks below skip binding. A skipped parameter
        // is then NULL rather than a value left over from the previous entity written with this
        // reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL on insert; updateKeyAfterInsert then stores the row
        // id SQLite reports.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(2, context);
        }
 
        Long referenceid = entity.getReferenceid();
        if (referenceid != null) {
            stmt.bindLong(3, referenceid);
        }
 
        String referenceguid = entity.getReferenceguid();
        if (referenceguid != null) {
            stmt.bindString(4, referenceguid);
        }
 
        String sessionguid = entity.getSessionguid();
        if (sessionguid != null) {
            stmt.bindString(5, sessionguid);
        }
 
        Integer itemindex = entity.getItemindex();
        if (itemindex != null) {
            // Integer fields widen to long through bindLong, and readEntity narrows them back with
            // getInt.
            stmt.bindLong(6, itemindex);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(7, filename);
        }
 
        String base64data = entity.getBase64data();
        if (base64data != null) {
            stmt.bindString(8, base64data);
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

    /**
     * Same binding for the Android SQLiteStatement overload. Both overloads must keep identical
     * index order, or the two write paths would store fields in different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BlobdataEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(2, context);
        }
 
        Long referenceid = entity.getReferenceid();
        if (referenceid != null) {
            stmt.bindLong(3, referenceid);
        }
 
        String referenceguid = entity.getReferenceguid();
        if (referenceguid != null) {
            stmt.bindString(4, referenceguid);
        }
 
        String sessionguid = entity.getSessionguid();
        if (sessionguid != null) {
            stmt.bindString(5, sessionguid);
        }
 
        Integer itemindex = entity.getItemindex();
        if (itemindex != null) {
            stmt.bindLong(6, itemindex);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(7, filename);
        }
 
        String base64data = entity.getBase64data();
        if (base64data != null) {
            stmt.bindString(8, base64data);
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
    protected final void attachEntity(BlobdataEntity entity) {
        // After the base class attach step, hands the session to the entity so that its delete,
        // refresh and update helpers work.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which is null when the id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BlobdataEntity readEntity(Cursor cursor, int offset) {
        // The offset lets the same mapping read a row whose entity columns start later, as in a
        // joined query. With offset 3, id comes from column 3 and serverversion from column 12.
        BlobdataEntity entity = new BlobdataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // context
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // referenceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // referenceguid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sessionguid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // itemindex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // filename
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // base64data
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // localversion
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // serverversion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BlobdataEntity entity, int offset) {
        // Overwrites every field, writing null for NULL columns. A refreshed entity therefore
        // keeps no stale values from before, although its transient active flag is left unchanged.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContext(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReferenceid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setReferenceguid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSessionguid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setItemindex(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFilename(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBase64data(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocalversion(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setServerversion(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(BlobdataEntity entity, long rowId) {
        // Copies the row id into the entity, so a newly inserted entity has a key afterwards and
        // hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BlobdataEntity entity) {
        // Unlike hasKey, getKey accepts a null entity and returns null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BlobdataEntity entity) {
        // Dereferences the entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to refresh an existing instance in place through the
        // three-argument readEntity.
        return true;
    }

}
