/*
 * Supplies the printer address from the stored param values. It is looked up afresh on each call,
 * so a changed setting applies to the next print.
 */
package com.selrevel.mobile.commons.printer;

import com.selrevel.device.printer.PrinterData;
import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.ItkSyncingDataManager;

/**
 * The printer chosen in the printer settings, read from the param values.
 */
public class PrinterDataImpl implements PrinterData {

    private final ItkSyncingDataManager mDataManager;

    public PrinterDataImpl(ItkSyncingDataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public String getPrinterAddress() {
        // Null when no address is set.
        return mDataManager.getParamValueHelper().getParamValueString(mDataManager.getString(R.string.pv_mobile_printer_address), null);
    }
}
