/*
 * Maps TimetableEntity to and from the timetable table for greenDAO, with a string primary key.
 * Writes go through bindValues, which binds the seven properties at statement positions 1 to 7.
 * Reads go through readEntity, which takes cursor columns offset to offset plus 6 in the same
 * order as the Properties indexes. When an entity is loaded or inserted, greenDAO calls
 * attachEntity, which gives the entity this DAO's session so its active methods work.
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
 * DAO for table "timetable". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class TimetableEntityDao extends AbstractDao<TimetableEntity, String> {

    public static final String TABLENAME = "timetable";

    /**
     * Properties of entity TimetableEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property index is the cursor column relative to offset and one less than the bind
         * position; Timetableguid is the only key column.
         */
        public final static Property Timetableguid = new Property(0, String.class, "timetableguid", true, "TIMETABLEGUID");
        public final static Property Locationguid = new Property(1, String.class, "locationguid", false, "LOCATIONGUID");
        public final static Property Weekday = new Property(2, Integer.class, "weekday", false, "WEEKDAY");
        public final static Property Timemode = new Property(3, Integer.class, "timemode", false, "TIMEMODE");
        public final static Property Starttime = new Property(4, String.class, "starttime", false, "STARTTIME");
        public final static Property Stoptime = new Property(5, String.class, "stoptime", false, "STOPTIME");
        public final static Property Lastchange = new Property(6, Date.class, "lastchange", false, "LASTCHANGE");
    }

    private DaoSession daoSession;


    /**
     * Built this way the session field stays null, so attachEntity leaves entities detached and
     * their delete, refresh and update throw DaoException.
     */
    public TimetableEntityDao(DaoConfig config) {
        super(config);
    }

    public TimetableEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimetableEntity entity) {
        // Compiled statements are reused between rows; clearing first makes every skipped null
        // field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String timetableguid = entity.getTimetableguid();
        if (timetableguid != null) {
            // Bind positions are 1-based, one above the matching Property index.
            stmt.bindString(1, timetableguid);
        }
 
        String locationguid = entity.getLocationguid();
        if (locationguid != null) {
            stmt.bindString(2, locationguid);
        }
 
        Integer weekday = entity.getWeekday();
        if (weekday != null) {
            stmt.bindLong(3, weekday);
        }
 
        Integer timemode = entity.getTimemode();
        if (timemode != null) {
            stmt.bindLong(4, timemode);
        }
 
        String starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindString(5, starttime);
        }
 
        String stoptime = entity.getStoptime();
        if (stoptime != null) {
            stmt.bindString(6, stoptime);
        }
 
        Date lastchange = entity.getLastchange();
        if (lastchange != null) {
            // Dates are stored as epoch milliseconds, so new Date(1000) binds 1000 and readEntity
            // turns 1000 back into an equal Date.
            stmt.bindLong(7, lastchange.getTime());
        }
    }

    /**
     * Same mapping for the plain Android statement type; both overloads must change together when
     * a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimetableEntity entity) {
        stmt.clearBindings();
 
        String timetableguid = entity.getTimetableguid();
        if (timetableguid != null) {
            stmt.bindString(1, timetableguid);
        }
 
        String locationguid = entity.getLocationguid();
        if (locationguid != null) {
            stmt.bindString(2, locationguid);
        }
 
        Integer weekday = entity.getWeekday();
        if (weekday != null) {
            stmt.bindLong(3, weekday);
        }
 
        Integer timemode = entity.getTimemode();
        if (timemode != null) {
            stmt.bindLong(4, timemode);
        }
 
        String starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindString(5, starttime);
        }
 
        String stoptime = entity.getStoptime();
        if (stoptime != null) {
            stmt.bindString(6, stoptime);
        }
 
        Date lastchange = entity.getLastchange();
        if (lastchange != null) {
            stmt.bindLong(7, lastchange.getTime());
        }
    }

    @Override
    protected final void attachEntity(TimetableEntity entity) {
        super.attachEntity(entity);
        // Passes the session held by this DAO, which is null when the single-argument constructor
        // was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's slice of the cursor; a SQL NULL yields
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TimetableEntity readEntity(Cursor cursor, int offset) {
        // The offset lets this row start partway through the cursor, as when its columns follow
        // those of a joined table. Each isNull check keeps SQL NULL as a Java null instead of 0.
        TimetableEntity entity = new TimetableEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // timetableguid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // locationguid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // weekday
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // timemode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // starttime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // stoptime
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)) // lastchange
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TimetableEntity entity, int offset) {
        // Overwrites every field of an existing instance, nulls included, as refresh needs.
        entity.setTimetableguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLocationguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeekday(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTimemode(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStarttime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStoptime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastchange(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
     }

    @Override
    protected final String updateKeyAfterInsert(TimetableEntity entity, long rowId) {
        // The key is the GUID the caller set, so rowId is not used and the entity is left
        // unchanged.
        return entity.getTimetableguid();
    }

    @Override
    public String getKey(TimetableEntity entity) {
        // A null entity has no key rather than raising an error.
        if (entity != null) {
            return entity.getTimetableguid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimetableEntity entity) {
        // greenDAO's save relies on this to choose between update and insert: a set GUID means
        // update.
        return entity.getTimetableguid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the key back through updateKeyAfterInsert after an
        // insert.
        return true;
    }

}
