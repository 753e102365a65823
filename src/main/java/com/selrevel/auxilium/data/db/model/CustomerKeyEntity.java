package com.selrevel.auxilium.data.db.model;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Row of table "customerkey", mapped by CustomerKeyEntityDao: a customer key handed in or out
 * on the tour.
 */
public class CustomerKeyEntity {

    private String keyguid;

    private Integer tourin;

    private Integer tourout;

    private String keytype;

    private String barcode;

    private Date protocoldate;

    private Integer state;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CustomerKeyEntityDao myDao;

    public CustomerKeyEntity(String keyguid,
                             Integer tourin,
                             Integer tourout,
                             String keytype,
                             String barcode,
                             Date protocoldate,
                             Integer state) {
        this.keyguid = keyguid;
        this.tourin = tourin;
        this.tourout = tourout;
        this.keytype = keytype;
        this.barcode = barcode;
        this.protocoldate = protocoldate;
        this.state = state;
    }

    public CustomerKeyEntity() {
    }

    public String getKeyguid() {
        return this.keyguid;
    }

    public void setKeyguid(String keyguid) {
        this.keyguid = keyguid;
    }

    public Integer getTourin() {
        return this.tourin;
    }

    public void setTourin(Integer tourin) {
        this.tourin = tourin;
    }

    public Integer getTourout() {
        return this.tourout;
    }

    public void setTourout(Integer tourout) {
        this.tourout = tourout;
    }

    public String getKeytype() {
        return this.keytype;
    }

    public void setKeytype(String keytype) {
        this.keytype = keytype;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Date getProtocoldate() {
        return this.protocoldate;
    }

    public void setProtocoldate(Date protocoldate) {
        this.protocoldate = protocoldate;
    }

    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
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
        myDao = daoSession != null ? daoSession.getCustomerKeyEntityDao() : null;
    }
}
