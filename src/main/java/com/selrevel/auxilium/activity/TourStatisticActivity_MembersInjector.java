/*
 * Injects a TourManager into a TourStatisticActivity through its setter. The constructor or create
 * stores a TourManager provider, and each injectMembers call fetches one instance from it and
 * passes it to the static helper, which calls setmTourManager on the activity.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourStatisticActivity_MembersInjector implements MembersInjector<TourStatisticActivity> {
  private final Provider<TourManager> mTourManagerProvider;

  public TourStatisticActivity_MembersInjector(Provider<TourManager> mTourManagerProvider) {
    this.mTourManagerProvider = mTourManagerProvider;
  }

  public static MembersInjector<TourStatisticActivity> create(
      Provider<TourManager> mTourManagerProvider) {
    return new TourStatisticActivity_MembersInjector(mTourManagerProvider);
  }

  @Override
  public void injectMembers(TourStatisticActivity instance) {
    injectSetmTourManager(instance, mTourManagerProvider.get());
  }

  public static void injectSetmTourManager(TourStatisticActivity instance, TourManager mTourManager) {
    instance.setmTourManager(mTourManager);
  }
}
