/*
 * Sets the TourManager field of a PrintCopyPreviewActivity from a Provider, calling Provider.get
 * once for each injectMembers call. The static injectMTourManager does the assignment itself and
 * can be used directly when a TourManager instance is already at hand.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintCopyPreviewActivity_MembersInjector implements MembersInjector<PrintCopyPreviewActivity> {
  private final Provider<TourManager> mTourManagerProvider;

  public PrintCopyPreviewActivity_MembersInjector(Provider<TourManager> mTourManagerProvider) {
    this.mTourManagerProvider = mTourManagerProvider;
  }

  public static MembersInjector<PrintCopyPreviewActivity> create(
      Provider<TourManager> mTourManagerProvider) {
    return new PrintCopyPreviewActivity_MembersInjector(mTourManagerProvider);
  }

  @Override
  public void injectMembers(PrintCopyPreviewActivity instance) {
    injectMTourManager(instance, mTourManagerProvider.get());
  }

  public static void injectMTourManager(PrintCopyPreviewActivity instance,
      TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }
}
