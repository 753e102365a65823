/*
 * Holds one staff row: a driver's guid, slot index, name, staff code, license count, logon and
 * logoff times, session guid, and local and server version numbers. StaffEntityDao fills and
 * stores the eleven persisted fields, and the same DAO hands in the session through
 * __setDaoSession. That session is needed before getDriverEntity can load the driver lazily and
 * before delete, refresh and update will run. The other transient fields are set by callers for
 * display or activity state, are never written to the table, and are kept out of JSON by
 * JsonIgnore on their accessors.
 */
package com.selrevel.mobile.commons.data.db.model;

import android.graphics.Bitmap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selrevel.mobile.commons.data.db.contract.AugmentWithSession;
import com.selrevel.mobile.commons.data.db.contract.Identification;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.util.SQLUtils;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * One driver slot (index 1 to 3) of the tour team with its logon state. The driver is a
 * to-one relation by driver guid; number, service card and picture are display fields only.
 */
public class StaffEntity implements Versioning, Identification, AugmentWithSession {

    /**
     * Row id and primary key; it stays null until the first insert, when StaffEntityDao writes the
     * SQLite row id into it.
     */
    private Long id;

    private String driverguid;

    private Integer driverindex;

    private String drivername;

    private String staffcode;

    private Integer licensecount;

    private Date logondate;

    private Date logoffdate;

    private String sessionguid;

    /**
     * Version counters returned to the Versioning contract; nothing in this class changes them.
     */
    private Integer localversion;

    private Integer serverversion;

    /**
     * Cache for the driver loaded by driverguid; it is not stored in the staff table.
     */
    private transient DriverEntity driverEntity;
    
    /**
     * Display values filled in by callers; they are not columns and are lost when the entity is
     * reloaded.
     */
    private transient String driverNo;
    
    private transient String servicecardno;
    
    private transient Bitmap driverPicture;
    
    /**
     * Active state held only in memory, set and read through setActive and getActive.
     */
    private transient boolean activeflag;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient StaffEntityDao myDao;

    /**
     * Parameter order follows the staff column order, which StaffEntityDao.readEntity depends on.
     */
    public StaffEntity(Long id,
                       String driverguid,
                       Integer driverindex,
                       String drivername,
                       String staffcode,
                       Integer licensecount,
                       Date logondate,
                       Date logoffdate,
                       String sessionguid,
                       Integer localversion,
                       Integer serverversion) {
        this.id = id;
        this.driverguid = driverguid;
        this.driverindex = driverindex;
        this.drivername = drivername;
        this.staffcode = staffcode;
        this.licensecount = licensecount;
        this.logondate = logondate;
        this.logoffdate = logoffdate;
        this.sessionguid = sessionguid;
        this.localversion = localversion;
        this.serverversion = serverversion;
    }

    public StaffEntity() {
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDriverguid() {
        return this.driverguid;
    }

    public void setDriverguid(String driverguid) {
        this.driverguid = driverguid;
    }

    public Integer getDriverindex() {
        return this.driverindex;
    }

    public void setDriverindex(Integer driverindex) {
        this.driverindex = driverindex;
    }

    public String getDrivername() {
        return this.drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getStaffcode() {
        return this.staffcode;
    }

    public void setStaffcode(String staffcode) {
        this.staffcode = staffcode;
    }

    public Integer getLicensecount() {
        return this.licensecount;
    }

    public void setLicensecount(Integer licensecount) {
        this.licensecount = licensecount;
    }

    public Date getLogondate() {
        return this.logondate;
    }

    public void setLogondate(Date logondate) {
        this.logondate = logondate;
    }

    public Date getLogoffdate() {
        return this.logoffdate;
    }

    public void setLogoffdate(Date logoffdate) {
        this.logoffdate = logoffdate;
    }

    public String getSessionguid() {
        return this.sessionguid;
    }

    public void setSessionguid(String sessionguid) {
        this.sessionguid = sessionguid;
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

    /**
     * Kept out of JSON so it does not appear as a property when the entity is serialized.
     */
    @JsonIgnore
    @Override
    public String getSQLData() {
        // Lists every persisted column as @name=value in column order, formatting each value with
        // SQLUtils.formatSQLValue; the transient fields are left out.
        return "@id=" + SQLUtils.formatSQLValue(id) +
                ", @driverguid=" + SQLUtils.formatSQLValue(driverguid) +
                ", @driverindex=" + SQLUtils.formatSQLValue(driverindex) +
                ", @drivername=" + SQLUtils.formatSQLValue(drivername) +
                ", @staffcode=" + SQLUtils.formatSQLValue(staffcode) +
                ", @licensecount=" + SQLUtils.formatSQLValue(licensecount) +
                ", @logondate=" + SQLUtils.formatSQLValue(logondate) +
                ", @logoffdate=" + SQLUtils.formatSQLValue(logoffdate) +
                ", @sessionguid=" + SQLUtils.formatSQLValue(sessionguid) +
                ", @localversion=" + SQLUtils.formatSQLValue(localversion) +
                ", @serverversion=" + SQLUtils.formatSQLValue(serverversion);
    }

    /**
     * Resolves the driver by guid on first access; null when detached or not stored.
     */
    @JsonIgnore
    public DriverEntity getDriverEntity() {
        // Loads at most until a driver is found: once it is cached, later calls return it even if
        // driverguid has been changed with setDriverguid, and a null result is retried on the next
        // call.
        if (driverEntity == null && daoSession != null && driverguid != null) {
            driverEntity = daoSession.getDriverEntityDao().load(driverguid);
        }
        return driverEntity;
    }

    @JsonIgnore
    public void setDriverEntity(DriverEntity driverEntity) {
        this.driverEntity = driverEntity;
        // Keeps the stored foreign key in step with the cached object, so setting null also clears
        // driverguid.
        this.driverguid = driverEntity == null ? null : driverEntity.getDriverguid();
    }

    @JsonIgnore
    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    @JsonIgnore
    public void setServicecardno(String servicecardno) {
        this.servicecardno = servicecardno;
    }

    @JsonIgnore
    public void setDriverPicture(Bitmap driverPicture) {
        this.driverPicture = driverPicture;
    }

    @JsonIgnore
    public String getDriverNo() {
        return driverNo;
    }

    @JsonIgnore
    public String getServicecardno() {
        return servicecardno;
    }

    @JsonIgnore
    public Bitmap getDriverPicture() {
        return driverPicture;
    }

    /**
     * Logged in means a logon date and no logoff date.
     */
    @JsonIgnore
    public boolean isLoggedIn() {
        // For example, logondate set and logoffdate null gives true; once logoffdate is set, or if
        // logondate was never set, it gives false.
        return logondate != null && logoffdate == null;
    }

    @JsonIgnore
    @Override
    public String getIdentificationGuid() {
        // The driver guid, not the row id, identifies this entity to the Identification contract.
        return driverguid;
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
        // Always false, whatever the entity's state.
        return false;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // A detached entity has no DAO, so the call fails here with a DaoException before anything
        // is deleted.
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
        // Passing null detaches the entity, which makes getDriverEntity return only what is
        // already cached.
        myDao = daoSession != null ? daoSession.getStaffEntityDao() : null;
    }
}
