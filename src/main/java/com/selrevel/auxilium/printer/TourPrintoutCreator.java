/*
 * Builds printable receipt text by filling text templates from the app's assets with depot, stop,
 * driver and container data. Each receipt method gathers header values through getStopData, takes
 * the next number from a stored parameter counter, then selects containers whose receipt number is
 * still null. It stamps those containers with the new number, persists them and passes them to the
 * template as a boxed list. Once stamped, a container no longer matches the receipt-number-is-null
 * filter used by every query here, including the one in hasUnprintedItems. Two flag checks report
 * whether stored printer parameters hold the value "1".
 */
package com.selrevel.auxilium.printer;

import android.content.Context;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.data.db.helper.ParamValueHelper;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntity;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntityDao;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.selrevel.mobile.commons.util.TemplateUtils;
import com.x5.template.Chunk;
import com.x5.template.Theme;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

/**
 * Keeps no per-receipt state; every call reads and writes through the injected tour manager, so
 * the counter and container stamps live in the database.
 */
public class TourPrintoutCreator {

    private TourManager mTourManager;
    /**
     * May be null; getStopData checks it before reading any stop fields.
     */
    private Stop mStop;

    private static ItkLogger logger = ItkLogger.getInstance();

    @Inject
    public TourPrintoutCreator(TourManager tourManager, Stop stop) {
        this.mTourManager = tourManager;
        this.mStop = stop;
    }


    /**
     * Returns the flat key/value map that every receipt passes to the template under "master";
     * keys are only added for the data that exists, so the template must cope with absent keys.
     */
    private Map<String, String> getStopData(){
        Map<String, String> stopData = new HashMap<String, String>();
        TourinstanceEntity tourinstanceEntity = mTourManager.getTourinstanceEntity();


        // Without a tour instance the depot fields become single spaces and the tour number
        // becomes "N/A".
        if(tourinstanceEntity == null) {
            stopData.put("companyname", "Depot");
            stopData.put("depotstreet", " ");
            stopData.put("depotpostcode", " ");
            stopData.put("depotcity", " ");
            stopData.put("tourno", "N/A");
        } else {
            stopData.put("companyname", tourinstanceEntity.getDepartmentname());
            stopData.put("depotstreet", tourinstanceEntity.getStreet());
            stopData.put("depotpostcode", tourinstanceEntity.getPostcode());
            stopData.put("depotcity", tourinstanceEntity.getCity());
            // For example, a team number of 7 gives "Tour: 7".
            stopData.put("tourno", "Tour: " + tourinstanceEntity.getTeamno().toString());
        }

        // With no stop, or a stop without this record, only servicename is set (to a space);
        // customername, membername and both member address keys stay absent.
        if(mStop == null || mStop.getStop_soe() == null) {
            stopData.put("servicename", " ");
        } else {

            stopData.put("servicename", mStop.getStop_soe().getServicename());
            stopData.put("customername", mStop.getStop_soe().getCustomername());
            stopData.put("membername", mStop.getStop_soe().getMembername());

            // The address keys are added only for non-null values, so a missing address line is
            // absent from the map instead of being stored as null.
            if(mStop.getStop_soe().getAddress2() != null)
                stopData.put("memberstreet", mStop.getStop_soe().getAddress2());
            if(mStop.getStop_soe().getAddress3() != null)
                stopData.put("membercity", mStop.getStop_soe().getAddress3());
        }

        // 1 = service card number, 2 = driver number, otherwise the driver name
        Integer rcFormat =
                mTourManager.getParamValueHelper().getParamValueInt(mTourManager.getString(R.string.pv_receipt_username_value), 0);
        // Each logged-in staff member adds one key made from "driver" plus the driver index, such
        // as "driver2" for index 2; two members with the same index leave only the later value.
        List<StaffEntity> staff = mTourManager.getLoggedInStaff();
        if(staff.size() > 0) {
            for(StaffEntity lStaff : staff) {
                switch (rcFormat) {
                    case 1:
                       stopData.put("driver" + lStaff.getDriverindex().toString(), lStaff.getDriverEntity().getServicecardno());
                       break;
                   case 2:
                       stopData.put("driver" + lStaff.getDriverindex().toString(), lStaff.getDriverEntity().getDriverno());
                       break;
                   default:
                       stopData.put("driver" + lStaff.getDriverindex().toString(), lStaff.getDrivername());
                       break;
               }
            }
        }
        return stopData;
    }



    /**
     * Renders the test template with only the app version filled in; it neither reads nor changes
     * the receipt counter or any container.
     */
    public String createTestReceipt(Context context) {
        String receiptTemplate = "";
        // If the asset cannot be opened or read, the error is logged and rendering goes on with an
        // empty template.
        try (InputStream template = context.getAssets().open("printertemplates/test.txt")) {
            receiptTemplate = IOUtils.toString(template, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.e("mobiTour", e.getMessage());
        }

        Theme templateTheme = new Theme();
        Chunk chunkTemplate = templateTheme.makeChunk();
        chunkTemplate.append(receiptTemplate);
        chunkTemplate.setOrDelete("version", AndroidUtils.getVersionName(context));

        return chunkTemplate.toString();
    }

    public String createLoadReceipt(Context context){
        // Header data is gathered before the counter moves, so it reflects the tour and stop as
        // they are at call time.
        Map<String, String> stopData = getStopData();
        // Reads the stored counter with a default of 0 and adds one, so a first receipt gets 1 and
        // a stored 41 gives 42; the new value is written back at once, before any container is
        // selected.
        Integer receiptno = mTourManager.getParamValueHelper()
                .getParamValueInt(context.getString(R.string.pv_receipt_no), 0) +1;
        mTourManager.getParamValueHelper().setParamValueInt(context.getString(R.string.pv_receipt_no), receiptno);

        String receiptTemplate = "";
        try (InputStream template = context.getAssets().open("printertemplates/load.txt")) {
        receiptTemplate = IOUtils.toString(template, StandardCharsets.UTF_8);
        } catch (Exception e) {
        logger.e("mobiTour", e.getMessage());
        }

        Theme templateTheme = new Theme();
        Chunk chunkTemplate = templateTheme.makeChunk();
        chunkTemplate.append(receiptTemplate);
        chunkTemplate.setOrDelete("receipttype", context.getString(R.string.printerLoadR));
        chunkTemplate.setOrDelete("tourname", "");
        // Date and time come from two separate Date objects, formatted as
        // day.month.four-digit-year and 24-hour hours:minutes.
        chunkTemplate.setOrDelete("date", new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new Date()));

        chunkTemplate.setOrDelete("time", new SimpleDateFormat("HH:mm", Locale.GERMANY).format(new Date()));

        chunkTemplate.setOrDelete("master", stopData);

        chunkTemplate.setOrDelete("receiptin", context.getString(R.string.accepted_container));
        chunkTemplate.setOrDelete("receiptreject", context.getString(R.string.refused_container));
        List<ContainerListEntity> containerListEntityList;

        // Selects ready containers with no parent barcode and no receipt number; containers
        // wrapped into another container are left out of this list.
        containerListEntityList = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Parentbarcode.isNull(),
                ContainerListEntityDao.Properties.Receiptno.isNull());

        // Stamping the receipt number is what stops these containers from being picked again by
        // later receipt queries once persisted.
        for (ContainerListEntity containerListEntity : containerListEntityList) {
            containerListEntity.setReceiptno(receiptno);
        }
        mTourManager.persistEntities(containerListEntityList);

        // The same list that was stamped and persisted is what the template shows, so the printout
        // and the stored numbers agree.
        chunkTemplate.set("containerlist", TemplateUtils.boxListOfBeans(containerListEntityList));

        // Refused containers are selected with no stop, destination or parent filter, and they
        // share the receipt number given to the ready list.
        containerListEntityList = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_REFUSED.value()),
                ContainerListEntityDao.Properties.Receiptno.isNull());

        for (ContainerListEntity containerListEntity : containerListEntityList) {
            containerListEntity.setReceiptno(receiptno);
        }
        mTourManager.persistEntities(containerListEntityList);

        chunkTemplate.set("containerrejectlist", TemplateUtils.boxListOfBeans(containerListEntityList));

        logger.t("chunkTemplate", chunkTemplate.toString());

        return chunkTemplate.toString();
    }

    /**
     * Builds the pick-up receipt for one stop, selecting ready containers by their stopin value
     * rather than by destination.
     */
    public String createAcceptReceipt(Context context, Integer stopin) {
        Map<String, String> stopData = getStopData();

        Integer receiptno = mTourManager.getParamValueHelper()
                .getParamValueInt(context.getString(R.string.pv_receipt_no), 0) + 1;

        mTourManager.getParamValueHelper().setParamValueInt(context.getString(R.string.pv_receipt_no), receiptno);


        String receiptTemplate = "";
        try (InputStream template = context.getAssets().open("printertemplates/accept.txt")) {
            receiptTemplate = IOUtils.toString(template, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.e("mobiTour", e.getMessage());
        }

        Theme templateTheme = new Theme();
        Chunk chunkTemplate = templateTheme.makeChunk();
        chunkTemplate.append(receiptTemplate);
        chunkTemplate.setOrDelete("receipttype", context.getString(R.string.printerAcceptR));
        chunkTemplate.setOrDelete("tourname", "");
        chunkTemplate.setOrDelete("date", new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new Date()));

        chunkTemplate.setOrDelete("time", new SimpleDateFormat("HH:mm", Locale.GERMANY).format(new Date()));

        chunkTemplate.setOrDelete("master", stopData);

        // Unlike the load receipt, wrapped containers with a parent barcode are included here and
        // marked in the loop below.
        List<ContainerListEntity> containerListEntityList = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Stopin.eq(stopin),
                ContainerListEntityDao.Properties.Receiptno.isNull());

        for (ContainerListEntity containerListEntity : containerListEntityList) {
            containerListEntity.setReceiptno(receiptno);
            // A parent barcode longer than four characters is cut to its last four, so "1234567"
            // gives "(UMB)...4567"; a barcode of four or fewer, such as "AB12", is shown whole as
            // "(UMB) AB12".
            if(containerListEntity.hasParent()) {
                if(containerListEntity.getParentbarcode().length() > 4)
                    containerListEntity.setWrappedinto(String.format("(UMB)...%s", containerListEntity.getParentbarcode().substring(containerListEntity.getParentbarcode().length() - 4)));
                else
                    containerListEntity.setWrappedinto(String.format("(UMB) %s", containerListEntity.getParentbarcode()));
                // The wrapped flag is stored as 1 or 0 so the template can tell the two cases
                // apart.
                containerListEntity.setWrapped(1);
            } else {
                containerListEntity.setWrapped(0);
            }
        }
        // Persisting after the loop saves both the receipt number and the wrapped fields in one
        // call.
        mTourManager.persistEntities(containerListEntityList);

        chunkTemplate.set("containerlist", TemplateUtils.boxListOfBeans(containerListEntityList));

        logger.t("chunkTemplate", chunkTemplate.toString());

        return chunkTemplate.toString();
    }

    /**
     * Builds the delivery receipt for one destination number.
     */
    public String createDeliveryReceipt(Context context, String destinationno){
        Map<String, String> stopData = getStopData();

        Integer receiptno = mTourManager.getParamValueHelper()
                .getParamValueInt(context.getString(R.string.pv_receipt_no), 0) +1;
        mTourManager.getParamValueHelper().setParamValueInt(context.getString(R.string.pv_receipt_no), receiptno);

        String receiptTemplate = "";
        try (InputStream template = context.getAssets().open("printertemplates/delivery.txt")) {
            receiptTemplate = IOUtils.toString(template, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.e("mobiTour", e.getMessage());
        }

        Theme templateTheme = new Theme();
        Chunk chunkTemplate = templateTheme.makeChunk();
        chunkTemplate.append(receiptTemplate);
        chunkTemplate.setOrDelete("receipttype", context.getString(R.string.printerDeliR));
        chunkTemplate.setOrDelete("tourname", "");
        chunkTemplate.setOrDelete("date", new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new Date()));

        chunkTemplate.setOrDelete("time", new SimpleDateFormat("HH:mm", Locale.GERMANY).format(new Date()));

        chunkTemplate.setOrDelete("master", stopData);

        // The OR groups the two delivered states, and the destination and null receipt number
        // filters are applied alongside it.
        List<ContainerListEntity> containerListEntityList = mTourManager.getEntityList(ContainerListEntity.class,
                mTourManager.getOr(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELI2DEPOT.value()),
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELIVERED.value())),
                ContainerListEntityDao.Properties.Destinationno.eq(destinationno),
                ContainerListEntityDao.Properties.Receiptno.isNull());

        for (ContainerListEntity containerListEntity : containerListEntityList) {
            containerListEntity.setReceiptno(receiptno);
        }
        mTourManager.persistEntities(containerListEntityList);

        chunkTemplate.set("containerlist", TemplateUtils.boxListOfBeans(containerListEntityList));

        logger.t("chunkTemplate", chunkTemplate.toString());

        return chunkTemplate.toString();
    }

    /**
     * Puts delivery and pick-up on one receipt with a single receipt number, using the
     * "containeroutlist" and "containerinlist" keys instead of "containerlist".
     */
    public String createCombinedReceipt(Context context, String destinationno, Integer stopin) {
        Map<String, String> stopData = getStopData();

        Integer receiptno = mTourManager.getParamValueHelper()
                .getParamValueInt(context.getString(R.string.pv_receipt_no), 0) +1;
        mTourManager.getParamValueHelper().setParamValueInt(context.getString(R.string.pv_receipt_no), receiptno);


        String receiptTemplate = "";
        try (InputStream template = context.getAssets().open("printertemplates/combined.txt")) {
            receiptTemplate = IOUtils.toString(template, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.e("mobiTour", e.getMessage());
        }

        Theme templateTheme = new Theme();
        Chunk chunkTemplate = templateTheme.makeChunk();
        chunkTemplate.append(receiptTemplate);
        chunkTemplate.setOrDelete("receipttype", context.getString(R.string.printerCombiR));
        chunkTemplate.setOrDelete("tourname", "");
        chunkTemplate.setOrDelete("date", new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new Date()));

        chunkTemplate.setOrDelete("time", new SimpleDateFormat("HH:mm", Locale.GERMANY).format(new Date()));

        chunkTemplate.setOrDelete("master", stopData);

        chunkTemplate.setOrDelete("receiptout", context.getString(R.string.delivery));

        // The delivery part is selected and stamped first; its criteria match
        // createDeliveryReceipt.
        List<ContainerListEntity> containerListEntityList = mTourManager.getEntityList(ContainerListEntity.class,
                mTourManager.getOr(ContainerListEntity.class,
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELI2DEPOT.value()),
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELIVERED.value())),
                ContainerListEntityDao.Properties.Destinationno.eq(destinationno),
                ContainerListEntityDao.Properties.Receiptno.isNull());

        for (ContainerListEntity containerListEntity : containerListEntityList) {
            containerListEntity.setReceiptno(receiptno);
        }
        mTourManager.persistEntities(containerListEntityList);

        chunkTemplate.set("containeroutlist", TemplateUtils.boxListOfBeans(containerListEntityList));

        // The pick-up section has its own heading key, set after the delivery list has been
        // stored.
        chunkTemplate.setOrDelete("receiptin", context.getString(R.string.acception));

        // The delivered states and the ready state do not overlap, so no container can appear in
        // both lists of the same receipt.
        containerListEntityList = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Stopin.eq(stopin),
                ContainerListEntityDao.Properties.Receiptno.isNull());

        // The wrapped marking works as in createAcceptReceipt, cutting parent barcodes longer than
        // four characters to their last four.
        for (ContainerListEntity containerListEntity : containerListEntityList) {
            containerListEntity.setReceiptno(receiptno);
            if(containerListEntity.hasParent()) {
                if(containerListEntity.getParentbarcode().length() > 4)
                    containerListEntity.setWrappedinto(String.format("(UMB)...%s", containerListEntity.getParentbarcode().substring(containerListEntity.getParentbarcode().length()-4)));
                else
                    containerListEntity.setWrappedinto(String.format("(UMB) %s", containerListEntity.getParentbarcode()));
                containerListEntity.setWrapped(1);
            } else {
                containerListEntity.setWrapped(0);
            }
        }
        mTourManager.persistEntities(containerListEntityList);

        chunkTemplate.set("containerinlist", TemplateUtils.boxListOfBeans(containerListEntityList));

        logger.t("chunkTemplate", chunkTemplate.toString());

        return chunkTemplate.toString();
    }

    /**
     * Returns true only when the parameter row exists and its value is exactly "1"; a missing row
     * gives false.
     */
    public boolean isPrinterAvailable() {
        ParamValueEntity params = mTourManager.getEntity(ParamValueEntity.class,
                ParamValueEntityDao.Properties.Key.eq(mTourManager.getString(R.string.pv_mobile_printer_online)));

        if (params != null && params.getValue().equals("1"))
            return true;

        return false;
    }
    /**
     * Uses the same rule as isPrinterAvailable but reads the combined-receipt parameter.
     */
    public boolean isPrinterCombined() {
        ParamValueEntity params = mTourManager.getEntity(ParamValueEntity.class,
                ParamValueEntityDao.Properties.Key.eq(mTourManager.getString(R.string.pv_mobile_printer_combined)));

        if (params != null && params.getValue().equals("1"))
            return true;

        return false;
    }

    /**
     * Matches the three states used by the delivery and pick-up queries but filters all of them by
     * destination number, and counts only containers not yet stamped with a receipt number.
     */
    public boolean hasUnprintedItems(String destinationno) {

        List<ContainerListEntity> containerListEntityList = mTourManager.getEntityList(ContainerListEntity.class,
                mTourManager.getOr(ContainerListEntity.class,
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELI2DEPOT.value()),
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELIVERED.value()),
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value())),
                ContainerListEntityDao.Properties.Destinationno.eq(destinationno),
                ContainerListEntityDao.Properties.Receiptno.isNull());

        return containerListEntityList.size() > 0;
    }
}
