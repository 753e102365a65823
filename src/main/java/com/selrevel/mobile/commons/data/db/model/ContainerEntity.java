/*
 * Holds one container type master record, keyed by a guid string, with name, code, amount type,
 * source mode and a last-change date exposed through MasterData. ContainerEntityDao reads and
 * writes the six fields in constructor order. delete, refresh and update use the DAO set by
 * __setDaoSession, so they require an attached entity.
 */
package com.selrevel.mobile.commons.data.db.model;

import com.selrevel.mobile.commons.data.db.contract.MasterData;
import com.selrevel.mobile.commons.data.db.model.base.BaseMasterDataEntity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Container type master data, the template of new container list rows.
 */
public class ContainerEntity extends BaseMasterDataEntity implements MasterData {

    /**
     * Primary key. It must be set before insert, because ContainerEntityDao takes the key from
     * this field and never from the row id.
     */
    private String containerguid;

    private String containername;

    private String containercode;

    private Integer amounttype;

    private String sourcemode;

    /**
     * Stored as epoch milliseconds, so precision finer than a millisecond is not kept.
     */
    private Date lastchange;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ContainerEntityDao myDao;

    /**
     * Parameter order matches cursor columns 0 to 5 as ContainerEntityDao.readEntity supplies
     * them.
     */
    public ContainerEntity(String containerguid,
                           String containername,
                           String containercode,
                           Integer amounttype,
                           String sourcemode,
                           Date lastchange) {
        this.containerguid = containerguid;
        this.containername = containername;
        this.containercode = containercode;
        this.amounttype = amounttype;
        this.sourcemode = sourcemode;
        this.lastchange = lastchange;
    }

    public ContainerEntity() {
    }

    public String getContainerguid() {
        return this.containerguid;
    }

    public void setContainerguid(String containerguid) {
        this.containerguid = containerguid;
    }

    public String getContainername() {
        return this.containername;
    }

    public void setContainername(String containername) {
        this.containername = containername;
    }

    public String getContainercode() {
        return this.containercode;
    }

    public void setContainercode(String containercode) {
        this.containercode = containercode;
    }

    public Integer getAmounttype() {
        return this.amounttype;
    }

    public void setAmounttype(Integer amounttype) {
        this.amounttype = amounttype;
    }

    public String getSourcemode() {
        return this.sourcemode;
    }

    public void setSourcemode(String sourcemode) {
        this.sourcemode = sourcemode;
    }

    @Override
    public Date getLastchange() {
        return this.lastchange;
    }

    public void setLastchange(Date lastchange) {
        this.lastchange = lastchange;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Fails with DaoException when the entity was never attached or was detached by
        // __setDaoSession(null).
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao, which detaches the entity.
        myDao = daoSession != null ? daoSession.getContainerEntityDao() : null;
    }
}
