/*
 * Fills four dependencies of a TourStopActivity: a scanner, a registration, a Stop and a
 * TourManager. The constructor or create keeps one provider per dependency, and nothing is fetched
 * until injectMembers runs. injectMembers then asks each provider for an instance and applies them
 * in a fixed order: the scanner first, through the base scan activity's helper, then the
 * registration by a direct field write, then the stop and tour manager through the activity's
 * setters.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity_MembersInjector;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourStopActivity_MembersInjector implements MembersInjector<TourStopActivity> {
  private final Provider<ScannerMaster> scannerProvider;

  private final Provider<ItkRegistration> mItkRegistrationProvider;

  private final Provider<Stop> mStopProvider;

  private final Provider<TourManager> mTourManagerProvider;

  public TourStopActivity_MembersInjector(Provider<ScannerMaster> scannerProvider,
      Provider<ItkRegistration> mItkRegistrationProvider, Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider) {
    this.scannerProvider = scannerProvider;
    this.mItkRegistrationProvider = mItkRegistrationProvider;
    this.mStopProvider = mStopProvider;
    this.mTourManagerProvider = mTourManagerProvider;
  }

  public static MembersInjector<TourStopActivity> create(Provider<ScannerMaster> scannerProvider,
      Provider<ItkRegistration> mItkRegistrationProvider, Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider) {
    return new TourStopActivity_MembersInjector(
        scannerProvider, mItkRegistrationProvider, mStopProvider, mTourManagerProvider);
  }

  @Override
  public void injectMembers(TourStopActivity instance) {
    // The scanner belongs to the base scan activity, so that class's helper sets it rather than a
    // helper here, and it is applied before this activity's own members.
    ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, scannerProvider.get());
    injectMItkRegistration(instance, mItkRegistrationProvider.get());
    injectSetmStop(instance, mStopProvider.get());
    injectSetmTourManager(instance, mTourManagerProvider.get());
  }

  public static void injectMItkRegistration(TourStopActivity instance,
      ItkRegistration mItkRegistration) {
    // This is a direct field write, so the field must be visible from this package.
    instance.mItkRegistration = mItkRegistration;
  }

  public static void injectSetmStop(TourStopActivity instance, Stop mStop) {
    instance.setmStop(mStop);
  }

  public static void injectSetmTourManager(TourStopActivity instance, TourManager mTourManager) {
    instance.setmTourManager(mTourManager);
  }
}
