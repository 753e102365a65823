/*
 * Maps ContainerListEntity objects to rows of the containerlist table and back, as greenDAO's
 * AbstractDao requires. The Properties class fixes the column order. Property ordinal n is
 * statement slot n + 1 in both bindValues overloads and cursor column offset + n in both
 * readEntity methods, so all four must change in step with Properties. Inserts bind every field
 * and then write the new row id back through updateKeyAfterInsert. attachEntity hands each
 * attached entity the session this DAO was built with. The key is the nullable Long id, read by
 * getKey and tested by hasKey.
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
 * DAO for table "containerlist". Like the other DAOs it has no createTable: DataBaseHelper creates
 * the schema.
 */
public class ContainerListEntityDao extends AbstractDao<ContainerListEntity, Long> {

    /**
     * greenDAO's DaoConfig reads this static field and the nested Properties class by reflection,
     * so both must keep these exact identifiers.
     */
    public static final String TABLENAME = "containerlist";

    /**
     * Properties of entity ContainerListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property whose primary-key flag (fourth argument) is true; its
         * value is the DAO's Long key returned by getKey and set by updateKeyAfterInsert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The ordinal is one less than the property's bindValues slot and equals its readEntity
         * offset: Serverid, ordinal 1, binds at slot 2 and is read from offset + 1.
         */
        public final static Property Serverid = new Property(1, Integer.class, "serverid", false, "SERVERID");
        public final static Property Protocolguid = new Property(2, String.class, "protocolguid", false, "PROTOCOLGUID");
        public final static Property Orderguid = new Property(3, String.class, "orderguid", false, "ORDERGUID");
        public final static Property Teamguid = new Property(4, String.class, "teamguid", false, "TEAMGUID");
        public final static Property Barcode = new Property(5, String.class, "barcode", false, "BARCODE");
        public final static Property Parentbarcode = new Property(6, String.class, "parentbarcode", false, "PARENTBARCODE");
        public final static Property Containername = new Property(7, String.class, "containername", false, "CONTAINERNAME");
        public final static Property Containercode = new Property(8, String.class, "containercode", false, "CONTAINERCODE");
        public final static Property Amounttype = new Property(9, Integer.class, "amounttype", false, "AMOUNTTYPE");
        public final static Property Sourcemode = new Property(10, String.class, "sourcemode", false, "SOURCEMODE");
        public final static Property Originno = new Property(11, String.class, "originno", false, "ORIGINNO");
        public final static Property Destinationno = new Property(12, String.class, "destinationno", false, "DESTINATIONNO");
        public final static Property Ultimateno = new Property(13, String.class, "ultimateno", false, "ULTIMATENO");
        public final static Property Depositnoin = new Property(14, String.class, "depositnoin", false, "DEPOSITNOIN");
        public final static Property Depositnoout = new Property(15, String.class, "depositnoout", false, "DEPOSITNOOUT");
        /**
         * Depositin, Depositout and Reasoncode are the Long-typed properties besides Id; they bind
         * without widening and are read with getLong, not getInt.
         */
        public final static Property Depositin = new Property(16, Long.class, "depositin", false, "DEPOSITIN");
        public final static Property Depositout = new Property(17, Long.class, "depositout", false, "DEPOSITOUT");
        public final static Property Depotin = new Property(18, Integer.class, "depotin", false, "DEPOTIN");
        public final static Property Depotout = new Property(19, Integer.class, "depotout", false, "DEPOTOUT");
        public final static Property Stopin = new Property(20, Integer.class, "stopin", false, "STOPIN");
        public final static Property Stopout = new Property(21, Integer.class, "stopout", false, "STOPOUT");
        public final static Property Errandno = new Property(22, Integer.class, "errandno", false, "ERRANDNO");
        public final static Property Receiptno = new Property(23, Integer.class, "receiptno", false, "RECEIPTNO");
        /**
         * Scandate is the only Date property; it is stored as a long of epoch milliseconds
         * (Date.getTime) and rebuilt with new Date(long) when read.
         */
        public final static Property Scandate = new Property(24, Date.class, "scandate", false, "SCANDATE");
        public final static Property State = new Property(25, Integer.class, "state", false, "STATE");
        public final static Property Reasoncode = new Property(26, Long.class, "reasoncode", false, "REASONCODE");
        public final static Property Reasontext = new Property(27, String.class, "reasontext", false, "REASONTEXT");
        public final static Property Amount = new Property(28, Integer.class, "amount", false, "AMOUNT");
        public final static Property Quantity = new Property(29, Integer.class, "quantity", false, "QUANTITY");
        public final static Property Childcount = new Property(30, Integer.class, "childcount", false, "CHILDCOUNT");
        public final static Property Wrapped = new Property(31, Integer.class, "wrapped", false, "WRAPPED");
        public final static Property Wrappedinto = new Property(32, String.class, "wrappedinto", false, "WRAPPEDINTO");
        public final static Property Deleteflag = new Property(33, Integer.class, "deleteflag", false, "DELETEFLAG");
        public final static Property Localversion = new Property(34, Integer.class, "localversion", false, "LOCALVERSION");
        /**
         * Last of 36 properties, ordinals 0 to 35; a new column needs ordinal 36, slot 37 in both
         * bindValues overloads and offset + 36 in both readEntity methods.
         */
        public final static Property Serverversion = new Property(35, Integer.class, "serverversion", false, "SERVERVERSION");
    }

    /**
     * Session passed to every entity in attachEntity; it stays null when the single-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so attachEntity passes null to each entity it attaches.
     */
    public ContainerListEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is kept here as well as passed to the base class, because attachEntity needs it
     * to link entities back to this DAO.
     */
    public ContainerListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Fills an insert or update statement through greenDAO's DatabaseStatement wrapper; each value
     * goes to slot ordinal + 1 of its property.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContainerListEntity entity) {
        // Clearing first resets every slot to NULL, so a null field, which is skipped below, is
        // written as NULL instead of keeping the value bound for the previous entity when the
        // statement is reused.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL; after an insert, the row id the database returns is copied
        // into the entity by updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields are widened to long for bindLong; a serverid of 7 binds as 7L and is read
        // back through getInt.
        Integer serverid = entity.getServerid();
        if (serverid != null) {
            stmt.bindLong(2, serverid);
        }
 
        // String fields use bindString; an empty string is bound as is and stays distinct from a
        // skipped null.
        String protocolguid = entity.getProtocolguid();
        if (protocolguid != null) {
            stmt.bindString(3, protocolguid);
        }
 
        String orderguid = entity.getOrderguid();
        if (orderguid != null) {
            stmt.bindString(4, orderguid);
        }
 
        String teamguid = entity.getTeamguid();
        if (teamguid != null) {
            stmt.bindString(5, teamguid);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(6, barcode);
        }
 
        String parentbarcode = entity.getParentbarcode();
        if (parentbarcode != null) {
            stmt.bindString(7, parentbarcode);
        }
 
        String containername = entity.getContainername();
        if (containername != null) {
            stmt.bindString(8, containername);
        }
 
        String containercode = entity.getContainercode();
        if (containercode != null) {
            stmt.bindString(9, containercode);
        }
 
        Integer amounttype = entity.getAmounttype();
        if (amounttype != null) {
            stmt.bindLong(10, amounttype);
        }
 
        String sourcemode = entity.getSourcemode();
        if (sourcemode != null) {
            stmt.bindString(11, sourcemode);
        }
 
        String originno = entity.getOriginno();
        if (originno != null) {
            stmt.bindString(12, originno);
        }
 
        String destinationno = entity.getDestinationno();
        if (destinationno != null) {
            stmt.bindString(13, destinationno);
        }
 
        String ultimateno = entity.getUltimateno();
        if (ultimateno != null) {
            stmt.bindString(14, ultimateno);
        }
 
        String depositnoin = entity.getDepositnoin();
        if (depositnoin != null) {
            stmt.bindString(15, depositnoin);
        }
 
        String depositnoout = entity.getDepositnoout();
        if (depositnoout != null) {
            stmt.bindString(16, depositnoout);
        }
 
        // Long fields bind without widening and come back through getLong in readEntity.
        Long depositin = entity.getDepositin();
        if (depositin != null) {
            stmt.bindLong(17, depositin);
        }
 
        Long depositout = entity.getDepositout();
        if (depositout != null) {
            stmt.bindLong(18, depositout);
        }
 
        Integer depotin = entity.getDepotin();
        if (depotin != null) {
            stmt.bindLong(19, depotin);
        }
 
        Integer depotout = entity.getDepotout();
        if (depotout != null) {
            stmt.bindLong(20, depotout);
        }
 
        Integer stopin = entity.getStopin();
        if (stopin != null) {
            stmt.bindLong(21, stopin);
        }
 
        Integer stopout = entity.getStopout();
        if (stopout != null) {
            stmt.bindLong(22, stopout);
        }
 
        Integer errandno = entity.getErrandno();
        if (errandno != null) {
            stmt.bindLong(23, errandno);
        }
 
        Integer receiptno = entity.getReceiptno();
        if (receiptno != null) {
            stmt.bindLong(24, receiptno);
        }
 
        // Date is stored as milliseconds since the epoch: a scandate of new Date(1000) binds 1000
        // in slot 25, and readEntity turns column offset + 24 back into new Date(1000).
        Date scandate = entity.getScandate();
        if (scandate != null) {
            stmt.bindLong(25, scandate.getTime());
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(26, state);
        }
 
        Long reasoncode = entity.getReasoncode();
        if (reasoncode != null) {
            stmt.bindLong(27, reasoncode);
        }
 
        String reasontext = entity.getReasontext();
        if (reasontext != null) {
            stmt.bindString(28, reasontext);
        }
 
        Integer amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(29, amount);
        }
 
        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(30, quantity);
        }
 
        Integer childcount = entity.getChildcount();
        if (childcount != null) {
            stmt.bindLong(31, childcount);
        }
 
        Integer wrapped = entity.getWrapped();
        if (wrapped != null) {
            stmt.bindLong(32, wrapped);
        }
 
        String wrappedinto = entity.getWrappedinto();
        if (wrappedinto != null) {
            stmt.bindString(33, wrappedinto);
        }
 
        Integer deleteflag = entity.getDeleteflag();
        if (deleteflag != null) {
            stmt.bindLong(34, deleteflag);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(35, localversion);
        }
 
        // Slot 36 is the last; it matches ordinal 35 and the final cursor offset read in
        // readEntity.
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(36, serverversion);
        }
    }

    /**
     * Same bindings in the same slots for a raw Android SQLiteStatement; both overloads must stay
     * identical or rows written through one statement type would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContainerListEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serverid = entity.getServerid();
        if (serverid != null) {
            stmt.bindLong(2, serverid);
        }
 
        String protocolguid = entity.getProtocolguid();
        if (protocolguid != null) {
            stmt.bindString(3, protocolguid);
        }
 
        String orderguid = entity.getOrderguid();
        if (orderguid != null) {
            stmt.bindString(4, orderguid);
        }
 
        String teamguid = entity.getTeamguid();
        if (teamguid != null) {
            stmt.bindString(5, teamguid);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(6, barcode);
        }
 
        String parentbarcode = entity.getParentbarcode();
        if (parentbarcode != null) {
            stmt.bindString(7, parentbarcode);
        }
 
        String containername = entity.getContainername();
        if (containername != null) {
            stmt.bindString(8, containername);
        }
 
        String containercode = entity.getContainercode();
        if (containercode != null) {
            stmt.bindString(9, containercode);
        }
 
        Integer amounttype = entity.getAmounttype();
        if (amounttype != null) {
            stmt.bindLong(10, amounttype);
        }
 
        String sourcemode = entity.getSourcemode();
        if (sourcemode != null) {
            stmt.bindString(11, sourcemode);
        }
 
        String originno = entity.getOriginno();
        if (originno != null) {
            stmt.bindString(12, originno);
        }
 
        String destinationno = entity.getDestinationno();
        if (destinationno != null) {
            stmt.bindString(13, destinationno);
        }
 
        String ultimateno = entity.getUltimateno();
        if (ultimateno != null) {
            stmt.bindString(14, ultimateno);
        }
 
        String depositnoin = entity.getDepositnoin();
        if (depositnoin != null) {
            stmt.bindString(15, depositnoin);
        }
 
        String depositnoout = entity.getDepositnoout();
        if (depositnoout != null) {
            stmt.bindString(16, depositnoout);
        }
 
        Long depositin = entity.getDepositin();
        if (depositin != null) {
            stmt.bindLong(17, depositin);
        }
 
        Long depositout = entity.getDepositout();
        if (depositout != null) {
            stmt.bindLong(18, depositout);
        }
 
        Integer depotin = entity.getDepotin();
        if (depotin != null) {
            stmt.bindLong(19, depotin);
        }
 
        Integer depotout = entity.getDepotout();
        if (depotout != null) {
            stmt.bindLong(20, depotout);
        }
 
        Integer stopin = entity.getStopin();
        if (stopin != null) {
            stmt.bindLong(21, stopin);
        }
 
        Integer stopout = entity.getStopout();
        if (stopout != null) {
            stmt.bindLong(22, stopout);
        }
 
        Integer errandno = entity.getErrandno();
        if (errandno != null) {
            stmt.bindLong(23, errandno);
        }
 
        Integer receiptno = entity.getReceiptno();
        if (receiptno != null) {
            stmt.bindLong(24, receiptno);
        }
 
        // Same millisecond encoding as the DatabaseStatement overload; readEntity reverses it from
        // offset + 24.
        Date scandate = entity.getScandate();
        if (scandate != null) {
            stmt.bindLong(25, scandate.getTime());
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(26, state);
        }
 
        Long reasoncode = entity.getReasoncode();
        if (reasoncode != null) {
            stmt.bindLong(27, reasoncode);
        }
 
        String reasontext = entity.getReasontext();
        if (reasontext != null) {
            stmt.bindString(28, reasontext);
        }
 
        Integer amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(29, amount);
        }
 
        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(30, quantity);
        }
 
        Integer childcount = entity.getChildcount();
        if (childcount != null) {
            stmt.bindLong(31, childcount);
        }
 
        Integer wrapped = entity.getWrapped();
        if (wrapped != null) {
            stmt.bindLong(32, wrapped);
        }
 
        String wrappedinto = entity.getWrappedinto();
        if (wrappedinto != null) {
            stmt.bindString(33, wrappedinto);
        }
 
        Integer deleteflag = entity.getDeleteflag();
        if (deleteflag != null) {
            stmt.bindLong(34, deleteflag);
        }
 
        Integer localversion = entity.getLocalversion();
        if (localversion != null) {
            stmt.bindLong(35, localversion);
        }
 
        // Must stay in step with slot 36 of the other overload and offset + 35 in readEntity.
        Integer serverversion = entity.getServerversion();
        if (serverversion != null) {
            stmt.bindLong(36, serverversion);
        }
    }

    /**
     * Runs when AbstractDao attaches an inserted or loaded entity; after the base class registers
     * it, the entity gets this DAO's session, which may be null.
     */
    @Override
    protected final void attachEntity(ContainerListEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads the key from the first column of the row at offset; isNull is checked first, so a NULL
     * column gives a null key instead of a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row starting at column offset, reading property n from offset +
     * n; each NULL column becomes a null field because isNull is tested before the getter. With
     * offset 3, for example, scandate comes from column 27.
     */
    @Override
    public ContainerListEntity readEntity(Cursor cursor, int offset) {
        ContainerListEntity entity = new ContainerListEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // serverid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // protocolguid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orderguid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // teamguid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // barcode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // parentbarcode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // containername
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // containercode
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // amounttype
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sourcemode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // originno
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // destinationno
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ultimateno
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // depositnoin
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // depositnoout
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // depositin
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // depositout
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // depotin
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // depotout
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // stopin
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // stopout
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // errandno
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // receiptno
            cursor.isNull(offset + 24) ? null : new Date(cursor.getLong(offset + 24)), // scandate
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // state
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // reasoncode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // reasontext
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // amount
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // quantity
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // childcount
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // wrapped
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // wrappedinto
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // deleteflag
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // localversion
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35) // serverversion
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity, including id, from the row, using the same
     * offsets as the constructor form; AbstractDao uses this form where it reuses an instance, as
     * in refresh.
     */
    @Override
    public void readEntity(Cursor cursor, ContainerListEntity entity, int offset) {
        // id is replaced too, so a NULL key column leaves the entity without a key and hasKey then
        // returns false.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProtocolguid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderguid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTeamguid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBarcode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParentbarcode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContainername(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContainercode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAmounttype(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSourcemode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOriginno(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDestinationno(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUltimateno(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDepositnoin(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDepositnoout(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDepositin(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setDepositout(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setDepotin(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setDepotout(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setStopin(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setStopout(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setErrandno(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setReceiptno(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        // Reverses the epoch-millisecond encoding that bindValues writes in slot 25.
        entity.setScandate(cursor.isNull(offset + 24) ? null : new Date(cursor.getLong(offset + 24)));
        entity.setState(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setReasoncode(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setReasontext(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAmount(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setQuantity(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setChildcount(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setWrapped(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setWrappedinto(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDeleteflag(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setLocalversion(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        // Last column read, offset + 35; it matches slot 36 in both bindValues overloads.
        entity.setServerversion(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
     }

    /**
     * Called with the row id of a completed insert; writing it into the entity makes hasKey true
     * and lets later update or delete find the row. A rowId of 42 sets id to 42 and returns 42L.
     */
    @Override
    protected final Long updateKeyAfterInsert(ContainerListEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContainerListEntity entity) {
        // Null-safe: a null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads from the entity directly, so callers must pass a non-null one; it
     * is true once an id was set by hand, loaded or written back after insert.
     */
    @Override
    public boolean hasKey(ContainerListEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Reports to AbstractDao that rows of this entity may be updated by their key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
