/*
 * Supplies Stop instances for injection: get() fetches a TourManager from the held provider on
 * each call and passes it to newInstance, which constructs a new Stop every time.
 */
package com.selrevel.auxilium.logic;

import com.selrevel.auxilium.data.TourManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Stop_Factory implements Factory<Stop> {
  private final Provider<TourManager> tourManagerProvider;

  public Stop_Factory(Provider<TourManager> tourManagerProvider) {
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public Stop get() {
    return newInstance(tourManagerProvider.get());
  }

  public static Stop_Factory create(Provider<TourManager> tourManagerProvider) {
    return new Stop_Factory(tourManagerProvider);
  }

  public static Stop newInstance(TourManager tourManager) {
    return new Stop(tourManager);
  }
}
