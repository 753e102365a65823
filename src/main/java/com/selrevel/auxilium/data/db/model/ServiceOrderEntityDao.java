/*
 * Maps ServiceOrderEntity objects to and from rows of the serviceorder SQLite table for greenDAO's
 * AbstractDao. Writes go through bindValues, which fills 1-based statement parameters from the
 * entity's getters. Reads go through readKey and readEntity, which take cursor columns starting at
 * a caller-given offset. The Properties ordinals tie both directions together: the property with
 * ordinal n is read at offset+n and bound at parameter n+1. After an insert, updateKeyAfterInsert
 * copies the row id into the entity, and attachEntity gives the entity the session this DAO holds.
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
 * DAO for table "serviceorder".
*/
public class ServiceOrderEntityDao extends AbstractDao<ServiceOrderEntity, Long> {

    /**
     * Names the table; every column name in Properties, and every column position used by the bind
     * and read methods, refers to this table.
     */
    public static final String TABLENAME = "serviceorder";

    /**
     * Properties of entity ServiceOrderEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. Only Id sets the key flag, and its column name is lowercase "id" while all
         * the others are upper case. Ordinal 0 means the key is read at offset+0 and bound at
         * parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Serverid = new Property(1, Integer.class, "serverid", false, "SERVERID");
        public final static Property Orderguid = new Property(2, String.class, "orderguid", false, "ORDERGUID");
        public final static Property Teamguid = new Property(3, String.class, "teamguid", false, "TEAMGUID");
        public final static Property Stopguid = new Property(4, String.class, "stopguid", false, "STOPGUID");
        public final static Property Stopid = new Property(5, Long.class, "stopid", false, "STOPID");
        public final static Property Depositno = new Property(6, String.class, "depositno", false, "DEPOSITNO");
        public final static Property Parentdepositno = new Property(7, String.class, "parentdepositno", false, "PARENTDEPOSITNO");
        public final static Property Orderref = new Property(8, String.class, "orderref", false, "ORDERREF");
        public final static Property Servicename = new Property(9, String.class, "servicename", false, "SERVICENAME");
        public final static Property Templatecode = new Property(10, String.class, "templatecode", false, "TEMPLATECODE");
        public final static Property Containercode = new Property(11, String.class, "containercode", false, "CONTAINERCODE");
        /**
         * Deliverydate, Starttime and Stoptime are Date properties, but the bind and read methods
         * store them as epoch milliseconds in an integer column, not as text.
         */
        public final static Property Deliverydate = new Property(12, java.util.Date.class, "deliverydate", false, "DELIVERYDATE");
        public final static Property Locationguid = new Property(13, String.class, "locationguid", false, "LOCATIONGUID");
        public final static Property Locationno = new Property(14, String.class, "locationno", false, "LOCATIONNO");
        public final static Property Customerno = new Property(15, Integer.class, "customerno", false, "CUSTOMERNO");
        public final static Property Customername = new Property(16, String.class, "customername", false, "CUSTOMERNAME");
        public final static Property Customertype = new Property(17, String.class, "customertype", false, "CUSTOMERTYPE");
        public final static Property Memberno = new Property(18, Long.class, "memberno", false, "MEMBERNO");
        public final static Property Membername = new Property(19, String.class, "membername", false, "MEMBERNAME");
        public final static Property Address1 = new Property(20, String.class, "address1", false, "ADDRESS1");
        public final static Property Address2 = new Property(21, String.class, "address2", false, "ADDRESS2");
        public final static Property Address3 = new Property(22, String.class, "address3", false, "ADDRESS3");
        public final static Property Parentno = new Property(23, String.class, "parentno", false, "PARENTNO");
        public final static Property Destinationno = new Property(24, String.class, "destinationno", false, "DESTINATIONNO");
        public final static Property Ultimateno = new Property(25, String.class, "ultimateno", false, "ULTIMATENO");
        /**
         * Servicetype through Digitalflag (ordinals 26 to 30) are integer columns that the bind
         * methods write without a null check, so entities must carry values for them.
         */
        public final static Property Servicetype = new Property(26, Integer.class, "servicetype", false, "SERVICETYPE");
        public final static Property Direction = new Property(27, Integer.class, "direction", false, "DIRECTION");
        public final static Property Amountmode = new Property(28, Integer.class, "amountmode", false, "AMOUNTMODE");
        public final static Property Printflag = new Property(29, Integer.class, "printflag", false, "PRINTFLAG");
        public final static Property Digitalflag = new Property(30, Integer.class, "digitalflag", false, "DIGITALFLAG");
        public final static Property Sourcemode = new Property(31, String.class, "sourcemode", false, "SOURCEMODE");
        public final static Property Physicalunit = new Property(32, String.class, "physicalunit", false, "PHYSICALUNIT");
        public final static Property Quantity = new Property(33, Integer.class, "quantity", false, "QUANTITY");
        public final static Property Amount = new Property(34, Integer.class, "amount", false, "AMOUNT");
        public final static Property Duration = new Property(35, Integer.class, "duration", false, "DURATION");
        public final static Property Starttime = new Property(36, java.util.Date.class, "starttime", false, "STARTTIME");
        public final static Property Stoptime = new Property(37, java.util.Date.class, "stoptime", false, "STOPTIME");
        /**
         * State (ordinal 38) is also bound without a null check, unlike its Long and Integer
         * neighbours Reasoncode and Receipt.
         */
        public final static Property State = new Property(38, Integer.class, "state", false, "STATE");
        public final static Property Reasoncode = new Property(39, Long.class, "reasoncode", false, "REASONCODE");
        public final static Property Receipt = new Property(40, Integer.class, "receipt", false, "RECEIPT");
        public final static Property Reasontext = new Property(41, String.class, "reasontext", false, "REASONTEXT");
        public final static Property Servicehandled = new Property(42, Integer.class, "servicehandled", false, "SERVICEHANDLED");
        public final static Property Deleteflag = new Property(43, Integer.class, "deleteflag", false, "DELETEFLAG");
        public final static Property Localversion = new Property(44, Integer.class, "localversion", false, "LOCALVERSION");
        /**
         * Serverversion has the highest ordinal, 45, so there are 46 properties. That matches
         * cursor offsets 0 to 45 and bind parameters 1 to 46.
         */
        public final static Property Serverversion = new Property(45, Integer.class, "serverversion", false, "SERVERVERSION");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity still passes that null on to each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds a DAO with no session, so entities attached through this instance get a null session.
     */
    public ServiceOrderEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class and keeps a copy here, because attachEntity needs it to
     * hand it on to each entity.
     */
    public ServiceOrderEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceOrderEntity entity) {
        // Clearing is needed because the statement can be reused for several entities. A nullable
        // field that is skipped below would otherwise keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // Nullable fields follow this pattern: bound only when non-null, otherwise left NULL by
        // clearBindings. A null id therefore leaves parameter 1 NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serverid = entity.getServerid();
        if (serverid != null) {
            stmt.bindLong(2, serverid);
        }
        // Orderguid, teamguid and stopguid, like the other strings bound without a check, are
        // written directly, so the entity must hold a value for each.
        stmt.bindString(3, entity.getOrderguid());
        stmt.bindString(4, entity.getTeamguid());
        stmt.bindString(5, entity.getStopguid());
 
        Long stopid = entity.getStopid();
        if (stopid != null) {
            stmt.bindLong(6, stopid);
        }
        // Depositno is required while its neighbours parentdepositno and orderref are optional;
        // the read methods mirror this by checking isNull only at offsets 7 and 8.
        stmt.bindString(7, entity.getDepositno());
 
        String parentdepositno = entity.getParentdepositno();
        if (parentdepositno != null) {
            stmt.bindString(8, parentdepositno);
        }
 
        String orderref = entity.getOrderref();
        if (orderref != null) {
            stmt.bindString(9, orderref);
        }
        stmt.bindString(10, entity.getServicename());
        stmt.bindString(11, entity.getTemplatecode());
        stmt.bindString(12, entity.getContainercode());
        // Deliverydate is dereferenced without a check, so a null date throws NullPointerException
        // here. A Date whose getTime() is 1500 is stored as 1500.
        stmt.bindLong(13, entity.getDeliverydate().getTime());
        stmt.bindString(14, entity.getLocationguid());
        stmt.bindString(15, entity.getLocationno());
        // Customerno is bound unconditionally, so the entity must supply a value. Memberno,
        // servicetype through digitalflag, state and deleteflag follow the same rule further down.
        stmt.bindLong(16, entity.getCustomerno());
        stmt.bindString(17, entity.getCustomername());
 
        String customertype = entity.getCustomertype();
        if (customertype != null) {
            stmt.bindString(18, customertype);
        }
        stmt.bindLong(19, entity.getMemberno());
        stmt.bindString(20, entity.getMembername());
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(21, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(22, address2);
        }
 
        String address3 = entity.getAddress3();
        if (address3 != null) {
            stmt.bindString(23, address3);
        }
 
        String parentno = entity.getParentno();
        if (parentno != null) {
            stmt.bindString(24, parentno);
        }
        stmt.bindString(25, entity.getDestinationno());
 
        String ultimateno = entity.getUltimateno();
        if (ultimateno != null) {
            stmt.bindString(26, ultimateno);
        }
        // Parameters 27 to 31 (ordinals 26 to 30) are written one after another with no null
        // handling.
        stmt.bindLong(27, entity.getServicetype());
        stmt.bindLong(28, entity.getDirection());
        stmt.bindLong(29, entity.getAmountmode());
        stmt.bindLong(30, entity.getPrintflag());
        stmt.bindLong(31, entity.getDigitalflag());
        // Sourcemode and physicalunit are required strings at parameters 32 and 33.
        stmt.bindString(32, entity.getSourcemode());
        stmt.bindString(33, entity.getPhysicalunit());
 
        // Quantity, amount and duration are optional integers. When one is null, its parameter
        // stays NULL and readEntity turns it back into null.
        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(34, quantity);
        }
 
        Integer amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(35, amount);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(36, duration);
        }
 
        // Unlike deliverydate, starttime and stoptime are optional. A null Date leaves the
        // parameter NULL; otherwise its millisecond value is stored, so a Date with getTime() 2000
        // becomes 2000.
        java.util.Date starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindLong(37, starttime.getTime());
        }
 
        java.util.Date stoptime = entity.getStoptime();
        if (stoptime != null) {
            stmt.bindLong(38, stoptime.getTime());
        }
        // State is bound unconditionally between the optional stoptime and reasoncode.
        stmt.bindLong(39, entity.getState());
 
        Long reasoncode = entity.getReasoncode();
        if (reasoncode != null) {
            stmt.bindLong(40, reasoncode);
        }
 
        Integer receipt = entity.getReceipt();
        if (receipt != null) {
            stmt.bindLong(41, receipt);
        }
 
        String reasontext = entity.getReasontext();
        if (reasontext != null) {
            stmt.bindString(42, reasontext);
        }
 
        Integer servicehandled = entity.getServicehandled();
        if (servicehandled != null) {
            stmt.bindLong(43, servicehandled);
        }
        // Deleteflag is required even though the fields on both sides of it are optional.
        stmt.bindLong(44, entity.getDeleteflag());
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(45, localversion);
        }
 
        // Parameter 46 is the last one, one above the highest ordinal, 45.
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(46, serverversion);
        }
    }

    /**
     * Does the same binding for Android's SQLiteStatement instead of greenDAO's DatabaseStatement.
     * Any column change must go into both overloads with the same indexes, or the two write paths
     * would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceOrderEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serverid = entity.getServerid();
        if (serverid != null) {
            stmt.bindLong(2, serverid);
        }
        // For SQLiteStatement, bindString with a null value throws IllegalArgumentException, so
        // these unchecked string fields must be non-null.
        stmt.bindString(3, entity.getOrderguid());
        stmt.bindString(4, entity.getTeamguid());
        stmt.bindString(5, entity.getStopguid());
 
        Long stopid = entity.getStopid();
        if (stopid != null) {
            stmt.bindLong(6, stopid);
        }
        stmt.bindString(7, entity.getDepositno());
 
        String parentdepositno = entity.getParentdepositno();
        if (parentdepositno != null) {
            stmt.bindString(8, parentdepositno);
        }
 
        String orderref = entity.getOrderref();
        if (orderref != null) {
            stmt.bindString(9, orderref);
        }
        stmt.bindString(10, entity.getServicename());
        stmt.bindString(11, entity.getTemplatecode());
        stmt.bindString(12, entity.getContainercode());
        // Same milliseconds conversion as the other overload; a null deliverydate throws
        // NullPointerException here too.
        stmt.bindLong(13, entity.getDeliverydate().getTime());
        stmt.bindString(14, entity.getLocationguid());
        stmt.bindString(15, entity.getLocationno());
        stmt.bindLong(16, entity.getCustomerno());
        stmt.bindString(17, entity.getCustomername());
 
        String customertype = entity.getCustomertype();
        if (customertype != null) {
            stmt.bindString(18, customertype);
        }
        stmt.bindLong(19, entity.getMemberno());
        stmt.bindString(20, entity.getMembername());
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(21, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(22, address2);
        }
 
        String address3 = entity.getAddress3();
        if (address3 != null) {
            stmt.bindString(23, address3);
        }
 
        String parentno = entity.getParentno();
        if (parentno != null) {
            stmt.bindString(24, parentno);
        }
        stmt.bindString(25, entity.getDestinationno());
 
        String ultimateno = entity.getUltimateno();
        if (ultimateno != null) {
            stmt.bindString(26, ultimateno);
        }
        // The integer parameters 27 to 31 again take unchecked values, matching the
        // DatabaseStatement overload.
        stmt.bindLong(27, entity.getServicetype());
        stmt.bindLong(28, entity.getDirection());
        stmt.bindLong(29, entity.getAmountmode());
        stmt.bindLong(30, entity.getPrintflag());
        stmt.bindLong(31, entity.getDigitalflag());
        stmt.bindString(32, entity.getSourcemode());
        stmt.bindString(33, entity.getPhysicalunit());
 
        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(34, quantity);
        }
 
        Integer amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(35, amount);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(36, duration);
        }
 
        // The optional dates are handled as in the other overload: NULL when absent, milliseconds
        // when present.
        java.util.Date starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindLong(37, starttime.getTime());
        }
 
        java.util.Date stoptime = entity.getStoptime();
        if (stoptime != null) {
            stmt.bindLong(38, stoptime.getTime());
        }
        stmt.bindLong(39, entity.getState());
 
        Long reasoncode = entity.getReasoncode();
        if (reasoncode != null) {
            stmt.bindLong(40, reasoncode);
        }
 
        Integer receipt = entity.getReceipt();
        if (receipt != null) {
            stmt.bindLong(41, receipt);
        }
 
        String reasontext = entity.getReasontext();
        if (reasontext != null) {
            stmt.bindString(42, reasontext);
        }
 
        Integer servicehandled = entity.getServicehandled();
        if (servicehandled != null) {
            stmt.bindLong(43, servicehandled);
        }
        // Deleteflag is required here as well; keep it in step with parameter 44 of the other
        // overload.
        stmt.bindLong(44, entity.getDeleteflag());
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(45, localversion);
        }
 
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(46, serverversion);
        }
    }

    @Override
    protected final void attachEntity(ServiceOrderEntity entity) {
        // The base step runs first, then the entity gets the session held in daoSession. That
        // session is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0. The isNull check makes a NULL column give a null key rather
        // than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ServiceOrderEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow ordinals 0 to 45 in order, and each must match the entity
        // constructor's parameter position. Many neighbours are Strings, so a swap would still
        // compile while putting data in the wrong field. Nullable columns go through isNull first;
        // the others are read directly and are assumed to hold values. With offset 0, deliverydate
        // comes from column 12; with offset 5, it would come from column 17.
        ServiceOrderEntity entity = new ServiceOrderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // serverid
            cursor.getString(offset + 2), // orderguid
            cursor.getString(offset + 3), // teamguid
            cursor.getString(offset + 4), // stopguid
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // stopid
            cursor.getString(offset + 6), // depositno
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // parentdepositno
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // orderref
            cursor.getString(offset + 9), // servicename
            cursor.getString(offset + 10), // templatecode
            cursor.getString(offset + 11), // containercode
            new java.util.Date(cursor.getLong(offset + 12)), // deliverydate
            cursor.getString(offset + 13), // locationguid
            cursor.getString(offset + 14), // locationno
            cursor.getInt(offset + 15), // customerno
            cursor.getString(offset + 16), // customername
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // customertype
            cursor.getLong(offset + 18), // memberno
            cursor.getString(offset + 19), // membername
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // address1
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // address2
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // address3
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // parentno
            cursor.getString(offset + 24), // destinationno
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // ultimateno
            cursor.getInt(offset + 26), // servicetype
            cursor.getInt(offset + 27), // direction
            cursor.getInt(offset + 28), // amountmode
            cursor.getInt(offset + 29), // printflag
            cursor.getInt(offset + 30), // digitalflag
            cursor.getString(offset + 31), // sourcemode
            cursor.getString(offset + 32), // physicalunit
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // quantity
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // amount
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // duration
            cursor.isNull(offset + 36) ? null : new java.util.Date(cursor.getLong(offset + 36)), // starttime
            cursor.isNull(offset + 37) ? null : new java.util.Date(cursor.getLong(offset + 37)), // stoptime
            cursor.getInt(offset + 38), // state
            cursor.isNull(offset + 39) ? null : cursor.getLong(offset + 39), // reasoncode
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // receipt
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // reasontext
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // servicehandled
            cursor.getInt(offset + 43), // deleteflag
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // localversion
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45) // serverversion
        );
        // Returns a new, unattached instance; attaching is left to the caller, which for the base
        // class means attachEntity.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ServiceOrderEntity entity, int offset) {
        // Overwrites every field of an existing entity from the same columns that the constructing
        // overload reads. Both read methods must stay aligned with each other and with the bind
        // parameter numbering.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOrderguid(cursor.getString(offset + 2));
        entity.setTeamguid(cursor.getString(offset + 3));
        entity.setStopguid(cursor.getString(offset + 4));
        entity.setStopid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDepositno(cursor.getString(offset + 6));
        entity.setParentdepositno(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrderref(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setServicename(cursor.getString(offset + 9));
        entity.setTemplatecode(cursor.getString(offset + 10));
        entity.setContainercode(cursor.getString(offset + 11));
        // Deliverydate is wrapped without an isNull check, matching the unconditional bind on the
        // write side.
        entity.setDeliverydate(new java.util.Date(cursor.getLong(offset + 12)));
        entity.setLocationguid(cursor.getString(offset + 13));
        entity.setLocationno(cursor.getString(offset + 14));
        // Customerno and memberno are read directly, mirroring their unchecked binds at parameters
        // 16 and 19.
        entity.setCustomerno(cursor.getInt(offset + 15));
        entity.setCustomername(cursor.getString(offset + 16));
        entity.setCustomertype(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMemberno(cursor.getLong(offset + 18));
        entity.setMembername(cursor.getString(offset + 19));
        entity.setAddress1(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAddress2(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAddress3(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setParentno(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDestinationno(cursor.getString(offset + 24));
        entity.setUltimateno(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setServicetype(cursor.getInt(offset + 26));
        entity.setDirection(cursor.getInt(offset + 27));
        entity.setAmountmode(cursor.getInt(offset + 28));
        entity.setPrintflag(cursor.getInt(offset + 29));
        entity.setDigitalflag(cursor.getInt(offset + 30));
        entity.setSourcemode(cursor.getString(offset + 31));
        entity.setPhysicalunit(cursor.getString(offset + 32));
        entity.setQuantity(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setAmount(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setDuration(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        // Both optional dates map NULL to null and other values to a Date built from the stored
        // milliseconds.
        entity.setStarttime(cursor.isNull(offset + 36) ? null : new java.util.Date(cursor.getLong(offset + 36)));
        entity.setStoptime(cursor.isNull(offset + 37) ? null : new java.util.Date(cursor.getLong(offset + 37)));
        entity.setState(cursor.getInt(offset + 38));
        entity.setReasoncode(cursor.isNull(offset + 39) ? null : cursor.getLong(offset + 39));
        entity.setReceipt(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setReasontext(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setServicehandled(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        // Deleteflag is read directly, while localversion and serverversion after it are checked
        // for NULL.
        entity.setDeleteflag(cursor.getInt(offset + 43));
        entity.setLocalversion(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setServerversion(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ServiceOrderEntity entity, long rowId) {
        // rowId is the SQLite row id the insert returned. It becomes the entity's id and is also
        // returned as the key, so an insert that returns 42 leaves getId() at 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ServiceOrderEntity entity) {
        // Accepts a null entity and returns null for it; an entity without an id also yields null
        // through getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServiceOrderEntity entity) {
        // Reads the id directly, so the entity must be non-null. The result is true once an id is
        // set, for example after updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always returns true, so the base class treats this entity type as one whose rows can be
        // updated.
        return true;
    }
    
}
