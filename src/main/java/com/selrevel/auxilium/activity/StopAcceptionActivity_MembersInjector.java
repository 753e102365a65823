/*
 * Dagger members injector for StopAcceptionActivity that fills four dependencies from providers
 * given to the constructor or to create. injectMembers first hands the scanner to the
 * scan-activity base class through that class's own injector. It then writes restConfig as a field
 * and passes the stop and tour manager through the activity's setters. The static inject methods
 * let each dependency be set on its own.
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
public final class StopAcceptionActivity_MembersInjector implements MembersInjector<StopAcceptionActivity> {
  private final Provider<ScannerMaster> scannerProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<Stop> mStopProvider;

  private final Provider<TourManager> mTourManagerProvider;

  // The providers are only stored here; get() is called in injectMembers, once per injection.
  public StopAcceptionActivity_MembersInjector(Provider<ScannerMaster> scannerProvider,
      Provider<RestConfig> restConfigProvider, Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider) {
    this.scannerProvider = scannerProvider;
    this.restConfigProvider = restConfigProvider;
    this.mStopProvider = mStopProvider;
    this.mTourManagerProvider = mTourManagerProvider;
  }

  public static MembersInjector<StopAcceptionActivity> create(
      Provider<ScannerMaster> scannerProvider, Provider<RestConfig> restConfigProvider,
      Provider<Stop> mStopProvider, Provider<TourManager> mTourManagerProvider) {
    return new StopAcceptionActivity_MembersInjector(scannerProvider, restConfigProvider, mStopProvider, mTourManagerProvider);
  }

  @Override
  public void injectMembers(StopAcceptionActivity instance) {
    // The scanner setter belongs to ItkBaseScanActivity, so that class's injector is reused rather
    // than repeated here.
    ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, scannerProvider.get());
    injectRestConfig(instance, restConfigProvider.get());
    injectSetmStop(instance, mStopProvider.get());
    injectSetmTourManager(instance, mTourManagerProvider.get());
  }

  // This is a direct field write, so restConfig must stay visible to this package.
  public static void injectRestConfig(StopAcceptionActivity instance, RestConfig restConfig) {
    instance.restConfig = restConfig;
  }

  public static void injectSetmStop(StopAcceptionActivity instance, Stop mStop) {
    instance.setmStop(mStop);
  }

  public static void injectSetmTourManager(StopAcceptionActivity instance, TourManager mTourManager) {
    instance.setmTourManager(mTourManager);
  }
}
