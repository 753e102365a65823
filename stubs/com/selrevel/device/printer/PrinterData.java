/*
 * STAND-IN for the device library's printer settings contract (com.selrevel.device), which can't
 * be had here.
 */
package com.selrevel.device.printer;

public interface PrinterData {

    /** Bluetooth address of the mobile printer, or null when none is chosen. */
    String getPrinterAddress();
}
