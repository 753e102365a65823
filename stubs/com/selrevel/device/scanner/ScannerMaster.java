/*
 * STAND-IN for the device library's barcode scanner driver (com.selrevel.device), which can't be
 * had here. There is no scan engine and no scan key: a scan is started with the camera through
 * ZXing, and each code is handed on as the scanner broadcast "com.selrevel.device.scanservice".
 */
package com.selrevel.device.scanner;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;

public class ScannerMaster {

    public static final String ACTION = "com.selrevel.device.scanservice";

    private Activity activity;

    public void scannerInit(Activity activity) {
        this.activity = activity;
    }

    public boolean hasScanKey() {
        return false;
    }

    public void scannerKeyDown(int keyCode) {
        if (activity != null) {
            new IntentIntegrator(activity).initiateScan();
        }
    }

    public void onScan(String code) {
        if (activity != null) {
            Intent intent = new Intent(ACTION);
            intent.putExtra("result", 0);
            intent.putExtra("barcode", code);
            activity.sendBroadcast(intent);
        }
    }

    public void scannerClose() {
        activity = null;
    }
}
