/*
 * Holds one vehicle row as a greenDAO entity: plain fields filled by the constructor or setters,
 * plus delete, refresh and update calls that go through the DAO it is attached to. The DAO calls
 * __setDaoSession when it attaches the entity, which stores the session and looks up the vehicle
 * DAO from it. Until then, or after a null session, the three active calls throw DaoException.
 */
package com.selrevel.mobile.commons.data.db.model;

import com.selrevel.mobile.commons.data.db.contract.MasterData;
import com.selrevel.mobile.commons.data.db.model.base.BaseMasterDataEntity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Vehicle master data, with the beacon that marks the vehicle.
 */
public class VehicleEntity extends BaseMasterDataEntity implements MasterData {

    /**
     * Primary key: VehicleEntityDao uses this guid as the row key and never replaces it with the
     * SQLite row id.
     */
    private String vehicleguid;

    private String vehicleno;

    private String vehicletype;

    private String beaconguid;

    /**
     * Stored as an integer column; null when the column is NULL.
     */
    private Integer beaconmode;

    /**
     * Stored as epoch milliseconds: the DAO binds getTime() and reads the value back with new
     * Date(long).
     */
    private Date lastchange;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient VehicleEntityDao myDao;

    /**
     * Argument order matches column order 0 to 5, which VehicleEntityDao.readEntity relies on when
     * it builds an entity from a cursor.
     */
    public VehicleEntity(String vehicleguid,
                         String vehicleno,
                         String vehicletype,
                         String beaconguid,
                         Integer beaconmode,
                         Date lastchange) {
        this.vehicleguid = vehicleguid;
        this.vehicleno = vehicleno;
        this.vehicletype = vehicletype;
        this.beaconguid = beaconguid;
        this.beaconmode = beaconmode;
        this.lastchange = lastchange;
    }

    /**
     * Leaves every field null and the entity detached, so delete, refresh and update throw until
     * the DAO attaches it.
     */
    public VehicleEntity() {
    }

    public String getVehicleguid() {
        return this.vehicleguid;
    }

    public void setVehicleguid(String vehicleguid) {
        this.vehicleguid = vehicleguid;
    }

    public String getVehicleno() {
        return this.vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public String getVehicletype() {
        return this.vehicletype;
    }

    public void setVehicletype(String vehicletype) {
        this.vehicletype = vehicletype;
    }

    public String getBeaconguid() {
        return this.beaconguid;
    }

    public void setBeaconguid(String beaconguid) {
        this.beaconguid = beaconguid;
    }

    public Integer getBeaconmode() {
        return this.beaconmode;
    }

    public void setBeaconmode(Integer beaconmode) {
        this.beaconmode = beaconmode;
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
        // myDao is set only by __setDaoSession, so an entity created with new and never loaded or
        // inserted fails here.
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
        // A null session detaches the entity again by clearing myDao as well.
        myDao = daoSession != null ? daoSession.getVehicleEntityDao() : null;
    }
}
