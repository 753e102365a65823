/*
 * STAND-IN for the device library's NFC tag reader and writer (com.selrevel.device), which can't
 * be had here. There is no NFC hardware: NFC is reported as missing.
 */
package com.selrevel.device.nfc;

import android.app.Activity;
import android.content.Intent;

public abstract class NFC {

    public static boolean init(Activity activity, String[] mimeTypes) {
        return false;
    }

    public static boolean startup(Activity activity) {
        return false;
    }

    public static void shutdown(Activity activity) {
    }

    public static void intentReceived(Intent intent) {
    }
}
