/*
 * Adds barcode input to the button bar screen from three sources: scan service broadcasts, the
 * hardware scan key handled through ScannerUtils, and text typed into etBarcode. Broadcast and
 * typed codes end in scanEvent, which subclasses override. onResume opens the scanner and
 * registers the receiver, and onPause releases both, so scans reach the screen only while it is in
 * front. setScanner must have been injected before the first onResume.
 */
package com.selrevel.mobile.commons.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.util.Pair;

import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.device.scanner.util.ScannerUtils;
import com.selrevel.mobile.commons.R;

import org.apache.commons.lang3.StringUtils;

import javax.inject.Inject;

/**
 * Button bar screen that scans: a code from the scanner (its broadcast or scan key) or typed into
 * the field etBarcode and confirmed goes to scanEvent.
 */
public class ItkBaseScanActivity extends ItkBaseButtonBarActivity {

    private static final String SCAN_ACTION = "com.selrevel.device.scanservice";

    private ScannerMaster scanner;
    private EditText etBarcode;
    /**
     * Whether the scan key is held; ScannerUtils gets it and returns its new value on every key
     * down and key up.
     */
    private boolean scanKeyDown;

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String barcode = intent.getStringExtra("barcode");
            // Only a result of 0 with a non-blank barcode counts; a missing result extra reads as
            // -1 and the broadcast is dropped.
            if (intent.getIntExtra("result", -1) == 0 && StringUtils.isNotBlank(barcode)) {
                // The field is optional in the layout; when present it shows the scanned code
                // before scanEvent runs.
                if (etBarcode != null) {
                    etBarcode.setText(barcode);
                }
                scanEvent(barcode);
            }
        }
    };

    @Inject
    public void setScanner(ScannerMaster scanner) {
        this.scanner = scanner;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        etBarcode = findViewById(R.id.etBarcode);
        if (etBarcode != null) {
            etBarcode.setOnEditorActionListener((v, actionId, event) -> {
                // Enter from a hardware keyboard counts only on its down event, so one press and
                // its release do not send the code twice.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || enter) {
                    // Input that is blank once trimmed is ignored, but the action is still
                    // consumed by returning true.
                    String barcode = etBarcode.getText().toString().trim();
                    if (!barcode.isEmpty()) {
                        scanEvent(barcode);
                    }
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.scannerInit(this);
        IntentFilter filter = new IntentFilter(SCAN_ACTION);
        // The export flag exists from API 33 on; the receiver is marked exported so broadcasts
        // from outside the app can reach it, and older versions register without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(scanReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(scanReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        // Released in the reverse order of onResume: the receiver first, then the scanner.
        unregisterReceiver(scanReceiver);
        scanner.scannerClose();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ScannerUtils returns whether it handled the key and the new key-held state; keys it does
        // not handle go on to the default handling.
        Pair<Boolean, Boolean> handled = ScannerUtils.onScanKeyDown(scanner, keyCode, event, scanKeyDown);
        scanKeyDown = handled.second;
        return handled.first || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Pair<Boolean, Boolean> handled = ScannerUtils.onScanKeyUp(scanner, keyCode, event, scanKeyDown);
        scanKeyDown = handled.second;
        return handled.first || super.onKeyUp(keyCode, event);
    }

    /**
     * A scanned or confirmed barcode; screens that scan override it.
     */
    protected void scanEvent(String barcode) {
    }

    protected void resetBarcode() {
        if (etBarcode != null) {
            etBarcode.setText("");
        }
    }
}
