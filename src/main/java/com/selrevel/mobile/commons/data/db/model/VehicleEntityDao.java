/*
 * Maps VehicleEntity to the "vehicle" table for greenDAO, with the guid string as the primary key.
 * Writing binds the six fields to statement positions 1 to 6 in Properties order, and reading
 * takes columns offset to offset+5 in the same order. The Property ordinals, the bind positions
 * and the cursor offsets must therefore stay aligned. attachEntity hands the session to each
 * entity so that its own delete, refresh and update work.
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
 * DAO for table "vehicle". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class VehicleEntityDao extends AbstractDao<VehicleEntity, String> {

    public static final String TABLENAME = "vehicle";

    /**
     * Properties of entity VehicleEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 5 give the column order used for binding and reading; true marks this
         * column as the primary key.
         */
        public final static Property Vehicleguid = new Property(0, String.class, "vehicleguid", true, "VEHICLEGUID");
        public final static Property Vehicleno = new Property(1, String.class, "vehicleno", false, "VEHICLENO");
        public final static Property Vehicletype = new Property(2, String.class, "vehicletype", false, "VEHICLETYPE");
        public final static Property Beaconguid = new Property(3, String.class, "beaconguid", false, "BEACONGUID");
        public final static Property Beaconmode = new Property(4, Integer.class, "beaconmode", false, "BEACONMODE");
        public final static Property Lastchange = new Property(5, Date.class, "lastchange", false, "LASTCHANGE");
    }

    /**
     * Null when the single-argument constructor was used; attachEntity then passes null on, and
     * the entities stay detached.
     */
    private DaoSession daoSession;


    public VehicleEntityDao(DaoConfig config) {
        super(config);
    }

    public VehicleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VehicleEntity entity) {
        // Clearing first makes each null field that is skipped below go in as SQL NULL, not as the
        // value bound for the previous entity on the reused statement.
        stmt.clearBindings();
 
        String vehicleguid = entity.getVehicleguid();
        if (vehicleguid != null) {
            stmt.bindString(1, vehicleguid);
        }
 
        String vehicleno = entity.getVehicleno();
        if (vehicleno != null) {
            stmt.bindString(2, vehicleno);
        }
 
        String vehicletype = entity.getVehicletype();
        if (vehicletype != null) {
            stmt.bindString(3, vehicletype);
        }
 
        String beaconguid = entity.getBeaconguid();
        if (beaconguid != null) {
            stmt.bindString(4, beaconguid);
        }
 
        Integer beaconmode = entity.getBeaconmode();
        if (beaconmode != null) {
            // The Integer is widened to long; reading uses getInt on the same column.
            stmt.bindLong(5, beaconmode);
        }
 
        Date lastchange = entity.getLastchange();
        if (lastchange != null) {
            // Epoch milliseconds, so a Date of 1000 ms is stored as 1000 and read back as an equal
            // Date.
            stmt.bindLong(6, lastchange.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VehicleEntity entity) {
        // Same binding as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();
 
        String vehicleguid = entity.getVehicleguid();
        if (vehicleguid != null) {
            stmt.bindString(1, vehicleguid);
        }
 
        String vehicleno = entity.getVehicleno();
        if (vehicleno != null) {
            stmt.bindString(2, vehicleno);
        }
 
        String vehicletype = entity.getVehicletype();
        if (vehicletype != null) {
            stmt.bindString(3, vehicletype);
        }
 
        String beaconguid = entity.getBeaconguid();
        if (beaconguid != null) {
            stmt.bindString(4, beaconguid);
        }
 
        Integer beaconmode = entity.getBeaconmode();
        if (beaconmode != null) {
            stmt.bindLong(5, beaconmode);
        }
 
        Date lastchange = entity.getLastchange();
        if (lastchange != null) {
            stmt.bindLong(6, lastchange.getTime());
        }
    }

    @Override
    protected final void attachEntity(VehicleEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at the offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public VehicleEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset+0 to offset+5 in constructor order, mapping each
        // NULL to null.
        VehicleEntity entity = new VehicleEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // vehicleguid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vehicleno
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vehicletype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // beaconguid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // beaconmode
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)) // lastchange
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VehicleEntity entity, int offset) {
        // Overwrites an existing entity in place, field by field, as refresh needs; a NULL column
        // sets the field to null.
        entity.setVehicleguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVehicleno(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVehicletype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBeaconguid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBeaconmode(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLastchange(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
     }

    @Override
    protected final String updateKeyAfterInsert(VehicleEntity entity, long rowId) {
        // rowId is ignored: the key is the guid the entity already held before insert.
        return entity.getVehicleguid();
    }

    @Override
    public String getKey(VehicleEntity entity) {
        if (entity != null) {
            return entity.getVehicleguid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VehicleEntity entity) {
        // An entity without a guid counts as having no key.
        return entity.getVehicleguid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update on these entities.
        return true;
    }

}
