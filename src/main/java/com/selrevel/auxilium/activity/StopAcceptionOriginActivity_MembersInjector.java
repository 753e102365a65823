/*
 * Dagger members injector for StopAcceptionOriginActivity. injectMembers takes one instance from
 * each of four providers and sets them in a fixed order. The scanner goes through the
 * scan-activity base injector; the stop, tour manager and REST configuration are direct field
 * writes. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity_MembersInjector;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopAcceptionOriginActivity_MembersInjector implements MembersInjector<StopAcceptionOriginActivity> {
  private final Provider<ScannerMaster> scannerProvider;

  private final Provider<Stop> mStopProvider;

  private final Provider<TourManager> mTourManagerProvider;

  private final Provider<RestConfig> restConfigProvider;

  public StopAcceptionOriginActivity_MembersInjector(Provider<ScannerMaster> scannerProvider,
      Provider<Stop> mStopProvider, Provider<TourManager> mTourManagerProvider,
      Provider<RestConfig> restConfigProvider) {
    this.scannerProvider = scannerProvider;
    this.mStopProvider = mStopProvider;
    this.mTourManagerProvider = mTourManagerProvider;
    this.restConfigProvider = restConfigProvider;
  }

  public static MembersInjector<StopAcceptionOriginActivity> create(
      Provider<ScannerMaster> scannerProvider, Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider, Provider<RestConfig> restConfigProvider) {
    return new StopAcceptionOriginActivity_MembersInjector(scannerProvider, mStopProvider, mTourManagerProvider, restConfigProvider);
  }

  @Override
  public void injectMembers(StopAcceptionOriginActivity instance) {
    // The scanner setter lives in ItkBaseScanActivity, so that class's injector is reused here.
    ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, scannerProvider.get());
    injectMStop(instance, mStopProvider.get());
    injectMTourManager(instance, mTourManagerProvider.get());
    injectRestConfig(instance, restConfigProvider.get());
  }

  // These direct writes need mStop, mTourManager and restConfig in the activity to stay visible to
  // this package, since the injector sits in the same package.
  public static void injectMStop(StopAcceptionOriginActivity instance, Stop mStop) {
    instance.mStop = mStop;
  }

  public static void injectMTourManager(StopAcceptionOriginActivity instance,
      TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectRestConfig(StopAcceptionOriginActivity instance, RestConfig restConfig) {
    instance.restConfig = restConfig;
  }
}
