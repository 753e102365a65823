package com.selrevel.auxilium.data.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selrevel.mobile.commons.adapter.contract.Container;
import com.selrevel.mobile.commons.data.db.contract.Identification;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.enumeration.AmountType;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.util.SQLUtils;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;

/**
 * One container of the tour (a bag, a cash amount or a seal) with its way from origin to
 * destination; the state is a ContainerState value and amounts are in cents.
 */
public class ContainerListEntity implements Container, Versioning, Identification {

    private Long id;

    private Integer serverid;

    private String protocolguid;

    private String orderguid;

    private String teamguid;

    private String barcode;

    private String parentbarcode;

    private String containername;

    private String containercode;

    private Integer amounttype;

    private String sourcemode;

    private String originno;

    private String destinationno;

    private String ultimateno;

    private String depositnoin;

    private String depositnoout;

    private Long depositin;

    private Long depositout;

    private Integer depotin;

    private Integer depotout;

    private Integer stopin;

    private Integer stopout;

    private Integer errandno;

    private Integer receiptno;

    private Date scandate;

    private Integer state;

    private Long reasoncode;

    private String reasontext;

    private Integer amount;

    private Integer quantity;

    private Integer childcount;

    private Integer wrapped;

    private String wrappedinto;

    private Integer deleteflag;

    private Integer localversion;

    private Integer serverversion;

    private transient boolean activeflag;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ContainerListEntityDao myDao;

    public ContainerListEntity(Long id,
                               Integer serverid,
                               String protocolguid,
                               String orderguid,
                               String teamguid,
                               String barcode,
                               String parentbarcode,
                               String containername,
                               String containercode,
                               Integer amounttype,
                               String sourcemode,
                               String originno,
                               String destinationno,
                               String ultimateno,
                               String depositnoin,
                               String depositnoout,
                               Long depositin,
                               Long depositout,
                               Integer depotin,
                               Integer depotout,
                               Integer stopin,
                               Integer stopout,
                               Integer errandno,
                               Integer receiptno,
                               Date scandate,
                               Integer state,
                               Long reasoncode,
                               String reasontext,
                               Integer amount,
                               Integer quantity,
                               Integer childcount,
                               Integer wrapped,
                               String wrappedinto,
                               Integer deleteflag,
                               Integer localversion,
                               Integer serverversion) {
        this.id = id;
        this.serverid = serverid;
        this.protocolguid = protocolguid;
        this.orderguid = orderguid;
        this.teamguid = teamguid;
        this.barcode = barcode;
        this.parentbarcode = parentbarcode;
        this.containername = containername;
        this.containercode = containercode;
        this.amounttype = amounttype;
        this.sourcemode = sourcemode;
        this.originno = originno;
        this.destinationno = destinationno;
        this.ultimateno = ultimateno;
        this.depositnoin = depositnoin;
        this.depositnoout = depositnoout;
        this.depositin = depositin;
        this.depositout = depositout;
        this.depotin = depotin;
        this.depotout = depotout;
        this.stopin = stopin;
        this.stopout = stopout;
        this.errandno = errandno;
        this.receiptno = receiptno;
        this.scandate = scandate;
        this.state = state;
        this.reasoncode = reasoncode;
        this.reasontext = reasontext;
        this.amount = amount;
        this.quantity = quantity;
        this.childcount = childcount;
        this.wrapped = wrapped;
        this.wrappedinto = wrappedinto;
        this.deleteflag = deleteflag;
        this.localversion = localversion;
        this.serverversion = serverversion;
    }

    public ContainerListEntity() {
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

    public String getProtocolguid() {
        return this.protocolguid;
    }

    public void setProtocolguid(String protocolguid) {
        this.protocolguid = protocolguid;
    }

    public String getOrderguid() {
        return this.orderguid;
    }

    public void setOrderguid(String orderguid) {
        this.orderguid = orderguid;
    }

    public String getTeamguid() {
        return this.teamguid;
    }

    public void setTeamguid(String teamguid) {
        this.teamguid = teamguid;
    }

    @Override
    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getParentbarcode() {
        return this.parentbarcode;
    }

    public void setParentbarcode(String parentbarcode) {
        this.parentbarcode = parentbarcode;
    }

    @Override
    public String getContainername() {
        return this.containername;
    }

    public void setContainername(String containername) {
        this.containername = containername;
    }

    public String getContainercode() {
        return this.containercode;
    }

    public void setContainercode(String containercode) {
        this.containercode = containercode;
    }

    public Integer getAmounttype() {
        return this.amounttype;
    }

    public void setAmounttype(Integer amounttype) {
        this.amounttype = amounttype;
    }

    public String getSourcemode() {
        return this.sourcemode;
    }

    public void setSourcemode(String sourcemode) {
        this.sourcemode = sourcemode;
    }

    public String getOriginno() {
        return this.originno;
    }

    public void setOriginno(String originno) {
        this.originno = originno;
    }

    public String getDestinationno() {
        return this.destinationno;
    }

    public void setDestinationno(String destinationno) {
        this.destinationno = destinationno;
    }

    public String getUltimateno() {
        return this.ultimateno;
    }

    public void setUltimateno(String ultimateno) {
        this.ultimateno = ultimateno;
    }

    public String getDepositnoin() {
        return this.depositnoin;
    }

    public void setDepositnoin(String depositnoin) {
        this.depositnoin = depositnoin;
    }

    public String getDepositnoout() {
        return this.depositnoout;
    }

    public void setDepositnoout(String depositnoout) {
        this.depositnoout = depositnoout;
    }

    public Long getDepositin() {
        return this.depositin;
    }

    public void setDepositin(Long depositin) {
        this.depositin = depositin;
    }

    public Long getDepositout() {
        return this.depositout;
    }

    public void setDepositout(Long depositout) {
        this.depositout = depositout;
    }

    public Integer getDepotin() {
        return this.depotin;
    }

    public void setDepotin(Integer depotin) {
        this.depotin = depotin;
    }

    public Integer getDepotout() {
        return this.depotout;
    }

    public void setDepotout(Integer depotout) {
        this.depotout = depotout;
    }

    public Integer getStopin() {
        return this.stopin;
    }

    public void setStopin(Integer stopin) {
        this.stopin = stopin;
    }

    public Integer getStopout() {
        return this.stopout;
    }

    public void setStopout(Integer stopout) {
        this.stopout = stopout;
    }

    public Integer getErrandno() {
        return this.errandno;
    }

    public void setErrandno(Integer errandno) {
        this.errandno = errandno;
    }

    public Integer getReceiptno() {
        return this.receiptno;
    }

    public void setReceiptno(Integer receiptno) {
        this.receiptno = receiptno;
    }

    public Date getScandate() {
        return this.scandate;
    }

    public void setScandate(Date scandate) {
        this.scandate = scandate;
    }

    @Override
    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getReasoncode() {
        return this.reasoncode;
    }

    public void setReasoncode(Long reasoncode) {
        this.reasoncode = reasoncode;
    }

    public String getReasontext() {
        return this.reasontext;
    }

    public void setReasontext(String reasontext) {
        this.reasontext = reasontext;
    }

    @Override
    public Integer getAmount() {
        return this.amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    @Override
    public Integer getQuantity() {
        return this.quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getChildcount() {
        return this.childcount;
    }

    public void setChildcount(Integer childcount) {
        this.childcount = childcount;
    }

    public Integer getWrapped() {
        return this.wrapped;
    }

    public void setWrapped(Integer wrapped) {
        this.wrapped = wrapped;
    }

    public String getWrappedinto() {
        return this.wrappedinto;
    }

    public void setWrappedinto(String wrappedinto) {
        this.wrappedinto = wrappedinto;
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
        return "@id=" + SQLUtils.formatSQLValue(id) +
                ", @serverid=" + SQLUtils.formatSQLValue(serverid) +
                ", @protocolguid=" + SQLUtils.formatSQLValue(protocolguid) +
                ", @orderguid=" + SQLUtils.formatSQLValue(orderguid) +
                ", @teamguid=" + SQLUtils.formatSQLValue(teamguid) +
                ", @barcode=" + SQLUtils.formatSQLValue(barcode) +
                ", @parentbarcode=" + SQLUtils.formatSQLValue(parentbarcode) +
                ", @containername=" + SQLUtils.formatSQLValue(containername) +
                ", @containercode=" + SQLUtils.formatSQLValue(containercode) +
                ", @amounttype=" + SQLUtils.formatSQLValue(amounttype) +
                ", @sourcemode=" + SQLUtils.formatSQLValue(sourcemode) +
                ", @originno=" + SQLUtils.formatSQLValue(originno) +
                ", @destinationno=" + SQLUtils.formatSQLValue(destinationno) +
                ", @ultimateno=" + SQLUtils.formatSQLValue(ultimateno) +
                ", @depositnoin=" + SQLUtils.formatSQLValue(depositnoin) +
                ", @depositnoout=" + SQLUtils.formatSQLValue(depositnoout) +
                ", @depositin=" + SQLUtils.formatSQLValue(depositin) +
                ", @depositout=" + SQLUtils.formatSQLValue(depositout) +
                ", @depotin=" + SQLUtils.formatSQLValue(depotin) +
                ", @depotout=" + SQLUtils.formatSQLValue(depotout) +
                ", @stopin=" + SQLUtils.formatSQLValue(stopin) +
                ", @stopout=" + SQLUtils.formatSQLValue(stopout) +
                ", @errandno=" + SQLUtils.formatSQLValue(errandno) +
                ", @receiptno=" + SQLUtils.formatSQLValue(receiptno) +
                ", @scandate=" + SQLUtils.formatSQLValue(scandate) +
                ", @state=" + SQLUtils.formatSQLValue(state) +
                ", @reasoncode=" + SQLUtils.formatSQLValue(reasoncode) +
                ", @reasontext=" + SQLUtils.formatSQLValue(reasontext) +
                ", @amount=" + SQLUtils.formatSQLValue(amount) +
                ", @quantity=" + SQLUtils.formatSQLValue(quantity) +
                ", @childcount=" + SQLUtils.formatSQLValue(childcount) +
                ", @wrapped=" + SQLUtils.formatSQLValue(wrapped) +
                ", @wrappedinto=" + SQLUtils.formatSQLValue(wrappedinto) +
                ", @deleteflag=" + SQLUtils.formatSQLValue(deleteflag) +
                ", @localversion=" + SQLUtils.formatSQLValue(localversion) +
                ", @serverversion=" + SQLUtils.formatSQLValue(serverversion);
    }

    @JsonIgnore
    public boolean isReady() {
        return state != null && state == ContainerState.CONTAINER_READY.value();
    }

    /**
     * Delivered to the customer or to the depot.
     */
    @JsonIgnore
    public boolean isDelivered() {
        return state != null && (state == ContainerState.CONTAINER_DELIVERED.value() || state == ContainerState.CONTAINER_DELI2DEPOT.value());
    }

    /**
     * A cash amount still on board for delivery.
     */
    @JsonIgnore
    public boolean isOpenCash() {
        return isReady() && amounttype != null && amounttype == AmountType.AT_AMOUNTONLY.value();
    }

    @JsonIgnore
    @Override
    public boolean hasParent() {
        return StringUtils.isNotBlank(parentbarcode);
    }

    @JsonIgnore
    @Override
    public boolean hasChildren() {
        return childcount != null && childcount > 0;
    }

    @JsonIgnore
    @Override
    public Integer getChildCount() {
        return childcount;
    }

    @JsonIgnore
    @Override
    public String getIdentificationGuid() {
        return protocolguid;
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
        return deleteflag != null && deleteflag > 0;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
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
        myDao = daoSession != null ? daoSession.getContainerListEntityDao() : null;
    }
}
