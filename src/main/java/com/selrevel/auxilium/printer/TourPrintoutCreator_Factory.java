/*
 * Supplies TourPrintoutCreator instances for dependency injection by holding providers for the
 * tour manager and the stop and building a creator from them on request.
 */
package com.selrevel.auxilium.printer;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourPrintoutCreator_Factory implements Factory<TourPrintoutCreator> {
  private final Provider<TourManager> tourManagerProvider;

  private final Provider<Stop> stopProvider;

  public TourPrintoutCreator_Factory(
      Provider<TourManager> tourManagerProvider, Provider<Stop> stopProvider) {
    this.tourManagerProvider = tourManagerProvider;
    this.stopProvider = stopProvider;
  }

  @Override
  public TourPrintoutCreator get() {
    // Asks both providers on every call and returns a new creator each time, so each instance gets
    // whatever stop the provider yields then.
    return newInstance(tourManagerProvider.get(), stopProvider.get());
  }

  public static TourPrintoutCreator_Factory create(
      Provider<TourManager> tourManagerProvider, Provider<Stop> stopProvider) {
    return new TourPrintoutCreator_Factory(tourManagerProvider, stopProvider);
  }

  public static TourPrintoutCreator newInstance(TourManager tourManager, Stop stop) {
    return new TourPrintoutCreator(tourManager, stop);
  }
}
