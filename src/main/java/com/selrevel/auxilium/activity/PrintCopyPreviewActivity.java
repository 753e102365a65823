/*
 * Shows a read-only plain-text version of one stored receipt, chosen by the BLOBID extra. onCreate
 * reads the ID and blocks typing in the edit field. onResume loads the entity through TourManager
 * and strips the layout markers before showing the text, or shows a failure string when no usable
 * entity was found.
 */
package com.selrevel.auxilium.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.activity.SimpleEditActivity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;

import javax.inject.Inject;

public class PrintCopyPreviewActivity extends SimpleEditActivity {

    @Inject
    protected TourManager mTourManager;
    Long blobID;
    BlobdataEntity blobdataEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
                blobID = bundle.getLong("BLOBID");
        }catch (Exception e ) {
            logger.d("mobiTour", e.getMessage());
            // -1 fails the blobID > 0 check in onResume, so the failure text is shown.
            blobID = -1L;
        }

        etSimpleEdit.setMaxLines(30);
        // A null key listener stops keyboard input from changing the text.
        etSimpleEdit.setKeyListener(null);

        // Hides the soft keyboard if a tap on the field brought it up; any error from this is
        // ignored.
        etSimpleEdit.setOnClickListener(v -> {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }catch (Exception e) {}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // ID 0, which getLong returns for a missing key, and negative IDs skip the lookup, so
        // blobdataEntity keeps its previous value, null on first resume.
        if(blobID != null && blobID > 0 )
            blobdataEntity  = mTourManager.getSingleEntity(BlobdataEntity.class, BlobdataEntityDao.Properties.Id.eq(blobID));

        if(blobdataEntity != null && !blobdataEntity.getBase64data().isEmpty())
        {
            // The <B> and <C> pairs and the <SIG> and <SIGT> markers are deleted, and each <S>
            // becomes a dashed rule. For example, "<B>Total</B><S>" becomes "Total" followed by
            // the dashes. None of these tags holds a regex special character, so replaceAll
            // matches them literally.
            String textToPrint = blobdataEntity.getBase64data().replaceAll("<B>","");
            textToPrint = textToPrint.replaceAll("</B>","");
            textToPrint = textToPrint.replaceAll("<C>","");
            textToPrint = textToPrint.replaceAll("</C>","");
            textToPrint = textToPrint.replaceAll("<S>","--------------------------------------------------");
            textToPrint = textToPrint.replaceAll("<SIG>","");
            textToPrint = textToPrint.replaceAll("<SIGT>","");

            etSimpleEdit.setText(textToPrint);
        }
        else{
            etSimpleEdit.setText(getString(R.string.print_preview_fail));
        }
    }
}
