/*
 * Prepares staff entries for list display. For each logged-in staff member it copies the driver
 * number, service card number and decoded picture from the matching driver record in TourManager;
 * for everyone else it clears those three fields.
 */
package com.selrevel.auxilium.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.data.db.model.DriverEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.logging.ItkLogger;

import java.util.List;

public class RecyclerViewPrepUtils {

    private static ItkLogger logger = ItkLogger.getInstance();

    /**
     * Only the static helper is meant to be used, so the class cannot be instantiated.
     */
    private RecyclerViewPrepUtils() {
    }

    /**
     * Mutates the given entities in place and returns nothing; a null list throws
     * NullPointerException. Fields are cleared as well as set, so a staff member who logged out
     * since the last pass loses stale data.
     */
    public static void augmentStaffWithNoAndPictures(List<StaffEntity> staffEntities, TourManager tourManager) {
        for (StaffEntity staff : staffEntities) {
            if (staff.isLoggedIn()) {
                // Looks the driver up by the staff member's driver GUID; a missing record falls
                // through to the clearing branch.
                DriverEntity driverEntity = tourManager.getDriverEntity(staff.getDriverguid());
                if (driverEntity != null) {
                    staff.setDriverNo(driverEntity.getDriverno());
                    staff.setServicecardno(driverEntity.getServicecardno());
                    // The picture stays null when the driver has none or when decoding fails.
                    Bitmap decodedByte = null;
                    if (driverEntity.getDriverpicture() != null) {
                        try {
                            // Drops everything up to the first comma, such as a data-URI header.
                            // With no comma, indexOf gives -1, so the substring starts at 0 and
                            // the whole string is decoded.
                            String base64FromDBWithoutStartPart = driverEntity.getDriverpicture().substring(driverEntity.getDriverpicture().indexOf(",") + 1);
                            byte[] decodedBytes = Base64.decode(base64FromDBWithoutStartPart, Base64.DEFAULT);
                            decodedByte = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                        } catch (Exception e) {
                            // A bad picture only logs a warning; the number fields are already set
                            // and the picture is stored as null.
                            logger.w("mobiTour", String.format("base64 decoding failed due to: %s", e.getMessage()));
                        }
                    }
                    staff.setDriverPicture(decodedByte);
                } else {
                    // no driver no
                    staff.setDriverNo(null);
                    staff.setServicecardno(null);
                    staff.setDriverPicture(null);
                }
            } else {
                // no driver no
                staff.setDriverNo(null);
                staff.setServicecardno(null);
                staff.setDriverPicture(null);
            }
        }
    }


}
