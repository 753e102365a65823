/*
 * Tracks the tour stop currently being worked and records each scan against it by updating
 * container, stop and service-order entities, which are persisted through the injected
 * TourManager. init must run first: it loads the stop and its cached service orders, picks the
 * active service and resets the errand counters. serviceInit then starts that service and resolves
 * the destination stop. The delivery, refusal, acceptance and removal methods change container
 * states and adjust the stop's delivered, accepted and total-amount counters. close ends the stop
 * and sets the stop and service to null. Many methods dereference Stop_tse or Stop_soe without a
 * null check, so they only work between init and close with an active service set.
 */
package com.selrevel.auxilium.logic;

import android.os.Build;
import android.util.Pair;

import com.google.common.primitives.Ints;
import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.auxilium.data.db.model.factory.TourStopEntityFactory;
import com.selrevel.device.contract.Base;
import com.selrevel.mobile.commons.activity.contract.MessageSettable;
import com.selrevel.mobile.commons.data.db.contract.LogicAccessConnector;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.AmountType;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.ContainerType;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.selrevel.mobile.commons.util.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * As a singleton its fields carry over from one stop to the next, which is why init resets the
 * counters and the alternate origin, and close nulls the stop and service.
 */
@Singleton
public class Stop implements LogicAccessConnector {

    private static ItkLogger logger = ItkLogger.getInstance();
    /**
     * Written as the errand number on every container accepted by acception; init resets it to 0.
     */
    private int Stop_acceptedErrand = 0;
    /**
     * Active service order of the stop; null when none was found, when init drops the closed
     * placeholder pickup, and after close.
     */
    private ServiceOrderEntity Stop_soe;
    /**
     * Stop being worked; set by init and set to null by close.
     */
    private TourStopEntity Stop_tse;
    /**
     * Destination used for accepted containers that carry no destination of their own; init sets
     * it to the home depot or a factory default, and serviceInit replaces it from the service's
     * destination number.
     */
    private TourStopEntity Stop_Dest;
    /**
     * Home depot as read by init; serviceInit falls back to it when the destination cannot be
     * resolved.
     */
    private TourStopEntity tHome;
    private TourStopEntity tAlternateOrigin;
    private TourManager mTourManager;
    /**
     * Cached service orders of the stop; init makes sure it is non-null, getServiceFromInternal
     * and getServiceOrderByDirection search it, and close empties it.
     */
    private List<ServiceOrderEntity> serviceOrderEntityList;
    /**
     * Container handled by the last normalDelivery or rebookDelivery call.
     */
    private ContainerListEntity Stop_cle;
    /**
     * Written as the errand number on delivered containers; init resets it to 0.
     */
    private int Stop_deliveredErrand = 0;
    /**
     * Reason text that removeContainer treats like a depotin of -1, so such a container is deleted
     * rather than set back to ordered.
     */
    public static final String DEPOTACCEPTION = "DPA";
    /**
     * Location chosen by setServiceToDefault, either the requested one or the stop's own;
     * getDepotStopDeliveredOpenCount counts against it.
     */
    private String locationNo;

    @Inject
    public Stop(TourManager tourManager) {
        mTourManager = tourManager;
    }

    public String getActiveLocationNo() {
        return locationNo;
    }

    /**
     * The counters are reset before the null check, so a null stop still clears them but leaves
     * the previous stop, service and destination in place.
     */
    public void init(TourStopEntity tourStopEntity, String locationNo) {
        Stop_deliveredErrand = 0;
        Stop_acceptedErrand = 0;
        if (tourStopEntity == null)
            return;
        tHome = mTourManager.getHomeDepot();
        tAlternateOrigin = null;
        // The alternate origin is cleared both in memory and in the stored parameter so the two
        // stay in agreement for the new stop.
        mTourManager.getParamValueHelper().setParamValueInt(mTourManager.getString(R.string.pv_altenative_origin), 0);
        if (tHome != null) {
            this.Stop_Dest = tHome;
        } else {
            this.Stop_Dest = TourStopEntityFactory.createTourStopEntityWithDefaults(mTourManager, true);
        }

        this.Stop_tse = tourStopEntity;
        // A null result is replaced by an empty list so the loops in getServiceFromInternal and
        // getServiceOrderByDirection can iterate without a null check.
        serviceOrderEntityList = mTourManager.getServiceOrderEntityList(tourStopEntity, true);
        if (serviceOrderEntityList == null) {
            serviceOrderEntityList = new ArrayList<>();
        }

        // This must come after Stop_tse and the service list are assigned, since
        // setServiceToDefault reads both.
        setServiceToDefault(locationNo);


        // a closed placeholder pickup service is not used as the active service
        if (Stop_soe != null && Stop_soe.getDirection() == Direction.PICKUP.value() && Stop_soe.getState() == ServiceState.CLOSED.value() && Stop_soe.getOrderguid().equals("99999999-9999-9999-9999-999999999999"))
            Stop_soe = null;

        mTourManager.getParamValueHelper().setParamValueString(mTourManager.getString(R.string.pv_motor_on), "");


        // The start time is only set when missing, so calling init again for a stop already begun
        // keeps its first start time.
        if (Stop_tse.getStarttime() == null) {
            Stop_tse.setStarttime(new Date());
        }
        Stop_tse.setState(StopState.INPROGRESS.value());
        // Null counters are set to 0 because the delivery and acceptance methods add to them with
        // auto-unboxing, which would throw a NullPointerException on null.
        if (Stop_tse.getDelivered() == null) {
            Stop_tse.setDelivered(0);
        }
        if (Stop_tse.getAccepted() == null) {
            Stop_tse.setAccepted(0);
        }
        if (Stop_tse.getErrandno() == null) {
            Stop_tse.setErrandno(0);
        }
        if (Stop_tse.getTotalamount() == null) {
            Stop_tse.setTotalamount(0);
        }

        // The stop is persisted at once so its in-progress state and start time are stored before
        // any container is handled.
        mTourManager.persistEntity(Stop_tse);
        logger.i("mobiTour", String.format(mTourManager.getString(R.string.log_stop_start), Stop_tse.getLocationno()));
    }

    /**
     * Requires an active service. The destination is looked up in three steps: a tour stop with
     * the service's destination number, else a location with that number turned into an unsaved
     * stop with depot 0, else the home depot or a factory default.
     */
    public void serviceInit() {
        if (Stop_soe.getStarttime() == null) {
            Stop_soe.setStarttime(new Date());
        }
        Stop_soe.setState(ServiceState.STARTED.value());
        mTourManager.persistServiceOrder(Stop_soe);
        TourStopEntity tmpStop;

        tmpStop = mTourManager.getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Locationno.eq(Stop_soe.getDestinationno()));
        if (tmpStop == null) {
            LocationEntity tmp = mTourManager.getSingleEntity(LocationEntity.class, LocationEntityDao.Properties.Locationno.eq(Stop_soe.getDestinationno()));
            if (tmp != null) {
                // This stop is built in memory only and is not persisted here; it just supplies a
                // location number and names for acceptance.
                Stop_Dest = new TourStopEntity();
                Stop_Dest.setCustomername(tmp.getLocationname());
                Stop_Dest.setMembername(tmp.getLocationname());
                Stop_Dest.setDepotno(0);
                Stop_Dest.setLocationno(tmp.getLocationno());
            } else {
                if (tHome != null) {
                    this.Stop_Dest = tHome;
                } else {
                    this.Stop_Dest = TourStopEntityFactory.createTourStopEntityWithDefaults(mTourManager, true);
                }
            }
        } else {
            Stop_Dest = tmpStop;
        }

        logger.i("mobiTour", String.format(mTourManager.getString(R.string.log_service_start), Stop_soe.getDepositno()));
    }

    /**
     * Delivers every top-level ready container bound for this stop's location to the depot, with
     * errand number 1 and no receipt.
     */
    public List<ContainerListEntity> deliverAllAtDepot() {
        setServiceHandled(true);
        List<ContainerListEntity> deliverList = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.Destinationno.eq(Stop_tse.getLocationno()),
                ContainerListEntityDao.Properties.Parentbarcode.isNull(),
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()));

        List<ContainerListEntity> deliveredItems = new ArrayList<>();
        try {
            for (ContainerListEntity item : deliverList) {
                item.setScandate(new Date());
                item.setState(ContainerState.CONTAINER_DELI2DEPOT.value());
                item.setDepotout(Stop_tse.getDepotno());
                item.setStopout(Stop_tse.getStopno());
                item.setErrandno(1);
                item.setReceiptno(null);
                mTourManager.persistEntity(item);
                // The stop is persisted after each item so the stored delivered count matches the
                // items already written if a later item fails.
                Stop_tse.setDelivered(Stop_tse.getDelivered() + 1);
                mTourManager.persistEntity(Stop_tse);
                deliveredItems.add(item);
            }
        } catch (Exception ex) {
            logger.w("mobiTour", "deliverAllAtDepot failed due to: " + ex.getMessage());
            // On an exception null is returned, but items handled before the failure stay
            // persisted in their delivered-to-depot state.
            return null;
        }
        logger.i("mobiTour", mTourManager.getString(R.string.log_stop_deli_enbloc));
        return deliveredItems;
    }

    /**
     * When cashItems is null, every container bound for the stop's location is checked in any
     * state; only those reporting isOpenCash are refused. reason must be non-null because its code
     * is read for each refused item.
     */
    public void refuseAllCashItem(ReasoncodeEntity reason, List<ContainerListEntity> cashItems) {
        double Stop_openCashToBePayed = 0;
        List<ContainerListEntity> items = cashItems;
        if (items == null) {
            items = mTourManager.getEntityList(ContainerListEntity.class,
                    ContainerListEntityDao.Properties.Destinationno.eq(Stop_tse.getLocationno()));
        }
        for (ContainerListEntity cash : items) {
            if (cash.isOpenCash()) {
                cash.setReasoncode(reason.getReasoncode());
                cash.setState(ContainerState.CONTAINER_REFUSED.value());
                cash.setScandate(new Date());
                mTourManager.persistEntity(cash);
                // The sum is only used for the log line, which divides by 100: items of 1250 and
                // 300 log as 15.50.
                Stop_openCashToBePayed = Stop_openCashToBePayed + cash.getAmount();

                // The service order named by the container's outgoing deposit number is refused
                // too, but only while it is open or in progress.
                if (cash.getDepositnoout() != null) {
                    ServiceOrderEntity tmpServObj = mTourManager.getSingleEntity(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.Depositno.eq(cash.getDepositnoout()));
                    if (tmpServObj != null && tmpServObj.isOpenOrInProgress()) {
                        tmpServObj.setReasoncode(reason.getReasoncode());
                        tmpServObj.setState(ServiceState.REFUSED.value());
                        mTourManager.persistEntity(tmpServObj);
                    }
                }
            }
        }
        logger.i("mobiTour", String.format(mTourManager.getString(R.string.log_refuse_open_cash), String.format("%,.2f", Stop_openCashToBePayed / 100)));
    }

    /**
     * Unlike refuseAllCashItem, this sets no reason code and skips any container that is not
     * ready.
     */
    public void refuseAllOpenItem() {
        List<ContainerListEntity> availableItems = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.Parentbarcode.isNull(),
                ContainerListEntityDao.Properties.Destinationno.eq(Stop_tse.getLocationno()));

        for (ContainerListEntity container : availableItems) {
            if (container.getState() == ContainerState.CONTAINER_READY.value()) {
                container.setState(ContainerState.CONTAINER_REFUSED.value());
                container.setScandate(new Date());
                mTourManager.persistEntity(container);
            }
        }
    }

    public void refuseAllOrderedItems() {

        // zuruckweisen aller bestellten Container
        List<ContainerListEntity> listToUpdate = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_ORDERED.value()),
                ContainerListEntityDao.Properties.Originno.eq(Stop_tse.getLocationno()));

        // These are matched by origin rather than destination, so this touches containers ordered
        // from this location; no scan date is set.
        for (ContainerListEntity container : listToUpdate) {
            container.setState(ContainerState.CONTAINER_REFUSED.value());
            mTourManager.persistEntity(container);
        }
    }

    /**
     * Delivers every ready amount-only container bound for the stop's location. The state becomes
     * delivered-to-depot at depot or exchange stops and delivered elsewhere. The result is always
     * success, with an empty list when nothing matched. Stop_soe must be set because its id is
     * written on each item.
     */
    public Pair<Base.Result, List<ContainerListEntity>> cashDelivery() {
        List<ContainerListEntity> cashList = new ArrayList<>();
        double deliveredCashAmount = 0.0d;
        for (ContainerListEntity cash : mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Amounttype.eq(AmountType.AT_AMOUNTONLY.value()),
                ContainerListEntityDao.Properties.Destinationno.eq(Stop_tse.getLocationno()))) {
            // The handled flag is set inside the loop, so when no cash item exists the service's
            // flag is left unchanged.
            setServiceHandled(true);
            if (Stop_tse.isDepotOrExchangeStop())
                cash.setState(ContainerState.CONTAINER_DELI2DEPOT.value());
            else
                cash.setState(ContainerState.CONTAINER_DELIVERED.value());

            // An outgoing deposit number already on the container is kept; only a blank one is
            // filled from the active service.
            if (StringUtils.isBlank(cash.getDepositnoout())) {
                cash.setDepositnoout(Stop_soe.getDepositno());
            }
            cash.setScandate(new Date());
            cash.setDepositout(Stop_soe.getId());
            cash.setStopout(Stop_tse.getStopno());
            cash.setErrandno(Stop_deliveredErrand);
            cash.setReceiptno(null);
            Stop_tse.setDelivered(Stop_tse.getDelivered() + 1);
            mTourManager.persistEntity(cash);
            mTourManager.persistEntity(Stop_tse);
            cashList.add(cash);
            deliveredCashAmount += cash.getAmount();
            // Amounts are logged in units of 100: an item of 500 logs as 5.00 here, and items of
            // 500 and 250 give a total of 7.50 in the summary line.
            logger.t("mobiTour", String.format(mTourManager.getString(R.string.log_deli_open_cash), String.format("%,.2f", cash.getAmount() / 100.0)));
        }
        logger.i("mobiTour", String.format(mTourManager.getString(R.string.log_deli_open_cash), String.format("%,.2f", deliveredCashAmount / 100d)));
        return Pair.create(Base.Result.ITKRC_SUCCESS, cashList);
    }

    /**
     * Outcomes: a blank barcode gives NOITEM with no message. A ready, non-seal container bound
     * for the service's location is delivered with SUCCESS. A ready container bound elsewhere
     * gives ITEMREBOOK and is returned unchanged. Anything else plays the error sound and gives
     * NOITEM.
     */
    public Pair<Base.Result, ContainerListEntity> normalDelivery(String barcode, MessageSettable caller) {
        // Cleared first so a failed lookup never leaves the previous container in Stop_cle.
        Stop_cle = null;
        // save last scandate
        mTourManager.getParamValueHelper().setParamValueDate(mTourManager.getString(R.string.pv_last_scan), new Date());

        if (StringUtils.isNotBlank(barcode)) {
            // Matching uses the active service's location, not the stop's location as cashDelivery
            // does, so this container must be addressed to the service.
            Stop_cle = mTourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq(barcode),
                    ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                    ContainerListEntityDao.Properties.Amounttype.notEq(ContainerType.CT_SEAL.value()),
                    ContainerListEntityDao.Properties.Destinationno.eq(Stop_soe.getLocationno()));
            if (Stop_cle != null) {
                setServiceHandled(true);
                if (Stop_tse.isDepotOrExchangeStop()) {
                    Stop_cle.setState(ContainerState.CONTAINER_DELI2DEPOT.value());
                    Stop_cle.setDepotout(Stop_tse.getDepotno());
                } else {
                    Stop_cle.setState(ContainerState.CONTAINER_DELIVERED.value());
                }

                Stop_cle.setScandate(new Date());
                if (StringUtils.isBlank(Stop_cle.getDepositnoout())) {
                    Stop_cle.setDepositnoout(Stop_soe.getDepositno());
                }
                Stop_cle.setDepositout(Stop_soe.getId());

                Stop_cle.setStopout(Stop_tse.getStopno());
                Stop_cle.setErrandno(Stop_deliveredErrand);
                Stop_cle.setReceiptno(null);
                logger.t("mobiTour", String.format(mTourManager.getString(R.string.log_stop_deli), Stop_cle.getBarcode()));
                Stop_tse.setDelivered(Stop_tse.getDelivered() + 1);
                mTourManager.persistEntity(Stop_cle);
                mTourManager.persistEntity(Stop_tse);
                return Pair.create(Base.Result.ITKRC_SUCCESS, Stop_cle);
            } else {
                // The second lookup drops the destination filter; a hit means the container is
                // ready but addressed elsewhere, and rebookDelivery is the method that redirects
                // such a container to this service.
                Stop_cle = mTourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq(barcode),
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                        ContainerListEntityDao.Properties.Amounttype.notEq(AmountType.AT_SEAL.value()));
                if (Stop_cle != null) {
                    // Caution Rebooked!!!!!!
                    return Pair.create(Base.Result.ITKRC_ITEMREBOOK, Stop_cle);
                } else {
                    AndroidUtils.playErrorSound();
                    if (caller != null) {
                        caller.setMsg(R.string.container_unknown_2);
                    }
                    return Pair.create(Base.Result.ITKRC_NOITEM, null);
                }
            }
        } else {
            return Pair.create(Base.Result.ITKRC_NOITEM, null);
        }
    }

    /**
     * Does what normalDelivery does, but also overwrites the destination with the active service's
     * location, so the container counts as delivered here; the caller gets the rebooked message. A
     * null container gives NOITEM.
     */
    public Pair<Base.Result, ContainerListEntity> rebookDelivery(ContainerListEntity container, MessageSettable caller) {
        Stop_cle = container;
        if (Stop_cle != null) {
            setServiceHandled(true);
            if (Stop_tse.isDepotOrExchangeStop()) {
                Stop_cle.setState(ContainerState.CONTAINER_DELI2DEPOT.value());
                Stop_cle.setDepotout(Stop_tse.getDepotno());
            } else {
                Stop_cle.setState(ContainerState.CONTAINER_DELIVERED.value());
            }

            Stop_cle.setScandate(new Date());
            Stop_cle.setStopout(Stop_tse.getStopno());
            Stop_cle.setErrandno(Stop_deliveredErrand);
            Stop_cle.setDestinationno(Stop_soe.getLocationno());
            if (StringUtils.isBlank(Stop_cle.getDepositnoout())) {
                Stop_cle.setDepositnoout(Stop_soe.getDepositno());
            }
            Stop_cle.setDepositout(Stop_soe.getId());
            Stop_cle.setReceiptno(null);
            if (caller != null) {
                caller.setMsg(R.string.container_rebooked);
            }
            logger.i("mobiTour", String.format(mTourManager.getString(R.string.log_stop_rebook), Stop_cle.getBarcode()));
            Stop_tse.setDelivered(Stop_tse.getDelivered() + 1);
            mTourManager.persistEntity(Stop_cle);
            mTourManager.persistEntity(Stop_tse);
            return Pair.create(Base.Result.ITKRC_SUCCESS, Stop_cle);
        } else {
            return Pair.create(Base.Result.ITKRC_NOITEM, null);
        }
    }

    /**
     * Checks run in this order: blank barcode (ABORT); source-mode conflict with a service that
     * has an order guid (ABORT, message depends on the service mode); barcode equal to a stop's
     * location number (ABORT); then the stored containers with that barcode. The second value
     * holds a string resource id, except for OLDITEM where it holds the container id.
     */
    public Pair<Base.Result, Integer> validateBarcode(String barcode, String sourcemode) {
        Base.Result result = Base.Result.ITKRC_SUCCESS;
        Integer info = null;
        if (StringUtils.isBlank(barcode)) {
            result = Base.Result.ITKRC_ABORT;
        } else {
            // The mode check only applies when the active service has an order guid; a service
            // with a null guid accepts any source mode.
            if (Stop_soe.getOrderguid() != null && !Stop_soe.getSourcemode().equals(sourcemode)) {
                if (Stop_soe.getSourcemode().equals("WTL")) {
                    info = R.string.container_source_conflict;
                } else {
                    info = R.string.container_source_conflict_ordered;
                }
                result = Base.Result.ITKRC_ABORT;
            } else {
                // A barcode equal to a tour stop's location number is rejected, so a scanned
                // location code cannot be taken as a container.
                if (mTourManager.getCount(TourStopEntity.class, TourStopEntityDao.Properties.Locationno.eq(barcode)) > 0) {
                    info = R.string.container_illegal_code;
                    result = Base.Result.ITKRC_ABORT;
                } else {
                    List<ContainerListEntity> container = mTourManager.getEntityList(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq(barcode));
                    if (container != null && container.size() > 0) {
                        // The first container meeting any rule decides the result and the loop
                        // stops, so the order of the three checks and of the stored rows matters.
                        for (ContainerListEntity cle : container) {
                            if (cle.getOriginno().equals(Stop_soe.getLocationno()) && cle.isReady()) {
                                info = R.string.barcode_doubled;
                                result = Base.Result.ITKRC_ITEMDOUBLED;
                                break;
                            }
                            if (cle.isReady() && cle.getSourcemode().equals("WTL")) {
                                info = R.string.container_designated_delivery;
                                result = Base.Result.ITKRC_NOITEM;
                                break;
                            }

                            // A delivered container addressed to this service's location that was
                            // taken in at a depot, with depotin not -1, is reported as OLDITEM so
                            // acception can take it up again.
                            if (cle.isDelivered() && cle.getDestinationno().equals(Stop_soe.getLocationno()) && !cle.getDepotin().equals(-1)) {
                                // checkedCast throws IllegalArgumentException when the id does not
                                // fit into an int.
                                info = Ints.checkedCast(cle.getId());
                                result = Base.Result.ITKRC_OLDITEM;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return Pair.create(result, info);
    }

    /**
     * Validates the scan, then accepts one of three records: the stored container on OLDITEM, the
     * ordered container with the same barcode, or the scanned one. It stamps the acceptance
     * fields, fills routing data for new containers, persists the container and updates the stop
     * counters. Other validation failures return the scanned container unchanged.
     */
    public Pair<Base.Result, ContainerListEntity> acception(ContainerListEntity container, MessageSettable caller) {
        Base.Result returnvalue;
        ContainerListEntity cle = null;

        // save last scandate
        mTourManager.getParamValueHelper().setParamValueDate(mTourManager.getString(R.string.pv_last_scan), new Date());

        // validation differenciating according to service provider type
        Pair<Base.Result, Integer> validation = validateBarcode(container.getBarcode(), container.getSourcemode());
        // Only OLDITEM continues with a stored container; every other failure returns at once, and
        // the sound and message come only when both a caller and a message id exist.
        if (validation.first != Base.Result.ITKRC_SUCCESS) {
            returnvalue = validation.first;
            if (validation.first == Base.Result.ITKRC_OLDITEM) {
                cle = mTourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Id.eq(validation.second));
            } else {
                if (caller != null && validation.second != null) {
                    AndroidUtils.playErrorSound();
                    caller.setMsg(validation.second);
                }
                return Pair.create(returnvalue, container);
            }
        }

        boolean reBooked = false;
        // prüfen, ob dieser Container bestellt wurde
        ContainerListEntity ordered = mTourManager.getSingleEntity(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_ORDERED.value()),
                ContainerListEntityDao.Properties.Barcode.eq(container.getBarcode()));
        // An ordered container with the same barcode replaces the scanned object, so its stored
        // record is the one updated, and it is marked as rebooked.
        if (ordered != null) {
            reBooked = true;
            container = ordered;
        }

        setServiceHandled(true);
        if (cle != null) {
            // An old item with source mode CIT is sent back where it came from: destination and
            // ultimate become its origin, and its incoming deposit number becomes the active
            // service's.
            if (cle.getSourcemode().equals("CIT")) {
                // destinationno needs to be known
                cle.setDestinationno(cle.getOriginno());
                // ultimate needs to be known
                cle.setUltimateno(cle.getOriginno());
                cle.setDepositnoin(Stop_soe.getDepositno());
            }
            // When the item is old and also ordered, the old item wins but reBooked stays true, so
            // the service delivery date is still adjusted below.
            container = cle;
        }
        container.setState(ContainerState.CONTAINER_READY.value());
        container.setScandate(new Date());
        container.setErrandno(Stop_acceptedErrand);
        container.setStopin(Stop_tse.getStopno());

        container.setDepositin(Stop_soe.getId());
        container.setReceiptno(null);

        // Routing data is only filled for fresh scans; ordered and old items keep their stored
        // destination, depot and source data.
        if (!reBooked && cle == null) {
            if (StringUtils.isBlank(container.getDestinationno())) {
                // The container's own destination is kept when present; otherwise the service's
                // destination is used, and only when that is blank too the resolved Stop_Dest.
                if (StringUtils.isBlank(Stop_soe.getDestinationno())) {
                    container.setDestinationno(Stop_Dest.getLocationno());
                } else {
                    container.setDestinationno(Stop_soe.getDestinationno());
                }
            }

            if (Stop_tse.isDepotOrExchangeStop()) {
                container.setDepotin(Stop_tse.getDepotno());
            } else {
                // -1 marks a container accepted outside a depot; removeContainer deletes such
                // containers and validateBarcode excludes them from OLDITEM.
                container.setDepotin(-1);
            }

            container.setDepositnoin(Stop_soe.getDepositno());
            container.setSourcemode(Stop_soe.getSourcemode());

            // An unstarted tour stop at the destination that carries an order guid points to the
            // service that will deliver the container; that service's deposit number is recorded
            // as the outgoing one.
            TourStopEntity sc = mTourManager.getSingleEntity(TourStopEntity.class,
                    TourStopEntityDao.Properties.Locationno.eq(Stop_Dest.getLocationno()),
                    TourStopEntityDao.Properties.Starttime.isNull(),
                    TourStopEntityDao.Properties.Orderguid.isNotNull());

            if (sc != null) {
                //track what orderguid service delivers the container
                ServiceOrderEntity serviceOrder = mTourManager.getSingleEntity(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.Orderguid.eq(sc.getOrderguid()));
                if (serviceOrder != null) {
                    container.setDepositnoout(serviceOrder.getDepositno());
                }
            }
        }

        if (reBooked) {
            mTourManager.setServiceDeliDateByContainer(container);
        }
        mTourManager.persistEntity(container);

        // The counters change in memory only; Stop_tse is not persisted here and is saved by a
        // later call that persists the stop, such as close. A container of amount 400 raises
        // accepted by 1 and totalamount by 400.
        Stop_tse.setAccepted(Stop_tse.getAccepted() + 1);
        Stop_tse.setTotalamount(Stop_tse.getTotalamount() + container.getAmount());
        returnvalue = Base.Result.ITKRC_SUCCESS;
        if (cle != null) {
            logger.t("mobiTour", String.format(mTourManager.getString(R.string.log_stop_re_acc), container.getBarcode()));
        } else {
            logger.t("mobiTour", String.format(mTourManager.getString(R.string.log_stop_acc), container.getBarcode()));
        }

        return Pair.create(returnvalue, container);
    }

    /**
     * Wenn ein Container wieder entladen wurde kann er nicht einfach geloscht werden. Es ist zu prufen ob
     * er in der List der Auslieferungen vorkommen muss.
     *
     * @param container zu verarbeitendes Containerobjekt
     */
    public List<ContainerListEntity> removeContainer(ContainerListEntity container) {
        // A container accepted outside a depot, or marked with DEPOTACCEPTION, is deleted together
        // with its child units, and each deletion takes one from accepted and its amount from
        // totalamount. Example: a parent of 50 with children of 100 and 200 lowers accepted by 3
        // and totalamount by 350. The returned list holds every record removed or changed.
        List<ContainerListEntity> returningList = new ArrayList<>();
        if (container.getDepotin().equals(-1) || (container.getReasontext() != null && container.getReasontext().equals(DEPOTACCEPTION))) {
            Stop_tse.setAccepted(Stop_tse.getAccepted() - 1);
            Stop_tse.setTotalamount(Stop_tse.getTotalamount() - container.getAmount());
            if (container.hasChildren()) {
                List<ContainerListEntity> LadeEinheitList = mTourManager.getEntityList(ContainerListEntity.class, ContainerListEntityDao.Properties.Parentbarcode.eq(container.getBarcode()));
                for (ContainerListEntity le : LadeEinheitList) {
                    returningList.add(le);
                    mTourManager.deleteEntity(le);
                    Stop_tse.setAccepted(Stop_tse.getAccepted() - 1);
                    Stop_tse.setTotalamount(Stop_tse.getTotalamount() - le.getAmount());
                }
            }
            returningList.add(container);
            mTourManager.deleteEntity(container);
        } else {
            // Otherwise the container is only set back to ordered at depot or exchange stops; at
            // other stops nothing changes and an empty list is returned. The stop counters are not
            // adjusted in this branch, and the stop is not persisted in either branch.
            if (Stop_tse.isDepotOrExchangeStop()) {
                // dieser Container muss zuruck in den Zustand bestellt
                container.setState(ContainerState.CONTAINER_ORDERED.value());
                returningList.add(container);
                mTourManager.persistEntity(container);
            }
        }
        return returningList;
    }

    /**
     * Setzt das Lieferdatum des Services auf die Ankunftszeit des Stops, falls es danach liegt.
     *
     * @param depositno Referenzwert
     */
    private void checkAndReorganizeService(String depositno) {
        // Only a service whose delivery date lies after the stop's arrival is moved; the cached
        // service list is reloaded afterwards so it shows the new date.
        if (depositno == null)
            return;
        ServiceOrderEntity tmp = mTourManager.getSingleEntity(ServiceOrderEntity.class,
                ServiceOrderEntityDao.Properties.Depositno.eq(depositno),
                ServiceOrderEntityDao.Properties.Deliverydate.gt(Stop_tse.getArrival()));

        if (tmp != null) {
            tmp.setDeliverydate(Stop_tse.getArrival());
            mTourManager.persistEntity(tmp);
            getServiceOrderEntityList(true);
        }
    }

    /**
     * Setzt einen nicht geschlossenen Service wieder in den Zustand offen und ordnet ihn diesem Stop zu.
     *
     * @param locationno Referenzwert
     */
    private void reorganizeService(String locationno) {
        // Takes the first non-closed service at the given location, reopens it and moves it to
        // this stop's location, then reloads the cached list so the service appears among this
        // stop's services.
        ServiceOrderEntity tmp = mTourManager.getSingleEntity(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.Locationno.eq(locationno),
                ServiceOrderEntityDao.Properties.State.notEq(ServiceState.CLOSED.value()));

        if (tmp != null) {
            tmp.setState(ServiceState.OPEN.value());
            tmp.setLocationno(Stop_tse.getLocationno());
            mTourManager.persistEntity(tmp);
            getServiceOrderEntityList(true);
        }
    }

    /**
     * Schliesst den Stop ab und persistiert ihn.
     */
    public Base.Result close() {
        // Organisational stops get motor-off and motor-on set to the same moment as they involve
        // no driving.
        Stop_tse.setStoptime(new Date());
        if (Stop_tse.isOrgaStop()) {
            Stop_tse.setMotoroff(new Date());
            Stop_tse.setMotoron(new Date());
        }
        // A cancelled stop keeps its state; every other state becomes closed.
        if (!Stop_tse.getState().equals(StopState.CANCELLED.value()))
            Stop_tse.setState(StopState.CLOSED.value());
        // The cached list object is emptied, not replaced, so any list returned earlier by
        // getServiceOrderEntityList becomes empty as well.
        serviceOrderEntityList.clear();
        logger.i("mobiTour", String.format(mTourManager.getString(R.string.log_stop_end), Stop_tse.getLocationno(), Stop_tse.getDelivered(), Stop_tse.getAccepted()));

        Base.Result retval = Base.Result.ITKRC_SUCCESS;
        mTourManager.persistEntity(Stop_tse);
        if (Stop_soe != null)
            mTourManager.persistServiceOrder(Stop_soe);
        // Locks at the stop's location are expired so they do not stay active after the stop ends.
        mTourManager.expireLocksForLocation(Stop_tse.getLocationguid());
        TourinstanceEntity tie = mTourManager.getTourinstanceEntity();
        // The first closed stop moves a tour that is still assigned or applied into progress.
        if (tie.getState() != null && (tie.getState() == TourState.TOUR_ASSIGNED.value() || tie.getState() == TourState.TOUR_APPLIED.value())) {
            tie.setState(TourState.TOUR_INPROGRESS.value());
            mTourManager.persistEntity(tie);
        }
        // After this, methods that read Stop_tse or Stop_soe without a null check throw until init
        // runs again.
        Stop_tse = null;
        Stop_soe = null;

        return retval;
    }

    /**
     * True for flag values 1 and 2, false for 0, null or no active service.
     */
    public boolean isServiceHandled() {
        return Stop_soe != null && Stop_soe.getServicehandled() != null && Stop_soe.getServicehandled() > 0;
    }

    /**
     * value 2 for serviceHandle indicating containerHandle or serviceActions are required but not yet done
     */
    public boolean isServiceHandledAndSomethingToDo() {
        // The value 2 is consumed: it is lowered to 1 and persisted, so this returns true only
        // once for each setServiceHandled(true).
        if (Stop_soe != null && Stop_soe.getServicehandled() != null && Stop_soe.getServicehandled() == 2) {
            Stop_soe.setServicehandled(1);
            mTourManager.persistServiceOrder(Stop_soe);
            return true;
        }
        return false;
    }

    /**
     * true writes 2 and false writes 0; nothing happens while there is no active service.
     */
    private void setServiceHandled(boolean bflag) {
        if (Stop_soe != null) {
            if (bflag) {
                Stop_soe.setServicehandled(2);
            } else {
                Stop_soe.setServicehandled(0);
            }
            mTourManager.persistServiceOrder(Stop_soe);
        }
    }

    /**
     * Sets the flag to 2 only when it is 0 or null; a flag of 1 or 2 is left as it is.
     */
    public void recoverServicehandled() {
        if (!isServiceHandled())
            setServiceHandled(true);
    }

    public ServiceOrderEntity getStop_soe() {
        return Stop_soe;
    }

    public void setStop_soe(ServiceOrderEntity Stop_soe) {
        setStop_soe(Stop_soe, false);
    }

    /**
     * The outgoing service is persisted before it is replaced so its unsaved changes are kept.
     * With ord set, the new service's order guid is copied to the stop and persisted, so
     * setServiceToDefault finds this service again from the cached list.
     */
    public void setStop_soe(ServiceOrderEntity Stop_soe, boolean ord) {

        if (this.Stop_soe != null)
            mTourManager.persistServiceOrder(this.Stop_soe);

        this.Stop_soe = Stop_soe;
        if (ord) {
            Stop_tse.setOrderguid(Stop_soe.getOrderguid());
            mTourManager.persistEntity(Stop_tse);
        }
    }

    public TourStopEntity getStop_tse() {
        return Stop_tse;
    }

    public TourStopEntity getStop_Dest() {
        return Stop_Dest;
    }

    /**
     * A null argument is ignored. The new destination's location number is also written into the
     * active service, which is not persisted here.
     */
    public void setStop_Dest(TourStopEntity Stop_Dest) {
        if (Stop_Dest != null) {
            this.Stop_Dest = Stop_Dest;
            Stop_soe.setDestinationno(Stop_Dest.getLocationno());
        }
    }

    public TourStopEntity gettAlternateOrigin() {
        return tAlternateOrigin;
    }

    public void settAlternateOrigin(TourStopEntity tAlternateOrigin) {
        this.tAlternateOrigin = tAlternateOrigin;
    }

    public void setServiceToDefault() {
        setServiceToDefault("");
    }

    /**
     * Priority: the cached service matching the stop's order guid; else the service found for
     * locNo when it is not blank; else the service for the stop's own location. locationNo records
     * the location used; with locNo of "" it becomes the stop's location.
     */
    public void setServiceToDefault(String locNo) {
        Stop_soe = getServiceFromInternal(Stop_tse.getOrderguid());
        if (Stop_soe == null) {
            if (StringUtils.isNotBlank(locNo)) {
                Stop_soe = mTourManager.getServiceOrderEntityForLocation(locNo, Stop_tse);
                locationNo = locNo;
            } else {
                Stop_soe = mTourManager.getServiceOrderEntityForLocation(Stop_tse.getLocationno(), Stop_tse);
                locationNo = Stop_tse.getLocationno();
            }
        } else {
            locationNo = Stop_tse.getLocationno();
        }
    }

    /**
     * Counts top-level ready containers for the active service's location by loading them;
     * getDepotStopDeliveredOpenCount counts against locationNo with a count query instead.
     */
    public int getStop_deliveredOpen() {
        List<ContainerListEntity> tmpCLT = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Parentbarcode.isNull(),
                ContainerListEntityDao.Properties.Destinationno.eq(Stop_soe.getLocationno()));
        return tmpCLT.size();
    }

    public int getDepotStopDeliveredOpenCount() {

        return (int) mTourManager.getCount(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Parentbarcode.isNull(),
                ContainerListEntityDao.Properties.Destinationno.eq(locationNo));
    }

    public int getCashItemCount() {
        List<ContainerListEntity> tmpCLT = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Amounttype.eq(AmountType.AT_AMOUNTONLY.value()),
                ContainerListEntityDao.Properties.Destinationno.eq(Stop_soe.getLocationno()));
        return tmpCLT.size();
    }

    /**
     * The sum is divided by 100: ready amount-only items of 1999 and 1 give 20.0.
     */
    public Double getCashAmount() {
        Double cashAmount = 0d;
        List<ContainerListEntity> tmpCLT = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Amounttype.eq(AmountType.AT_AMOUNTONLY.value()),
                ContainerListEntityDao.Properties.Destinationno.eq(Stop_soe.getLocationno()));

        for (ContainerListEntity cash : tmpCLT) {
            cashAmount += cash.getAmount();
        }
        return cashAmount / 100;
    }

    public List<ContainerListEntity> getCashItems() {
        return mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Amounttype.eq(AmountType.AT_AMOUNTONLY.value()),
                ContainerListEntityDao.Properties.Destinationno.eq(Stop_soe.getLocationno()));
    }

    /**
     * Any exception gives false, including the NullPointerException raised when no active service
     * is set.
     */
    public boolean hasDeliveries() {
        boolean returnvalue = false;
        try {
            List<ContainerListEntity> deliData = mTourManager.getEntityList(ContainerListEntity.class,
                    ContainerListEntityDao.Properties.Destinationno.eq(Stop_soe.getLocationno()),
                    ContainerListEntityDao.Properties.Parentbarcode.isNull(),
                    ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()));
            if (deliData.size() > 0) {
                returnvalue = true;
            }

        } catch (Exception ignored) {
        }
        return returnvalue;
    }

    /**
     * True when a service exists at the stop's location with the active service's source mode, a
     * delivery date no later than the stop's arrival and the given direction; any exception gives
     * false.
     */
    public boolean hasServiceForLocation(Direction direction) {
        boolean returnvalue = false;
        try {
            if (mTourManager.getEntityList(ServiceOrderEntity.class,
                    ServiceOrderEntityDao.Properties.Locationno.eq(Stop_tse.getLocationno()),
                    ServiceOrderEntityDao.Properties.Sourcemode.eq(Stop_soe.getSourcemode()),
                    ServiceOrderEntityDao.Properties.Deliverydate.le(Stop_tse.getArrival()),
                    ServiceOrderEntityDao.Properties.Direction.eq(direction.value())).size() > 0) {
                returnvalue = true;
            }

        } catch (Exception ex) {
        }
        return returnvalue;
    }

    /**
     * The lock queries give false or 0 when no stop is active, so they can be called after close.
     */
    public boolean hasLockForStop() {
        if (Stop_tse == null) {
            return false;
        }
        return mTourManager.getLockForLocation(Stop_tse.getLocationguid()).size() > 0;
    }

    public boolean hasOpenedLockForStop() {
        if (Stop_tse == null) {
            return false;
        }
        return mTourManager.hasOpenedLock(Stop_tse.getLocationguid());
    }

    public int getLockCount() {
        if (Stop_tse == null) {
            return 0;
        }
        return mTourManager.getLockCount(Stop_tse.getLocationguid());
    }

    public boolean hasOrdered(String barcode) {
        return mTourManager.getSingleEntity(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_ORDERED.value()),
                ContainerListEntityDao.Properties.Barcode.eq(barcode)) != null;
    }

    public boolean isErrandWaittimeRequired() {
        return mTourManager.isTeamMode(new int[]{0, 3});
    }

    /**
     * Returns the first cached service whose order guid equals the given one; a null guid or no
     * match gives null.
     */
    private ServiceOrderEntity getServiceFromInternal(String orderguid) {
        if (orderguid != null) {
            for (ServiceOrderEntity serviceOrderEntity : serviceOrderEntityList) {
                if (orderguid.equals(serviceOrderEntity.getOrderguid())) {
                    return serviceOrderEntity;
                }
            }
        }
        return null;
    }

    public List<ServiceOrderEntity> getAllServiceOrderEntityListForStop() {
        return mTourManager.getServiceOrderEntityList(Stop_tse, false);
    }

    /**
     * Without refresh the cached list is returned as loaded by init or by the last refresh.
     */
    public List<ServiceOrderEntity> getServiceOrderEntityList(boolean refresh) {
        if (refresh) {
            serviceOrderEntityList = mTourManager.getServiceOrderEntityList(Stop_tse, true);
        }
        return serviceOrderEntityList;
    }

    /**
     * The upper bound for the delivery date is the stop's arrival when onlyAtStopDate is set,
     * otherwise the current time plus one day; the SDK check only picks which helper adds the day.
     */
    public List<ServiceOrderEntity> getServiceOrderEntityListByLocation(String locationno, boolean onlyAtStopDate) {
        Date endDate;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (onlyAtStopDate)
                endDate = Stop_tse.getArrival();
            else
                endDate = DateUtils.addDays(new Date(), 1);
        } else {
            if (onlyAtStopDate)
                endDate = Stop_tse.getArrival();
            else
                endDate = CommonUtils.addDays(new Date(), 1);
        }
        return mTourManager.getEntityList(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.State,
                false, ServiceOrderEntityDao.Properties.Deliverydate.le(endDate),
                ServiceOrderEntityDao.Properties.Locationno.eq(locationno));
    }

    public ServiceOrderEntity getServiceOrderByDirection(Direction direction) {
        return getServiceOrderByDirection(direction, null);
    }


    /**
     * Returns the first cached service whose direction matches direction or altDirection; the loop
     * condition stops at the first hit, and null is returned when none matches.
     */
    public ServiceOrderEntity getServiceOrderByDirection(Direction direction, Direction altDirection) {
        ServiceOrderEntity serviceOrderEntity = null;
        for (int i = 0; serviceOrderEntity == null && i < serviceOrderEntityList.size(); i++) {
            if (altDirection != null) {
                if (serviceOrderEntityList.get(i).getDirection().equals(direction.value()) || serviceOrderEntityList.get(i).getDirection().equals(altDirection.value())) {
                    serviceOrderEntity = serviceOrderEntityList.get(i);
                }
            } else if (serviceOrderEntityList.get(i).getDirection().equals(direction.value())) {
                serviceOrderEntity = serviceOrderEntityList.get(i);
            }
        }
        return serviceOrderEntity;
    }

    //############# Interface implementation
    @Override
    public String getLocationguid() {
        // Null-safe, unlike getStopNo and getLocationNo below, which need an active stop.
        if (Stop_tse != null) {
            return Stop_tse.getLocationguid();
        } else {
            return null;
        }
    }

    @Override
    public Integer getTourNo() {
        // The tour number reported here is the tour instance's team number.
        TourinstanceEntity tourinstanceEntity = mTourManager.getTourinstanceEntity();
        return tourinstanceEntity.getTeamno();
    }

    @Override
    public Integer getStopNo() {
        return Stop_tse.getStopno();
    }

    @Override
    public String getLocationNo() {
        return Stop_tse.getLocationno();
    }

}
