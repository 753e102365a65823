/*
 * STAND-IN for the device library's scan key handling (com.selrevel.device), which can't be had
 * here. Without a scan key no key event is the scanner's.
 */
package com.selrevel.device.scanner.util;

import android.view.KeyEvent;

import androidx.core.util.Pair;

import com.selrevel.device.scanner.ScannerMaster;

public abstract class ScannerUtils {

    /** first: the event was the scanner's; second: the new key-down state. */
    public static Pair<Boolean, Boolean> onScanKeyDown(ScannerMaster scanner, int keyCode, KeyEvent event, boolean keyIsDown) {
        return Pair.create(false, keyIsDown);
    }

    public static Pair<Boolean, Boolean> onScanKeyUp(ScannerMaster scanner, int keyCode, KeyEvent event, boolean keyIsDown) {
        return Pair.create(false, keyIsDown);
    }
}
