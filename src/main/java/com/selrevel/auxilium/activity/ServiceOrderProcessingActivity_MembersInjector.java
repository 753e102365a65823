/*
 * Fills the four injected fields of ServiceOrderProcessingActivity for Dagger. One Provider is
 * kept per field, and injectMembers takes one value from each provider and assigns it through the
 * static inject methods. Those methods write the activity's package-private fields directly, so a
 * single field can also be set without an injector instance.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderProcessingActivity_MembersInjector implements MembersInjector<ServiceOrderProcessingActivity> {
  /**
   * Provider.get() is called once per field on each injectMembers call; whether it returns a new
   * or a shared value depends on how the provider is bound.
   */
  private final Provider<Stop> mStopProvider;
  private final Provider<TourManager> mTourManagerProvider;
  private final Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider;
  private final Provider<ItkRegistration> mItkRegistrationProvider;

  public ServiceOrderProcessingActivity_MembersInjector(Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<ItkRegistration> mItkRegistrationProvider) {
    this.mStopProvider = mStopProvider;
    this.mTourManagerProvider = mTourManagerProvider;
    this.mTourPrintoutCreatorProvider = mTourPrintoutCreatorProvider;
    this.mItkRegistrationProvider = mItkRegistrationProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ServiceOrderProcessingActivity> create(
      Provider<Stop> mStopProvider, Provider<TourManager> mTourManagerProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<ItkRegistration> mItkRegistrationProvider) {
    return new ServiceOrderProcessingActivity_MembersInjector(mStopProvider, mTourManagerProvider,
        mTourPrintoutCreatorProvider, mItkRegistrationProvider);
  }

  @Override
  public void injectMembers(ServiceOrderProcessingActivity instance) {
    // Each assignment stands alone; the order here only fixes the order in which the providers are
    // asked.
    injectMStop(instance, mStopProvider.get());
    injectMTourManager(instance, mTourManagerProvider.get());
    injectMTourPrintoutCreator(instance, mTourPrintoutCreatorProvider.get());
    injectMItkRegistration(instance, mItkRegistrationProvider.get());
  }

  /**
   * Direct field assignment, which is why the activity's injected fields are not private.
   */
  public static void injectMStop(ServiceOrderProcessingActivity instance, Stop mStop) {
    instance.mStop = mStop;
  }

  public static void injectMTourManager(ServiceOrderProcessingActivity instance,
      TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectMTourPrintoutCreator(ServiceOrderProcessingActivity instance,
      TourPrintoutCreator mTourPrintoutCreator) {
    instance.mTourPrintoutCreator = mTourPrintoutCreator;
  }

  public static void injectMItkRegistration(ServiceOrderProcessingActivity instance,
      ItkRegistration mItkRegistration) {
    instance.mItkRegistration = mItkRegistration;
  }
}
