/*
 * Maps TourStopEntity objects to and from rows of the SQLite table tourstop, building on
 * greenDAO's AbstractDao with a Long primary key. The Properties table fixes each column's
 * position. That same position is the cursor offset both readEntity methods read, and plus one it
 * is the parameter index both bindValues overloads write, so all of them must change together.
 * Writes go from entity to statement through bindValues, reads go from cursor to entity through
 * readEntity, and after an insert the returned row id comes back through updateKeyAfterInsert.
 * When the DAO is built with a DaoSession, attachEntity hands that session to each entity the base
 * class attaches.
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
 * DAO for table "tourstop".
 */
public class TourStopEntityDao extends AbstractDao<TourStopEntity, Long> {

    /**
     * Name of the SQLite table whose columns the Properties below describe.
     */
    public static final String TABLENAME = "tourstop";

    /**
     * Properties of entity TourStopEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal is the column's position: readEntity reads it at offset plus
         * ordinal, and bindValues binds it at ordinal plus one. So Id at 0 is parameter 1, and
         * Localversion at 39 is parameter 40. Only Id is flagged as the key, and its column name
         * is lowercase id while every other column name is uppercase.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Serverid = new Property(1, Integer.class, "serverid", false, "SERVERID");
        public final static Property Stopguid = new Property(2, String.class, "stopguid", false, "STOPGUID");
        public final static Property Teamguid = new Property(3, String.class, "teamguid", false, "TEAMGUID");
        public final static Property Locationguid = new Property(4, String.class, "locationguid", false, "LOCATIONGUID");
        public final static Property Orderguid = new Property(5, String.class, "orderguid", false, "ORDERGUID");
        public final static Property Templatecode = new Property(6, String.class, "templatecode", false, "TEMPLATECODE");
        public final static Property Stopno = new Property(7, Integer.class, "stopno", false, "STOPNO");
        public final static Property Depotno = new Property(8, Integer.class, "depotno", false, "DEPOTNO");
        public final static Property Locationno = new Property(9, String.class, "locationno", false, "LOCATIONNO");
        public final static Property Customerno = new Property(10, Integer.class, "customerno", false, "CUSTOMERNO");
        public final static Property Customername = new Property(11, String.class, "customername", false, "CUSTOMERNAME");
        /**
         * Memberno and Reasoncode are the only Long properties besides Id and are read back with
         * getLong. Integer properties are widened into bindLong on write and read back with
         * getInt.
         */
        public final static Property Memberno = new Property(12, Long.class, "memberno", false, "MEMBERNO");
        public final static Property Membername = new Property(13, String.class, "membername", false, "MEMBERNAME");
        public final static Property Address1 = new Property(14, String.class, "address1", false, "ADDRESS1");
        public final static Property Address2 = new Property(15, String.class, "address2", false, "ADDRESS2");
        public final static Property Address3 = new Property(16, String.class, "address3", false, "ADDRESS3");
        /**
         * The five Date properties (Arrival, Starttime, Stoptime, Motoron, Motoroff) are stored as
         * epoch milliseconds in integer columns, not as text.
         */
        public final static Property Arrival = new Property(17, Date.class, "arrival", false, "ARRIVAL");
        public final static Property Duration = new Property(18, Integer.class, "duration", false, "DURATION");
        public final static Property Textmemo = new Property(19, String.class, "textmemo", false, "TEXTMEMO");
        public final static Property Planflag = new Property(20, Integer.class, "planflag", false, "PLANFLAG");
        public final static Property Legitimationflag = new Property(21, Integer.class, "legitimationflag", false, "LEGITIMATIONFLAG");
        public final static Property Mobileflags = new Property(22, Integer.class, "mobileflags", false, "MOBILEFLAGS");
        public final static Property Stoptype = new Property(23, Integer.class, "stoptype", false, "STOPTYPE");
        public final static Property Starttime = new Property(24, Date.class, "starttime", false, "STARTTIME");
        public final static Property Stoptime = new Property(25, Date.class, "stoptime", false, "STOPTIME");
        public final static Property Motoron = new Property(26, Date.class, "motoron", false, "MOTORON");
        public final static Property Motoroff = new Property(27, Date.class, "motoroff", false, "MOTOROFF");
        public final static Property State = new Property(28, Integer.class, "state", false, "STATE");
        public final static Property Otcstate = new Property(29, Integer.class, "otcstate", false, "OTCSTATE");
        public final static Property Resourceid = new Property(30, Integer.class, "resourceid", false, "RESOURCEID");
        public final static Property Waittime = new Property(31, Integer.class, "waittime", false, "WAITTIME");
        public final static Property Reasoncode = new Property(32, Long.class, "reasoncode", false, "REASONCODE");
        public final static Property Accepted = new Property(33, Integer.class, "accepted", false, "ACCEPTED");
        public final static Property Delivered = new Property(34, Integer.class, "delivered", false, "DELIVERED");
        public final static Property Errandno = new Property(35, Integer.class, "errandno", false, "ERRANDNO");
        public final static Property Totalamount = new Property(36, Integer.class, "totalamount", false, "TOTALAMOUNT");
        public final static Property Deleteflag = new Property(37, Integer.class, "deleteflag", false, "DELETEFLAG");
        public final static Property Serverversion = new Property(38, Integer.class, "serverversion", false, "SERVERVERSION");
        public final static Property Localversion = new Property(39, Integer.class, "localversion", false, "LOCALVERSION");
    }

    /**
     * Session given to each attached entity. It stays null when the single-argument constructor is
     * used, and attachEntity then passes that null on.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so daoSession remains null.
     */
    public TourStopEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a session, passing it to the base class and keeping a reference for
     * attachEntity.
     */
    public TourStopEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Copies one entity into a prepared insert or update statement through greenDAO's
     * DatabaseStatement wrapper, with parameter n carrying the property of ordinal n-1. Nullable
     * properties are bound only when non-null; the others are bound without a test. So stopguid,
     * teamguid, locationguid, locationno, customername, membername and arrival must be set before
     * an entity is saved. The SQLiteStatement overload below performs the same binding.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TourStopEntity entity) {
        // Statements are reused across entities, and a skipped nullable parameter would otherwise
        // keep the previous entity's value; clearing first leaves each skipped parameter NULL.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL, and the id the entity ends up with is the row
        // id the insert returns, written back by updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serverid = entity.getServerid();
        if (serverid != null) {
            stmt.bindLong(2, serverid);
        }
        // These three strings are bound without a null test, unlike orderguid and templatecode
        // just below.
        stmt.bindString(3, entity.getStopguid());
        stmt.bindString(4, entity.getTeamguid());
        stmt.bindString(5, entity.getLocationguid());
 
        String orderguid = entity.getOrderguid();
        if (orderguid != null) {
            stmt.bindString(6, orderguid);
        }
 
        String templatecode = entity.getTemplatecode();
        if (templatecode != null) {
            stmt.bindString(7, templatecode);
        }
        // Numeric getters like this one are bound without a null check, so the entity has to
        // supply a value for each of them.
        stmt.bindLong(8, entity.getStopno());
        stmt.bindLong(9, entity.getDepotno());
        stmt.bindString(10, entity.getLocationno());
        stmt.bindLong(11, entity.getCustomerno());
        stmt.bindString(12, entity.getCustomername());
        stmt.bindLong(13, entity.getMemberno());
        stmt.bindString(14, entity.getMembername());
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(15, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(16, address2);
        }
 
        String address3 = entity.getAddress3();
        if (address3 != null) {
            stmt.bindString(17, address3);
        }
        // Arrival is dereferenced without a check and stored as milliseconds since the epoch. A
        // Date one second after the epoch binds 1000, and readEntity turns that 1000 back into an
        // equal Date.
        stmt.bindLong(18, entity.getArrival().getTime());
        stmt.bindLong(19, entity.getDuration());
 
        String textmemo = entity.getTextmemo();
        if (textmemo != null) {
            stmt.bindString(20, textmemo);
        }
        stmt.bindLong(21, entity.getPlanflag());
        stmt.bindLong(22, entity.getLegitimationflag());
 
        Integer mobileflags = entity.getMobileflags();
        if (mobileflags != null) {
            stmt.bindLong(23, mobileflags);
        }
        stmt.bindLong(24, entity.getStoptype());
 
        // The four optional timestamps use the same millisecond encoding as arrival but leave
        // their parameter NULL when absent. readEntity maps that NULL back to null rather than to
        // a Date at the epoch.
        Date starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindLong(25, starttime.getTime());
        }
 
        Date stoptime = entity.getStoptime();
        if (stoptime != null) {
            stmt.bindLong(26, stoptime.getTime());
        }
 
        Date motoron = entity.getMotoron();
        if (motoron != null) {
            stmt.bindLong(27, motoron.getTime());
        }
 
        Date motoroff = entity.getMotoroff();
        if (motoroff != null) {
            stmt.bindLong(28, motoroff.getTime());
        }
        stmt.bindLong(29, entity.getState());
        stmt.bindLong(30, entity.getOtcstate());
 
        Integer resourceid = entity.getResourceid();
        if (resourceid != null) {
            stmt.bindLong(31, resourceid);
        }
 
        Integer waittime = entity.getWaittime();
        if (waittime != null) {
            stmt.bindLong(32, waittime);
        }
 
        Long reasoncode = entity.getReasoncode();
        if (reasoncode != null) {
            stmt.bindLong(33, reasoncode);
        }
 
        Integer accepted = entity.getAccepted();
        if (accepted != null) {
            stmt.bindLong(34, accepted);
        }
 
        Integer delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(35, delivered);
        }
 
        Integer errandno = entity.getErrandno();
        if (errandno != null) {
            stmt.bindLong(36, errandno);
        }
 
        Integer totalamount = entity.getTotalamount();
        if (totalamount != null) {
            stmt.bindLong(37, totalamount);
        }
        // deleteflag is bound without a null check, while serverversion and localversion after it
        // are optional.
        stmt.bindLong(38, entity.getDeleteflag());
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(39, serverversion);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(40, localversion);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement directly. A
     * column added or reordered in one must be mirrored in the other, or the two write paths would
     * store different rows for the same entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TourStopEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serverid = entity.getServerid();
        if (serverid != null) {
            stmt.bindLong(2, serverid);
        }
        stmt.bindString(3, entity.getStopguid());
        stmt.bindString(4, entity.getTeamguid());
        stmt.bindString(5, entity.getLocationguid());
 
        String orderguid = entity.getOrderguid();
        if (orderguid != null) {
            stmt.bindString(6, orderguid);
        }
 
        String templatecode = entity.getTemplatecode();
        if (templatecode != null) {
            stmt.bindString(7, templatecode);
        }
        stmt.bindLong(8, entity.getStopno());
        stmt.bindLong(9, entity.getDepotno());
        stmt.bindString(10, entity.getLocationno());
        stmt.bindLong(11, entity.getCustomerno());
        stmt.bindString(12, entity.getCustomername());
        stmt.bindLong(13, entity.getMemberno());
        stmt.bindString(14, entity.getMembername());
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(15, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(16, address2);
        }
 
        String address3 = entity.getAddress3();
        if (address3 != null) {
            stmt.bindString(17, address3);
        }
        // Same precondition as in the other overload: arrival must be non-null here.
        stmt.bindLong(18, entity.getArrival().getTime());
        stmt.bindLong(19, entity.getDuration());
 
        String textmemo = entity.getTextmemo();
        if (textmemo != null) {
            stmt.bindString(20, textmemo);
        }
        stmt.bindLong(21, entity.getPlanflag());
        stmt.bindLong(22, entity.getLegitimationflag());
 
        Integer mobileflags = entity.getMobileflags();
        if (mobileflags != null) {
            stmt.bindLong(23, mobileflags);
        }
        stmt.bindLong(24, entity.getStoptype());
 
        Date starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindLong(25, starttime.getTime());
        }
 
        Date stoptime = entity.getStoptime();
        if (stoptime != null) {
            stmt.bindLong(26, stoptime.getTime());
        }
 
        Date motoron = entity.getMotoron();
        if (motoron != null) {
            stmt.bindLong(27, motoron.getTime());
        }
 
        Date motoroff = entity.getMotoroff();
        if (motoroff != null) {
            stmt.bindLong(28, motoroff.getTime());
        }
        stmt.bindLong(29, entity.getState());
        stmt.bindLong(30, entity.getOtcstate());
 
        Integer resourceid = entity.getResourceid();
        if (resourceid != null) {
            stmt.bindLong(31, resourceid);
        }
 
        Integer waittime = entity.getWaittime();
        if (waittime != null) {
            stmt.bindLong(32, waittime);
        }
 
        Long reasoncode = entity.getReasoncode();
        if (reasoncode != null) {
            stmt.bindLong(33, reasoncode);
        }
 
        Integer accepted = entity.getAccepted();
        if (accepted != null) {
            stmt.bindLong(34, accepted);
        }
 
        Integer delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(35, delivered);
        }
 
        Integer errandno = entity.getErrandno();
        if (errandno != null) {
            stmt.bindLong(36, errandno);
        }
 
        Integer totalamount = entity.getTotalamount();
        if (totalamount != null) {
            stmt.bindLong(37, totalamount);
        }
        stmt.bindLong(38, entity.getDeleteflag());
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(39, serverversion);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(40, localversion);
        }
    }

    /**
     * Runs the base class's attach step first, then gives the entity this DAO's session; with the
     * one-argument constructor that session is null.
     */
    @Override
    protected final void attachEntity(TourStopEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key, which sits in the first column of the entity's block at offset;
     * a NULL there yields null rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TourStopEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row whose columns start at offset, so the same code
        // serves rows where the entity's columns follow others. With offset 5, id is read from
        // column 5 and localversion from column 44. Arguments follow the Properties ordinals and
        // must match the TourStopEntity constructor's parameter order. Nullable columns are tested
        // with isNull first, and the rest are read directly, mirroring the unconditional binds in
        // bindValues.
        TourStopEntity entity = new TourStopEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // serverid
            cursor.getString(offset + 2), // stopguid
            cursor.getString(offset + 3), // teamguid
            cursor.getString(offset + 4), // locationguid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderguid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // templatecode
            cursor.getInt(offset + 7), // stopno
            cursor.getInt(offset + 8), // depotno
            cursor.getString(offset + 9), // locationno
            cursor.getInt(offset + 10), // customerno
            cursor.getString(offset + 11), // customername
            cursor.getLong(offset + 12), // memberno
            cursor.getString(offset + 13), // membername
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // address1
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // address2
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // address3
            new Date(cursor.getLong(offset + 17)), // arrival
            cursor.getInt(offset + 18), // duration
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // textmemo
            cursor.getInt(offset + 20), // planflag
            cursor.getInt(offset + 21), // legitimationflag
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // mobileflags
            cursor.getInt(offset + 23), // stoptype
            cursor.isNull(offset + 24) ? null : new Date(cursor.getLong(offset + 24)), // starttime
            cursor.isNull(offset + 25) ? null : new Date(cursor.getLong(offset + 25)), // stoptime
            cursor.isNull(offset + 26) ? null : new Date(cursor.getLong(offset + 26)), // motoron
            cursor.isNull(offset + 27) ? null : new Date(cursor.getLong(offset + 27)), // motoroff
            cursor.getInt(offset + 28), // state
            cursor.getInt(offset + 29), // otcstate
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // resourceid
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // waittime
            cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32), // reasoncode
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // accepted
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // delivered
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // errandno
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // totalamount
            cursor.getInt(offset + 37), // deleteflag
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // serverversion
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39) // localversion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TourStopEntity entity, int offset) {
        // Fills an existing instance from the row instead of allocating one. It overwrites every
        // property in ordinal order, id included, and handles nulls per column exactly as the
        // constructor-based readEntity above does.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setStopguid(cursor.getString(offset + 2));
        entity.setTeamguid(cursor.getString(offset + 3));
        entity.setLocationguid(cursor.getString(offset + 4));
        entity.setOrderguid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTemplatecode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStopno(cursor.getInt(offset + 7));
        entity.setDepotno(cursor.getInt(offset + 8));
        entity.setLocationno(cursor.getString(offset + 9));
        entity.setCustomerno(cursor.getInt(offset + 10));
        entity.setCustomername(cursor.getString(offset + 11));
        entity.setMemberno(cursor.getLong(offset + 12));
        entity.setMembername(cursor.getString(offset + 13));
        entity.setAddress1(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAddress2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAddress3(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Arrival is rebuilt from the stored milliseconds without an isNull test, matching the
        // unconditional bind in bindValues.
        entity.setArrival(new Date(cursor.getLong(offset + 17)));
        entity.setDuration(cursor.getInt(offset + 18));
        entity.setTextmemo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPlanflag(cursor.getInt(offset + 20));
        entity.setLegitimationflag(cursor.getInt(offset + 21));
        entity.setMobileflags(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setStoptype(cursor.getInt(offset + 23));
        // Each optional timestamp comes back as null when its column is NULL, otherwise as a new
        // Date built from the stored milliseconds.
        entity.setStarttime(cursor.isNull(offset + 24) ? null : new Date(cursor.getLong(offset + 24)));
        entity.setStoptime(cursor.isNull(offset + 25) ? null : new Date(cursor.getLong(offset + 25)));
        entity.setMotoron(cursor.isNull(offset + 26) ? null : new Date(cursor.getLong(offset + 26)));
        entity.setMotoroff(cursor.isNull(offset + 27) ? null : new Date(cursor.getLong(offset + 27)));
        entity.setState(cursor.getInt(offset + 28));
        entity.setOtcstate(cursor.getInt(offset + 29));
        entity.setResourceid(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setWaittime(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setReasoncode(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        entity.setAccepted(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setDelivered(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setErrandno(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setTotalamount(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setDeleteflag(cursor.getInt(offset + 37));
        entity.setServerversion(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setLocalversion(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TourStopEntity entity, long rowId) {
        // Stores the row id reported by the insert as the entity's id and returns it as the key;
        // an insert reporting row id 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TourStopEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TourStopEntity entity) {
        // Unlike getKey, this dereferences the entity, so it expects a non-null argument. An
        // entity whose id has not been set yet reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be changed after creation, which
        // lets it write an insert's row id back through updateKeyAfterInsert.
        return true;
    }
    

}
