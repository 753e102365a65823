/*
 * Applies scans and refusals to a tour's container list through the TourManager. A scanned barcode
 * is matched against containers with that barcode. An undefined match is marked ready, a ready
 * match counts as a duplicate, and anything else is stored as an unknown container and sets the
 * blocked parameter. Open containers, cash-only items and stops can instead be refused with a
 * reason code. The tour instance goes from assigned to applied on an accepted scan, and close or
 * finish later set it to finished or processed. The instance holds lastCode, which acceptLoad and
 * confirmItem both write.
 */
package com.selrevel.auxilium.logic;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.factory.ContainerListEntityFactory;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.mobile.commons.activity.contract.MessageSettable;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.AmountType;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.util.AndroidUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Tour {
    private static ItkLogger logger = ItkLogger.getInstance();
    private TourManager mTourManager;
    /**
     * Barcode last passed to acceptLoad; confirmItem overwrites it with the barcode of the
     * confirmed container.
     */
    private String lastCode = "";

    @Inject
    public Tour(TourManager tourManager){
        mTourManager = tourManager;
    }

    public String getLastCode(){
        return lastCode;
    }

    /**
     * Marks all undefined containers with the fixed container code as ready and logs their summed
     * amount. Any exception is caught and only logged, so containers persisted before the failure
     * stay ready.
     */
    public void acceptOpenCash(){
        // The amounts of the accepted containers, in cents.
        double accepted = 0;
        try {
            List<ContainerListEntity> entityList = mTourManager.getEntityList(ContainerListEntity.class,
                    ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_UNDEF.value()),
                    ContainerListEntityDao.Properties.Containercode.eq("XXXX"));
            for (ContainerListEntity containerListEntity : entityList){
                containerListEntity.setState(ContainerState.CONTAINER_READY.value());
                mTourManager.persistEntity(containerListEntity);
                // intValue() drops any fraction of each amount before it is added to the double
                // sum.
                accepted+= containerListEntity.getAmount().intValue();
            }
            // Dividing the cent sum by 100 gives the logged value: 1250 and 300 cents sum to 1550,
            // formatted as 15.50 € with grouping for the default locale.
            logger.i("mobiTour", String.format(mTourManager.getString(R.string.log_confirm_open_cash), String.format("%,.2f \u20ac", accepted / 100)));
        } catch (Exception e){
            logger.e("mobiTour", e.getMessage());
        }
    }

    /**
     * Handles one scanned barcode. There are four outcomes: no match rejects it; an undefined
     * match confirms it; a ready match only reports a doubled barcode; a match in any other state
     * rejects it. The result is the confirmed container, or null in every other case. The message
     * id is passed to messageSettable only when one is given.
     */
    public ContainerListEntity acceptLoad(String barcode, MessageSettable messageSettable){
        lastCode = barcode;
        boolean rejectItem = false;
        // Excluding the unknown state keeps records stored by earlier rejected scans from
        // matching, so rescanning an unknown barcode is rejected again.
        List<ContainerListEntity> containerList = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.Barcode.eq(barcode),
                ContainerListEntityDao.Properties.State.notEq(ContainerState.CONTAINER_UNKNOWN.value()));
        ContainerListEntity containerListEntity = null;

        // The default message covers both reject paths; only the confirm and doubled branches
        // replace it.
        int messageId = R.string.container_unknown;
        if (containerList == null || containerList.size() == 0){
            AndroidUtils.playErrorSound();
            rejectItem = true;
        } else {
            containerListEntity = TourUtils.getContainerListEntityWithState(containerList, ContainerState.CONTAINER_UNDEF);
            // A confirmed scan also moves an assigned tour to applied.
            if (containerListEntity != null){
                confirmItem(containerListEntity);
                messageId = R.string.container_confirmed;
                logger.d("mobiTour", "container accepted: " + barcode);
                applyTourAppliedState();
            } else {
                // No undefined match is left, so check for one already scanned. A ready match
                // plays the error sound and shows the doubled message, but stores nothing and does
                // not block.
                ContainerListEntity previousEntity = TourUtils.getContainerListEntityWithState(containerList, ContainerState.CONTAINER_READY);
                if (previousEntity != null){
                    messageId = R.string.barcode_doubled;
                    AndroidUtils.playErrorSound();
                } else {
                    // Matches exist but none is undefined or ready, for example all refused, so
                    // the scan is handled like an unknown barcode.
                    AndroidUtils.playErrorSound();
                    rejectItem = true;
                }
            }
        }
        // A rejected scan is stored as a new unknown container with placeholder fields and the
        // scan time. The blocked parameter is then set to 1.
        if (rejectItem){
            // Save the unknown item and set the blocked flag
            ContainerListEntity entity = ContainerListEntityFactory.createDefaultContainerListEntity();
            // Ties the unknown record to the current session's team.
            entity.setTeamguid(mTourManager.getmSessionGuid().toString());
            entity.setState(ContainerState.CONTAINER_UNKNOWN.value());
            entity.setBarcode(barcode);
            entity.setContainername("UNKNOWN");
            entity.setContainercode("UNKN");
            entity.setAmounttype(AmountType.AT_BARCODEONLY.value());
            entity.setSourcemode("CIT");
            entity.setOriginno("");
            entity.setDestinationno("");
            entity.setUltimateno("");
            entity.setScandate(new Date());
            mTourManager.persistEntity(entity);
            mTourManager.getParamValueHelper().setParamValueInt(mTourManager.getString(R.string.pv_blocked), 1);
            logger.d("mobiTour", "container unknown: " + barcode);
        }
        if (messageSettable != null){
            messageSettable.setMsg(messageId);
        }
        return containerListEntity;
    }

    /**
     * Only the assigned state changes to applied. A null or any other state is left alone, so
     * repeated scans do not move the tour back.
     */
    private void applyTourAppliedState(){
        TourinstanceEntity tourInstance = mTourManager.getTourinstanceEntity();
        if (tourInstance.getState() != null && tourInstance.getState() == TourState.TOUR_ASSIGNED.value()) {
            tourInstance.setState(TourState.TOUR_APPLIED.value());
            mTourManager.persistEntity(tourInstance);
        }
    }

    /**
     * Sets the ready state and the scan time, and records the barcode as lastCode before
     * persisting.
     */
    private void confirmItem(ContainerListEntity containerListEntity){
        containerListEntity.setState(ContainerState.CONTAINER_READY.value());
        containerListEntity.setScandate(new Date());
        lastCode = containerListEntity.getBarcode();
        mTourManager.persistEntity(containerListEntity);
    }

    /**
     * Refuses every undefined container, whatever its amount type, with the given reason, then
     * logs how many were refused. The count check first skips the query when nothing is open.
     */
    public void refuseLoad(Long reason){
        if (getUndefItem() > 0) {
            List<ContainerListEntity> undefItemList = mTourManager.getEntityList(ContainerListEntity.class, ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_UNDEF.value()));
            int count = 0;
            for (ContainerListEntity containerListEntity: undefItemList) {
                containerListEntity.setState(ContainerState.CONTAINER_REFUSED.value());
                containerListEntity.setReasoncode(reason);
                containerListEntity.setScandate(new Date());
                count++;
                mTourManager.persistEntity(containerListEntity);
            }
            logger.i("mobiTour", String.format(mTourManager.getString(R.string.log_refuse), count));
        }
    }

    /**
     * A null list means every undefined amount-only container is refused, the same query as
     * getUndefCashItems. A given list is refused as is, with no state check. The log line is
     * written even when the list is empty.
     */
    public void refuseAllCashItem(Long reason, List<ContainerListEntity> containerList){
        if (containerList == null){
            containerList = mTourManager.getEntityList(ContainerListEntity.class,
                    ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_UNDEF.value()),
                    ContainerListEntityDao.Properties.Amounttype.eq(AmountType.AT_AMOUNTONLY.value()));
        }
        for (ContainerListEntity item : containerList) {
            item.setState(ContainerState.CONTAINER_REFUSED.value());
            item.setReasoncode(reason);
            item.setScandate(new Date());
            mTourManager.persistEntity(item);
        }
        logger.i("mobiTour", mTourManager.getString(R.string.log_refuse_open_cash));
    }

    /**
     * Start and stop time both get the current time, so each refused stop has zero duration.
     * tourStops must not be null.
     */
    public void refuseOpenStops(Long reason, List<TourStopEntity> tourStops) {
        for (TourStopEntity tourStop : tourStops) {
            tourStop.setReasoncode(reason);
            tourStop.setStarttime(new Date());
            tourStop.setStoptime(new Date());
            tourStop.setState(StopState.REFUSED.value());
            mTourManager.persistEntity(tourStop);
        }
    }

    /**
     * Sets the tour to finished without checking its current state; finish below does the same for
     * processed.
     */
    public void close(){
        TourinstanceEntity tourinstanceEntity = mTourManager.getTourinstanceEntity();
        tourinstanceEntity.setState(TourState.TOUR_FINISHED.value());
        mTourManager.persistEntity(tourinstanceEntity);
        logger.i("mobiTour", mTourManager.getString(R.string.log_tour_finish));
    }
    public void finish(){
        TourinstanceEntity tourinstanceEntity = mTourManager.getTourinstanceEntity();
        tourinstanceEntity.setState(TourState.TOUR_PROCESSED.value());
        mTourManager.persistEntity(tourinstanceEntity);
        logger.i("mobiTour", mTourManager.getString(R.string.log_tour_processed));
    }

    /**
     * These counts and the amount come straight from the TourManager's own queries.
     */
    public long getUndefItem(){
        return mTourManager.getContainerListUndefCount();
    }

    public int getUndefOpenCash() {
        return mTourManager.getContainerListUndefOpenCashCount();
    }

    public Double getUndefCashAmount(){
        return mTourManager.getContainerListUndefOpenCashValue();
    }

    public List<ContainerListEntity> getUndefCashItems(){
        return mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_UNDEF.value()),
                ContainerListEntityDao.Properties.Amounttype.eq(AmountType.AT_AMOUNTONLY.value()));
    }
}
