/*
 * Maps DriverEntity objects to rows of the driver table, keyed by the driverguid string rather
 * than a numeric id. bindValues fills parameters 1 to 6 in the Properties order, and readKey and
 * the readEntity methods read the same six text columns from a cursor at an offset. attachEntity
 * gives each loaded or inserted entity this DAO's session. Because the key is the guid, an insert
 * never assigns a key: the guid must already be set on the entity.
 */
package com.selrevel.mobile.commons.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "driver". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class DriverEntityDao extends AbstractDao<DriverEntity, String> {

    public static final String TABLENAME = "driver";

    /**
     * Properties of entity DriverEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Driverguid, ordinal 0, is the primary key. Its ordinal plus one is its bind index and
         * its ordinal is its cursor offset, and the same rule holds for the five other columns.
         */
        public final static Property Driverguid = new Property(0, String.class, "driverguid", true, "DRIVERGUID");
        public final static Property Departmentguid = new Property(1, String.class, "departmentguid", false, "DEPARTMENTGUID");
        public final static Property Driverno = new Property(2, String.class, "driverno", false, "DRIVERNO");
        public final static Property Drivername = new Property(3, String.class, "drivername", false, "DRIVERNAME");
        public final static Property Servicecardno = new Property(4, String.class, "servicecardno", false, "SERVICECARDNO");
        public final static Property Driverpicture = new Property(5, String.class, "driverpicture", false, "DRIVERPICTURE");
    }

    /**
     * Set only by the two-argument constructor; with the single-argument one it stays null, and
     * attachEntity then leaves entities without a DAO.
     */
    private DaoSession daoSession;


    public DriverEntityDao(DaoConfig config) {
        super(config);
    }

    public DriverEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DriverEntity entity) {
        // Clearing first matters because greenDAO reuses statements; a null field is skipped and
        // so stored as SQL NULL, and that includes a null driverguid key.
        stmt.clearBindings();
 
        String driverguid = entity.getDriverguid();
        if (driverguid != null) {
            stmt.bindString(1, driverguid);
        }
 
        String departmentguid = entity.getDepartmentguid();
        if (departmentguid != null) {
            stmt.bindString(2, departmentguid);
        }
 
        String driverno = entity.getDriverno();
        if (driverno != null) {
            stmt.bindString(3, driverno);
        }
 
        String drivername = entity.getDrivername();
        if (drivername != null) {
            stmt.bindString(4, drivername);
        }
 
        String servicecardno = entity.getServicecardno();
        if (servicecardno != null) {
            stmt.bindString(5, servicecardno);
        }
 
        String driverpicture = entity.getDriverpicture();
        if (driverpicture != null) {
            stmt.bindString(6, driverpicture);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DriverEntity entity) {
        // Mirrors the DatabaseStatement overload above field for field; a change to one must be
        // made to the other.
        stmt.clearBindings();
 
        String driverguid = entity.getDriverguid();
        if (driverguid != null) {
            stmt.bindString(1, driverguid);
        }
 
        String departmentguid = entity.getDepartmentguid();
        if (departmentguid != null) {
            stmt.bindString(2, departmentguid);
        }
 
        String driverno = entity.getDriverno();
        if (driverno != null) {
            stmt.bindString(3, driverno);
        }
 
        String drivername = entity.getDrivername();
        if (drivername != null) {
            stmt.bindString(4, drivername);
        }
 
        String servicecardno = entity.getServicecardno();
        if (servicecardno != null) {
            stmt.bindString(5, servicecardno);
        }
 
        String driverpicture = entity.getDriverpicture();
        if (driverpicture != null) {
            stmt.bindString(6, driverpicture);
        }
    }

    @Override
    protected final void attachEntity(DriverEntity entity) {
        super.attachEntity(entity);
        // Gives the entity its myDao, so DriverEntity.delete, refresh and update work on entities
        // loaded or inserted here.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is text, so it is read with getString from the first of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DriverEntity readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull so that a NULL value maps to a null field.
        DriverEntity entity = new DriverEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // driverguid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // departmentguid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // driverno
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // drivername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // servicecardno
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // driverpicture
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DriverEntity entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor call
        // above.
        entity.setDriverguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDepartmentguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDriverno(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDrivername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServicecardno(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDriverpicture(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final String updateKeyAfterInsert(DriverEntity entity, long rowId) {
        // The database row id is ignored: the entity's own driverguid is returned as the key,
        // unchanged by the insert.
        return entity.getDriverguid();
    }

    @Override
    public String getKey(DriverEntity entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getDriverguid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DriverEntity entity) {
        // The entity must not be null; an entity with no driverguid reports no key.
        return entity.getDriverguid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
