/*
 * Supplies the scanner of an ItkBaseScanActivity. injectMembers takes one ScannerMaster from the
 * provider per call and passes it to the activity's setScanner method. Subclass injectors, such as
 * the one for DriverToNfcActivity, also call the static injectSetScanner to set the inherited
 * scanner.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.device.scanner.ScannerMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItkBaseScanActivity_MembersInjector implements MembersInjector<ItkBaseScanActivity> {
  private final Provider<ScannerMaster> scannerMasterProvider;

  public ItkBaseScanActivity_MembersInjector(Provider<ScannerMaster> scannerMasterProvider) {
    this.scannerMasterProvider = scannerMasterProvider;
  }

  public static MembersInjector<ItkBaseScanActivity> create(Provider<ScannerMaster> scannerMasterProvider) {
    return new ItkBaseScanActivity_MembersInjector(scannerMasterProvider);
  }

  @Override
  public void injectMembers(ItkBaseScanActivity instance) {
    injectSetScanner(instance, scannerMasterProvider.get());
  }

  public static void injectSetScanner(ItkBaseScanActivity instance, ScannerMaster scannerMaster) {
    instance.setScanner(scannerMaster);
  }
}
