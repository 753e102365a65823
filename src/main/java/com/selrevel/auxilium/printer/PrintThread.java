/*
 * Builds one receipt in a Runnable, then archives it, prints it, or both. Callers set the service
 * type and its inputs through the setters, and must give a print callback before run(). To really
 * print, they must also give a print service. run() picks the receipt builder by type and reports
 * the print start to the callback. It stores a non-blank receipt as a blob for the tour stop when
 * a stop id is set. It then either sends the receipt to the print service or reports success to
 * the callback without printing.
 */
package com.selrevel.auxilium.printer;

import android.content.Context;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.device.contract.Base;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.factory.BlobdataEntityFactory;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.service.RealPrintService;
import com.selrevel.mobile.commons.service.api.PrintCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class PrintThread implements Runnable{

    private static ItkLogger logger = ItkLogger.getInstance();

    public static final String PRINT_SERVICE_TYPE = "printServiceType";
    /**
     * These values, along with PRINT_SERVICE_COPY and PRINT_SERVICE_TYPE_TEST, are the types run()
     * switches on. Any other value leaves the receipt empty, so nothing is saved or printed and
     * the callback never gets a finish.
     */
    public static final String PRINT_SERVICE_TYPE_ACCEPTION = "printServiceTypeAcception";
    public static final String PRINT_SERVICE_TYPE_DELIVERY = "printServiceTypeDelivery";
    public static final String PRINT_SERVICE_TYPE_LOAD = "printServiceTypeLoad";
    public static final String PRINT_SERVICE_TYPE_COMBINED = "printServiceTypeCombined";
    public static final String PRINT_SERVICE_COPY = "printServiceCopy";
    public static final String PRINT_SERVICE_PRINT_FLAG = "printServicePrintFlag";
    public static final String PRINT_SERVICE_STOP_NO = "printServiceStopNo";
    public static final String PRINT_SERVICE_STOP_ID = "printServiceStopId";
    public static final String PRINT_SERVICE_LOCATION_NO = "printServiceLocationno";
    public static final String PRINT_SERVICE_DATA = "printServiceData";
    public static final String PRINT_SERVICE_CUSTOMER_NAME = "printServiceCustomerName";
    public static final String PRINT_SERVICE_SERVICE_NAME = "printServiceServiceName";
    public static final String PRINT_SERVICE_TYPE_TEST = "printServiceTest";

    private TourPrintoutCreator mTourPrintoutCreator;
    private String printServiceType;
    /**
     * 0 means archive only. Copy and test receipts force it to 1, and other types keep whatever
     * the setter gave.
     */
    private Integer printFlag;
    private Integer stopno;
    private String locationno;
    /**
     * A negative id, the default -1, skips storing the receipt as a blob.
     */
    private Long tourStopId;
    private String data;
    private String customerName;
    private String serviceName;
    private PrintCallback printCallback;
    private RealPrintService realPrintService;
    private Context context;
    private TourManager mTourManager;
    public PrintThread(Context context, TourManager tourManager, TourPrintoutCreator tourPrintoutCreator) {
        super();
        this.context = context ;
        mTourManager = tourManager;
        mTourPrintoutCreator = tourPrintoutCreator;
        printFlag = 0;
        tourStopId = -1L;
    }
    @Override
    public void run() {
        String receipt = "";
        String description = "";
        Base.Result printResult = Base.Result.ITKRC_ABORT;

        // get print timeout
        Long printTimeout = mTourManager.getParamValueHelper().getParamValueInt(context.getString(R.string.pv_printer_socket_close_timeout), 0) * 1000L;
        // The timeout parameter is scaled by 1000, so a value of 30 gives 30000. The start is
        // reported before any receipt is built, even if nothing ends up printed.
        printCallback.printStarted(printTimeout);

        // Blank names become "-" so the blob filename always has text in those places.
        if (StringUtils.isBlank(customerName)) customerName = "-";
        if (StringUtils.isBlank(serviceName)) serviceName = "-";

        switch (printServiceType) {
            case PRINT_SERVICE_TYPE_ACCEPTION:
                // print receipt
                receipt = mTourPrintoutCreator.createAcceptReceipt(context, stopno);
                description = context.getString(R.string.print_info_acception);
                break;
            case PRINT_SERVICE_TYPE_LOAD:
                // print receipt
                receipt = mTourPrintoutCreator.createLoadReceipt(context);
                description = context.getString(R.string.print_info_load);
                // Load receipts replace any given service name with a fixed resource string.
                serviceName = context.getString(R.string.printerLoadR);
                break;
            case PRINT_SERVICE_TYPE_DELIVERY:
                // print receipt
                receipt = mTourPrintoutCreator.createDeliveryReceipt(context, locationno);
                description = context.getString(R.string.print_info_delivery);
                break;
            case PRINT_SERVICE_TYPE_COMBINED:
                receipt = mTourPrintoutCreator.createCombinedReceipt(context, locationno, stopno);
                description = context.getString(R.string.print_info_combined);
                break;
            // A copy reprints the caller's data as given; its description stays empty.
            case PRINT_SERVICE_COPY:
                receipt = data;
                printFlag = 1; // re-print
                break;
            case PRINT_SERVICE_TYPE_TEST:
                receipt = mTourPrintoutCreator.createTestReceipt(context);
                printFlag = 1; // print test
        }

        // A blank receipt ends the run here without saving, printing or calling printFinished.
        if (StringUtils.isNotBlank(receipt)) {

            // save blob data
            if (tourStopId >= 0 ) {
                logger.t("mobiTour", String.format(context.getString(R.string.log_print), printServiceType));
                // The receipt-number parameter, defaulting to 0, numbers both the filename and the
                // blob's item index.
                Integer receiptNo = mTourManager.getParamValueHelper().getOrSetParamValueInt(context.getString(R.string.pv_receipt_no), 0);

                BlobdataEntity blobdataEntity = BlobdataEntityFactory.createBlobdataEntity(BlobdataContext.RECEIPT.name(), tourStopId);
                blobdataEntity.setBase64data(receipt);
                // Fills the filename pattern with the description, receipt number, scan time as
                // HH:mm, customer name and service name.
                String filename = String.format(
                        Locale.getDefault(),
                        context.getString(R.string.print_filename),
                        description,
                        receiptNo,
                        new SimpleDateFormat("HH:mm", Locale.GERMANY).format(new Date()),
                        customerName,
                        serviceName);
                blobdataEntity.setFilename(filename);
                blobdataEntity.setItemindex(receiptNo);
                mTourManager.persistEntity(blobdataEntity);
                logger.d("mobiTour", String.format("Blob saved: %s", blobdataEntity.getFilename()));
            }
            // print only if requested and the mobile printer is set online
            if (printFlag > 0 && mTourManager.getParamValueHelper().getParamValueInt(mTourManager.getString(R.string.pv_mobile_printer_online), 0) > 0) {
                // Printing needs printFlag above 0 and the mobile-printer-online parameter above
                // 0. Otherwise the else branch reports success to the callback with false, without
                // printing. The print service then reports the outcome through the same callback.
                logger.i("mobiTour", String.format(context.getString(R.string.log_print_ok), printServiceType));
                // send print order to print service
                realPrintService.print(receipt, printTimeout, printCallback);
            }
            else
                printCallback.printFinished(Base.Result.ITKRC_SUCCESS, false);
        }
    }
    /**
     * Must be set before run(), which calls the callback on every path that gets past the switch.
     */
    public void setPrintCallback(PrintCallback printCallback) {
        this.printCallback = printCallback;
    }

    public void setRealPrintService(RealPrintService realPrintService) {
        this.realPrintService = realPrintService;
    }

    public void setPrintServiceType(String printServiceType) {
        this.printServiceType = printServiceType;
    }

    public void setPrintFlag(Integer printFlag) {
        this.printFlag = printFlag;
    }

    public void setStopno(Integer stopno) {
        this.stopno = stopno;
    }

    public void setLocationno(String locationno) {
        this.locationno = locationno;
    }

    /**
     * Pass a non-negative stop id to have the receipt archived under that stop.
     */
    public void setTourStopId(Long tourStopId) {
        this.tourStopId = tourStopId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
