/*
 * Injects a scanner, a Stop and a TourManager into a StopDeliveryActivity, each value taken from
 * its own Provider when injectMembers runs. The scanner goes in first through the base scan
 * activity's injector, then the stop, then the tour manager. The static methods each perform one
 * setter call, so they can also be used on their own.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopDeliveryActivity_MembersInjector implements MembersInjector<StopDeliveryActivity> {
  private final Provider<ScannerMaster> scannerProvider;

  private final Provider<Stop> mStopProvider;

  private final Provider<TourManager> mTourManagerProvider;

  public StopDeliveryActivity_MembersInjector(Provider<ScannerMaster> scannerProvider,
      Provider<Stop> mStopProvider, Provider<TourManager> mTourManagerProvider) {
    this.scannerProvider = scannerProvider;
    this.mStopProvider = mStopProvider;
    this.mTourManagerProvider = mTourManagerProvider;
  }

  public static MembersInjector<StopDeliveryActivity> create(
      Provider<ScannerMaster> scannerProvider, Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider) {
    return new StopDeliveryActivity_MembersInjector(
        scannerProvider, mStopProvider, mTourManagerProvider);
  }

  @Override
  public void injectMembers(StopDeliveryActivity instance) {
    // The scanner field belongs to ItkBaseScanActivity, so that class's injector sets it before
    // this activity's own fields.
    ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, scannerProvider.get());
    injectSetmStop(instance, mStopProvider.get());
    injectSetmTourManager(instance, mTourManagerProvider.get());
  }

  /**
   * Separate static steps let a subclass injector set these fields without building this injector.
   */
  public static void injectSetmStop(StopDeliveryActivity instance, Stop mStop) {
    instance.setmStop(mStop);
  }

  public static void injectSetmTourManager(
      StopDeliveryActivity instance, TourManager mTourManager) {
    instance.setmTourManager(mTourManager);
  }
}
