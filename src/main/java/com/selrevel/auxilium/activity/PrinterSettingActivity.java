/*
 * Lets the user manage the mobile printer: search for one, send a test print, clear the stored
 * printer, and switch the "available" and "combined receipt" flags. All settings live in the
 * parameter store behind TourManager.getParamValueHelper(), as integer or string values keyed by
 * string resources. onResume reads both flags back through TourPrintoutCreator and refreshes the
 * printer-name label. A test print runs a PrintThread taken from an injected provider on its own
 * thread. If the print fails, printRetry offers the same action again.
 */
package com.selrevel.auxilium.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarPrintActivity;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The base class supplies mRealPrintService and logger used below; this class registers itself as
 * the print callback.
 */
public class PrinterSettingActivity extends ItkBaseButtonBarPrintActivity {

  private Button btSearch;
  private Button btTestPrint;
  private Button btDelete;
  private CheckBox cbPrinterAvailable;
  private CheckBox cbCombinedReceipt;
  private TextView tvName;

  @Inject
  protected TourManager mTourManager;

  @Inject
  protected TourPrintoutCreator mTourPrintoutCreator;

  /**
   * A provider rather than a PrintThread, so each test print asks for its own thread object
   * instead of reusing one held in a field.
   */
  @Inject
  Provider<PrintThread> printThreadProvider;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_print_settings);

    // Buttons and checkboxes
    this.btSearch = findViewById(R.id.btSearch);
    this.btTestPrint = findViewById(R.id.btTestPrint);
    this.btDelete = findViewById(R.id.btDelete);
    this.cbPrinterAvailable = findViewById(R.id.cbPrinterAvailable);
    this.cbCombinedReceipt = findViewById(R.id.cbPrinterCombinedReceipt);



    btSearch.setOnClickListener(view -> {
      onClickSearch();
    });

    btTestPrint.setOnClickListener(view -> {
      onClickTestPrint();
    });

    btDelete.setOnClickListener(view -> {
      onClickDelete();

    });

    // Each toggle writes 1 or 0 at once. The listeners are attached here, so setChecked calls in
    // onResume and onClickDelete also fire them whenever the state actually changes, writing the
    // value straight back to the store.
    cbPrinterAvailable.setOnCheckedChangeListener((button, checked) -> {
      if (checked) {
        this.mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_mobile_printer_online), 1);
      } else {
        this.mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_mobile_printer_online), 0);
      }
    });

    cbCombinedReceipt.setOnCheckedChangeListener((button, checked) -> {
      if (checked) {
        this.mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_mobile_printer_combined), 1);
      } else {
        this.mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_mobile_printer_combined), 0);
      }
    });

    tvName = findViewById(R.id.tvName);

    Toolbar toolbar = findViewById(R.id.toolbarPrinterSettingActivity);
    toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener((view) -> {
      finish();
    });
  }


  /**
   * The dialog's positive button reruns onClickTestPrint, starting a new thread; the negative
   * button does nothing. runOnUiThread posts the dialog to the main thread, so it can be raised
   * from any thread.
   */
  @Override
  protected void printRetry() {
    // show popup for the problem
    final DialogInterface.OnClickListener printListener = (dialog, which) -> onClickTestPrint();
    runOnUiThread(() -> {
      AndroidUtils.showAlertDialog(this, getString(R.string.printer_error),
        getString(R.string.printer_fail), printListener, AndroidUtils.createEmptyDialogOnClickListener());
    });

  }

  /**
   * Syncs the checkboxes with the stored state each time the screen returns, for example after
   * PrintSearchActivity, which may have picked a printer.
   */
  @Override
  protected void onResume() {
    super.onResume();

    if (this.mTourPrintoutCreator.isPrinterAvailable()) {
      this.cbPrinterAvailable.setChecked(true);
    } else {
      this.cbPrinterAvailable.setChecked(false);
    }

    if (this.mTourPrintoutCreator.isPrinterCombined()) {
      this.cbCombinedReceipt.setChecked(true);
    } else {
      this.cbCombinedReceipt.setChecked(false);
    }

    setLabel();
  }


  private void onClickSearch() {
    Intent intent = new Intent(this, PrintSearchActivity.class);
    startActivity(intent);
  }

  private void onClickTestPrint() {
    // The thread is set up with the test service type and fixed flag, location and stop values
    // before it is started; these setters must all run before start().
    PrintThread thread = this.printThreadProvider.get();
    thread.setPrintCallback(this);
    thread.setRealPrintService(mRealPrintService);
    thread.setPrintServiceType(PrintThread.PRINT_SERVICE_TYPE_TEST);
    thread.setPrintFlag(1);
    thread.setLocationno("");
    thread.setTourStopId(-1L);
    // The receipt is built and printed on a thread of its own, off the UI thread.
    new Thread(thread).start();
  }

  /**
   * Marks the printer offline and resets its stored name to "N/A", the same default setLabel uses,
   * so the label then reads as having no printer. The combined-receipt flag is left as it is.
   */
  private void onClickDelete() {
    this.mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_mobile_printer_online), 0);
    this.mTourManager.getParamValueHelper().setParamValueString(getString(R.string.pv_mobile_printer_name), "N/A");
    this.cbPrinterAvailable.setChecked(false);
    setLabel();
  }

  private void setLabel() {
    String txt;
    try {
      // The printer_name resource is a format string that takes the stored name as its single
      // argument. If no name is stored, it shows "N/A".
      txt = String.format(getString(R.string.printer_name), this.mTourManager.getParamValueHelper().getParamValueString(getString(R.string.pv_mobile_printer_name), "N/A"));
      this.tvName.setText(txt);
    } catch (Exception e) {
      logger.d("mobiTour", e.getMessage());
    }
  }
}
