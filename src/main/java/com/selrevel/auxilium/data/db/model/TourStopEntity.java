/*
 * Holds one tour stop as a database row object. Plain getters and setters carry the persisted
 * columns, getSQLData renders every column as a named-parameter string, and a set of predicates
 * classify the stop by its raw stoptype and state codes. Versions, guid and the active flag are
 * exposed through the Versioning, Identification and ReferencedItem contracts. The instance
 * methods delete, refresh and update work only after __setDaoSession has attached the entity to a
 * session with a DAO; before that, or after attaching with null, each of them throws a
 * DaoException.
 */
package com.selrevel.auxilium.data.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selrevel.mobile.commons.data.db.contract.Identification;
import com.selrevel.mobile.commons.data.db.contract.ReferencedItem;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.StopType;
import com.selrevel.mobile.commons.util.SQLUtils;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * One stop of the tour. The stop type tells normal, depot, exchange and organisational stops
 * apart; the state is a StopState value.
 */
public class TourStopEntity implements Versioning, Identification, ReferencedItem {

    /**
     * Returned by getId for the Identification contract; it is kept apart from serverid, and like
     * every boxed column here it may be null.
     */
    private Long id;

    private Integer serverid;

    /**
     * Both getGuid and getIdentificationGuid return this value, so it is the identifier other code
     * sees through those contracts.
     */
    private String stopguid;

    private String teamguid;

    private String locationguid;

    private String orderguid;

    private String templatecode;

    private Integer stopno;

    private Integer depotno;

    private String locationno;

    private Integer customerno;

    private String customername;

    private Long memberno;

    private String membername;

    private String address1;

    private String address2;

    private String address3;

    private Date arrival;

    private Integer duration;

    private String textmemo;

    private Integer planflag;

    private Integer legitimationflag;

    private Integer mobileflags;

    /**
     * Raw code compared with StopType values in isDepotStop, isExchangeStop and isOrgaStop; a null
     * here matches none of them, so all three return false.
     */
    private Integer stoptype;

    private Date starttime;

    private Date stoptime;

    private Date motoron;

    private Date motoroff;

    /**
     * Raw code compared with StopState values in isOpenStop, isInprocess and isDeletable; a null
     * here makes each of them false.
     */
    private Integer state;

    private Integer otcstate;

    private Integer resourceid;

    private Integer waittime;

    private Long reasoncode;

    private Integer accepted;

    private Integer delivered;

    private Integer errandno;

    private Integer totalamount;

    /**
     * Read only by isDeletable in this class, where any value above zero counts as set and null or
     * zero as unset.
     */
    private Integer deleteflag;

    /**
     * Reported through the Versioning contract by getServerversion.
     */
    private Integer serverversion;

    /**
     * Reported through the Versioning contract by getLocalversion.
     */
    private Integer localversion;

    private transient boolean activeflag;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TourStopEntityDao myDao;

    /**
     * Fills all 40 columns in declaration order, the same order getSQLData writes them. Values are
     * matched by position only, so swapping two parameters of the same type, such as the three
     * address strings, would silently mix columns. It leaves activeflag false and no DAO attached,
     * so delete, refresh and update throw until __setDaoSession runs.
     */
    public TourStopEntity(Long id,
                          Integer serverid,
                          String stopguid,
                          String teamguid,
                          String locationguid,
                          String orderguid,
                          String templatecode,
                          Integer stopno,
                          Integer depotno,
                          String locationno,
                          Integer customerno,
                          String customername,
                          Long memberno,
                          String membername,
                          String address1,
                          String address2,
                          String address3,
                          Date arrival,
                          Integer duration,
                          String textmemo,
                          Integer planflag,
                          Integer legitimationflag,
                          Integer mobileflags,
                          Integer stoptype,
                          Date starttime,
                          Date stoptime,
                          Date motoron,
                          Date motoroff,
                          Integer state,
                          Integer otcstate,
                          Integer resourceid,
                          Integer waittime,
                          Long reasoncode,
                          Integer accepted,
                          Integer delivered,
                          Integer errandno,
                          Integer totalamount,
                          Integer deleteflag,
                          Integer serverversion,
                          Integer localversion) {
        this.id = id;
        this.serverid = serverid;
        this.stopguid = stopguid;
        this.teamguid = teamguid;
        this.locationguid = locationguid;
        this.orderguid = orderguid;
        this.templatecode = templatecode;
        this.stopno = stopno;
        this.depotno = depotno;
        this.locationno = locationno;
        this.customerno = customerno;
        this.customername = customername;
        this.memberno = memberno;
        this.membername = membername;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.arrival = arrival;
        this.duration = duration;
        this.textmemo = textmemo;
        this.planflag = planflag;
        this.legitimationflag = legitimationflag;
        this.mobileflags = mobileflags;
        this.stoptype = stoptype;
        this.starttime = starttime;
        this.stoptime = stoptime;
        this.motoron = motoron;
        this.motoroff = motoroff;
        this.state = state;
        this.otcstate = otcstate;
        this.resourceid = resourceid;
        this.waittime = waittime;
        this.reasoncode = reasoncode;
        this.accepted = accepted;
        this.delivered = delivered;
        this.errandno = errandno;
        this.totalamount = totalamount;
        this.deleteflag = deleteflag;
        this.serverversion = serverversion;
        this.localversion = localversion;
    }

    /**
     * Leaves every column null, activeflag false and the entity detached; callers fill it through
     * the setters.
     */
    public TourStopEntity() {
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getServerid() {
        return this.serverid;
    }

    public void setServerid(Integer serverid) {
        this.serverid = serverid;
    }

    public String getStopguid() {
        return this.stopguid;
    }

    public void setStopguid(String stopguid) {
        this.stopguid = stopguid;
    }

    public String getTeamguid() {
        return this.teamguid;
    }

    public void setTeamguid(String teamguid) {
        this.teamguid = teamguid;
    }

    public String getLocationguid() {
        return this.locationguid;
    }

    public void setLocationguid(String locationguid) {
        this.locationguid = locationguid;
    }

    public String getOrderguid() {
        return this.orderguid;
    }

    public void setOrderguid(String orderguid) {
        this.orderguid = orderguid;
    }

    public String getTemplatecode() {
        return this.templatecode;
    }

    public void setTemplatecode(String templatecode) {
        this.templatecode = templatecode;
    }

    public Integer getStopno() {
        return this.stopno;
    }

    public void setStopno(Integer stopno) {
        this.stopno = stopno;
    }

    public Integer getDepotno() {
        return this.depotno;
    }

    public void setDepotno(Integer depotno) {
        this.depotno = depotno;
    }

    public String getLocationno() {
        return this.locationno;
    }

    public void setLocationno(String locationno) {
        this.locationno = locationno;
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

    public String getMembername() {
        return this.membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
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

    public Date getArrival() {
        return this.arrival;
    }

    public void setArrival(Date arrival) {
        this.arrival = arrival;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getTextmemo() {
        return this.textmemo;
    }

    public void setTextmemo(String textmemo) {
        this.textmemo = textmemo;
    }

    public Integer getPlanflag() {
        return this.planflag;
    }

    public void setPlanflag(Integer planflag) {
        this.planflag = planflag;
    }

    public Integer getLegitimationflag() {
        return this.legitimationflag;
    }

    public void setLegitimationflag(Integer legitimationflag) {
        this.legitimationflag = legitimationflag;
    }

    public Integer getMobileflags() {
        return this.mobileflags;
    }

    public void setMobileflags(Integer mobileflags) {
        this.mobileflags = mobileflags;
    }

    /**
     * Returns the raw code unchanged; the isDepotStop, isExchangeStop and isOrgaStop methods below
     * are what interpret it.
     */
    public Integer getStoptype() {
        return this.stoptype;
    }

    /**
     * Takes any integer. Nothing here checks it against StopType, so an unknown code simply makes
     * every stop-type predicate false.
     */
    public void setStoptype(Integer stoptype) {
        this.stoptype = stoptype;
    }

    public Date getStarttime() {
        return this.starttime;
    }

    public void setStarttime(Date starttime) {
        this.starttime = starttime;
    }

    public Date getStoptime() {
        return this.stoptime;
    }

    public void setStoptime(Date stoptime) {
        this.stoptime = stoptime;
    }

    public Date getMotoron() {
        return this.motoron;
    }

    public void setMotoron(Date motoron) {
        this.motoron = motoron;
    }

    public Date getMotoroff() {
        return this.motoroff;
    }

    public void setMotoroff(Date motoroff) {
        this.motoroff = motoroff;
    }

    public Integer getState() {
        return this.state;
    }

    /**
     * Takes any integer. Nothing here checks it against StopState, so an unknown code makes
     * isOpenStop, isInprocess and isDeletable all false.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getOtcstate() {
        return this.otcstate;
    }

    public void setOtcstate(Integer otcstate) {
        this.otcstate = otcstate;
    }

    public Integer getResourceid() {
        return this.resourceid;
    }

    public void setResourceid(Integer resourceid) {
        this.resourceid = resourceid;
    }

    public Integer getWaittime() {
        return this.waittime;
    }

    public void setWaittime(Integer waittime) {
        this.waittime = waittime;
    }

    public Long getReasoncode() {
        return this.reasoncode;
    }

    public void setReasoncode(Long reasoncode) {
        this.reasoncode = reasoncode;
    }

    public Integer getAccepted() {
        return this.accepted;
    }

    public void setAccepted(Integer accepted) {
        this.accepted = accepted;
    }

    public Integer getDelivered() {
        return this.delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public Integer getErrandno() {
        return this.errandno;
    }

    public void setErrandno(Integer errandno) {
        this.errandno = errandno;
    }

    public Integer getTotalamount() {
        return this.totalamount;
    }

    public void setTotalamount(Integer totalamount) {
        this.totalamount = totalamount;
    }

    public Integer getDeleteflag() {
        return this.deleteflag;
    }

    public void setDeleteflag(Integer deleteflag) {
        this.deleteflag = deleteflag;
    }

    @Override
    public Integer getServerversion() {
        return this.serverversion;
    }

    public void setServerversion(Integer serverversion) {
        this.serverversion = serverversion;
    }

    @Override
    public Integer getLocalversion() {
        return this.localversion;
    }

    public void setLocalversion(Integer localversion) {
        this.localversion = localversion;
    }

    @JsonIgnore
    @Override
    public String getSQLData() {
        // Builds one string of "@column=value" pairs joined by ", ", in field order, with each
        // value rendered by SQLUtils.formatSQLValue. For example, it starts with "@id=" plus the
        // formatted id, then ", @serverid=" plus the formatted serverid, and ends with the
        // formatted localversion. The transient state (activeflag, session and DAO) is left out,
        // and @JsonIgnore keeps this getter from becoming a JSON property.
        return "@id=" + SQLUtils.formatSQLValue(id) +
                ", @serverid=" + SQLUtils.formatSQLValue(serverid) +
                ", @stopguid=" + SQLUtils.formatSQLValue(stopguid) +
                ", @teamguid=" + SQLUtils.formatSQLValue(teamguid) +
                ", @locationguid=" + SQLUtils.formatSQLValue(locationguid) +
                ", @orderguid=" + SQLUtils.formatSQLValue(orderguid) +
                ", @templatecode=" + SQLUtils.formatSQLValue(templatecode) +
                ", @stopno=" + SQLUtils.formatSQLValue(stopno) +
                ", @depotno=" + SQLUtils.formatSQLValue(depotno) +
                ", @locationno=" + SQLUtils.formatSQLValue(locationno) +
                ", @customerno=" + SQLUtils.formatSQLValue(customerno) +
                ", @customername=" + SQLUtils.formatSQLValue(customername) +
                ", @memberno=" + SQLUtils.formatSQLValue(memberno) +
                ", @membername=" + SQLUtils.formatSQLValue(membername) +
                ", @address1=" + SQLUtils.formatSQLValue(address1) +
                ", @address2=" + SQLUtils.formatSQLValue(address2) +
                ", @address3=" + SQLUtils.formatSQLValue(address3) +
                ", @arrival=" + SQLUtils.formatSQLValue(arrival) +
                ", @duration=" + SQLUtils.formatSQLValue(duration) +
                ", @textmemo=" + SQLUtils.formatSQLValue(textmemo) +
                ", @planflag=" + SQLUtils.formatSQLValue(planflag) +
                ", @legitimationflag=" + SQLUtils.formatSQLValue(legitimationflag) +
                ", @mobileflags=" + SQLUtils.formatSQLValue(mobileflags) +
                ", @stoptype=" + SQLUtils.formatSQLValue(stoptype) +
                ", @starttime=" + SQLUtils.formatSQLValue(starttime) +
                ", @stoptime=" + SQLUtils.formatSQLValue(stoptime) +
                ", @motoron=" + SQLUtils.formatSQLValue(motoron) +
                ", @motoroff=" + SQLUtils.formatSQLValue(motoroff) +
                ", @state=" + SQLUtils.formatSQLValue(state) +
                ", @otcstate=" + SQLUtils.formatSQLValue(otcstate) +
                ", @resourceid=" + SQLUtils.formatSQLValue(resourceid) +
                ", @waittime=" + SQLUtils.formatSQLValue(waittime) +
                ", @reasoncode=" + SQLUtils.formatSQLValue(reasoncode) +
                ", @accepted=" + SQLUtils.formatSQLValue(accepted) +
                ", @delivered=" + SQLUtils.formatSQLValue(delivered) +
                ", @errandno=" + SQLUtils.formatSQLValue(errandno) +
                ", @totalamount=" + SQLUtils.formatSQLValue(totalamount) +
                ", @deleteflag=" + SQLUtils.formatSQLValue(deleteflag) +
                ", @serverversion=" + SQLUtils.formatSQLValue(serverversion) +
                ", @localversion=" + SQLUtils.formatSQLValue(localversion);
    }

    @JsonIgnore
    public boolean isDepotStop() {
        // True only for a non-null stoptype equal to the depot code. The null test comes first, so
        // a missing stoptype yields false.
        return stoptype != null && stoptype == StopType.STOPTYPE_DEPOT.value();
    }

    @JsonIgnore
    public boolean isExchangeStop() {
        return stoptype != null && stoptype == StopType.STOPTYPE_EXCHANGE.value();
    }

    @JsonIgnore
    public boolean isDepotOrExchangeStop() {
        // Short-circuits, so the exchange check runs only when the stop is not a depot stop. A
        // null stoptype makes both checks, and so the result, false.
        return isDepotStop() || isExchangeStop();
    }

    @JsonIgnore
    public boolean isOrgaStop() {
        // True only for a non-null stoptype equal to the organisational code; null gives false.
        return stoptype != null && stoptype == StopType.STOPTYPE_ORGA.value();
    }

    /**
     * Open means not yet worked: OPEN or STARTED (chosen as the next stop).
     */
    @JsonIgnore
    public boolean isOpenStop() {
        // Example: a null state gives false, and a state equal to the INPROGRESS code gives false,
        // because only the OPEN and STARTED codes count here.
        return state != null && (state == StopState.OPEN.value() || state == StopState.STARTED.value());
    }

    @JsonIgnore
    public boolean isInprocess() {
        // True only for a non-null state equal to the INPROGRESS code; null gives false.
        return state != null && state == StopState.INPROGRESS.value();
    }

    @JsonIgnore
    @Override
    public String getGuid() {
        // Same value as getIdentificationGuid, so a stop is found by one key through either
        // contract. A null stopguid yields null from both.
        return stopguid;
    }

    @JsonIgnore
    @Override
    public String getIdentificationGuid() {
        return stopguid;
    }

    @JsonIgnore
    @Override
    public void setActive(boolean active) {
        // Changes only the in-memory flag. Nothing is written to the database, and no DAO is
        // needed.
        this.activeflag = active;
    }

    @JsonIgnore
    @Override
    public boolean getActive() {
        return this.activeflag;
    }

    /**
     * A stop the server marked deleted goes only while it is still open.
     */
    @JsonIgnore
    @Override
    public boolean isDeletable() {
        // All four tests must hold. A deleteflag of 1 with the OPEN code gives true. A deleteflag
        // of 0, a null deleteflag, a null state or the STARTED code each give false.
        return deleteflag != null && deleteflag > 0 && state != null && state == StopState.OPEN.value();
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Each of delete, refresh and update checks myDao first, because myDao stays null until
        // __setDaoSession attaches a non-null session.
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
        // Reloads this object's columns from the database through the DAO, overwriting any unsaved
        // changes made with the setters.
        myDao.refresh(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values back through the DAO; setter calls alone change only
        // memory until a DAO write such as this one runs.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null as well, and delete, refresh and
        // update then throw.
        this.daoSession = daoSession;
        // The DAO is taken from the session once here and cached, so moving the entity to another
        // session needs another call.
        myDao = daoSession != null ? daoSession.getTourStopEntityDao() : null;
    }
}
