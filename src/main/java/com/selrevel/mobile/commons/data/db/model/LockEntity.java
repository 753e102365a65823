/*
 * Holds one row of the lock table as a bean that LockEntityDao loads and stores. The row carries
 * the lock's guid, location guid, name, mode, open state, expiry date, delete flag, and local and
 * server version numbers. Two derived checks drive its use: isOpened weighs the open state and
 * expiry date against the current time, and isDeletable reads the delete flag. When the DAO
 * attaches an instance, it supplies LockEntityDao through __setDaoSession; until then delete,
 * refresh and update throw DaoException. getSQLData and the active flag are kept out of JSON by
 * @JsonIgnore and are not table columns.
 */
package com.selrevel.mobile.commons.data.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selrevel.mobile.commons.data.db.contract.Identification;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.util.SQLUtils;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Electronic customer lock at a location. It counts as opened while its open state is set
 * and it has not expired.
 */
public class LockEntity implements Versioning, Identification {

    /**
     * Primary key; null until LockEntityDao inserts the row and writes the database row id here.
     */
    private Long id;

    private String lockguid;

    private String locationguid;

    private String lockname;

    private Integer lockmode;

    private Integer openstate;

    /**
     * Read by isOpened; null means the lock never expires.
     */
    private Date expiredate;

    /**
     * Any value above zero makes isDeletable true; null, zero or a negative value means not
     * deletable.
     */
    private Integer deleteflag;

    private Integer localversion;

    private Integer serverversion;

    /**
     * Transient and not among the DAO's columns, so it is false after every load.
     */
    private transient boolean activeflag;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LockEntityDao myDao;

    /**
     * Parameter order is the table's column order, which LockEntityDao.readEntity relies on when
     * it passes the cursor columns positionally.
     */
    public LockEntity(Long id,
                      String lockguid,
                      String locationguid,
                      String lockname,
                      Integer lockmode,
                      Integer openstate,
                      Date expiredate,
                      Integer deleteflag,
                      Integer localversion,
                      Integer serverversion) {
        this.id = id;
        this.lockguid = lockguid;
        this.locationguid = locationguid;
        this.lockname = lockname;
        this.lockmode = lockmode;
        this.openstate = openstate;
        this.expiredate = expiredate;
        this.deleteflag = deleteflag;
        this.localversion = localversion;
        this.serverversion = serverversion;
    }

    public LockEntity() {
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLockguid() {
        return this.lockguid;
    }

    public void setLockguid(String lockguid) {
        this.lockguid = lockguid;
    }

    public String getLocationguid() {
        return this.locationguid;
    }

    public void setLocationguid(String locationguid) {
        this.locationguid = locationguid;
    }

    public String getLockname() {
        return this.lockname;
    }

    public void setLockname(String lockname) {
        this.lockname = lockname;
    }

    public Integer getLockmode() {
        return this.lockmode;
    }

    public void setLockmode(Integer lockmode) {
        this.lockmode = lockmode;
    }

    public Integer getOpenstate() {
        return this.openstate;
    }

    public void setOpenstate(Integer openstate) {
        this.openstate = openstate;
    }

    public Date getExpiredate() {
        return this.expiredate;
    }

    public void setExpiredate(Date expiredate) {
        this.expiredate = expiredate;
    }

    public Integer getDeleteflag() {
        return this.deleteflag;
    }

    public void setDeleteflag(Integer deleteflag) {
        this.deleteflag = deleteflag;
    }

    @Override
    public Integer getLocalversion() {
        return this.localversion;
    }

    public void setLocalversion(Integer localversion) {
        this.localversion = localversion;
    }

    @Override
    public Integer getServerversion() {
        return this.serverversion;
    }

    public void setServerversion(Integer serverversion) {
        this.serverversion = serverversion;
    }

    @JsonIgnore
    @Override
    public String getSQLData() {
        // Lists all ten persisted fields in column order as "@name=" plus SQLUtils.formatSQLValue
        // of the value; expiredate is passed as the Date itself.
        return "@id=" + SQLUtils.formatSQLValue(id) +
                ", @lockguid=" + SQLUtils.formatSQLValue(lockguid) +
                ", @locationguid=" + SQLUtils.formatSQLValue(locationguid) +
                ", @lockname=" + SQLUtils.formatSQLValue(lockname) +
                ", @lockmode=" + SQLUtils.formatSQLValue(lockmode) +
                ", @openstate=" + SQLUtils.formatSQLValue(openstate) +
                ", @expiredate=" + SQLUtils.formatSQLValue(expiredate) +
                ", @deleteflag=" + SQLUtils.formatSQLValue(deleteflag) +
                ", @localversion=" + SQLUtils.formatSQLValue(localversion) +
                ", @serverversion=" + SQLUtils.formatSQLValue(serverversion);
    }

    @JsonIgnore
    public boolean isOpened() {
        // Evaluated at call time, so the answer can flip as time passes. With openstate 1 and
        // expiredate one hour ahead it gives true, and for the same row an hour later it gives
        // false. Openstate 0 or null gives false whatever the date, and openstate 2 with no
        // expiredate gives true. An expiredate equal to the current instant counts as expired,
        // because after is strict.
        return openstate != null && openstate > 0 && (expiredate == null || expiredate.after(new Date()));
    }

    @JsonIgnore
    @Override
    public String getIdentificationGuid() {
        // The lock guid, not the numeric id, is what this entity reports as its identifying guid.
        return lockguid;
    }

    @JsonIgnore
    @Override
    public void setActive(boolean active) {
        this.activeflag = active;
    }

    @JsonIgnore
    @Override
    public boolean getActive() {
        return this.activeflag;
    }

    @JsonIgnore
    @Override
    public boolean isDeletable() {
        // For example, deleteflag 1 gives true, while 0 or null gives false.
        return deleteflag != null && deleteflag > 0;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is non-null only after __setDaoSession has received a session, so an entity made
        // with new fails here.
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
        // A null session resets myDao, detaching the entity again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLockEntityDao() : null;
    }
}
