/*
 * Lists stored receipt blobs and lets the user reprint, preview or show a QR code for the one
 * tapped. An optional stop ID from the launching intent narrows the list, and onResume reloads it
 * from TourManager ordered by item index and builds a new adapter, so the list matches the
 * database each time the screen comes back. The click listener built in onCreate stores the tapped
 * entity in a shared field and enables the three buttons, whose handlers all read that field. Red
 * asks for confirmation and then starts a print copy thread, blue opens the text preview and green
 * opens the QR screen; the last two pass the blob ID as the BLOBID extra.
 */
package com.selrevel.auxilium.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarPrintActivity;
import com.selrevel.mobile.commons.adapter.SimpleListAdapter;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.RecyclerViewEmptySupport;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import java.util.List;

import javax.inject.Inject;

public class PrintCopyActivity extends ItkBaseButtonBarPrintActivity {

    @Inject
    protected TourManager mTourManager;
    RecyclerViewEmptySupport lvPrintReceipt;
    BlobdataEntity blobdataEntity;
    /**
     * -1 means no stop filter, so onResume then loads receipts for every reference ID.
     */
    private Long stopID = -1L;
    /**
     * Built once in onCreate and handed to each new adapter in onResume, so taps keep working
     * after the list is reloaded.
     */
    View.OnClickListener onClickListener;
    SimpleListAdapter simpleListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_copy);

        lvPrintReceipt = findViewById(R.id.lvReceipts);
        lvPrintReceipt.setLayoutManager(new LinearLayoutManager(this));
        lvPrintReceipt.addItemDecoration(new VerticalSpaceItemDecoration(0));
        lvPrintReceipt.addItemDecoration(new DividerItemDecoration(this, false));

        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(true);
                // The layout position of the tapped row is the index into the adapter's list.
                int itemPosition = lvPrintReceipt.getChildLayoutPosition(view);
                blobdataEntity = (BlobdataEntity) simpleListAdapter.getItemAt(itemPosition);
                // The buttons start disabled in onCreate, and only this handler enables them, so a
                // receipt has been picked before any button handler reads blobdataEntity.
                getBtnRed().setEnabled(true);
                getBtnBlue().setEnabled(true);
                getBtnGreen().setEnabled(true);
            }
        };

        Toolbar toolbar = findViewById(R.id.toolbarPrinterCopyActivity);
        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            // Returns RESULT_OK to the caller whenever the user leaves through the toolbar's back
            // arrow.
            setResult(Activity.RESULT_OK);
            finish();
        });

        Bundle bundle = getIntent().getExtras();
        // If the bundle exists but lacks the key, getLong yields 0, and receipts with reference ID
        // 0 are listed instead of all of them.
        if(bundle != null)
            stopID = bundle.getLong(PrintThread.PRINT_SERVICE_STOP_ID);

        getBtnRed().setOnClickListener(v -> startShowPrintSelected());
        getBtnRed().setEnabled(false);
        getBtnBlue().setOnClickListener(v -> startShowPreview());
        getBtnBlue().setEnabled(false);
        getBtnGreen().setOnClickListener(v -> startShowQRCode());
        getBtnGreen().setEnabled(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        List<BlobdataEntity> blobdataEntityList;
        // A stop ID of 0 or more adds a reference ID filter on top of the RECEIPT context; for
        // example, stopID 42 lists only receipts whose reference ID is 42.
        if(stopID >=0)
            blobdataEntityList = mTourManager.getEntityList(BlobdataEntity.class, BlobdataEntityDao.Properties.Itemindex, true, BlobdataEntityDao.Properties.Context.eq(BlobdataContext.RECEIPT.name()), BlobdataEntityDao.Properties.Referenceid.eq(stopID));
        else
            blobdataEntityList = mTourManager.getEntityList(BlobdataEntity.class, BlobdataEntityDao.Properties.Itemindex, true, BlobdataEntityDao.Properties.Context.eq(BlobdataContext.RECEIPT.name()));

        // A new adapter is created on every resume so that receipts added or removed in the
        // meantime show up.
        simpleListAdapter = new SimpleListAdapter(this,onClickListener,blobdataEntityList);
        lvPrintReceipt.setAdapter(simpleListAdapter);
    }

    @Override
    protected void printRetry() {
        DialogInterface.OnClickListener dialogInterface = (dialog, which) -> {
            //Retry - Print
            mTourManager.startPrintCopyThread(this,mRealPrintService,blobdataEntity.getBase64data());
        };


        AndroidUtils.showAlertDialog(this,getString(R.string.printer_error),
                getString(R.string.printer_fail),dialogInterface,AndroidUtils.createEmptyDialogOnClickListener());
    }

    private void startShowPrintSelected() {
        // Ask before printing the copy
        DialogInterface.OnClickListener dialogInterface = (dialog, which) ->  {
            mTourManager.startPrintCopyThread(this,mRealPrintService,blobdataEntity.getBase64data());
        };

        AndroidUtils.showAlertDialog(this,getString(R.string.action_print_copy),getString(R.string.print_copy_now),
                dialogInterface,AndroidUtils.createEmptyDialogOnClickListener());
    }

    /**
     * The preview and QR screens receive only the blob's database ID and load the entity
     * themselves.
     */
    private void startShowPreview() {
        Intent intent = new Intent(this, PrintCopyPreviewActivity.class);
        intent.putExtra("BLOBID",blobdataEntity.getId());
        startActivity(intent);
    }

    private void startShowQRCode() {
        Intent intent = new Intent(this, PrintQRActivity.class);
        intent.putExtra("BLOBID", blobdataEntity.getId());
        startActivity(intent);
    }
}
