package com.selrevel.mobile.commons.data.db.model;

import com.selrevel.mobile.commons.data.db.contract.MasterData;
import com.selrevel.mobile.commons.data.db.model.base.BaseMasterDataEntity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Reason code master data; the group is a ReasoncodeType value.
 */
public class ReasoncodeEntity extends BaseMasterDataEntity implements MasterData {

    private Long reasoncode;

    private Integer reasongroup;

    private String reasontext;

    private Date lastchange;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ReasoncodeEntityDao myDao;

    public ReasoncodeEntity(Long reasoncode,
                            Integer reasongroup,
                            String reasontext,
                            Date lastchange) {
        this.reasoncode = reasoncode;
        this.reasongroup = reasongroup;
        this.reasontext = reasontext;
        this.lastchange = lastchange;
    }

    public ReasoncodeEntity() {
    }

    public Long getReasoncode() {
        return this.reasoncode;
    }

    public void setReasoncode(Long reasoncode) {
        this.reasoncode = reasoncode;
    }

    public Integer getReasongroup() {
        return this.reasongroup;
    }

    public void setReasongroup(Integer reasongroup) {
        this.reasongroup = reasongroup;
    }

    public String getReasontext() {
        return this.reasontext;
    }

    public void setReasontext(String reasontext) {
        this.reasontext = reasontext;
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
        myDao = daoSession != null ? daoSession.getReasoncodeEntityDao() : null;
    }
}
