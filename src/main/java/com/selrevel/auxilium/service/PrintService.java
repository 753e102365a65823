/*
 * Turns an intent's extras into a receipt, stores it, prints it and reports the result by
 * broadcast. A receipt text is chosen or built per print type; when the stop id is non-negative
 * the text is saved as a RECEIPT blob tied to that stop, and executeReceipt then sends it to the
 * printer. When the configured close timeout is zero and printing succeeded, an alert dialog is
 * posted to the main thread and the worker thread waits on a semaphore until OK closes the printer
 * connection and broadcasts success. Otherwise the result is broadcast at once. Injected
 * collaborators are set in onCreate, before any intent is handled.
 */
package com.selrevel.auxilium.service;

import android.app.AlertDialog;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.device.contract.Base;
import com.selrevel.device.printer.PrinterData;
import com.selrevel.device.printer.PrinterMaster;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.factory.BlobdataEntityFactory;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.util.AndroidUtils;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Do the printing in an IntentService for potentially lengthy operations for a
 * specified printer so client is not blocked.
 */
@Deprecated
public class PrintService extends IntentService {

    private static ItkLogger logger = ItkLogger.getInstance();

    //preset return,broadcast and intent keys
    public static final String NOTIFICATION = "com.selrevel.auxilium.service.printservice";

    public static final String RESULT = "result";

    public static final String PRINT_SERVICE_TYPE = "printServiceType";

    public static final String PRINT_SERVICE_TYPE_COMBINED = "printServiceTypeCombined";

    public static final String PRINT_SERVICE_TYPE_ACCEPTION = "printServiceTypeAcception";

    public static final String PRINT_SERVICE_TYPE_DELIVERY = "printServiceTypeDelivery";

    public static final String PRINT_SERVICE_TYPE_LOAD = "printServiceTypeLoad";

    public static final String PRINT_SERVICE_COPY = "printServiceCopy";

    public static final String PRINT_SERVICE_TYPE_TEST = "printServiceTest";

    public static final String PRINT_SERVICE_PRINT_FLAG = "printServicePrintFlag";

    public static final String PRINT_SERVICE_STOP_NO = "printServiceStopNo";

    public static final String PRINT_SERVICE_LOCATION_NO = "printServiceLocationno";

    public static final String PRINT_SERVICE_STOP_ID = "printServiceStopId";

    public static final String PRINT_SERVICE_DATA = "printServiceData";

    public static final String PRINT_SERVICE_CUSTOMER_NAME = "printServiceCustomerName";

    public static final String PRINT_SERVICE_SERVICE_NAME = "printServiceServiceName";



    @Inject
    TourManager mTourManager;

    @Inject
    PrinterData printerData;

    @Inject
    TourPrintoutCreator mTourPrintoutCreator;

    @Inject
    PrinterMaster mPrinterMaster;

    public PrintService() {
        super("PrintService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Base.Result result = Base.Result.ITKRC_ABORT;
        // A close timeout of 0, which is also the default when the parameter is absent, selects
        // the dialog path below, where the connection is closed by hand.
        Long closeTimeout = mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_printer_socket_close_timeout), 0).longValue();


        String printServiceType = intent.getStringExtra(PRINT_SERVICE_TYPE);
        // The print flag defaults to 0, and executeReceipt treats 0 as success without touching
        // the printer.
        Integer printServicePrintFlag = intent.getIntExtra(PRINT_SERVICE_PRINT_FLAG, 0);

        Integer stopNo = intent.getIntExtra(PRINT_SERVICE_STOP_NO, 0);

        String locationNo = intent.getStringExtra(PRINT_SERVICE_LOCATION_NO);

        // The default of -1 makes the stopId >= 0 check fail, so no receipt blob is stored.
        Long stopId = intent.getLongExtra(PRINT_SERVICE_STOP_ID, -1L);

        String data = intent.getStringExtra(PRINT_SERVICE_DATA);

        String customerName = intent.getStringExtra(PRINT_SERVICE_CUSTOMER_NAME);

        String subType = intent.getStringExtra(PRINT_SERVICE_SERVICE_NAME);

        // Blank names become "-" so the filename pattern always has a value to fill in.
        if (StringUtils.isBlank(customerName)) {
            customerName = "-";
        }

        if (StringUtils.isBlank(subType)) {
            subType = "-";
        }


        String receiptInfo = "";

        // The type extra must be present, because switching on a null String throws
        // NullPointerException.
        switch(printServiceType) {
            case PRINT_SERVICE_COPY:
                // A copy reprints the data passed in the intent as is and forces printing with
                // flag 1.
                printServicePrintFlag = 1;
                break;
            case PRINT_SERVICE_TYPE_TEST:
                printServiceType = PRINT_SERVICE_TYPE_TEST;
                // The test receipt is always printed (flag 1) but has no receiptInfo, so its
                // stored filename has an empty info part.
                data = mTourPrintoutCreator.createTestReceipt(getApplicationContext());
                printServicePrintFlag = 1;
                break;
            case PRINT_SERVICE_TYPE_COMBINED:
                printServiceType = PRINT_SERVICE_TYPE_COMBINED;
                data = mTourPrintoutCreator.createCombinedReceipt(getApplicationContext(), locationNo, stopNo);
                receiptInfo = this.getString(R.string.print_info_combined);
                break;
            case PRINT_SERVICE_TYPE_ACCEPTION:
                printServiceType = PRINT_SERVICE_TYPE_ACCEPTION;
                data = mTourPrintoutCreator.createAcceptReceipt(getApplicationContext(), stopNo);
                receiptInfo = this.getString(R.string.print_info_acception);
                break;
            case PRINT_SERVICE_TYPE_DELIVERY:
                printServiceType = PRINT_SERVICE_TYPE_DELIVERY;
                data = mTourPrintoutCreator.createDeliveryReceipt(getApplicationContext(), locationNo);
                receiptInfo = this.getString(R.string.print_info_delivery);
                break;
            case PRINT_SERVICE_TYPE_LOAD:
                printServiceType = PRINT_SERVICE_TYPE_LOAD;
                data = mTourPrintoutCreator.createLoadReceipt(getApplicationContext());
                receiptInfo = this.getString(R.string.print_info_load);
                // Load receipts replace any caller-supplied service name with a fixed resource
                // text.
                subType =  this.getString(R.string.printerLoadR);
                break;
            default:
                // An unknown type leaves data empty, so nothing is stored or printed, result stays
                // ITKRC_ABORT, and the error is logged and broadcast.
                data = "";
        }

        // Blank data skips both storing and printing.
        if (StringUtils.isNotBlank(data)) {
            if (stopId >= 0) {

                logger.t("mobiTour",
                        String.format(
                                getString(R.string.log_print),
                                printServiceType));

                // Reads the current receipt number, falling back to 0 through getOrSet when it is
                // missing; the same number becomes the filename part and the blob's item index.
                Integer receiptNo = mTourManager.getParamValueHelper().getOrSetParamValueInt(getApplicationContext().getString(R.string.pv_receipt_no), 0);

                BlobdataEntity entity = BlobdataEntityFactory.createBlobdataEntity(BlobdataContext.RECEIPT.name(), stopId);
                entity.setBase64data(data);

                // The time of day goes into the filename as hours and minutes, for example 14:05.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.GERMANY);

                // The filename pattern comes from a string resource and is filled, in order, with
                // receipt info, receipt number, time, customer name and subtype.
                entity.setFilename(String.format(Locale.getDefault(), getString(R.string.print_filename), receiptInfo, receiptNo, format.format(new Date()), customerName, subType));
                entity.setItemindex(receiptNo);
                mTourManager.persistEntity(entity);
                logger.d("mobiTour", String.format("Blob saved: %s", entity.getFilename()));

            }

            // The receipt is printed whether or not it was stored; only a blank text skips this.
            result = executeReceipt(data, printServicePrintFlag, printServiceType, closeTimeout);
        }
        if (result != Base.Result.ITKRC_SUCCESS) {
            logger.i("mobiTour",
                    String.format(
                            getString(R.string.log_print_err),
                            printServiceType));
        }


        // blocks the service thread until the dialog is confirmed and the connection closed
        final Semaphore semaphore = new Semaphore(1);
        // The dialog path is taken only for a successful print with a zero close timeout; every
        // other case falls to the immediate broadcast.
        if(closeTimeout == 0 && result == Base.Result.ITKRC_SUCCESS ){
            try{

                    // Takes the semaphore's single permit so that the acquire at the end of the
                    // method blocks until the OK button releases it.
                    semaphore.acquire();
                    logger.t("mobiTour", "waiting for printending");
            }catch (Exception e){
                    logger.e("mobiTour", e.getMessage());
            }


            // UI must be built on the main thread, but onHandleIntent runs on the worker thread,
            // so the dialog is posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post( () -> {

                // The service has no activity window, so the dialog uses the application context
                // and a system-alert window type.
                AlertDialog alertDialog = new AlertDialog.Builder(getApplicationContext()).create();
                alertDialog.setTitle(R.string.printer_start_receipt);
                alertDialog.setMessage(mTourManager.getString(R.string.print_action_done));
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mTourManager.getString(R.string.ok),
                        (dialog, which) -> {
                            // Closing is done here with the timeout of 0 because the automatic
                            // close after printing was not used on this path.
                            mPrinterMaster.close(closeTimeout);
                            logger.t("mobiTour", "closing connection manually");
                            // Releases the permit, which lets the worker thread's final acquire
                            // return and the service finish.
                            semaphore.release();
                            Intent broadResult = new Intent(NOTIFICATION);
                            broadResult.putExtra(RESULT, Base.Result.ITKRC_SUCCESS);
                            sendBroadcast(broadResult);

                        });
                alertDialog.create();
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }

                alertDialog.show();
            });
        }else {
            // Covers failures and successful prints with a nonzero close timeout, sending the
            // actual result without waiting.
            Intent broadcastIntent = new Intent(NOTIFICATION);
            broadcastIntent.putExtra(RESULT, result);
            sendBroadcast(broadcastIntent);
        }
        try{
            // On the dialog path this waits for the release from the OK button. Otherwise the
            // semaphore still holds its one permit, so the call returns at once: a new
            // Semaphore(1) acquired once succeeds immediately.
            semaphore.acquire();
            logger.t("mobiTour", "shutdown PrintService");
        }catch (Exception e){
            logger.e("mobiTour", e.getMessage());
        }
    }

    /**
     * Shows a toast and logs the print only when the flag is positive and the printer-online
     * parameter is above 0. The print itself depends on the flag alone: 0 returns success without
     * printing, 1 and 2 both call printReceipt, and any other value returns ITKRC_ABORT.
     */
    private synchronized Base.Result executeReceipt(String data, Integer printServicePrintFlag, String printServiceType, Long closeTimeout) {
        Base.Result result = Base.Result.ITKRC_ABORT;
        if (printServicePrintFlag > 0
                && mTourManager.getParamValueHelper()
                .getParamValueInt(getString(R.string.pv_mobile_printer_online), 0) > 0)  {

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                 @Override
                 public void run() {
                     AndroidUtils.showBottomLongToast(getApplicationContext(), R.string.printer_start_receipt);
                 }
            });

            logger.i("mobiTour",
                    String.format(
                            getString(R.string.log_print_ok),
                            printServiceType));
        }
        switch (printServicePrintFlag) {
            case 0:
                result = Base.Result.ITKRC_SUCCESS;
                break;
            case 1:
                result = mPrinterMaster.printReceipt(data, printerData, closeTimeout);
                break;
            case 2:
                result = mPrinterMaster.printReceipt(data, printerData, closeTimeout);
                break;
            default:

        }
        return result;
    }

}
