package com.selrevel.mobile.commons.data.db.model;

import org.greenrobot.greendao.DaoException;

/**
 * Driver master row. LoginResponse extends it, so a login answer is stored through this
 * entity's DAO.
 */
public class DriverEntity {

    private String driverguid;

    private String departmentguid;

    private String driverno;

    private String drivername;

    private String servicecardno;

    private String driverpicture;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DriverEntityDao myDao;

    public DriverEntity(String driverguid,
                        String departmentguid,
                        String driverno,
                        String drivername,
                        String servicecardno,
                        String driverpicture) {
        this.driverguid = driverguid;
        this.departmentguid = departmentguid;
        this.driverno = driverno;
        this.drivername = drivername;
        this.servicecardno = servicecardno;
        this.driverpicture = driverpicture;
    }

    public DriverEntity() {
    }

    public String getDriverguid() {
        return this.driverguid;
    }

    public void setDriverguid(String driverguid) {
        this.driverguid = driverguid;
    }

    public String getDepartmentguid() {
        return this.departmentguid;
    }

    public void setDepartmentguid(String departmentguid) {
        this.departmentguid = departmentguid;
    }

    public String getDriverno() {
        return this.driverno;
    }

    public void setDriverno(String driverno) {
        this.driverno = driverno;
    }

    public String getDrivername() {
        return this.drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getServicecardno() {
        return this.servicecardno;
    }

    public void setServicecardno(String servicecardno) {
        this.servicecardno = servicecardno;
    }

    public String getDriverpicture() {
        return this.driverpicture;
    }

    public void setDriverpicture(String driverpicture) {
        this.driverpicture = driverpicture;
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
        myDao = daoSession != null ? daoSession.getDriverEntityDao() : null;
    }
}
