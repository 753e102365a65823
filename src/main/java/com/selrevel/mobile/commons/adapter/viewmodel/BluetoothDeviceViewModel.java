/*
 * Collects the devices a Bluetooth discovery reports into live data that outlives configuration
 * changes. As the BluetoothListener, onDetection adds each new device and posts a copy of the
 * whole list, which the screen observes through getBluetoothDevices. When the view model is
 * cleared, the discovery given to setBluetoothDiscovery is stopped and its receiver unregistered.
 */
package com.selrevel.mobile.commons.adapter.viewmodel;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrevel.device.bluetooth.BluetoothDiscovery;
import com.selrevel.device.bluetooth.contract.BluetoothListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the devices that a Bluetooth search found, across configuration changes.
 */
public class BluetoothDeviceViewModel extends ViewModel implements BluetoothListener {

    private final MutableLiveData<List<BluetoothDevice>> bluetoothDevices = new MutableLiveData<>(new ArrayList<>());
    /** The devices found so far; a posted list may not have reached the live data yet. */
    private final List<BluetoothDevice> foundDevices = new ArrayList<>();
    private BluetoothDiscovery bluetoothDiscovery;

    public LiveData<List<BluetoothDevice>> getBluetoothDevices() {
        return bluetoothDevices;
    }

    public void setBluetoothDiscovery(BluetoothDiscovery bluetoothDiscovery) {
        this.bluetoothDiscovery = bluetoothDiscovery;
    }

    @Override
    protected void onCleared() {
        if (bluetoothDiscovery != null) {
            bluetoothDiscovery.stopDiscoveryAndUnregisterReceiver();
        }
    }

    @Override
    public synchronized void onDetection(BluetoothDevice device) {
        // Synchronized so that detections from other threads don't interleave. contains uses
        // equals, so a device reported twice is listed only once. A fresh copy is posted so the
        // list an observer holds never changes under it.
        if (!foundDevices.contains(device)) {
            foundDevices.add(device);
            bluetoothDevices.postValue(new ArrayList<>(foundDevices));
        }
    }

    @Override
    public void onBondEnd() {
    }

    @Override
    public void onEndDiscovery() {
    }
}
