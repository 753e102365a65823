/*
 * Static helpers that turn tour data entities into display strings and selection indexes for list
 * and spinner-style pickers, sum expected and recorded counts over service orders, and adjust a
 * tour stop before use. The to-string-array methods and the matching getPositionOf... methods are
 * meant to be used in pairs on the same list: the array gives the labels and the position gives
 * the index to preselect, so both must see the list in the same order. The only method that opens
 * UI is showIncompleteServicing, which either hands control back to the calling activity or starts
 * one of the two stop activities, tagged with the request codes declared here.
 */
package com.selrevel.auxilium.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.activity.StopAcceptionActivity;
import com.selrevel.auxilium.activity.StopDeliveryActivity;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.activity.contract.ReceiptTypeConfigurable;
import com.selrevel.mobile.commons.data.db.model.ContainerEntity;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.data.db.model.VehicleEntity;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.ServiceState;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class TourUtils {

    /**
     * Request codes passed to startActivityForResult and to configureReceiptType, so the calling
     * activity can tell delivery results (171) from acceptance results (170) in onActivityResult.
     */
    public final static int DELIVERY_REQUEST_CODE = 171;
    public final static int ACCEPTION_REQUEST_CODE = 170;

//
// Containerlist extraction
//

    public static ContainerListEntity getContainerListEntityWithState(List<ContainerListEntity> pContainerListEntities, ContainerState pContainerState) {

        // Returns the first entity, in list order, whose int state equals the enum's value, or
        // null when none matches or the list is empty.
        for (ContainerListEntity containerListEntity : pContainerListEntities) {
            if (containerListEntity.getState() == pContainerState.value()) {
                return containerListEntity;
            }
        }
        return null;
    }

    public static String getServiceOrderProcessingTitle(Stop pOrderListStop) {

        // The title starts as the tour stop's member name and gets the order's member name
        // appended only when the order has a parent number that differs from its location number.
        // Example: member "Main  Store", parent "P1", location "L2", order member "Branch" gives
        // "Main Store / Branch", since normalizeSpace trims and collapses the double space.
        String membername = pOrderListStop.getStop_tse().getMembername();
        String title = membername;
        if (pOrderListStop.getStop_soe().getParentno() != null) {
            if (!pOrderListStop.getStop_soe().getParentno().equals(pOrderListStop.getStop_soe().getLocationno())) {
                title = String.format("%s / %s",
                        membername,
                        pOrderListStop.getStop_soe().getMembername()
                );
            }
        }
        title = StringUtils.normalizeSpace(title);

        return title;
    }

    public static Pair<Integer, Integer> getAllAccExpectCount(List<ServiceOrderEntity> listSoe) {

        // Refused orders are left out of both sums, and a null expected or actual count adds 0.
        // Example: orders (expected 3, count 2), (expected null, count 1) and a refused (5, 5)
        // give the pair (3, 3), with expected first and actual second.
        int acceptionexpected = 0;
        int acceptioncount = 0;
        for (ServiceOrderEntity serviceOrderEntity : listSoe) {
            if (serviceOrderEntity.getState() != ServiceState.REFUSED.value()) {
                acceptionexpected += serviceOrderEntity.getExpectedacception() != null ? serviceOrderEntity.getExpectedacception() : 0;
                acceptioncount += serviceOrderEntity.getAcceptioncount() != null ? serviceOrderEntity.getAcceptioncount() : 0;
            }
        }

        return new Pair<>(acceptionexpected, acceptioncount);
    }

    public static Pair<Integer, Integer> getAllDeliExpectCount(List<ServiceOrderEntity> listSoe) {

        // Same rules as getAllAccExpectCount, applied to the delivery fields: refused orders are
        // skipped, nulls add 0, and the pair is (expected, actual).
        int deliveriesexpected = 0;
        int deliveriescount = 0;
        for (ServiceOrderEntity serviceOrderEntity : listSoe) {
            if (serviceOrderEntity.getState() != ServiceState.REFUSED.value()) {
                deliveriesexpected += serviceOrderEntity.getExpecteddelivery() != null ? serviceOrderEntity.getExpecteddelivery() : 0;
                deliveriescount += serviceOrderEntity.getDeliverycount() != null ? serviceOrderEntity.getDeliverycount() : 0;
            }
        }

        return new Pair<>(deliveriesexpected, deliveriescount);
    }
//
// Various Transformations (Transformations from Entities to Strings)
//

    public static String[] vehicleEntityListToStringArray(List<VehicleEntity> vehicleEntityList) {

        String[] array = new String[vehicleEntityList.size()];
        for (int i = 0; i < vehicleEntityList.size(); i++) {
            VehicleEntity vehicleEntity = vehicleEntityList.get(i);
            // A blank or null vehicle type drops the parenthesis, so "V12" with type "Truck" gives
            // "V12 (Truck)" and with type "  " gives just "V12".
            array[i] = StringUtils.isNotBlank(vehicleEntity.getVehicletype())
                    ? String.format("%s (%s)", vehicleEntity.getVehicleno(), vehicleEntity.getVehicletype()) : vehicleEntity.getVehicleno();
        }
        return array;
    }

    public static int getPositionOfSelectedVehicle(List<VehicleEntity> vehicleEntityList, TourinstanceEntity tourinstanceEntity) {

        // Finds the list index whose vehicle guid equals the tour instance's vehicle guid. When
        // nothing matches, it falls back to 0, which is the same index as a real match on the
        // first entry.
        for (int i = 0; i < vehicleEntityList.size(); i++) {
            if (vehicleEntityList.get(i).getVehicleguid().equals(tourinstanceEntity.getVehicleguid())) {
                return i;
            }
        }
        return 0;
    }

    public static String[] serviceTemplateEntityListToStringArray(List<ServiceTemplateEntity> serviceTemplateEntityList) {

        String[] array = new String[serviceTemplateEntityList.size()];
        for (int i = 0; i < serviceTemplateEntityList.size(); i++) {
            array[i] = String.format("%s", serviceTemplateEntityList.get(i).getServicename());
        }
        return array;
    }

    public static int getPositionOfSelectedServiceTemplate(List<ServiceTemplateEntity> serviceTemplateEntityList, ServiceTemplateEntity serviceTemplateEntity) {

        // Matches by template guid, not by object identity, and returns 0 when no template
        // matches.
        for (int i = 0; i < serviceTemplateEntityList.size(); i++) {
            if (serviceTemplateEntityList.get(i).getTemplateguid().equals(serviceTemplateEntity.getTemplateguid())) {
                return i;
            }
        }
        return 0;
    }

    public static String[] containerEntityListToStringArray(List<ContainerEntity> containerEntityList) {

        String[] array = new String[containerEntityList.size()];
        for (int i = 0; i < containerEntityList.size(); i++) {
            array[i] = String.format("%s", containerEntityList.get(i).getContainername());
        }
        return array;
    }

    public static int getPositionOfSelectedContainer(List<ContainerEntity> containerEntityList, ContainerEntity containerEntity) {

        // Matches by container guid and returns 0 when nothing matches, as the other position
        // lookups do.
        for (int i = 0; i < containerEntityList.size(); i++) {
            if (containerEntityList.get(i).getContainerguid().equals(containerEntity.getContainerguid())) {
                return i;
            }
        }
        return 0;
    }

    public static String[] containerListEntityListToStringArray(List<ContainerListEntity> containerEntityList) {

        String[] array = new String[containerEntityList.size()];
        for (int i = 0; i < containerEntityList.size(); i++) {
            ContainerListEntity containerListEntity = containerEntityList.get(i);
            // Builds a two-line label: container code and barcode joined by a hyphen, then the
            // destination number on the second line.
            array[i] = String.format("%s-%s\n%s", containerListEntity.getContainercode(), containerListEntity.getBarcode(), containerListEntity.getDestinationno());
        }
        return array;
    }

    public static String[] locationEntityListToStringArray(List<LocationEntity> locationEntityList) {

        String[] array = new String[locationEntityList.size()];
        for (int i = 0; i < locationEntityList.size(); i++) {
            LocationEntity locationEntity = locationEntityList.get(i);
            array[i] = locationEntity.getLocationname();
        }
        return array;
    }

    public static int getPositionOfSelectedLocation(List<LocationEntity> locationEntityList, LocationEntity locationEntity) {

        // Matches by location guid and returns 0 when nothing matches.
        for (int i = 0; i < locationEntityList.size(); i++) {
            if (locationEntityList.get(i).getLocationguid().equals(locationEntity.getLocationguid())) {
                return i;
            }
        }
        return 0;
    }

    public static String[] tourStopEntityListToStringArray(List<TourStopEntity> tourStopEntityList) {

        String[] array = new String[tourStopEntityList.size()];
        for (int i = 0; i < tourStopEntityList.size(); i++) {
            TourStopEntity tourStopEntity = tourStopEntityList.get(i);
            array[i] = String.format("%s %s", tourStopEntity.getCustomername(), tourStopEntity.getMembername());
        }
        return array;
    }

    /**
     * Tour stops are matched by their location guid, so two stops at the same location resolve to
     * the first of them.
     */
    public static int getPositionOfSelectedTourStop(List<TourStopEntity> tourStopEntityList, TourStopEntity tourStopEntity) {

        for (int i = 0; i < tourStopEntityList.size(); i++) {
            if (tourStopEntityList.get(i).getLocationguid().equals(tourStopEntity.getLocationguid())) {
                return i;
            }
        }
        return 0;
    }

    public static String[] reasoncodeEntityListToStringArray(List<ReasoncodeEntity> reasoncodeEntityList) {

        String[] array = new String[reasoncodeEntityList.size()];
        for (int i = 0; i < reasoncodeEntityList.size(); i++) {
            ReasoncodeEntity reasoncodeEntity = reasoncodeEntityList.get(i);
            // The reason code is formatted with %d, so "(12) Damaged" for code 12.
            array[i] = String.format("(%d) %s", reasoncodeEntity.getReasoncode(), reasoncodeEntity.getReasontext());
        }
        return array;
    }

    public static String[] containerListEntityAmountToStringArray(List<ContainerListEntity> containerEntityList) {

        String[] array = new String[containerEntityList.size()];
        for (int i = 0; i < containerEntityList.size(); i++) {
            // The amount is divided by 100.0, so it is taken as hundredths. With a grouping locale
            // like English, 123456 gives "1,234.56"; the separators follow the default locale.
            array[i] = String.format("%,.2f", containerEntityList.get(i).getAmount() / 100.0);
        }
        return array;
    }

    public static String[] containerListEntityAmountEx_ToStringArray(List<ContainerListEntity> containerEntityList) {

        String[] array = new String[containerEntityList.size()];
        for (int i = 0; i < containerEntityList.size(); i++) {
            ContainerListEntity containerListEntity = containerEntityList.get(i);
            // When a deposit number is present it goes on a second line in parentheses, for
            // example "1,234.56\n(D7)"; otherwise the label is the same as in
            // containerListEntityAmountToStringArray.
            if (containerListEntity.getDepositnoout() != null) {
                array[i] = String.format("%,.2f\n(%s)", containerListEntity.getAmount() / 100.0, containerListEntity.getDepositnoout());
            } else {
                array[i] = String.format("%,.2f", containerListEntity.getAmount() / 100.0);
            }
        }
        return array;
    }

    public static void setDriverguidToMatchingTourinstancePosition(String driverguid, StaffEntity staffEntity, TourinstanceEntity tourinstanceEntity) {

        // The staff member's driver index, 1 to 3, picks which of the three driver slots receives
        // the guid; any other index leaves the tour instance unchanged.
        switch (staffEntity.getDriverindex()) {
            case 1:
                tourinstanceEntity.setDriver1guid(driverguid);
                break;
            case 2:
                tourinstanceEntity.setDriver2guid(driverguid);
                break;
            case 3:
                tourinstanceEntity.setDriver3guid(driverguid);
                break;
        }
    }

    public static String[] staffEntityListToStringArray(List<StaffEntity> pStaffEntityList) {

        String[] array = new String[pStaffEntityList.size()];
        for (int i = 0; i < pStaffEntityList.size(); i++) {
            array[i] = String.format("%s", pStaffEntityList.get(i).getDrivername());
        }
        return array;
    }

    public static void showIncompleteServicing(int requestCode, Activity activity) {

        // The activity must implement ReceiptTypeConfigurable, because the "yes" handler casts it
        // when clicked. "Yes" lets the activity configure the receipt type for the given request
        // code. "No" starts the acceptance or delivery stop activity that matches the code, and
        // any other code does nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.service_incomplete_title))
                .setMessage(R.string.service_incomplete_msg)
                .setPositiveButton(R.string.yes, (dialog, id) -> ((ReceiptTypeConfigurable) activity).configureReceiptType(requestCode))
                .setNegativeButton(R.string.no, (dialog, id) -> {
                    switch (requestCode){
                        case ACCEPTION_REQUEST_CODE:
                            Intent intentAR = new Intent(activity, StopAcceptionActivity.class);
                            activity.startActivityForResult(intentAR, ACCEPTION_REQUEST_CODE);
                            break;
                        case DELIVERY_REQUEST_CODE:
                            Intent intentDR = new Intent(activity, StopDeliveryActivity.class);
                            activity.startActivityForResult(intentDR, DELIVERY_REQUEST_CODE);
                            break;
                    }
                });

        builder.create();
        builder.show();
    }

    /**
     * resets timestamps lying more than 24 hours before the arrival to the arrival
     * @param entity tourStopEntity to check and correct (if needed)
     */
    public static TourStopEntity validateDateTimeStamps(TourStopEntity entity){
        // Each of the four timestamps is checked on its own and replaced by the arrival when it
        // lies more than 86,400,000 ms, which is 24 hours, before it. Example: arrival 10:00 on
        // day 2 and start 09:00 on day 1, 25 hours earlier, so start becomes the arrival.
        // Timestamps after arrival give a negative difference and are kept. Null timestamps are
        // skipped. The same entity is changed in place and returned.
        Date arrival = entity.getArrival();

        // limiting to 24 hrs difference
        if (entity.getStarttime() != null  && arrival.getTime() - entity.getStarttime().getTime() > 1000 * 60 * 60 * 24) {
            entity.setStarttime(arrival);
        }
        if (entity.getStoptime() != null  && arrival.getTime() - entity.getStoptime().getTime() > 1000 * 60 * 60 * 24) {
            entity.setStoptime(arrival);
        }
        if (entity.getMotoron() != null  && arrival.getTime() - entity.getMotoron().getTime() > 1000 * 60 * 60 * 24) {
            entity.setMotoron(arrival);
        }
        if (entity.getMotoroff() != null  && arrival.getTime() - entity.getMotoroff().getTime() > 1000 * 60 * 60 * 24) {
            entity.setMotoroff(arrival);
        }
        return entity;
    }
}
