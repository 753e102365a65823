/*
 * Sets the TourManager field of a PrintSearchActivity from a Provider, calling Provider.get once
 * for each injectMembers call. The static injectMTourManager does the plain field assignment and
 * can be called directly with an existing TourManager.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintSearchActivity_MembersInjector implements MembersInjector<PrintSearchActivity> {
  private final Provider<TourManager> mTourManagerProvider;

  public PrintSearchActivity_MembersInjector(Provider<TourManager> mTourManagerProvider) {
    this.mTourManagerProvider = mTourManagerProvider;
  }

  public static MembersInjector<PrintSearchActivity> create(
      Provider<TourManager> mTourManagerProvider) {
    return new PrintSearchActivity_MembersInjector(mTourManagerProvider);
  }

  @Override
  public void injectMembers(PrintSearchActivity instance) {
    injectMTourManager(instance, mTourManagerProvider.get());
  }

  public static void injectMTourManager(PrintSearchActivity instance, TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }
}
