/*
 * Holds one service order as a greenDAO-style entity: plain fields for the order's identifiers,
 * customer and address data, amounts, timing and versioning, plus a nullable integer state
 * compared against ServiceState values. The state checks, the close and refuse transitions and the
 * guarded setState decide how an order moves from open through progress to closed or refused, with
 * closed being final under setState. Display helpers build a title and a locale-formatted
 * subtitle, and getSQLData renders most columns as @name=value pairs. The delete, refresh and
 * update calls work only after __setDaoSession has attached a session, since they go through the
 * DAO it supplies.
 */
package com.selrevel.auxilium.data.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selrevel.mobile.commons.data.db.contract.Deletable;
import com.selrevel.mobile.commons.data.db.contract.Identification;
import com.selrevel.mobile.commons.data.db.contract.ReferencedItem;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.util.SQLUtils;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;

/**
 * Implements four shared contracts: getGuid and getIdentificationGuid both answer with orderguid,
 * while isDeletable, the version accessors and the active flag serve the others.
 */
public class ServiceOrderEntity implements Deletable, Identification, Versioning, ReferencedItem {

    private Long id;

    /**
     * Set by the full constructor and its accessors but left out of getSQLData.
     */
    private Integer serverid;

    private String orderguid;

    private String teamguid;

    private String stopguid;

    private Long stopid;

    private String depositno;

    private String parentdepositno;

    private String orderref;

    private String servicename;

    private String templatecode;

    private String containercode;

    private Date deliverydate;

    private String locationguid;

    private String locationno;

    private Integer customerno;

    private String customername;

    private String customertype;

    private Long memberno;

    private String membername;

    private String address1;

    private String address2;

    private String address3;

    private String parentno;

    private String destinationno;

    private String ultimateno;

    private Integer servicetype;

    private Integer direction;

    private Integer amountmode;

    private Integer printflag;

    private Integer digitalflag;

    private String sourcemode;

    private String physicalunit;

    private Integer quantity;

    /**
     * Read as minor currency units: getSubTitle divides by 100.0, so 1250 shows as 12.50 in the
     * locale's currency.
     */
    private Integer amount;

    private Integer duration;

    private Date starttime;

    private Date stoptime;

    /**
     * Raw ServiceState value, where null means not yet set. setState guards changes, but close and
     * refuse assign this field directly and so bypass that guard.
     */
    private Integer state;

    private Long reasoncode;

    private Integer receipt;

    private String reasontext;

    private Integer servicehandled;

    /**
     * Primitive, so it starts false. No constructor sets it and getSQLData omits it, which leaves
     * setActive as the way to change it.
     */
    private boolean activeflag;

    /**
     * Any value above 0 makes an order deletable in isDeletable, as long as its state is OPEN.
     */
    private Integer deleteflag;

    private Integer localversion;

    /**
     * Besides versioning, a value above 9999 on its own lets an open order count as deletable in
     * isDeletable.
     */
    private Integer serverversion;

    /**
     * These four counters are not taken by the full constructor and not written by getSQLData.
     * Their annotated accessors hide them from JSON, so they stay null until set explicitly.
     */
    private Integer expecteddelivery;

    private Integer deliverycount;

    private Integer expectedacception;

    private Integer acceptioncount;

    /**
     * Transient session links. Both stay null until __setDaoSession runs, and delete, refresh and
     * update fail while myDao is null.
     */
    private transient DaoSession daoSession;

    private transient ServiceOrderEntityDao myDao;

    /**
     * Takes every column except activeflag and the four delivery and acception counters, which
     * keep their defaults of false and null. Values are stored as given, and the state argument is
     * assigned directly rather than through setState's guard.
     */
    public ServiceOrderEntity(Long id, Integer serverid, String orderguid,
            String teamguid, String stopguid, Long stopid, String depositno,
            String parentdepositno, String orderref, String servicename,
            String templatecode, String containercode, Date deliverydate,
            String locationguid, String locationno, Integer customerno,
            String customername, String customertype, Long memberno,
            String membername, String address1, String address2, String address3,
            String parentno, String destinationno, String ultimateno,
            Integer servicetype, Integer direction, Integer amountmode,
            Integer printflag, Integer digitalflag, String sourcemode,
            String physicalunit, Integer quantity, Integer amount, Integer duration,
            Date starttime, Date stoptime, Integer state, Long reasoncode,
            Integer receipt, String reasontext, Integer servicehandled,
            Integer deleteflag, Integer localversion, Integer serverversion) {
        this.id = id;
        this.serverid = serverid;
        this.orderguid = orderguid;
        this.teamguid = teamguid;
        this.stopguid = stopguid;
        this.stopid = stopid;
        this.depositno = depositno;
        this.parentdepositno = parentdepositno;
        this.orderref = orderref;
        this.servicename = servicename;
        this.templatecode = templatecode;
        this.containercode = containercode;
        this.deliverydate = deliverydate;
        this.locationguid = locationguid;
        this.locationno = locationno;
        this.customerno = customerno;
        this.customername = customername;
        this.customertype = customertype;
        this.memberno = memberno;
        this.membername = membername;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.parentno = parentno;
        this.destinationno = destinationno;
        this.ultimateno = ultimateno;
        this.servicetype = servicetype;
        this.direction = direction;
        this.amountmode = amountmode;
        this.printflag = printflag;
        this.digitalflag = digitalflag;
        this.sourcemode = sourcemode;
        this.physicalunit = physicalunit;
        this.quantity = quantity;
        this.amount = amount;
        this.duration = duration;
        this.starttime = starttime;
        this.stoptime = stoptime;
        this.state = state;
        this.reasoncode = reasoncode;
        this.receipt = receipt;
        this.reasontext = reasontext;
        this.servicehandled = servicehandled;
        this.deleteflag = deleteflag;
        this.localversion = localversion;
        this.serverversion = serverversion;
    }

    /**
     * The no-arg form leaves every field null or false. Callers then fill it through setters, and
     * setState accepts the first state because the field is still null.
     */
    public ServiceOrderEntity() {
    }

    @JsonIgnore
    @Override
    public String getSQLData() {
        // Emits @name=value pairs joined by ", " in a fixed order, with each value passed through
        // SQLUtils.formatSQLValue. Serverid, activeflag, deleteflag and the four counters are not
        // included, so a new column appears in the output only if it is appended here explicitly.
        return "@id=" + SQLUtils.formatSQLValue(id) +
                ", @orderguid=" + SQLUtils.formatSQLValue(orderguid) +
                ", @teamguid=" + SQLUtils.formatSQLValue(teamguid) +
                ", @stopguid=" + SQLUtils.formatSQLValue(stopguid) +
                ", @stopid=" + SQLUtils.formatSQLValue(stopid) +
                ", @depositno=" + SQLUtils.formatSQLValue(depositno) +
                ", @parentdepositno=" + SQLUtils.formatSQLValue(parentdepositno) +
                ", @orderref=" + SQLUtils.formatSQLValue(orderref) +
                ", @servicename=" + SQLUtils.formatSQLValue(servicename) +
                ", @templatecode=" + SQLUtils.formatSQLValue(templatecode) +
                ", @containercode=" + SQLUtils.formatSQLValue(containercode) +
                ", @deliverydate=" + SQLUtils.formatSQLValue(deliverydate) +
                ", @locationguid=" + SQLUtils.formatSQLValue(locationguid) +
                ", @locationno=" + SQLUtils.formatSQLValue(locationno) +
                ", @customerno=" + SQLUtils.formatSQLValue(customerno) +
                ", @customername=" + SQLUtils.formatSQLValue(customername) +
                ", @customertype=" + SQLUtils.formatSQLValue(customertype) +
                ", @memberno=" + SQLUtils.formatSQLValue(memberno) +
                ", @membername=" + SQLUtils.formatSQLValue(membername) +
                ", @address1=" + SQLUtils.formatSQLValue(address1) +
                ", @address2=" + SQLUtils.formatSQLValue(address2) +
                ", @address3=" + SQLUtils.formatSQLValue(address3) +
                ", @parentno=" + SQLUtils.formatSQLValue(parentno) +
                ", @destinationno=" + SQLUtils.formatSQLValue(destinationno) +
                ", @ultimateno=" + SQLUtils.formatSQLValue(ultimateno) +
                ", @servicetype=" + SQLUtils.formatSQLValue(servicetype) +
                ", @direction=" + SQLUtils.formatSQLValue(direction) +
                ", @amountmode=" + SQLUtils.formatSQLValue(amountmode) +
                ", @printflag=" + SQLUtils.formatSQLValue(printflag) +
                ", @digitalflag=" + SQLUtils.formatSQLValue(digitalflag) +
                ", @sourcemode=" + SQLUtils.formatSQLValue(sourcemode) +
                ", @physicalunit=" + SQLUtils.formatSQLValue(physicalunit) +
                ", @quantity=" + SQLUtils.formatSQLValue(quantity) +
                ", @amount=" + SQLUtils.formatSQLValue(amount) +
                ", @duration=" + SQLUtils.formatSQLValue(duration) +
                ", @starttime=" + SQLUtils.formatSQLValue(starttime) +
                ", @stoptime=" + SQLUtils.formatSQLValue(stoptime) +
                ", @state=" + SQLUtils.formatSQLValue(state) +
                ", @reasoncode=" + SQLUtils.formatSQLValue(reasoncode) +
                ", @receipt=" + SQLUtils.formatSQLValue(receipt) +
                ", @reasontext=" + SQLUtils.formatSQLValue(reasontext) +
                ", @servicehandled=" + SQLUtils.formatSQLValue(servicehandled) +
                ", @localversion=" + SQLUtils.formatSQLValue(localversion) +
                ", @serverversion=" + SQLUtils.formatSQLValue(serverversion);
    }

    @JsonIgnore
    @Override
    public String getGuid() {
        return orderguid;
    }

    @JsonIgnore
    public boolean isOpen() {
        // STARTED counts as open here but INPROGRESS does not, which is what separates this check
        // from isOpenOrInProgress. A null state is never open.
        return state != null && (state == ServiceState.OPEN.value() || state == ServiceState.STARTED.value());
    }

    @JsonIgnore
    public boolean isOpenOrInProgress() {
        // The widest of the three checks: it accepts OPEN, INPROGRESS or STARTED, and any other
        // value or null gives false.
        return state != null && (state == ServiceState.OPEN.value() ||
                state == ServiceState.INPROGRESS.value() ||
                state == ServiceState.STARTED.value());
    }

    @JsonIgnore
    public boolean isInProgress() {
        // Matches INPROGRESS alone, so a STARTED order is open but not in progress.
        return state != null && state == ServiceState.INPROGRESS.value();
    }

    /**
     * Complete means at least one delivery was counted and no further delivery is expected. A
     * count that was never set reads as none.
     */
    @JsonIgnore
    public boolean isDeliveryComplete() {
        // Example: deliverycount 3 with expecteddelivery never set makes getExpecteddelivery
        // return 0, so the result is true. Deliverycount 3 with expecteddelivery 1 gives false,
        // and deliverycount 0 is false whatever is expected.
        return deliverycount != null && deliverycount > 0 && getExpecteddelivery() == 0;
    }

    @JsonIgnore
    public boolean isPickupComplete() {
        // Applies the same rule as delivery to acceptioncount and expectedacception. A null
        // expectedacception reads as 0, so any positive count with nothing expected is complete.
        return acceptioncount != null && acceptioncount > 0 && getExpectedacception() == 0;
    }

    @JsonIgnore
    public void close(Long currentStopId) {
        // Assigned directly, so closing works from any prior state, including REFUSED and CLOSED,
        // which setState would otherwise restrict.
        state = ServiceState.CLOSED.value();
        // Existing delivery and start dates are kept and only missing ones are filled with the
        // current time, whereas stoptime is always overwritten.
        if (deliverydate == null) {
            deliverydate = new Date();
        }
        if (starttime == null) {
            starttime = new Date();
        }
        stoptime = new Date();
        // Any earlier reason code is dropped, and the order is tied to the stop passed in, which
        // may be null.
        reasoncode = null;
        stopid = currentStopId;
        // keep a handled value of 2, otherwise mark as handled (1)
        if (servicehandled == null || servicehandled != 2) {
            servicehandled = 1;
        }
    }

    @JsonIgnore
    public void refuse() {
        // Like close, this bypasses setState. Unlike close, it leaves starttime, reasoncode and
        // stopid untouched and resets servicehandled to 0 even when it was 2.
        state = ServiceState.REFUSED.value();
        servicehandled = 0;
        if (deliverydate == null) {
            deliverydate = new Date();
        }
        stoptime = new Date();
    }

    @JsonIgnore
    public String getTitle(Locale locale) {
        // Yields "templatecode - depositno", for example "T1 - 4711", formatted with the given
        // locale.
        return String.format(locale, "%s - %s", templatecode, depositno);
    }

    @JsonIgnore
    public String getSubTitle(Locale locale) {
        // Starts empty so a blank servicename contributes nothing, while the suffix added below
        // still has a base to append to.
        String result = "";
        if (StringUtils.isNotBlank(servicename)) {
            result += servicename;
        }
        // Amount wins over quantity: a positive amount shows as currency and quantity is then
        // ignored. Quantity is shown only above 1, so a single piece adds nothing. Example:
        // servicename "Box", quantity 3, physicalunit "pcs" and amount 0 give "Box (3 pcs)".
        if (amount != null && amount > 0) {
            // geldwert
            result = String.format(locale, "%s (%s)", result, NumberFormat.getCurrencyInstance(locale).format(amount / 100.0));
        } else if (quantity != null && quantity > 1) {
            // stückzahl
            result = String.format(locale, "%s (%d %s)", result, quantity, physicalunit);
        }
        // Collapses inner runs of whitespace and trims the ends. With a blank servicename the
        // leading space disappears, so " (3 pcs)" becomes "(3 pcs)".
        return StringUtils.normalizeSpace(result);
    }

    @JsonIgnore
    public Integer getExpecteddelivery() {
        // Null reads as 0 so the completion checks can compare without a null test.
        // GetDeliverycount, by contrast, returns the raw value, which can be null.
        return expecteddelivery != null ? expecteddelivery : 0;
    }

    @JsonIgnore
    public void setExpecteddelivery(Integer value) {
        this.expecteddelivery = value;
    }

    @JsonIgnore
    public Integer getDeliverycount() {
        return deliverycount;
    }

    @JsonIgnore
    public void setDeliverycount(Integer value) {
        this.deliverycount = value;
    }

    @JsonIgnore
    public Integer getExpectedacception() {
        // Uses the same null-to-zero default as getExpecteddelivery and is read by
        // isPickupComplete.
        return expectedacception != null ? expectedacception : 0;
    }

    @JsonIgnore
    public void setExpectedacception(Integer value) {
        this.expectedacception = value;
    }

    @JsonIgnore
    public Integer getAcceptioncount() {
        // Returns the raw field, so callers must handle null themselves, as isPickupComplete does.
        return acceptioncount;
    }

    @JsonIgnore
    public void setAcceptioncount(Integer value) {
        this.acceptioncount = value;
    }

    @JsonIgnore
    @Override
    public String getIdentificationGuid() {
        return orderguid;
    }

    @JsonIgnore
    @Override
    public void setActive(boolean active) {
        // Kept only in memory here: getSQLData omits the flag and these accessors are hidden from
        // JSON.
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
        // Two conditions are joined: either the order is flagged (deleteflag above 0) or it
        // carries a serverversion above 9999, and in both cases the state must be OPEN. Example:
        // deleteflag null, serverversion 10000 and state OPEN give true, while the same values
        // with state STARTED give false.
        return (deleteflag != null && deleteflag > 0 || serverversion != null && serverversion > 9999) && state != null && state == ServiceState.OPEN.value();
    }

    @JsonIgnore
    public Integer getDigitalflagSecure() {
        // Null-safe view of digitalflag that returns 0 when unset. GetDigitalflag still returns
        // the raw value.
        return digitalflag != null ? digitalflag : 0;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderguid() {
        return orderguid;
    }

    public void setOrderguid(String orderguid) {
        this.orderguid = orderguid;
    }

    public String getTeamguid() {
        return teamguid;
    }

    public void setTeamguid(String teamguid) {
        this.teamguid = teamguid;
    }

    public String getStopguid() {
        return stopguid;
    }

    public void setStopguid(String stopguid) {
        this.stopguid = stopguid;
    }

    public Long getStopid() {
        return stopid;
    }

    public void setStopid(Long stopid) {
        this.stopid = stopid;
    }

    public String getDepositno() {
        return depositno;
    }

    public void setDepositno(String depositno) {
        this.depositno = depositno;
    }

    public String getParentdepositno() {
        return parentdepositno;
    }

    public void setParentdepositno(String parentdepositno) {
        this.parentdepositno = parentdepositno;
    }

    public String getOrderref() {
        return orderref;
    }

    public void setOrderref(String orderref) {
        this.orderref = orderref;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getTemplatecode() {
        return templatecode;
    }

    public void setTemplatecode(String templatecode) {
        this.templatecode = templatecode;
    }

    public String getContainercode() {
        return containercode;
    }

    public void setContainercode(String containercode) {
        this.containercode = containercode;
    }

    public Date getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(Date deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getLocationguid() {
        return locationguid;
    }

    public void setLocationguid(String locationguid) {
        this.locationguid = locationguid;
    }

    public String getLocationno() {
        return locationno;
    }

    public void setLocationno(String locationno) {
        this.locationno = locationno;
    }

    public Integer getCustomerno() {
        return customerno;
    }

    public void setCustomerno(Integer customerno) {
        this.customerno = customerno;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getParentno() {
        return parentno;
    }

    public void setParentno(String parentno) {
        this.parentno = parentno;
    }

    public String getDestinationno() {
        return destinationno;
    }

    public void setDestinationno(String destinationno) {
        this.destinationno = destinationno;
    }

    public String getUltimateno() {
        return ultimateno;
    }

    public void setUltimateno(String ultimateno) {
        this.ultimateno = ultimateno;
    }

    public Integer getServicetype() {
        return servicetype;
    }

    public void setServicetype(Integer servicetype) {
        this.servicetype = servicetype;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getAmountmode() {
        return amountmode;
    }

    public void setAmountmode(Integer amountmode) {
        this.amountmode = amountmode;
    }

    public Integer getPrintflag() {
        return printflag;
    }

    public void setPrintflag(Integer printflag) {
        this.printflag = printflag;
    }

    public String getSourcemode() {
        return sourcemode;
    }

    public void setSourcemode(String sourcemode) {
        this.sourcemode = sourcemode;
    }

    public String getPhysicalunit() {
        return physicalunit;
    }

    public void setPhysicalunit(String physicalunit) {
        this.physicalunit = physicalunit;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Date getStarttime() {
        return starttime;
    }

    public void setStarttime(Date starttime) {
        this.starttime = starttime;
    }

    public Date getStoptime() {
        return stoptime;
    }

    public void setStoptime(Date stoptime) {
        this.stoptime = stoptime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        // Transition rules: an unset state takes any value, REFUSED moves only to CLOSED and
        // ignores everything else, CLOSED never changes, and all other states accept any new
        // value. Example: a REFUSED order given OPEN stays REFUSED, and then given CLOSED becomes
        // CLOSED.
        if (this.state == null) {
            this.state = state;
        } else if (this.state == ServiceState.REFUSED.value()) {
            if (state == ServiceState.CLOSED.value()) {
                this.state = state;
            }
        } else if (this.state != ServiceState.CLOSED.value()) {
            this.state = state;
        }
    }

    public Long getReasoncode() {
        return reasoncode;
    }

    public void setReasoncode(Long reasoncode) {
        this.reasoncode = reasoncode;
    }

    public Integer getReceipt() {
        return receipt;
    }

    public void setReceipt(Integer receipt) {
        this.receipt = receipt;
    }

    public String getReasontext() {
        return reasontext;
    }

    public void setReasontext(String reasontext) {
        this.reasontext = reasontext;
    }

    public Integer getServicehandled() {
        return servicehandled;
    }

    public void setServicehandled(Integer servicehandled) {
        this.servicehandled = servicehandled;
    }

    @Override
    public Integer getLocalversion() {
        return localversion;
    }

    @Override
    public void setLocalversion(Integer localversion) {
        this.localversion = localversion;
    }

    @Override
    public Integer getServerversion() {
        // Also read by isDeletable, where a value above 9999 counts like a set delete flag.
        return serverversion;
    }

    @Override
    public void setServerversion(Integer serverversion) {
        this.serverversion = serverversion;
    }

    public Long getMemberno() {
        return this.memberno;
    }

    public void setMemberno(Long memberno) {
        this.memberno = memberno;
    }

    public Integer getDigitalflag() {
        return this.digitalflag;
    }

    public void setDigitalflag(Integer digitalflag) {
        this.digitalflag = digitalflag;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Requires an attached session. An entity whose __setDaoSession was never called, or was
        // called with null, throws DaoException here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Makes the same attachment check as delete before handing this entity to the DAO's
        // refresh.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Writes this entity through the attached DAO. Close and refuse change fields only in
        // memory and do not call this themselves.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public Integer getServerid() {
        return this.serverid;
    }

    public void setServerid(Integer serverid) {
        this.serverid = serverid;
    }

    public Integer getDeleteflag() {
        return this.deleteflag;
    }

    /**
     * A value above 0 makes an OPEN order deletable according to isDeletable.
     */
    public void setDeleteflag(Integer deleteflag) {
        this.deleteflag = deleteflag;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing a null session detaches the entity by clearing myDao as well, after which
        // delete, refresh and update throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getServiceOrderEntityDao() : null;
    }
}
