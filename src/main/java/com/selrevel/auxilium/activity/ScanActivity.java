/*
 * Shows a barcode field that a hardware scanner, an on-screen scan button, a ZXing camera scan or
 * an NFC tag can fill. The scanner and NFC are set up in onResume and released in onPause. Scanner
 * results come back as a broadcast that the receiver turns into text in etBarcode. Key events are
 * passed to ScannerUtils, which carries the key-down state in mbKeyDown between the down and up
 * calls. NFC tags arrive through onNewIntent and come back via the NFCListener callback
 * newTagRead.
 */
package com.selrevel.auxilium.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selrevel.auxilium.R;
import com.selrevel.device.nfc.NFC;
import com.selrevel.device.nfc.NFCListener;
import com.selrevel.device.nfc.NFCRecord;
import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.device.scanner.util.ScannerUtils;
import com.selrevel.mobile.commons.util.AndroidUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class ScanActivity extends AppCompatActivity implements NFCListener {

  /**
   * Key-down state shared between onKeyDown and onKeyUp. It is replaced by each call's returned
   * state, and null counts as false.
   */
  private boolean mbKeyDown = true;

  private boolean hasNFC = false;

  private EditText etBarcode;


  @Inject
  protected ScannerMaster scanner;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_scan);
    Toolbar toolbar = findViewById(R.id.toolbarScanActivity);
    setSupportActionBar(toolbar);
    // Injection runs after setContentView but before onResume, which is the first place the
    // scanner field is used.
    AndroidInjection.inject(this);

    this.etBarcode = findViewById(R.id.etBarcode);

    // NFC.init's result decides whether onResume and onPause start and stop NFC at all.
    startup(new String[]{"alvara/driver", "alvara/did", "alvara/dsk", "alvara/cid"});

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Setup Scanner if Scanner is integrated
    this.scanner.scannerInit(this);

    // Registered in every onResume and unregistered in every onPause, so the receiver is only
    // active while the screen is in the foreground.
    registerReceiver(receiver, new IntentFilter("com.selrevel.device.scanservice"));

    // If no Hardware scan key one the device use the GUI button
    if (!scanner.hasScanKey()) {
      final Button btScan = this.findViewById(R.id.btScan);
      btScan.setVisibility(View.VISIBLE);
      // On click trigger the scanner Scan and process the result
      btScan.setOnClickListener(view -> {
        this.scanner.scannerKeyDown(0);
      });
    }

    // A failed NFC startup only shows a notice dialog; the scanner keeps working.
    if (hasNFC) {
      // Check if NFC is Active
      if (!NFC.startup(this)) {
        // Show NFC Dialog
        AndroidUtils.showAlertDialog(this, this.getString(R.string.action_nfc), this.getString(R.string.nfc_inactive));
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    this.unregisterReceiver(receiver);
    // shutdown scanner
    this.scanner.scannerClose();

    if (hasNFC) {
      NFC.shutdown(this);
    }
  }

  protected void startup(String tags[]) {
    this.hasNFC = NFC.init(this, tags);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // The first value of the pair says whether the scanner consumed the key; if it did, the event
    // is not passed on to the default handling.
    final Pair<Boolean, Boolean> result = ScannerUtils.onScanKeyDown(this.scanner, keyCode, event, this.mbKeyDown);
    this.mbKeyDown = result.second != null ? result.second : false;

    if (result.first != null && result.first)
      return true;

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {

    final Pair<Boolean, Boolean> result = ScannerUtils.onScanKeyUp(this.scanner, keyCode, event, this.mbKeyDown);
    this.mbKeyDown = result.second != null ? result.second : false;

    if (result.first != null && result.first)
      return true;

    return super.onKeyUp(keyCode, event);
  }

  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent data) {
      // Results with no extras are ignored. Bundle.getInt returns 0 for a missing "result" key, so
      // a broadcast carrying only a barcode still counts as success. Any non-zero code leaves the
      // field unchanged.
      Bundle result = data.getExtras();
      int code = 0;
      String barcode = null;
      if (result != null) {
        // Get error Code of the Scanner
        code = result.getInt("result");
        // Get Barcode from Scanner
        barcode = result.getString("barcode");
        if (code == 0) {
          // Set the barcode into the GUI
          etBarcode.setText(barcode, TextView.BufferType.EDITABLE);
        }
      }
    }
  };

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // parseActivityResult returns null for request codes that are not ZXing's, and those are
    // passed up to the superclass. Null contents means the user cancelled the scan.
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
    if (result != null) {
      if (result.getContents() == null) {
        Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
      } else {
        Toast.makeText(this, "Scanned: " + result.getContents(), Toast.LENGTH_LONG).show();
        this.scanner.onScan(result.getContents());
      }
    } else {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    NFC.intentReceived(intent);
  }

  @Override
  public void newTagRead(ArrayList<NFCRecord> records, String id) {
    StringBuilder sb = new StringBuilder();
    for (NFCRecord record : records) {
      sb.append(record.getContent());
      sb.append("\n");
    }
    this.etBarcode.setText(sb.toString());
  }

  @Override
  public void improperTagRead(boolean changeActivity) {

  }

  @Override
  public void writeCompleted(HashMap<String, String> record) {

  }

  @Override
  public void writeFailed(HashMap<String, String> record) {

  }

}
