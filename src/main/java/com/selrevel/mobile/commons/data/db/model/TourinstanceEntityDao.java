/*
 * Maps TourinstanceEntity to and from the tourinstance table for greenDAO, keyed by a Long id.
 * bindValues writes the 23 properties to statement positions 1 to 23. readEntity reads them from
 * cursor columns offset to offset plus 22, in the order the Properties indexes give, through
 * either the entity's constructor or its setters. After an insert, greenDAO hands the new row id
 * to updateKeyAfterInsert, which stores it in the entity. attachEntity then gives the entity this
 * DAO's session so its delete, refresh and update work.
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
 * DAO for table "tourinstance". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class TourinstanceEntityDao extends AbstractDao<TourinstanceEntity, Long> {

    /**
     * greenDAO's DaoConfig reads this constant by reflection to build its statements, so it must
     * match the actual table name.
     */
    public static final String TABLENAME = "tourinstance";

    /**
     * Properties of entity TourinstanceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named id in lower case, unlike the upper-case names of the other
         * columns; SQLite compares column names without regard to case.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Teamguid = new Property(1, String.class, "teamguid", false, "TEAMGUID");
        public final static Property Departmentguid = new Property(2, String.class, "departmentguid", false, "DEPARTMENTGUID");
        public final static Property Departmentno = new Property(3, Integer.class, "departmentno", false, "DEPARTMENTNO");
        public final static Property Departmentname = new Property(4, String.class, "departmentname", false, "DEPARTMENTNAME");
        public final static Property Teamno = new Property(5, Integer.class, "teamno", false, "TEAMNO");
        public final static Property Teamname = new Property(6, String.class, "teamname", false, "TEAMNAME");
        public final static Property Teamdate = new Property(7, Date.class, "teamdate", false, "TEAMDATE");
        public final static Property State = new Property(8, Integer.class, "state", false, "STATE");
        public final static Property Lockmode = new Property(9, Integer.class, "lockmode", false, "LOCKMODE");
        public final static Property Locationno = new Property(10, String.class, "locationno", false, "LOCATIONNO");
        public final static Property Street = new Property(11, String.class, "street", false, "STREET");
        public final static Property Postcode = new Property(12, String.class, "postcode", false, "POSTCODE");
        public final static Property City = new Property(13, String.class, "city", false, "CITY");
        public final static Property Vehicleguid = new Property(14, String.class, "vehicleguid", false, "VEHICLEGUID");
        public final static Property Driver1guid = new Property(15, String.class, "driver1guid", false, "DRIVER1GUID");
        public final static Property Driver2guid = new Property(16, String.class, "driver2guid", false, "DRIVER2GUID");
        public final static Property Driver3guid = new Property(17, String.class, "driver3guid", false, "DRIVER3GUID");
        public final static Property Tourbase = new Property(18, String.class, "tourbase", false, "TOURBASE");
        public final static Property Shortcode = new Property(19, String.class, "shortcode", false, "SHORTCODE");
        public final static Property Teammode = new Property(20, Integer.class, "teammode", false, "TEAMMODE");
        public final static Property Localversion = new Property(21, Integer.class, "localversion", false, "LOCALVERSION");
        /**
         * Index 22 is the last of 23 properties. A new column needs the next index here, the next
         * bind position in both bindValues methods and the next offset in both readEntity methods.
         */
        public final static Property Serverversion = new Property(22, Integer.class, "serverversion", false, "SERVERVERSION");
    }

    private DaoSession daoSession;


    /**
     * Without a session the daoSession field stays null, so attached entities get a null session
     * and their active methods throw DaoException.
     */
    public TourinstanceEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is kept here only to hand it to entities in attachEntity.
     */
    public TourinstanceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TourinstanceEntity entity) {
        // Statements are reused; clearing first turns each skipped null below into SQL NULL rather
        // than the last row's value.
        stmt.clearBindings();
 
        // A null id, as on a tour not yet inserted, binds nothing, so the column receives NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String teamguid = entity.getTeamguid();
        if (teamguid != null) {
            stmt.bindString(2, teamguid);
        }
 
        String departmentguid = entity.getDepartmentguid();
        if (departmentguid != null) {
            stmt.bindString(3, departmentguid);
        }
 
        // Integer fields are widened to long for bindLong and read back with getInt, so values
        // that started as int come back unchanged.
        Integer departmentno = entity.getDepartmentno();
        if (departmentno != null) {
            stmt.bindLong(4, departmentno);
        }
 
        String departmentname = entity.getDepartmentname();
        if (departmentname != null) {
            stmt.bindString(5, departmentname);
        }
 
        Integer teamno = entity.getTeamno();
        if (teamno != null) {
            stmt.bindLong(6, teamno);
        }
 
        String teamname = entity.getTeamname();
        if (teamname != null) {
            stmt.bindString(7, teamname);
        }
 
        Date teamdate = entity.getTeamdate();
        if (teamdate != null) {
            // Dates are stored as epoch milliseconds: a teamdate of new Date(86400000) binds
            // 86400000, and readEntity rebuilds an equal Date from it.
            stmt.bindLong(8, teamdate.getTime());
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(9, state);
        }
 
        Integer lockmode = entity.getLockmode();
        if (lockmode != null) {
            stmt.bindLong(10, lockmode);
        }
 
        String locationno = entity.getLocationno();
        if (locationno != null) {
            stmt.bindString(11, locationno);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(12, street);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(13, postcode);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(14, city);
        }
 
        // The vehicle and driver GUIDs at positions 15 to 18 may each be null and then stay NULL.
        String vehicleguid = entity.getVehicleguid();
        if (vehicleguid != null) {
            stmt.bindString(15, vehicleguid);
        }
 
        String driver1guid = entity.getDriver1guid();
        if (driver1guid != null) {
            stmt.bindString(16, driver1guid);
        }
 
        String driver2guid = entity.getDriver2guid();
        if (driver2guid != null) {
            stmt.bindString(17, driver2guid);
        }
 
        String driver3guid = entity.getDriver3guid();
        if (driver3guid != null) {
            stmt.bindString(18, driver3guid);
        }
 
        String tourbase = entity.getTourbase();
        if (tourbase != null) {
            stmt.bindString(19, tourbase);
        }
 
        String shortcode = entity.getShortcode();
        if (shortcode != null) {
            stmt.bindString(20, shortcode);
        }
 
        // teammode is stored like any other Integer; the entity's isValueInMode tests the value
        // read back.
        Integer teammode = entity.getTeammode();
        if (teammode != null) {
            stmt.bindLong(21, teammode);
        }
 
        // The two version counters occupy the last positions, 22 and 23.
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(22, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(23, serverversion);
        }
    }

    /**
     * Second overload for the plain Android statement type. It repeats the mapping above line for
     * line, and both must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TourinstanceEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String teamguid = entity.getTeamguid();
        if (teamguid != null) {
            stmt.bindString(2, teamguid);
        }
 
        String departmentguid = entity.getDepartmentguid();
        if (departmentguid != null) {
            stmt.bindString(3, departmentguid);
        }
 
        Integer departmentno = entity.getDepartmentno();
        if (departmentno != null) {
            stmt.bindLong(4, departmentno);
        }
 
        String departmentname = entity.getDepartmentname();
        if (departmentname != null) {
            stmt.bindString(5, departmentname);
        }
 
        Integer teamno = entity.getTeamno();
        if (teamno != null) {
            stmt.bindLong(6, teamno);
        }
 
        String teamname = entity.getTeamname();
        if (teamname != null) {
            stmt.bindString(7, teamname);
        }
 
        Date teamdate = entity.getTeamdate();
        if (teamdate != null) {
            stmt.bindLong(8, teamdate.getTime());
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(9, state);
        }
 
        Integer lockmode = entity.getLockmode();
        if (lockmode != null) {
            stmt.bindLong(10, lockmode);
        }
 
        String locationno = entity.getLocationno();
        if (locationno != null) {
            stmt.bindString(11, locationno);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(12, street);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(13, postcode);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(14, city);
        }
 
        String vehicleguid = entity.getVehicleguid();
        if (vehicleguid != null) {
            stmt.bindString(15, vehicleguid);
        }
 
        String driver1guid = entity.getDriver1guid();
        if (driver1guid != null) {
            stmt.bindString(16, driver1guid);
        }
 
        String driver2guid = entity.getDriver2guid();
        if (driver2guid != null) {
            stmt.bindString(17, driver2guid);
        }
 
        String driver3guid = entity.getDriver3guid();
        if (driver3guid != null) {
            stmt.bindString(18, driver3guid);
        }
 
        String tourbase = entity.getTourbase();
        if (tourbase != null) {
            stmt.bindString(19, tourbase);
        }
 
        String shortcode = entity.getShortcode();
        if (shortcode != null) {
            stmt.bindString(20, shortcode);
        }
 
        Integer teammode = entity.getTeammode();
        if (teammode != null) {
            stmt.bindLong(21, teammode);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(22, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(23, serverversion);
        }
    }

    @Override
    protected final void attachEntity(TourinstanceEntity entity) {
        // greenDAO calls this when it loads or inserts an entity. After the base call, the entity
        // receives this DAO's session and resolves its own DAO from it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is in the first column of the entity's slice; a SQL NULL maps to a null Long,
        // not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TourinstanceEntity readEntity(Cursor cursor, int offset) {
        // The offset lets the columns start partway through the cursor, as after a join. Every
        // isNull check keeps SQL NULL as null instead of 0. The column comments must stay aligned
        // with the constructor's parameter order.
        TourinstanceEntity entity = new TourinstanceEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // teamguid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // departmentguid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // departmentno
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // departmentname
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // teamno
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // teamname
            cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)), // teamdate
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // state
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // lockmode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // locationno
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // street
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // postcode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // city
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // vehicleguid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // driver1guid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // driver2guid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // driver3guid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // tourbase
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // shortcode
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // teammode
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // localversion
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22) // serverversion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TourinstanceEntity entity, int offset) {
        // Writes every field of an existing instance, nulls included, as refresh needs; activeflag
        // is not touched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTeamguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDepartmentguid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDepartmentno(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDepartmentname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTeamno(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTeamname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTeamdate(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
        entity.setState(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setLockmode(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setLocationno(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStreet(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPostcode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCity(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVehicleguid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDriver1guid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDriver2guid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDriver3guid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTourbase(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setShortcode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTeammode(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setLocalversion(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setServerversion(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
     }

    @Override
    protected final Long updateKeyAfterInsert(TourinstanceEntity entity, long rowId) {
        // The row id SQLite returned becomes the key: an insert that yields row 42 leaves the
        // entity with id 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TourinstanceEntity entity) {
        // A null entity has no key rather than raising an error.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TourinstanceEntity entity) {
        // greenDAO's save uses this to pick update for a tour that already has an id, and insert
        // for one that has none.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO call updateKeyAfterInsert after inserts, which is how a new
        // tour gets its id.
        return true;
    }

}
