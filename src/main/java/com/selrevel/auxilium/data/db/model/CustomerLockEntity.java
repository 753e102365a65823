package com.selrevel.auxilium.data.db.model;

import org.greenrobot.greendao.DaoException;

/**
 * Row of table "customerlock", mapped by CustomerLockEntityDao. delete, refresh and update work
 * only after the DAO has attached the entity to a session through __setDaoSession.
 */
@Deprecated
public class CustomerLockEntity {

    /**
     * GUID
     */
    private String lockguid;
    /**
     * Standort
     */
    private String locationno;
    /**
     * Bezeichnung
     */
    private String lockname;
    /**
     * Betriebsmodus
     */
    private Integer lockmode;
    /**
     * KABA Bezeichnung / ID
     */
    private String lockequipment;

    /**
     * PIN1
     */
    private String userpin1;
    /**
     * PIN2
     */
    private String userpin2;

    /**
     * KEYPART1
     */
    private String keypart1;
    /**
     * KEYPART2
     */
    private String keypart2;

    /**
     * OPENBY1<br/>
     * Karteninhaber welche KEYPART1 getragen hat
     */
    private String openby1;
    /**
     * OPENBY2<br/>
     * Karteninhaber welche KEYPART2 getragen hat
     */
    private String openby2;

    /**
     * POSITION1
     */
    private Integer position1;
    /**
     * POSITION2
     */
    private Integer position2;

    /**
     * CLOSEFORMAT<br/>
     * formatierte(!) Schließanzeige
     */
    private String closeformat;
    /**
     * CLOSESEAL<br/>
     * Plombennummer
     */
    private String closeseal;
    /**
     * EMACODE<br/>
     * Notfall-Code für KABA
     */
    private String emacode;

    /**
     * OPENSTATE1<br/>
     * Status des Öffnungsprozesses
     */
    private Integer openstate1;
    /**
     * OPENSTATE2<br/>
     * Status des Öffnungsprozesses
     */
    private Integer openstate2;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CustomerLockEntityDao myDao;

    /**
     * The DAO's readEntity fills this constructor positionally in column order. Swapping two
     * parameters of the same type would silently exchange fields such as userpin1 and userpin2 or
     * keypart1 and keypart2. Integer parameters accept null here, but
     * CustomerLockEntityDao.bindValues unboxes every Integer field, so they need values before the
     * entity is written.
     */
    public CustomerLockEntity(String lockguid, String locationno, String lockname, Integer lockmode,
                              String lockequipment, String userpin1, String userpin2, String keypart1,
                              String keypart2, String openby1, String openby2, Integer position1,
                              Integer position2, String closeformat, String closeseal, String emacode,
                              Integer openstate1, Integer openstate2) {
        this.lockguid = lockguid;
        this.locationno = locationno;
        this.lockname = lockname;
        this.lockmode = lockmode;
        this.lockequipment = lockequipment;
        this.userpin1 = userpin1;
        this.userpin2 = userpin2;
        this.keypart1 = keypart1;
        this.keypart2 = keypart2;
        this.openby1 = openby1;
        this.openby2 = openby2;
        this.position1 = position1;
        this.position2 = position2;
        this.closeformat = closeformat;
        this.closeseal = closeseal;
        this.emacode = emacode;
        this.openstate1 = openstate1;
        this.openstate2 = openstate2;
    }

    /**
     * Every field starts null and no session is attached. Until the DAO attaches the entity,
     * delete, refresh and update throw DaoException. The DAO binds all fields except lockguid
     * unconditionally, so they must be set before the entity is stored.
     */
    public CustomerLockEntity() {
    }

    /**
     * GUID
     */
    public String getLockguid() {
        return lockguid;
    }

    /** GUID */
    public void setLockguid(String lockguid) {
        this.lockguid = lockguid;
    }

    /**
     * Standort
     */
    public String getLocationno() {
        return locationno;
    }

    /** Standort */
    public void setLocationno(String locationno) {
        this.locationno = locationno;
    }

    /**
     * Bezeichnung
     */
    public String getLockname() {
        return lockname;
    }

    /** Bezeichnung */
    public void setLockname(String lockname) {
        this.lockname = lockname;
    }

    /**
     * Betriebsmodus
     */
    public Integer getLockmode() {
        return lockmode;
    }

    /** Betriebsmodus */
    public void setLockmode(Integer lockmode) {
        this.lockmode = lockmode;
    }

    /**
     * KABA Bezeichnung / ID
     */
    public String getLockequipment() {
        return lockequipment;
    }

    /** KABA Bezeichnung / ID */
    public void setLockequipment(String lockequipment) {
        this.lockequipment = lockequipment;
    }

    /**
     * PIN1
     */
    public String getUserpin1() {
        return userpin1;
    }

    /** PIN1 */
    public void setUserpin1(String userpin1) {
        this.userpin1 = userpin1;
    }

    /**
     * PIN2
     */
    public String getUserpin2() {
        return userpin2;
    }

    /** PIN2 */
    public void setUserpin2(String userpin2) {
        this.userpin2 = userpin2;
    }

    /**
     * KEYPART1
     */
    public String getKeypart1() {
        return keypart1;
    }

    /** KEYPART1 */
    public void setKeypart1(String keypart1) {
        this.keypart1 = keypart1;
    }

    /**
     * KEYPART2
     */
    public String getKeypart2() {
        return keypart2;
    }

    /** KEYPART2 */
    public void setKeypart2(String keypart2) {
        this.keypart2 = keypart2;
    }

    /**
     * OPENBY1<br/>
     * Karteninhaber welche KEYPART1 getragen hat
     */
    public String getOpenby1() {
        return openby1;
    }

    /** OPENBY1<br/>
     * Karteninhaber welche KEYPART1 getragen hat */
    public void setOpenby1(String openby1) {
        this.openby1 = openby1;
    }

    /**
     * OPENBY2<br/>
     * Karteninhaber welche KEYPART2 getragen hat
     */
    public String getOpenby2() {
        return openby2;
    }

    /** OPENBY2<br/>
     * Karteninhaber welche KEYPART2 getragen hat */
    public void setOpenby2(String openby2) {
        this.openby2 = openby2;
    }

    /**
     * POSITION1
     */
    public Integer getPosition1() {
        return position1;
    }

    /** POSITION1 */
    public void setPosition1(Integer position1) {
        this.position1 = position1;
    }

    /**
     * POSITION2
     */
    public Integer getPosition2() {
        return position2;
    }

    /** POSITION2 */
    public void setPosition2(Integer position2) {
        this.position2 = position2;
    }

    /**
     * CLOSEFORMAT<br/>
     * formatierte(!) Schließanzeige
     */
    public String getCloseformat() {
        return closeformat;
    }

    /** CLOSEFORMAT<br/>
     * formatierte(!) Schließanzeige */
    public void setCloseformat(String closeformat) {
        this.closeformat = closeformat;
    }

    /**
     * CLOSESEAL<br/>
     * Plombennummer
     */
    public String getCloseseal() {
        return closeseal;
    }

    /** CLOSESEAL<br/>
     * Plombennummer */
    public void setCloseseal(String closeseal) {
        this.closeseal = closeseal;
    }

    /**
     * EMACODE<br/>
     * Notfall-Code für KABA
     */
    public String getEmacode() {
        return emacode;
    }

    /** EMACODE<br/>
     * Notfall-Code für KABA */
    public void setEmacode(String emacode) {
        this.emacode = emacode;
    }

    /**
     * OPENSTATE1<br/>
     * Status des Öffnungsprozesses
     */
    public Integer getOpenstate1() {
        return openstate1;
    }

    /** OPENSTATE1<br/>
     * Status des Öffnungsprozesses */
    public void setOpenstate1(Integer openstate1) {
        this.openstate1 = openstate1;
    }

    /**
     * OPENSTATE2<br/>
     * Status des Öffnungsprozesses
     */
    public Integer getOpenstate2() {
        return openstate2;
    }

    /** OPENSTATE2<br/>
     * Status des Öffnungsprozesses */
    public void setOpenstate2(Integer openstate2) {
        this.openstate2 = openstate2;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context.
     */
    public void delete() {
        // Reading the field once into a local keeps the null check and the call on the same DAO
        // reference.
        CustomerLockEntityDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes the stored row. The fields of this object stay as they are.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context.
     */
    public void refresh() {
        // Same detached check as delete.
        CustomerLockEntityDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads every field from the stored row and discards unsaved changes in this object.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context.
     */
    public void update() {
        // Same detached check as delete.
        CustomerLockEntityDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every column from the current fields. bindValues needs all fields except lockguid
        // to be non-null, or the update throws before running.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session detaches the entity. myDao becomes null, and from then on delete, refresh
        // and update throw DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCustomerLockEntityDao() : null;
    }

}
