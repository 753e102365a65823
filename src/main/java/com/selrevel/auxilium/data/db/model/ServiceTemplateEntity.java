package com.selrevel.auxilium.data.db.model;

import com.selrevel.mobile.commons.data.db.contract.MasterData;
import com.selrevel.mobile.commons.data.db.model.base.BaseMasterDataEntity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Describes an entity for the service template master data object.
 */
public class ServiceTemplateEntity extends BaseMasterDataEntity implements MasterData {

    /**
     * Unique identifier of the corresponding service template.
     */
    private String templateguid;

    /**
     * Number of the customer associated with the current template.
     */
    private Integer customerno;

    /**
     * Customer-specific service template type.
     */
    private String customertype;

    /**
     * Name of the corresponding service template.
     */
    private String servicename;

    /**
     * Code of the corresponding service template.
     */
    private String templatecode;

    /**
     * Component type of the corresponding service template.
     */
    private Integer servicetype;

    /**
     * Direction of the service template components.
     */
    private Integer direction;

    /**
     * Amount mode for components of the corresponding service template.
     */
    private Integer amountmode;

    /**
     * Print flag for components of the corresponding service template.
     */
    private Integer printflag;

    /**
     * Source mode of the corresponding service template.
     */
    private String sourcemode;

    /**
     * Parent template code for any components of the corresponding service template.
     */
    private String parentcode;

    /**
     * Physical unit for any components of the corresponding service template.
     */
    private String physicalunit;

    /**
     * Minimum value for any components of the corresponding service template.
     */
    private Integer minquantity;

    /**
     * Maximum value for any components of the corresponding service template.
     */
    private Integer maxquantity;

    /**
     * Increment for any components of the corresponding service template.
     */
    private Integer increment;

    /**
     * Date of the last master data change of the corresponding service template.
     */
    private java.util.Date lastchange;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ServiceTemplateEntityDao myDao;

    /**
     * Parameter order follows the column ordinals 0 to 15 in ServiceTemplateEntityDao.Properties,
     * because readEntity passes cursor values to this constructor by position.
     */
    public ServiceTemplateEntity(String templateguid,
                                 Integer customerno,
                                 String customertype,
                                 String servicename,
                                 String templatecode,
                                 Integer servicetype,
                                 Integer direction,
                                 Integer amountmode,
                                 Integer printflag,
                                 String sourcemode,
                                 String parentcode,
                                 String physicalunit,
                                 Integer minquantity,
                                 Integer maxquantity,
                                 Integer increment,
                                 Date lastchange) {
        this.templateguid = templateguid;
        this.customerno = customerno;
        this.customertype = customertype;
        this.servicename = servicename;
        this.templatecode = templatecode;
        this.servicetype = servicetype;
        this.direction = direction;
        this.amountmode = amountmode;
        this.printflag = printflag;
        this.sourcemode = sourcemode;
        this.parentcode = parentcode;
        this.physicalunit = physicalunit;
        this.minquantity = minquantity;
        this.maxquantity = maxquantity;
        this.increment = increment;
        this.lastchange = lastchange;
    }

    /**
     * Every field starts out null. Before insert, set servicename, templatecode, sourcemode,
     * physicalunit, lastchange and all Integer fields except customerno, since the DAO binds these
     * without a null check.
     */
    public ServiceTemplateEntity() {
    }

    public String getTemplateguid() {
        return this.templateguid;
    }

    /**
     * The DAO uses this value as the primary key and also as the key after insert, where the
     * SQLite row id is ignored. It must therefore be set before the entity is inserted.
     */
    public void setTemplateguid(String templateguid) {
        this.templateguid = templateguid;
    }

    public Integer getCustomerno() {
        return this.customerno;
    }

    /**
     * Customerno is one of the four nullable columns. When it is null the DAO leaves its slot
     * unbound, so NULL is stored.
     */
    public void setCustomerno(Integer customerno) {
        this.customerno = customerno;
    }

    public String getCustomertype() {
        return this.customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getServicename() {
        return this.servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getTemplatecode() {
        return this.templatecode;
    }

    public void setTemplatecode(String templatecode) {
        this.templatecode = templatecode;
    }

    public Integer getServicetype() {
        return this.servicetype;
    }

    public void setServicetype(Integer servicetype) {
        this.servicetype = servicetype;
    }

    public Integer getDirection() {
        return this.direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getAmountmode() {
        return this.amountmode;
    }

    public void setAmountmode(Integer amountmode) {
        this.amountmode = amountmode;
    }

    public Integer getPrintflag() {
        return this.printflag;
    }

    public void setPrintflag(Integer printflag) {
        this.printflag = printflag;
    }

    public String getSourcemode() {
        return this.sourcemode;
    }

    public void setSourcemode(String sourcemode) {
        this.sourcemode = sourcemode;
    }

    public String getParentcode() {
        return this.parentcode;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    public String getPhysicalunit() {
        return this.physicalunit;
    }

    public void setPhysicalunit(String physicalunit) {
        this.physicalunit = physicalunit;
    }

    public Integer getMinquantity() {
        return this.minquantity;
    }

    /**
     * Like the other Integer fields except customerno, this one is unboxed when written, so a null
     * here fails on insert or update.
     */
    public void setMinquantity(Integer minquantity) {
        this.minquantity = minquantity;
    }

    public Integer getMaxquantity() {
        return this.maxquantity;
    }

    public void setMaxquantity(Integer maxquantity) {
        this.maxquantity = maxquantity;
    }

    public Integer getIncrement() {
        return this.increment;
    }

    public void setIncrement(Integer increment) {
        this.increment = increment;
    }

    /**
     * Required by MasterData. The DAO stores this date as milliseconds via getTime(), so it must
     * be non-null whenever the entity is inserted or updated.
     */
    @Override
    public Date getLastchange() {
        return this.lastchange;
    }

    public void setLastchange(Date lastchange) {
        this.lastchange = lastchange;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, and delete, refresh and update
        // then throw DaoException.
        myDao = daoSession != null ? daoSession.getServiceTemplateEntityDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must be attached to an entity context.
     */
    public void delete() {
        // A detached entity was never loaded or inserted through a DAO that holds a session, so
        // the call ends in DaoException before anything reaches myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must be attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads every column of the stored row into this instance, overwriting unsaved local
        // changes.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must be attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes all sixteen columns for the row matching templateguid, so the non-null rules of
        // bindValues apply here too.
        myDao.update(this);
    }

}
