/*
 * Maps ContainerEntity to the six columns of the container table, with the guid string as key.
 * Writes bind fields to parameters 1 to 6, leaving null fields as SQL NULL. Reads build or refresh
 * entities from columns offset+0 to offset+5. The date is stored as a long and rebuilt as a Date.
 * Attached entities receive this DAO's session so that their own delete, refresh and update
 * helpers work.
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
 * DAO for table "container". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class ContainerEntityDao extends AbstractDao<ContainerEntity, String> {

    public static final String TABLENAME = "container";

    /**
     * Properties of entity ContainerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match cursor offsets, and ordinal plus one gives the bind index.
         * Containerguid is the primary key.
         */
        public final static Property Containerguid = new Property(0, String.class, "containerguid", true, "CONTAINERGUID");
        public final static Property Containername = new Property(1, String.class, "containername", false, "CONTAINERNAME");
        public final static Property Containercode = new Property(2, String.class, "containercode", false, "CONTAINERCODE");
        public final static Property Amounttype = new Property(3, Integer.class, "amounttype", false, "AMOUNTTYPE");
        public final static Property Sourcemode = new Property(4, String.class, "sourcemode", false, "SOURCEMODE");
        public final static Property Lastchange = new Property(5, Date.class, "lastchange", false, "LASTCHANGE");
    }

    /**
     * Null when the one-argument constructor is used, which leaves attached entities without a
     * DAO.
     */
    private DaoSession daoSession;


    public ContainerEntityDao(DaoConfig config) {
        super(config);
    }

    public ContainerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContainerEntity entity) {
        // Clearing is required because null fields are skipped, and skipped parameters must become
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String containerguid = entity.getContainerguid();
        if (containerguid != null) {
            stmt.bindString(1, containerguid);
        }
 
        String containername = entity.getContainername();
        if (containername != null) {
            stmt.bindString(2, containername);
        }
 
        String containercode = entity.getContainercode();
        if (containercode != null) {
            stmt.bindString(3, containercode);
        }
 
        Integer amounttype = entity.getAmounttype();
        if (amounttype != null) {
            stmt.bindLong(4, amounttype);
        }
 
        String sourcemode = entity.getSourcemode();
        if (sourcemode != null) {
            stmt.bindString(5, sourcemode);
        }
 
        Date lastchange = entity.getLastchange();
        if (lastchange != null) {
            // Dates are written as milliseconds since the epoch. A Date 2.5 seconds after the
            // epoch binds 2500, and readEntity turns it back into new Date(2500).
            stmt.bindLong(6, lastchange.getTime());
        }
    }

    /**
     * Android SQLiteStatement overload, which must keep the same index order as the
     * DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContainerEntity entity) {
        stmt.clearBindings();
 
        String containerguid = entity.getContainerguid();
        if (containerguid != null) {
            stmt.bindString(1, containerguid);
        }
 
        String containername = entity.getContainername();
        if (containername != null) {
            stmt.bindString(2, containername);
        }
 
        String containercode = entity.getContainercode();
        if (containercode != null) {
            stmt.bindString(3, containercode);
        }
 
        Integer amounttype = entity.getAmounttype();
        if (amounttype != null) {
            stmt.bindLong(4, amounttype);
        }
 
        String sourcemode = entity.getSourcemode();
        if (sourcemode != null) {
            stmt.bindString(5, sourcemode);
        }
 
        Date lastchange = entity.getLastchange();
        if (lastchange != null) {
            stmt.bindLong(6, lastchange.getTime());
        }
    }

    @Override
    protected final void attachEntity(ContainerEntity entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session after the base class attach step.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ContainerEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 5 fill guid, name, code, amount type, source mode and last
        // change. A NULL in any column becomes a null field rather than 0 or an empty string.
        ContainerEntity entity = new ContainerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // containerguid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // containername
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // containercode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // amounttype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sourcemode
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)) // lastchange
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContainerEntity entity, int offset) {
        entity.setContainerguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContainername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContainercode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAmounttype(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSourcemode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Every field is overwritten, including with nulls, so a refresh leaves no stale values.
        entity.setLastchange(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
     }

    @Override
    protected final String updateKeyAfterInsert(ContainerEntity entity, long rowId) {
        // The rowId is ignored and the existing guid is returned, so an entity inserted with a
        // null guid gets no key back.
        return entity.getContainerguid();
    }

    @Override
    public String getKey(ContainerEntity entity) {
        // Accepts a null entity and returns null for it, while hasKey below would throw.
        if (entity != null) {
            return entity.getContainerguid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContainerEntity entity) {
        return entity.getContainerguid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class refresh an existing instance through the three-argument readEntity.
        return true;
    }

}
