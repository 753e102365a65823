/*
 * Finds nearby Bluetooth devices and stores the one the user picks as the mobile printer. A
 * BluetoothDiscovery bound to a shared view model feeds device lists through LiveData into the
 * list adapter. Discovery is prepared and attached to the view model in onResume and is detached
 * and stopped in onPause, so scanning is tied to the time the screen is in the foreground. The red
 * button starts an inquiry; the yellow one saves the selected device's address and name as
 * parameter values, requests bonding and marks the printer online. The onBondEnd callback then
 * closes the screen.
 */
package com.selrevel.auxilium.activity;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.device.bluetooth.BluetoothDiscovery;
import com.selrevel.device.bluetooth.contract.BluetoothListener;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;
import com.selrevel.mobile.commons.adapter.BluetoothDeviceListAdapter;
import com.selrevel.mobile.commons.adapter.viewmodel.BluetoothDeviceViewModel;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import javax.inject.Inject;

public class PrintSearchActivity extends ItkBaseButtonBarActivity  implements BluetoothListener{

    private BluetoothDeviceViewModel bluetoothDeviceViewModel;
    private RecyclerView bluetoothDeviceRecyclerView;
    private BluetoothDeviceListAdapter bluetoothDeviceListAdapter;
    private BluetoothDiscovery bluetoothDiscovery;

    @Inject
    protected TourManager mTourManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_search);

        // The view model is scoped to this activity, so the device list survives configuration
        // changes such as rotation.
        bluetoothDeviceViewModel = ViewModelProviders.of(this).get(BluetoothDeviceViewModel.class);
        bluetoothDiscovery = new BluetoothDiscovery(this, bluetoothDeviceViewModel);
        bluetoothDiscovery.bluetoothEnableForDiscovery();

        bluetoothDeviceRecyclerView = findViewById(R.id.lvDevices);
        bluetoothDeviceListAdapter = new BluetoothDeviceListAdapter();
        // The observer is bound to this activity's lifecycle, so it delivers each device list to
        // the adapter only while the activity is active.
        bluetoothDeviceViewModel.getBluetoothDevices().observe(this, devices ->
                bluetoothDeviceListAdapter.submitList(devices));
        bluetoothDeviceRecyclerView.setAdapter(bluetoothDeviceListAdapter);
        bluetoothDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bluetoothDeviceRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(0));
        bluetoothDeviceRecyclerView.addItemDecoration(new DividerItemDecoration(this, false));

        Toolbar toolbar = findViewById(R.id.toolbarPrinterSearchActivity);
        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        getBtnRed().setOnClickListener(v -> bluetoothDiscovery.inquiry());
        getBtnYellow().setOnClickListener(v -> startOnClickSelect());

        getBtnRed().setEnabled(true);
        getBtnYellow().setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        bluetoothDiscovery.prepDiscovery();
        // Runs after prepDiscovery; the view model holds the discovery only while the screen is
        // resumed and is given null again in onPause.
        bluetoothDeviceViewModel.setBluetoothDiscovery(bluetoothDiscovery);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view model's reference is cleared before discovery is stopped and its receiver is
        // unregistered.
        bluetoothDeviceViewModel.setBluetoothDiscovery(null);
        bluetoothDiscovery.stopDiscoveryAndUnregisterReceiver();

    }

    private void startOnClickSelect() {
        // Does nothing when no row is selected.
        if(bluetoothDeviceListAdapter.getSelectedBluetoothDevice() != null)
        {
            try {
                // Address and name are stored before bonding starts; the online flag is set to 1
                // only if setBonding does not throw, and a failure is logged and shown.
                mTourManager.getParamValueHelper().setParamValueString(getString(R.string.pv_mobile_printer_address), bluetoothDeviceListAdapter.getSelectedBluetoothDevice().getAddress());
                mTourManager.getParamValueHelper().setParamValueString(getString(R.string.pv_mobile_printer_name), bluetoothDeviceListAdapter.getSelectedBluetoothDevice().getName());

                bluetoothDiscovery.setBonding(bluetoothDeviceListAdapter.getSelectedBluetoothDevice(), true);
                mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_mobile_printer_online), 1);
            }catch (Exception e)
            {
                logger.d("mobiTour", e.getMessage());
                AndroidUtils.showCenteredShortToast(this, R.string.printer_error);
            }
        }
    }


    @Override
    public void onDetection(BluetoothDevice device) {

    }

    @Override
    public void onBondEnd() {
        finish();
    }

    @Override
    public void onEndDiscovery() {

    }
}
