/*
 * Holds one deletion record as a plain bean that DeletedEntityDao reads from and writes to the
 * deleteditem table. The record carries the affected row's guid, numeric id and table name, a
 * timestamp, a session guid, and local and server version numbers. When the DAO attaches an
 * instance, __setDaoSession hands it the session's DeletedEntityDao, which delete, refresh and
 * update then call; on a detached instance all three throw DaoException. getSQLData renders the
 * eight persisted fields as a parameter-style string. The transient active flag and the fixed
 * isDeletable answer live only in memory and never reach the table.
 */
package com.selrevel.mobile.commons.data.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selrevel.mobile.commons.data.db.contract.AugmentWithSession;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.util.SQLUtils;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Record of a row deleted locally after the server marked it deleted; sent back to the server.
 */
public class DeletedEntity implements Versioning, AugmentWithSession {

    /**
     * Primary key; null until DeletedEntityDao inserts the row, at which point
     * updateKeyAfterInsert stores the database row id here.
     */
    private Long id;

    private String entityguid;

    private Long entityid;

    private String tablename;

    private Date systemtime;

    private String sessionguid;

    private Integer localversion;

    private Integer serverversion;

    /**
     * Transient and absent from the DAO's column list, so it lives only in memory and is false
     * again on every load from the table.
     */
    private transient boolean activeflag;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DeletedEntityDao myDao;

    /**
     * Argument order matches the DAO's column order, id first and serverversion last;
     * DeletedEntityDao.readEntity passes the cursor columns to this constructor positionally in
     * that order.
     */
    public DeletedEntity(Long id,
                         String entityguid,
                         Long entityid,
                         String tablename,
                         Date systemtime,
                         String sessionguid,
                         Integer localversion,
                         Integer serverversion) {
        this.id = id;
        this.entityguid = entityguid;
        this.entityid = entityid;
        this.tablename = tablename;
        this.systemtime = systemtime;
        this.sessionguid = sessionguid;
        this.localversion = localversion;
        this.serverversion = serverversion;
    }

    /**
     * Empty constructor for callers that fill the fields through setters afterwards.
     */
    public DeletedEntity() {
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityguid() {
        return this.entityguid;
    }

    public void setEntityguid(String entityguid) {
        this.entityguid = entityguid;
    }

    public Long getEntityid() {
        return this.entityid;
    }

    public void setEntityid(Long entityid) {
        this.entityid = entityid;
    }

    public String getTablename() {
        return this.tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public Date getSystemtime() {
        return this.systemtime;
    }

    public void setSystemtime(Date systemtime) {
        this.systemtime = systemtime;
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

    @JsonIgnore
    @Override
    public String getSQLData() {
        // Each of the eight persisted fields appears once, in column order, as "@name=" followed
        // by SQLUtils.formatSQLValue of its value; @JsonIgnore keeps this derived string out of
        // JSON output.
        return "@id=" + SQLUtils.formatSQLValue(id) +
                ", @entityguid=" + SQLUtils.formatSQLValue(entityguid) +
                ", @entityid=" + SQLUtils.formatSQLValue(entityid) +
                ", @tablename=" + SQLUtils.formatSQLValue(tablename) +
                ", @systemtime=" + SQLUtils.formatSQLValue(systemtime) +
                ", @sessionguid=" + SQLUtils.formatSQLValue(sessionguid) +
                ", @localversion=" + SQLUtils.formatSQLValue(localversion) +
                ", @serverversion=" + SQLUtils.formatSQLValue(serverversion);
    }

    @JsonIgnore
    @Override
    public void setActive(boolean active) {
        // Only the transient field changes; nothing is written to the database.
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
        // Always false whatever the field values, unlike LockEntity, which derives this answer
        // from its deleteflag.
        return false;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only when __setDaoSession receives a non-null session, so an instance built
        // with new and never loaded or inserted through a session-backed DAO fails here.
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
        // Passing null detaches the entity: myDao becomes null, and delete, refresh and update
        // start throwing DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDeletedEntityDao() : null;
    }
}
