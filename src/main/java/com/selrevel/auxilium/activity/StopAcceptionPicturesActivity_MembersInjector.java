/*
 * Injects a TourManager and then a Stop into a StopAcceptionPicturesActivity through the
 * activity's setter methods. Each value is taken from its own Provider when injectMembers runs,
 * not when the injector is built. The static inject methods each perform one step, so other code
 * can call them directly.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopAcceptionPicturesActivity_MembersInjector implements MembersInjector<StopAcceptionPicturesActivity> {
  private final Provider<TourManager> mTourManagerProvider;

  private final Provider<Stop> mStopProvider;

  public StopAcceptionPicturesActivity_MembersInjector(Provider<TourManager> mTourManagerProvider,
      Provider<Stop> mStopProvider) {
    this.mTourManagerProvider = mTourManagerProvider;
    this.mStopProvider = mStopProvider;
  }

  public static MembersInjector<StopAcceptionPicturesActivity> create(
      Provider<TourManager> mTourManagerProvider, Provider<Stop> mStopProvider) {
    return new StopAcceptionPicturesActivity_MembersInjector(mTourManagerProvider, mStopProvider);
  }

  @Override
  public void injectMembers(StopAcceptionPicturesActivity instance) {
    // Providers are asked again on each injectMembers call, so whether two activities share one
    // instance depends on how the provider is bound.
    injectSetmTourManager(instance, mTourManagerProvider.get());
    injectSetmStop(instance, mStopProvider.get());
  }

  public static void injectSetmTourManager(
      StopAcceptionPicturesActivity instance, TourManager mTourManager) {
    instance.setmTourManager(mTourManager);
  }

  public static void injectSetmStop(StopAcceptionPicturesActivity instance, Stop mStop) {
    instance.setmStop(mStop);
  }
}
