/*
 * Holds one stored file row: the id and guid of the row it belongs to, a session guid, an item
 * index, a file name, the whole file content as a base64 string, and local and server version
 * counters. Fields are set through the constructor or the setters, and BlobdataEntityDao reads and
 * writes them in a fixed column order. getSQLData renders every persisted field as "@name=value"
 * pairs, and getTitle, getSubtitle and a transient active flag let the row appear in item lists.
 * delete, refresh and update hand off to the DAO that __setDaoSession supplies, so they work only
 * on an entity that has been attached.
 */
package com.selrevel.mobile.commons.data.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selrevel.mobile.commons.data.db.contract.AugmentWithReference;
import com.selrevel.mobile.commons.data.db.contract.AugmentWithSession;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.data.view.contract.SimpleItem;
import com.selrevel.mobile.commons.util.SQLUtils;

import org.greenrobot.greendao.DaoException;

/**
 * Stored receipt, photo, signature or log file, referencing a row by id (context says which).
 */
public class BlobdataEntity implements AugmentWithReference, AugmentWithSession, Versioning, SimpleItem {

    /**
     * Primary key, null until the row is inserted; BlobdataEntityDao.updateKeyAfterInsert then
     * copies the SQLite row id back here.
     */
    private Long id;

    /**
     * Also returned by getSubtitle as the second line of a list item.
     */
    private String context;

    private Long referenceid;

    private String referenceguid;

    private String sessionguid;

    private Integer itemindex;

    private String filename;

    /**
     * Whole file content as text, so this string can be large; getSQLData includes it in full.
     */
    private String base64data;

    private Integer localversion;

    private Integer serverversion;

    /**
     * Transient and never bound or read by the DAO, so an entity loaded from the database always
     * starts with false, and the flag is lost when the entity is reloaded.
     */
    private transient boolean activeflag;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient BlobdataEntityDao myDao;

    /**
     * Parameter order matches cursor columns 0 to 9 as BlobdataEntityDao.readEntity passes them;
     * reordering parameters would silently swap same-typed fields such as the three guid and name
     * strings.
     */
    public BlobdataEntity(Long id,
                          String context,
                          Long referenceid,
                          String referenceguid,
                          String sessionguid,
                          Integer itemindex,
                          String filename,
                          String base64data,
                          Integer localversion,
                          Integer serverversion) {
        this.id = id;
        this.context = context;
        this.referenceid = referenceid;
        this.referenceguid = referenceguid;
        this.sessionguid = sessionguid;
        this.itemindex = itemindex;
        this.filename = filename;
        this.base64data = base64data;
        this.localversion = localversion;
        this.serverversion = serverversion;
    }

    /**
     * Leaves every field null, including id, so an insert binds NULL for each column.
     */
    public BlobdataEntity() {
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    @Override
    public Long getReferenceid() {
        return this.referenceid;
    }

    public void setReferenceid(Long referenceid) {
        this.referenceid = referenceid;
    }

    public String getReferenceguid() {
        return this.referenceguid;
    }

    public void setReferenceguid(String referenceguid) {
        this.referenceguid = referenceguid;
    }

    public String getSessionguid() {
        return this.sessionguid;
    }

    public void setSessionguid(String sessionguid) {
        this.sessionguid = sessionguid;
    }

    public Integer getItemindex() {
        return this.itemindex;
    }

    public void setItemindex(Integer itemindex) {
        this.itemindex = itemindex;
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getBase64data() {
        return this.base64data;
    }

    public void setBase64data(String base64data) {
        this.base64data = base64data;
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
        // Lists all ten persisted fields in column order, each formatted by
        // SQLUtils.formatSQLValue, and includes base64data in full. The transient active flag and
        // the session fields are left out.
        return "@id=" + SQLUtils.formatSQLValue(id) +
                ", @context=" + SQLUtils.formatSQLValue(context) +
                ", @referenceid=" + SQLUtils.formatSQLValue(referenceid) +
                ", @referenceguid=" + SQLUtils.formatSQLValue(referenceguid) +
                ", @sessionguid=" + SQLUtils.formatSQLValue(sessionguid) +
                ", @itemindex=" + SQLUtils.formatSQLValue(itemindex) +
                ", @filename=" + SQLUtils.formatSQLValue(filename) +
                ", @base64data=" + SQLUtils.formatSQLValue(base64data) +
                ", @localversion=" + SQLUtils.formatSQLValue(localversion) +
                ", @serverversion=" + SQLUtils.formatSQLValue(serverversion);
    }

    /**
     * Listed by its file name.
     */
    @JsonIgnore
    @Override
    public String getTitle() {
        return filename;
    }

    @JsonIgnore
    @Override
    public String getSubtitle() {
        return context;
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
        // Returning false for every instance keeps stored files from being offered for deletion
        // through the list contract, whatever their state.
        return false;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is null when the entity was built with new and never loaded or inserted through a
        // session, or after __setDaoSession(null). In either case the call fails here with a
        // DaoException instead of a NullPointerException.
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
        // Passing null detaches the entity, so later delete, refresh and update calls throw.
        myDao = daoSession != null ? daoSession.getBlobdataEntityDao() : null;
    }
}
