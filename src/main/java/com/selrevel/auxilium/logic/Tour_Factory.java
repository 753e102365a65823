/*
 * Supplies Tour instances for injection: get() fetches a TourManager from the held provider on
 * each call and hands it to newInstance, which builds a new Tour each time.
 */
package com.selrevel.auxilium.logic;

import com.selrevel.auxilium.data.TourManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tour_Factory implements Factory<Tour> {
  private final Provider<TourManager> tourManagerProvider;

  public Tour_Factory(Provider<TourManager> tourManagerProvider) {
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public Tour get() {
    return newInstance(tourManagerProvider.get());
  }

  public static Tour_Factory create(Provider<TourManager> tourManagerProvider) {
    return new Tour_Factory(tourManagerProvider);
  }

  public static Tour newInstance(TourManager tourManager) {
    return new Tour(tourManager);
  }
}
