/*
 * STAND-IN for the device library's Bluetooth discovery callbacks (com.selrevel.device), which
 * can't be had here.
 */
package com.selrevel.device.bluetooth.contract;

import android.bluetooth.BluetoothDevice;

public interface BluetoothListener {

    void onDetection(BluetoothDevice device);

    void onBondEnd();

    void onEndDiscovery();
}
