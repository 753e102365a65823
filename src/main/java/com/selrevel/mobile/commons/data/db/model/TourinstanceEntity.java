/*
 * Holds one row of the tourinstance table: a team's tour with its department, date, state,
 * address, vehicle, three driver slots and a numeric id assigned on insert. TourinstanceEntityDao
 * fills it through the 23-argument constructor in column order. On attach it passes its session
 * into __setDaoSession, so delete, refresh and update can delegate to the DAO. Besides the stored
 * columns, the entity carries an in-memory active flag, a mode test on teammode, and getSQLData,
 * which renders all stored fields as named SQL values. These extra members are marked JsonIgnore
 * so Jackson does not treat them as properties.
 */
package com.selrevel.mobile.commons.data.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selrevel.mobile.commons.data.db.contract.Identification;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.util.SQLUtils;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * The tour (team) of the session: its state, depot, vehicle and driver slots.
 */
public class TourinstanceEntity implements Versioning, Identification {

    /**
     * Primary key; stays null until an insert, after which TourinstanceEntityDao sets it to the
     * SQLite row id.
     */
    private Long id;

    /**
     * Returned by getIdentificationGuid, so Identification callers see this GUID, not id.
     */
    private String teamguid;

    private String departmentguid;

    private Integer departmentno;

    private String departmentname;

    private Integer teamno;

    private String teamname;

    /**
     * Persisted as epoch milliseconds, so the time of day is kept along with the date.
     */
    private Date teamdate;

    private Integer state;

    private Integer lockmode;

    private String locationno;

    private String street;

    private String postcode;

    private String city;

    private String vehicleguid;

    /**
     * The three driver slots are independent columns; any of them may be null and is then stored
     * as NULL.
     */
    private String driver1guid;

    private String driver2guid;

    private String driver3guid;

    private String tourbase;

    private String shortcode;

    /**
     * Tested by isValueInMode; a null value means no mode matches.
     */
    private Integer teammode;

    /**
     * localversion and serverversion back the Versioning interface; in this class only the
     * constructor and their setters change them.
     */
    private Integer localversion;

    private Integer serverversion;

    /**
     * Not among the DAO's properties, so it is never written to the table and starts false on
     * every instance the DAO constructs.
     */
    private transient boolean activeflag;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TourinstanceEntityDao myDao;

    /**
     * Argument order mirrors columns 0 to 22 as read by TourinstanceEntityDao.readEntity; since
     * many neighbouring parameters share a type, a swapped pair still compiles.
     */
    public TourinstanceEntity(Long id,
                              String teamguid,
                              String departmentguid,
                              Integer departmentno,
                              String departmentname,
                              Integer teamno,
                              String teamname,
                              Date teamdate,
                              Integer state,
                              Integer lockmode,
                              String locationno,
                              String street,
                              String postcode,
                              String city,
                              String vehicleguid,
                              String driver1guid,
                              String driver2guid,
                              String driver3guid,
                              String tourbase,
                              String shortcode,
                              Integer teammode,
                              Integer localversion,
                              Integer serverversion) {
        this.id = id;
        this.teamguid = teamguid;
        this.departmentguid = departmentguid;
        this.departmentno = departmentno;
        this.departmentname = departmentname;
        this.teamno = teamno;
        this.teamname = teamname;
        this.teamdate = teamdate;
        this.state = state;
        this.lockmode = lockmode;
        this.locationno = locationno;
        this.street = street;
        this.postcode = postcode;
        this.city = city;
        this.vehicleguid = vehicleguid;
        this.driver1guid = driver1guid;
        this.driver2guid = driver2guid;
        this.driver3guid = driver3guid;
        this.tourbase = tourbase;
        this.shortcode = shortcode;
        this.teammode = teammode;
        this.localversion = localversion;
        this.serverversion = serverversion;
    }

    public TourinstanceEntity() {
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTeamguid() {
        return this.teamguid;
    }

    public void setTeamguid(String teamguid) {
        this.teamguid = teamguid;
    }

    public String getDepartmentguid() {
        return this.departmentguid;
    }

    public void setDepartmentguid(String departmentguid) {
        this.departmentguid = departmentguid;
    }

    public Integer getDepartmentno() {
        return this.departmentno;
    }

    public void setDepartmentno(Integer departmentno) {
        this.departmentno = departmentno;
    }

    public String getDepartmentname() {
        return this.departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public Integer getTeamno() {
        return this.teamno;
    }

    public void setTeamno(Integer teamno) {
        this.teamno = teamno;
    }

    public String getTeamname() {
        return this.teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public Date getTeamdate() {
        return this.teamdate;
    }

    public void setTeamdate(Date teamdate) {
        this.teamdate = teamdate;
    }

    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getLockmode() {
        return this.lockmode;
    }

    public void setLockmode(Integer lockmode) {
        this.lockmode = lockmode;
    }

    public String getLocationno() {
        return this.locationno;
    }

    public void setLocationno(String locationno) {
        this.locationno = locationno;
    }

    public String getStreet() {
        return this.street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVehicleguid() {
        return this.vehicleguid;
    }

    public void setVehicleguid(String vehicleguid) {
        this.vehicleguid = vehicleguid;
    }

    public String getDriver1guid() {
        return this.driver1guid;
    }

    public void setDriver1guid(String driver1guid) {
        this.driver1guid = driver1guid;
    }

    public String getDriver2guid() {
        return this.driver2guid;
    }

    public void setDriver2guid(String driver2guid) {
        this.driver2guid = driver2guid;
    }

    public String getDriver3guid() {
        return this.driver3guid;
    }

    public void setDriver3guid(String driver3guid) {
        this.driver3guid = driver3guid;
    }

    public String getTourbase() {
        return this.tourbase;
    }

    public void setTourbase(String tourbase) {
        this.tourbase = tourbase;
    }

    public String getShortcode() {
        return this.shortcode;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    public Integer getTeammode() {
        return this.teammode;
    }

    public void setTeammode(Integer teammode) {
        this.teammode = teammode;
    }

    /**
     * Overrides the Versioning getter; the DAO stores this value at bind position 22.
     */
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
        return "@id=" + SQLUtils.formatSQLValue(id) +
                ", @teamguid=" + SQLUtils.formatSQLValue(teamguid) +
                ", @departmentguid=" + SQLUtils.formatSQLValue(departmentguid) +
                ", @departmentno=" + SQLUtils.formatSQLValue(departmentno) +
                ", @departmentname=" + SQLUtils.formatSQLValue(departmentname) +
                ", @teamno=" + SQLUtils.formatSQLValue(teamno) +
                ", @teamname=" + SQLUtils.formatSQLValue(teamname) +
                ", @teamdate=" + SQLUtils.formatSQLValue(teamdate) +
                ", @state=" + SQLUtils.formatSQLValue(state) +
                ", @lockmode=" + SQLUtils.formatSQLValue(lockmode) +
                ", @locationno=" + SQLUtils.formatSQLValue(locationno) +
                ", @street=" + SQLUtils.formatSQLValue(street) +
                ", @postcode=" + SQLUtils.formatSQLValue(postcode) +
                ", @city=" + SQLUtils.formatSQLValue(city) +
                ", @vehicleguid=" + SQLUtils.formatSQLValue(vehicleguid) +
                ", @driver1guid=" + SQLUtils.formatSQLValue(driver1guid) +
                ", @driver2guid=" + SQLUtils.formatSQLValue(driver2guid) +
                ", @driver3guid=" + SQLUtils.formatSQLValue(driver3guid) +
                ", @tourbase=" + SQLUtils.formatSQLValue(tourbase) +
                ", @shortcode=" + SQLUtils.formatSQLValue(shortcode) +
                ", @teammode=" + SQLUtils.formatSQLValue(teammode) +
                ", @localversion=" + SQLUtils.formatSQLValue(localversion) +
                ", @serverversion=" + SQLUtils.formatSQLValue(serverversion);
    }

    /**
     * True when the team mode is one of the given modes; an unset mode matches none.
     */
    @JsonIgnore
    public boolean isValueInMode(int[] modes) {
        // teammode is an Integer and the comparison below unboxes it, so this null check keeps an
        // unset mode from throwing NullPointerException.
        if (teammode != null) {
            for (int mode : modes) {
                // For teammode 2 and modes {1, 2}, the second pass returns true; for modes {3} or
                // an empty array, the loop ends and the result is false.
                if (teammode == mode) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The identification key is the team GUID, while the DAO keys rows by id.
     */
    @JsonIgnore
    @Override
    public String getIdentificationGuid() {
        return teamguid;
    }

    @JsonIgnore
    @Override
    public void setActive(boolean active) {
        // Only changes memory; neither update nor getSQLData carries this flag.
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
        // Fixed false for every tour instance, whatever its state.
        return false;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession, so a tour built with new fails here until the DAO
        // has attached it.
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
        // Passing null detaches the entity again and makes the three active methods throw.
        myDao = daoSession != null ? daoSession.getTourinstanceEntityDao() : null;
    }
}
