/*
 * Maps LocationEntity objects to and from rows of the "location" table for greenDAO, keyed by the
 * string in the first column. Writes go through the two bindValues overloads, which fill statement
 * parameters 1 to 17 in the same column order that Properties declares. Reads go through readKey
 * and the two readEntity overloads, which take the same columns from a cursor starting at a
 * caller-given offset. When built with a DaoSession, every entity passed to attachEntity receives
 * that session. Keys come from the entity itself, so an insert never changes an entity's key.
 */
package com.selrevel.auxilium.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "location".
*/
public class LocationEntityDao extends AbstractDao<LocationEntity, String> {

    public static final String TABLENAME = "location";

    /**
     * Properties of entity LocationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which readEntity adds to its cursor offset and
         * which is one less than the parameter index used in bindValues. Only this property passes
         * true as the primary-key flag.
         */
        public final static Property Locationguid = new Property(0, String.class, "locationguid", true, "LOCATIONGUID");
        public final static Property Locationno = new Property(1, String.class, "locationno", false, "LOCATIONNO");
        public final static Property Locationname = new Property(2, String.class, "locationname", false, "LOCATIONNAME");
        public final static Property Sourcemode = new Property(3, String.class, "sourcemode", false, "SOURCEMODE");
        public final static Property Parentno = new Property(4, String.class, "parentno", false, "PARENTNO");
        public final static Property Customerno = new Property(5, Integer.class, "customerno", false, "CUSTOMERNO");
        public final static Property Customername = new Property(6, String.class, "customername", false, "CUSTOMERNAME");
        public final static Property Memberno = new Property(7, Long.class, "memberno", false, "MEMBERNO");
        public final static Property Resourceid = new Property(8, Integer.class, "resourceid", false, "RESOURCEID");
        public final static Property Typename = new Property(9, String.class, "typename", false, "TYPENAME");
        public final static Property Address1 = new Property(10, String.class, "address1", false, "ADDRESS1");
        public final static Property Address2 = new Property(11, String.class, "address2", false, "ADDRESS2");
        public final static Property Address3 = new Property(12, String.class, "address3", false, "ADDRESS3");
        public final static Property Depotno = new Property(13, Integer.class, "depotno", false, "DEPOTNO");
        public final static Property Mobileflags = new Property(14, Integer.class, "mobileflags", false, "MOBILEFLAGS");
        public final static Property Sortorder = new Property(15, Integer.class, "sortorder", false, "SORTORDER");
        /**
         * Declared as a Date but stored as a long of epoch milliseconds, as bindValues and
         * readEntity show.
         */
        public final static Property Lastchange = new Property(16, Date.class, "lastchange", false, "LASTCHANGE");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands that null
     * to each entity.
     */
    private DaoSession daoSession;


    public LocationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LocationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationEntity entity) {
        // A null field skips its bind, so clearing first is what leaves that parameter NULL rather
        // than holding a value bound for an earlier entity.
        stmt.clearBindings();
 
        String locationguid = entity.getLocationguid();
        if (locationguid != null) {
            stmt.bindString(1, locationguid);
        }
        // These two columns, and customername below, are bound with no null check, so the entity
        // must supply non-null values for them.
        stmt.bindString(2, entity.getLocationno());
        stmt.bindString(3, entity.getLocationname());
 
        String sourcemode = entity.getSourcemode();
        if (sourcemode != null) {
            stmt.bindString(4, sourcemode);
        }
 
        String parentno = entity.getParentno();
        if (parentno != null) {
            stmt.bindString(5, parentno);
        }
 
        Integer customerno = entity.getCustomerno();
        if (customerno != null) {
            // The Integer is unboxed and widened to long for binding, so 42 is stored as the
            // integer 42.
            stmt.bindLong(6, customerno);
        }
        stmt.bindString(7, entity.getCustomername());
 
        Long memberno = entity.getMemberno();
        if (memberno != null) {
            stmt.bindLong(8, memberno);
        }
 
        Integer resourceid = entity.getResourceid();
        if (resourceid != null) {
            stmt.bindLong(9, resourceid);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(10, typename);
        }
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(11, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(12, address2);
        }
 
        String address3 = entity.getAddress3();
        if (address3 != null) {
            stmt.bindString(13, address3);
        }
 
        Integer depotno = entity.getDepotno();
        if (depotno != null) {
            stmt.bindLong(14, depotno);
        }
 
        Integer mobileflags = entity.getMobileflags();
        if (mobileflags != null) {
            stmt.bindLong(15, mobileflags);
        }
        // Sortorder and lastchange are bound with no null check, so lastchange must be set: a Date
        // 1500 ms after the epoch is stored as 1500.
        stmt.bindLong(16, entity.getSortorder());
        stmt.bindLong(17, entity.getLastchange().getTime());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must keep
     * identical indices and null handling, or rows written through one path will differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationEntity entity) {
        stmt.clearBindings();
 
        String locationguid = entity.getLocationguid();
        if (locationguid != null) {
            stmt.bindString(1, locationguid);
        }
        stmt.bindString(2, entity.getLocationno());
        stmt.bindString(3, entity.getLocationname());
 
        String sourcemode = entity.getSourcemode();
        if (sourcemode != null) {
            stmt.bindString(4, sourcemode);
        }
 
        String parentno = entity.getParentno();
        if (parentno != null) {
            stmt.bindString(5, parentno);
        }
 
        Integer customerno = entity.getCustomerno();
        if (customerno != null) {
            stmt.bindLong(6, customerno);
        }
        stmt.bindString(7, entity.getCustomername());
 
        Long memberno = entity.getMemberno();
        if (memberno != null) {
            stmt.bindLong(8, memberno);
        }
 
        Integer resourceid = entity.getResourceid();
        if (resourceid != null) {
            stmt.bindLong(9, resourceid);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(10, typename);
        }
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(11, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(12, address2);
        }
 
        String address3 = entity.getAddress3();
        if (address3 != null) {
            stmt.bindString(13, address3);
        }
 
        Integer depotno = entity.getDepotno();
        if (depotno != null) {
            stmt.bindLong(14, depotno);
        }
 
        Integer mobileflags = entity.getMobileflags();
        if (mobileflags != null) {
            stmt.bindLong(15, mobileflags);
        }
        stmt.bindLong(16, entity.getSortorder());
        stmt.bindLong(17, entity.getLastchange().getTime());
    }

    /**
     * The base class attaches first, then the entity receives the session stored at construction,
     * which may be null.
     */
    @Override
    protected final void attachEntity(LocationEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column at offset + 0 and maps SQL NULL to a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * The offset lets the same layout be read when this table's columns start later in a wider
     * cursor: with offset 3, locationguid comes from column 3 and lastchange from column 19.
     * Nullable columns turn SQL NULL into null; locationno, locationname, customername, sortorder
     * and lastchange are read directly, matching the columns that bindValues binds
     * unconditionally.
     */
    @Override
    public LocationEntity readEntity(Cursor cursor, int offset) {
        LocationEntity entity = new LocationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // locationguid
            cursor.getString(offset + 1), // locationno
            cursor.getString(offset + 2), // locationname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sourcemode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentno
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // customerno
            cursor.getString(offset + 6), // customername
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // memberno
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // resourceid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // typename
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // address1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // address3
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // depotno
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // mobileflags
            cursor.getInt(offset + 15), // sortorder
            new java.util.Date(cursor.getLong(offset + 16)) // lastchange
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity using the same column offsets as the
     * constructing overload, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, LocationEntity entity, int offset) {
        entity.setLocationguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLocationno(cursor.getString(offset + 1));
        entity.setLocationname(cursor.getString(offset + 2));
        entity.setSourcemode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentno(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCustomerno(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCustomername(cursor.getString(offset + 6));
        entity.setMemberno(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setResourceid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTypename(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddress1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddress2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAddress3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDepotno(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setMobileflags(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSortorder(cursor.getInt(offset + 15));
        entity.setLastchange(new java.util.Date(cursor.getLong(offset + 16)));
     }
    
    /**
     * The rowId is ignored because the key is the string the caller set before inserting; an
     * entity inserted with key "A" keeps "A".
     */
    @Override
    protected final String updateKeyAfterInsert(LocationEntity entity, long rowId) {
        return entity.getLocationguid();
    }
    
    /**
     * Accepts a null entity and returns null for it.
     */
    @Override
    public String getKey(LocationEntity entity) {
        if(entity != null) {
            return entity.getLocationguid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it needs a non-null argument; an entity
     * whose locationguid is still null counts as having no key.
     */
    @Override
    public boolean hasKey(LocationEntity entity) {
        return entity.getLocationguid() != null;
    }

    /**
     * Reporting true lets the base class treat these entities as updatable; the three-argument
     * readEntity supports this by overwriting every field in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
