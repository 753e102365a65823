/*
 * Fills both injected fields of a PrintQRActivity, the TourManager first and then the Stop, each
 * from its own Provider called once per injectMembers call. The static create factory builds the
 * injector, and the two static setters let each field be assigned on its own. The Stop setter
 * writes a package-private field, which works because this class is in the same package as the
 * activity.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintQRActivity_MembersInjector implements MembersInjector<PrintQRActivity> {
  private final Provider<TourManager> mTourmanagerProvider;

  private final Provider<Stop> mStopProvider;

  public PrintQRActivity_MembersInjector(Provider<TourManager> mTourmanagerProvider,
      Provider<Stop> mStopProvider) {
    this.mTourmanagerProvider = mTourmanagerProvider;
    this.mStopProvider = mStopProvider;
  }

  public static MembersInjector<PrintQRActivity> create(Provider<TourManager> mTourmanagerProvider,
      Provider<Stop> mStopProvider) {
    return new PrintQRActivity_MembersInjector(mTourmanagerProvider, mStopProvider);
  }

  @Override
  public void injectMembers(PrintQRActivity instance) {
    injectMTourmanager(instance, mTourmanagerProvider.get());
    injectMStop(instance, mStopProvider.get());
  }

  public static void injectMTourmanager(PrintQRActivity instance, TourManager mTourmanager) {
    instance.mTourmanager = mTourmanager;
  }

  public static void injectMStop(PrintQRActivity instance, Stop mStop) {
    instance.mStop = mStop;
  }
}
