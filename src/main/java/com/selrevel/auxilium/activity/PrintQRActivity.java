/*
 * Displays a QR code for one stored receipt, built from the receipt data and the GUID of a tour
 * stop. onCreate loads the blob named by the BLOBID extra, and onResume picks the stop. If a stop
 * is found, showQRCode sets the blob's file name as the description and renders the image through
 * QRCreator.
 */
package com.selrevel.auxilium.activity;

import android.os.Bundle;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.activity.ItkBaseQRActivity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;
import com.selrevel.mobile.commons.printer.QRCreator;

import javax.inject.Inject;

public class PrintQRActivity extends ItkBaseQRActivity {

    @Inject
    protected TourManager mTourmanager;
    @Inject
    Stop mStop;

    BlobdataEntity blobdataEntity;
    TourStopEntity tse;
    /**
     * Stays 0 when no bundle is present; onResume does nothing unless the ID ends up positive.
     */
    long blobID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try
        {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                blobID = bundle.getLong("BLOBID");
                // An ID of 0 still runs the lookup here, but onResume then skips the display.
                if(blobID >= 0) blobdataEntity = mTourmanager.getSingleEntity(BlobdataEntity.class, BlobdataEntityDao.Properties.Id.eq(blobID));
            }
        }catch (Exception e) {
            logger.d("mobiTour", e.getMessage());
            blobID = -1L;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if(blobID > 0) {
            // The current stop held by Stop is preferred; the stop referenced by the blob is
            // looked up only when none is set and the blob was found.
            tse = mStop.getStop_tse();
            if (tse == null && blobdataEntity != null)
                tse = mTourmanager.getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Id.eq(blobdataEntity.getReferenceid()));
            if (tse != null)
                showQRCode();
        }
    }

    @Override
    protected void showQRCode()
    {
        // In this class the only call comes from onResume, after tse has been found non-null.
        if(blobdataEntity != null) {
            tvQR_Description.setText(blobdataEntity.getFilename());
            ivQRCode.setImageBitmap(QRCreator.createQRReceipt(blobdataEntity.getBase64data(), tse.getStopguid()));
        }
    }
}
