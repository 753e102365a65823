/*
 * Maps ServiceTemplateEntity objects to rows of the "servicetemplate" table for greenDAO, keyed by
 * the templateguid string rather than a generated row id. Each column's position is fixed by its
 * Properties ordinal: on write, bindValues puts ordinal n at parameter n+1, and on read,
 * readEntity takes it from cursor column offset+n. Entities loaded or inserted through this DAO
 * are passed to attachEntity, which gives them the session that their own delete, refresh and
 * update calls depend on.
 */
package com.selrevel.auxilium.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "servicetemplate". */
public class ServiceTemplateEntityDao extends AbstractDao<ServiceTemplateEntity, String> {

    public static final String TABLENAME = "servicetemplate";

    /** Properties of entity ServiceTemplateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag; changing any ordinal also means changing the
         * parameter index in both bindValues overloads and the cursor offset in both readEntity
         * overloads.
         */
        public final static Property Templateguid = new Property(0, String.class, "templateguid", true, "TEMPLATEGUID");
        public final static Property Customerno = new Property(1, Integer.class, "customerno", false, "CUSTOMERNO");
        public final static Property Customertype = new Property(2, String.class, "customertype", false, "CUSTOMERTYPE");
        public final static Property Servicename = new Property(3, String.class, "servicename", false, "SERVICENAME");
        public final static Property Templatecode = new Property(4, String.class, "templatecode", false, "TEMPLATECODE");
        public final static Property Servicetype = new Property(5, Integer.class, "servicetype", false, "SERVICETYPE");
        public final static Property Direction = new Property(6, Integer.class, "direction", false, "DIRECTION");
        public final static Property Amountmode = new Property(7, Integer.class, "amountmode", false, "AMOUNTMODE");
        public final static Property Printflag = new Property(8, Integer.class, "printflag", false, "PRINTFLAG");
        public final static Property Sourcemode = new Property(9, String.class, "sourcemode", false, "SOURCEMODE");
        public final static Property Parentcode = new Property(10, String.class, "parentcode", false, "PARENTCODE");
        public final static Property Physicalunit = new Property(11, String.class, "physicalunit", false, "PHYSICALUNIT");
        public final static Property Minquantity = new Property(12, Integer.class, "minquantity", false, "MINQUANTITY");
        public final static Property Maxquantity = new Property(13, Integer.class, "maxquantity", false, "MAXQUANTITY");
        public final static Property Increment = new Property(14, Integer.class, "increment", false, "INCREMENT");
        /**
         * The date is stored as a long of epoch milliseconds, written with getTime and read back
         * with getLong.
         */
        public final static Property Lastchange = new Property(15, java.util.Date.class, "lastchange", false, "LASTCHANGE");
    }

    /**
     * Stays null when the DAO is built with the single-argument constructor; entities attached
     * then get a null DAO, so their delete, refresh and update throw DaoException.
     */
    private DaoSession daoSession;


    public ServiceTemplateEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceTemplateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Parameters are bound in column order, each at its ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceTemplateEntity entity) {
        // Clearing first leaves every parameter that is skipped below as NULL; without it, if the
        // statement is reused, a null field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String templateguid = entity.getTemplateguid();
        if (templateguid != null) {
            stmt.bindString(1, templateguid);
        }
 
        Integer customerno = entity.getCustomerno();
        if (customerno != null) {
            stmt.bindLong(2, customerno);
        }
 
        String customertype = entity.getCustomertype();
        if (customertype != null) {
            stmt.bindString(3, customertype);
        }
        // Only templateguid, customerno, customertype and parentcode are checked for null; the
        // other fields are bound directly, and a null Integer here throws NullPointerException on
        // unboxing.
        stmt.bindString(4, entity.getServicename());
        stmt.bindString(5, entity.getTemplatecode());
        stmt.bindLong(6, entity.getServicetype());
        stmt.bindLong(7, entity.getDirection());
        stmt.bindLong(8, entity.getAmountmode());
        stmt.bindLong(9, entity.getPrintflag());
        stmt.bindString(10, entity.getSourcemode());
 
        String parentcode = entity.getParentcode();
        if (parentcode != null) {
            stmt.bindString(11, parentcode);
        }
        stmt.bindString(12, entity.getPhysicalunit());
        stmt.bindLong(13, entity.getMinquantity());
        stmt.bindLong(14, entity.getMaxquantity());
        stmt.bindLong(15, entity.getIncrement());
        // For example, a lastchange of 1000 ms after the epoch is stored as 1000; a null date
        // throws NullPointerException.
        stmt.bindLong(16, entity.getLastchange().getTime());
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android statement; the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceTemplateEntity entity) {
        stmt.clearBindings();
 
        String templateguid = entity.getTemplateguid();
        if (templateguid != null) {
            stmt.bindString(1, templateguid);
        }
 
        Integer customerno = entity.getCustomerno();
        if (customerno != null) {
            stmt.bindLong(2, customerno);
        }
 
        String customertype = entity.getCustomertype();
        if (customertype != null) {
            stmt.bindString(3, customertype);
        }
        stmt.bindString(4, entity.getServicename());
        stmt.bindString(5, entity.getTemplatecode());
        stmt.bindLong(6, entity.getServicetype());
        stmt.bindLong(7, entity.getDirection());
        stmt.bindLong(8, entity.getAmountmode());
        stmt.bindLong(9, entity.getPrintflag());
        stmt.bindString(10, entity.getSourcemode());
 
        String parentcode = entity.getParentcode();
        if (parentcode != null) {
            stmt.bindString(11, parentcode);
        }
        stmt.bindString(12, entity.getPhysicalunit());
        stmt.bindLong(13, entity.getMinquantity());
        stmt.bindLong(14, entity.getMaxquantity());
        stmt.bindLong(15, entity.getIncrement());
        stmt.bindLong(16, entity.getLastchange().getTime());
    }

    /**
     * Runs after the superclass has handled the entity, then hands it the session so that its
     * delete, refresh and update calls reach this DAO.
     */
    @Override
    protected final void attachEntity(ServiceTemplateEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the range; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * The offset allows the entity's columns to start later in a wider row; with offset 5,
     * templateguid comes from column 5 and lastchange from column 20. Only the four nullable
     * columns are checked with isNull; the rest are read directly.
     */
    @Override
    public ServiceTemplateEntity readEntity(Cursor cursor, int offset) {
        ServiceTemplateEntity entity = new ServiceTemplateEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // templateguid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // customerno
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // customertype
            cursor.getString(offset + 3), // servicename
            cursor.getString(offset + 4), // templatecode
            cursor.getInt(offset + 5), // servicetype
            cursor.getInt(offset + 6), // direction
            cursor.getInt(offset + 7), // amountmode
            cursor.getInt(offset + 8), // printflag
            cursor.getString(offset + 9), // sourcemode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // parentcode
            cursor.getString(offset + 11), // physicalunit
            cursor.getInt(offset + 12), // minquantity
            cursor.getInt(offset + 13), // maxquantity
            cursor.getInt(offset + 14), // increment
            new java.util.Date(cursor.getLong(offset + 15)) // lastchange
        );
        return entity;
    }
     
    /**
     * Fills an existing instance in place, in the same column order as the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, ServiceTemplateEntity entity, int offset) {
        entity.setTemplateguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCustomerno(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCustomertype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServicename(cursor.getString(offset + 3));
        entity.setTemplatecode(cursor.getString(offset + 4));
        entity.setServicetype(cursor.getInt(offset + 5));
        entity.setDirection(cursor.getInt(offset + 6));
        entity.setAmountmode(cursor.getInt(offset + 7));
        entity.setPrintflag(cursor.getInt(offset + 8));
        entity.setSourcemode(cursor.getString(offset + 9));
        entity.setParentcode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhysicalunit(cursor.getString(offset + 11));
        entity.setMinquantity(cursor.getInt(offset + 12));
        entity.setMaxquantity(cursor.getInt(offset + 13));
        entity.setIncrement(cursor.getInt(offset + 14));
        entity.setLastchange(new java.util.Date(cursor.getLong(offset + 15)));
     }
    
    /**
     * The key is the stored templateguid, so the SQLite row id returned by the insert is ignored
     * and the entity's key does not change.
     */
    @Override
    protected final String updateKeyAfterInsert(ServiceTemplateEntity entity, long rowId) {
        return entity.getTemplateguid();
    }
    
    /**
     * Returns null for a null entity instead of failing.
     */
    @Override
    public String getKey(ServiceTemplateEntity entity) {
        if(entity != null) {
            return entity.getTemplateguid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServiceTemplateEntity entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; an entity with a
        // null templateguid counts as having no key.
        return entity.getTemplateguid() != null;
    }

    /**
     * Returning true allows updates through this DAO, which the entity's own update method relies
     * on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
