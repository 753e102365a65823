/*
 * STAND-IN for the device library's Bluetooth receipt printer driver (com.selrevel.device), which
 * can't be had here. There is no printer: a receipt counts as printed when a printer is chosen,
 * and the last one is kept for a look.
 */
package com.selrevel.device.printer;

import android.util.Log;

import com.selrevel.device.contract.Base;

public class PrinterMaster {

    private String lastReceipt;

    public Base.Result printReceipt(String data, PrinterData printerData, Long closeTimeout) {
        if (printerData == null || printerData.getPrinterAddress() == null) {
            return Base.Result.ITKRC_ABORT;
        }
        lastReceipt = data;
        Log.i("PrinterMaster", "printed on " + printerData.getPrinterAddress() + ":\n" + data);
        return Base.Result.ITKRC_SUCCESS;
    }

    public void close(Long closeTimeout) {
    }

    public String getLastReceipt() {
        return lastReceipt;
    }
}
