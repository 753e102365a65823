/*
 * Sets ScanActivity's scanner field from the given provider, calling get() once for each
 * injectMembers call. It assigns the protected field directly, which is why it shares the
 * activity's package.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.device.scanner.ScannerMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<ScannerMaster> scannerProvider;

  public ScanActivity_MembersInjector(Provider<ScannerMaster> scannerProvider) {
    this.scannerProvider = scannerProvider;
  }

  public static MembersInjector<ScanActivity> create(Provider<ScannerMaster> scannerProvider) {
    return new ScanActivity_MembersInjector(scannerProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    injectScanner(instance, scannerProvider.get());
  }

  public static void injectScanner(ScanActivity instance, ScannerMaster scanner) {
    instance.scanner = scanner;
  }
}
