/*
 * Holds one location record as nullable fields with plain getters and setters, and extends
 * BaseMasterDataEntity while implementing MasterData. lastchange is exposed through an overriding
 * getter, so code typed against those types sees each location's change time. delete, refresh and
 * update pass the call to the LocationEntityDao taken from the session given to __setDaoSession.
 * Until a non-null session has been set, each of these throws DaoException.
 */
package com.selrevel.auxilium.data.db.model;

import com.selrevel.mobile.commons.data.db.contract.MasterData;
import com.selrevel.mobile.commons.data.db.model.base.BaseMasterDataEntity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Location master data (customer sites and depots), looked up by location number.
 */
public class LocationEntity extends BaseMasterDataEntity implements MasterData {

    /**
     * Every field is a boxed or reference type, so null stands for a missing value and no field
     * defaults to zero.
     */
    private String locationguid;

    private String locationno;

    private String locationname;

    private String sourcemode;

    private String parentno;

    private Integer customerno;

    private String customername;

    private Long memberno;

    private Integer resourceid;

    private String typename;

    private String address1;

    private String address2;

    private String address3;

    private Integer depotno;

    private Integer mobileflags;

    private Integer sortorder;

    /**
     * The only Date field; it is read through the overriding getLastchange.
     */
    private Date lastchange;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LocationEntityDao myDao;

    /**
     * Takes a value for each column in field order and copies them with no checks, so null
     * arguments stay null.
     */
    public LocationEntity(String locationguid,
                          String locationno,
                          String locationname,
                          String sourcemode,
                          String parentno,
                          Integer customerno,
                          String customername,
                          Long memberno,
                          Integer resourceid,
                          String typename,
                          String address1,
                          String address2,
                          String address3,
                          Integer depotno,
                          Integer mobileflags,
                          Integer sortorder,
                          Date lastchange) {
        this.locationguid = locationguid;
        this.locationno = locationno;
        this.locationname = locationname;
        this.sourcemode = sourcemode;
        this.parentno = parentno;
        this.customerno = customerno;
        this.customername = customername;
        this.memberno = memberno;
        this.resourceid = resourceid;
        this.typename = typename;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.depotno = depotno;
        this.mobileflags = mobileflags;
        this.sortorder = sortorder;
        this.lastchange = lastchange;
    }

    /**
     * Leaves every field null and the entity detached, so setters must fill it before use.
     */
    public LocationEntity() {
    }

    public String getLocationguid() {
        return this.locationguid;
    }

    public void setLocationguid(String locationguid) {
        this.locationguid = locationguid;
    }

    public String getLocationno() {
        return this.locationno;
    }

    public void setLocationno(String locationno) {
        this.locationno = locationno;
    }

    public String getLocationname() {
        return this.locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public String getSourcemode() {
        return this.sourcemode;
    }

    public void setSourcemode(String sourcemode) {
        this.sourcemode = sourcemode;
    }

    public String getParentno() {
        return this.parentno;
    }

    public void setParentno(String parentno) {
        this.parentno = parentno;
    }

    public Integer getCustomerno() {
        return this.customerno;
    }

    public void setCustomerno(Integer customerno) {
        this.customerno = customerno;
    }

    public String getCustomername() {
        return this.customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public Long getMemberno() {
        return this.memberno;
    }

    public void setMemberno(Long memberno) {
        this.memberno = memberno;
    }

    public Integer getResourceid() {
        return this.resourceid;
    }

    public void setResourceid(Integer resourceid) {
        this.resourceid = resourceid;
    }

    public String getTypename() {
        return this.typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getAddress1() {
        return this.address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return this.address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public Integer getDepotno() {
        return this.depotno;
    }

    public void setDepotno(Integer depotno) {
        this.depotno = depotno;
    }

    public Integer getMobileflags() {
        return this.mobileflags;
    }

    public void setMobileflags(Integer mobileflags) {
        this.mobileflags = mobileflags;
    }

    public Integer getSortorder() {
        return this.sortorder;
    }

    public void setSortorder(Integer sortorder) {
        this.sortorder = sortorder;
    }

    /**
     * Overrides a declaration of BaseMasterDataEntity or MasterData, returning the stored
     * lastchange as is, possibly null.
     */
    @Override
    public Date getLastchange() {
        return this.lastchange;
    }

    public void setLastchange(Date lastchange) {
        this.lastchange = lastchange;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is null until __setDaoSession runs with a session, for example on an entity built
        // with a constructor and never inserted or loaded; the call then throws instead of
        // deleting.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Same check as delete; refresh then reloads the fields from the row that matches this
        // entity's key.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Same check; update writes the current field values to this entity's row.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity: myDao becomes null, and delete, refresh and update
        // throw DaoException again.
        myDao = daoSession != null ? daoSession.getLocationEntityDao() : null;
    }
}
