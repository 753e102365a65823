/*
 * Fills an AddTourStopActivity's injected members for Dagger: the scanner through the base class's
 * injector, restConfig by writing the field, and TourManager through its setter. Each provider is
 * asked with get() at injection time.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity_MembersInjector;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTourStopActivity_MembersInjector implements MembersInjector<AddTourStopActivity> {
  private final Provider<ScannerMaster> scannerProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<TourManager> mTourManagerProvider;

  public AddTourStopActivity_MembersInjector(Provider<ScannerMaster> scannerProvider,
      Provider<RestConfig> restConfigProvider, Provider<TourManager> mTourManagerProvider) {
    this.scannerProvider = scannerProvider;
    this.restConfigProvider = restConfigProvider;
    this.mTourManagerProvider = mTourManagerProvider;
  }

  public static MembersInjector<AddTourStopActivity> create(
      Provider<ScannerMaster> scannerProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> mTourManagerProvider) {
    return new AddTourStopActivity_MembersInjector(
        scannerProvider, restConfigProvider, mTourManagerProvider);
  }

  @Override
  public void injectMembers(AddTourStopActivity instance) {
    // The base-class member is set before this class's own members.
    ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, scannerProvider.get());
    injectRestConfig(instance, restConfigProvider.get());
    injectSetmTourManager(instance, mTourManagerProvider.get());
  }

  /**
   * Writes the field directly, so restConfig must stay non-private and this class must stay in the
   * activity's package.
   */
  public static void injectRestConfig(AddTourStopActivity instance, RestConfig restConfig) {
    instance.restConfig = restConfig;
  }

  public static void injectSetmTourManager(AddTourStopActivity instance, TourManager mTourManager) {
    instance.setmTourManager(mTourManager);
  }
}
