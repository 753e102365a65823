package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.logic.Tour;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity_MembersInjector;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the activity's fields directly, so those fields must not be
 * private.
 */
public final class TourAcceptLoadActivity_MembersInjector
    implements MembersInjector<TourAcceptLoadActivity> {
  private final Provider<ScannerMaster> scannerProvider;
  private final Provider<Tour> mTourProvider;
  private final Provider<Stop> mStopProvider;
  private final Provider<TourManager> mTourManagerProvider;
  private final Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider;
  private final Provider<PrintThread> mPrintThreadProvider;
  private final Provider<ItkRegistration> mItkRegistrationProvider;

  public TourAcceptLoadActivity_MembersInjector(
      Provider<ScannerMaster> scannerProvider,
      Provider<Tour> mTourProvider,
      Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<PrintThread> mPrintThreadProvider,
      Provider<ItkRegistration> mItkRegistrationProvider) {
    this.scannerProvider = scannerProvider;
    this.mTourProvider = mTourProvider;
    this.mStopProvider = mStopProvider;
    this.mTourManagerProvider = mTourManagerProvider;
    this.mTourPrintoutCreatorProvider = mTourPrintoutCreatorProvider;
    this.mPrintThreadProvider = mPrintThreadProvider;
    this.mItkRegistrationProvider = mItkRegistrationProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<TourAcceptLoadActivity> create(
      Provider<ScannerMaster> scannerProvider,
      Provider<Tour> mTourProvider,
      Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<PrintThread> mPrintThreadProvider,
      Provider<ItkRegistration> mItkRegistrationProvider) {
    return new TourAcceptLoadActivity_MembersInjector(scannerProvider, mTourProvider, mStopProvider, mTourManagerProvider, mTourPrintoutCreatorProvider, mPrintThreadProvider, mItkRegistrationProvider);
  }

  @Override
  public void injectMembers(TourAcceptLoadActivity instance) {
    // The scanner from the base scan activity is injected first, then this activity's own fields.
    ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, scannerProvider.get());
    // Each provider is asked once per injection; the activity keeps the instance it receives.
    injectMTour(instance, mTourProvider.get());
    injectMStop(instance, mStopProvider.get());
    injectMTourManager(instance, mTourManagerProvider.get());
    injectMTourPrintoutCreator(instance, mTourPrintoutCreatorProvider.get());
    // The provider itself is injected, not an instance. printReceipt calls get() on each print and
    // uses whatever it yields at that time.
    injectMPrintThreadProvider(instance, mPrintThreadProvider);
    injectMItkRegistration(instance, mItkRegistrationProvider.get());
  }

  public static void injectMTour(TourAcceptLoadActivity instance, Tour mTour) {
    instance.mTour = mTour;
  }

  public static void injectMStop(TourAcceptLoadActivity instance, Stop mStop) {
    instance.mStop = mStop;
  }

  public static void injectMTourManager(TourAcceptLoadActivity instance,
      TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectMTourPrintoutCreator(TourAcceptLoadActivity instance,
      TourPrintoutCreator mTourPrintoutCreator) {
    instance.mTourPrintoutCreator = mTourPrintoutCreator;
  }

  public static void injectMPrintThreadProvider(TourAcceptLoadActivity instance,
      Provider<PrintThread> mPrintThreadProvider) {
    instance.mPrintThreadProvider = mPrintThreadProvider;
  }

  public static void injectMItkRegistration(TourAcceptLoadActivity instance,
      ItkRegistration mItkRegistration) {
    instance.mItkRegistration = mItkRegistration;
  }
}
