/*
 * Holds one row of the timetable table: a location's time entry for one weekday, keyed by the
 * timetableguid string. TimetableEntityDao builds instances through the seven-argument constructor
 * in column order. On attach it hands over its DaoSession through __setDaoSession, which also
 * fetches the entity's DAO. The delete, refresh and update methods then delegate to that DAO. On
 * an entity that was never attached, or was attached with a null session, they throw DaoException.
 */
package com.selrevel.mobile.commons.data.db.model;

import com.selrevel.mobile.commons.data.db.contract.MasterData;
import com.selrevel.mobile.commons.data.db.model.base.BaseMasterDataEntity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Opening or service time of a location on one weekday; the mode is a TimeMode value.
 */
public class TimetableEntity extends BaseMasterDataEntity implements MasterData {

    /**
     * Primary key of the table; the DAO keeps this string as the key after insert and ignores the
     * SQLite row id.
     */
    private String timetableguid;

    private String locationguid;

    /**
     * No range check is made here; a null weekday is written as SQL NULL.
     */
    private Integer weekday;

    private Integer timemode;

    private String starttime;

    private String stoptime;

    /**
     * Persisted as epoch milliseconds by TimetableEntityDao; a null value is written as SQL NULL.
     */
    private Date lastchange;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TimetableEntityDao myDao;

    /**
     * Parameter order mirrors the column order 0 to 6 that TimetableEntityDao.readEntity passes
     * positionally, so reordering either side swaps fields without any error.
     */
    public TimetableEntity(String timetableguid,
                           String locationguid,
                           Integer weekday,
                           Integer timemode,
                           String starttime,
                           String stoptime,
                           Date lastchange) {
        this.timetableguid = timetableguid;
        this.locationguid = locationguid;
        this.weekday = weekday;
        this.timemode = timemode;
        this.starttime = starttime;
        this.stoptime = stoptime;
        this.lastchange = lastchange;
    }

    public TimetableEntity() {
    }

    public String getTimetableguid() {
        return this.timetableguid;
    }

    public void setTimetableguid(String timetableguid) {
        this.timetableguid = timetableguid;
    }

    public String getLocationguid() {
        return this.locationguid;
    }

    public void setLocationguid(String locationguid) {
        this.locationguid = locationguid;
    }

    public Integer getWeekday() {
        return this.weekday;
    }

    public void setWeekday(Integer weekday) {
        this.weekday = weekday;
    }

    public Integer getTimemode() {
        return this.timemode;
    }

    public void setTimemode(Integer timemode) {
        this.timemode = timemode;
    }

    public String getStarttime() {
        return this.starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStoptime() {
        return this.stoptime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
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
        // myDao is set only by __setDaoSession, so an entity created with new stays detached until
        // the DAO attaches it.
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
        // A null session also clears myDao, which makes the three active methods throw again.
        myDao = daoSession != null ? daoSession.getTimetableEntityDao() : null;
    }
}
