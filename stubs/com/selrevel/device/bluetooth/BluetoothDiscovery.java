/*
 * STAND-IN for the device library's Bluetooth printer discovery (com.selrevel.device), which can't
 * be had here. There is no radio: a search reports the adapter's paired devices and ends, and
 * bonding ends at once.
 */
package com.selrevel.device.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.selrevel.device.bluetooth.contract.BluetoothListener;

public class BluetoothDiscovery {

    private final BluetoothListener activityListener;
    private final BluetoothListener deviceSink;

    public BluetoothDiscovery(Activity activity, BluetoothListener deviceSink) {
        this.activityListener = activity instanceof BluetoothListener ? (BluetoothListener) activity : null;
        this.deviceSink = deviceSink;
    }

    public void bluetoothEnableForDiscovery() {
    }

    public void prepDiscovery() {
    }

    public void inquiry() {
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            deviceSink.onDetection(device);
            if (activityListener != null) {
                activityListener.onDetection(device);
            }
        }
        deviceSink.onEndDiscovery();
        if (activityListener != null) {
            activityListener.onEndDiscovery();
        }
    }

    public void stopDiscoveryAndUnregisterReceiver() {
    }

    public void setBonding(BluetoothDevice device, boolean bond) {
        if (activityListener != null) {
            activityListener.onBondEnd();
        }
    }
}
