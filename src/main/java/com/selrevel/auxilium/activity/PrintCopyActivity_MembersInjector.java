/*
 * Sets the TourManager field of a PrintCopyActivity from a Provider, calling Provider.get once for
 * each injectMembers call. The static injectMTourManager does the field assignment and can also be
 * called directly with an instance that is already built.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintCopyActivity_MembersInjector implements MembersInjector<PrintCopyActivity> {
  private final Provider<TourManager> mTourManagerProvider;

  public PrintCopyActivity_MembersInjector(Provider<TourManager> mTourManagerProvider) {
    this.mTourManagerProvider = mTourManagerProvider;
  }

  public static MembersInjector<PrintCopyActivity> create(Provider<TourManager> mTourManagerProvider) {
    return new PrintCopyActivity_MembersInjector(mTourManagerProvider);
  }

  @Override
  public void injectMembers(PrintCopyActivity instance) {
    injectMTourManager(instance, mTourManagerProvider.get());
  }

  public static void injectMTourManager(PrintCopyActivity instance, TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }
}
