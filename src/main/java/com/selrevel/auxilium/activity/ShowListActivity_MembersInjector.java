/*
 * Dagger members injector for ShowListActivity. injectMembers takes a TourManager and a Stop from
 * their providers. It writes the manager straight into the field and passes the stop through the
 * activity's @Inject setter.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowListActivity_MembersInjector implements MembersInjector<ShowListActivity> {
  private final Provider<TourManager> mTourManagerProvider;

  private final Provider<Stop> mStopProvider;

  public ShowListActivity_MembersInjector(Provider<TourManager> mTourManagerProvider,
      Provider<Stop> mStopProvider) {
    this.mTourManagerProvider = mTourManagerProvider;
    this.mStopProvider = mStopProvider;
  }

  public static MembersInjector<ShowListActivity> create(Provider<TourManager> mTourManagerProvider,
      Provider<Stop> mStopProvider) {
    return new ShowListActivity_MembersInjector(mTourManagerProvider, mStopProvider);
  }

  @Override
  public void injectMembers(ShowListActivity instance) {
    injectMTourManager(instance, mTourManagerProvider.get());
    // Each injectMembers call asks both providers again, so the providers' scoping decides whether
    // instances are shared between activities.
    injectSetmStop(instance, mStopProvider.get());
  }

  public static void injectMTourManager(ShowListActivity instance, TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectSetmStop(ShowListActivity instance, Stop mStop) {
    instance.setmStop(mStop);
  }
}
