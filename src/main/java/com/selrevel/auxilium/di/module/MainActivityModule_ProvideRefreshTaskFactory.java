/*
 * Supplies a RefreshTask to the main activity's graph. get resolves the activity, path/entity
 * relation, REST configuration and tour manager providers and passes them, with the stored module,
 * to provideRefreshTask. Unlike the lock-app and tour-stop refresh factories there is no Stop
 * provider, because MainActivityModule.provideRefreshTask fills the stop argument with null
 * itself. Each get call repeats the resolution, and the module builds a new task.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideRefreshTaskFactory implements Factory<RefreshTask> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<TourManager> tourManagerProvider;

  public MainActivityModule_ProvideRefreshTaskFactory(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.restConfigProvider = restConfigProvider;
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public RefreshTask get() {
    // Four values are resolved here. The stop that the RefreshTask constructor also takes is not
    // among them, so nothing in this graph needs to supply a Stop.
    return provideRefreshTask(
        module,
        mainActivityProvider.get(),
        restPathEntityRelationProvider.get(),
        restConfigProvider.get(),
        tourManagerProvider.get());
  }

  public static MainActivityModule_ProvideRefreshTaskFactory create(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    return new MainActivityModule_ProvideRefreshTaskFactory(
        module,
        mainActivityProvider,
        restPathEntityRelationProvider,
        restConfigProvider,
        tourManagerProvider);
  }

  public static RefreshTask provideRefreshTask(
      MainActivityModule instance,
      MainActivity mainActivity,
      RestPathEntityRelation restPathEntityRelation,
      RestConfig restConfig,
      TourManager tourManager) {
    // A null from the module is rejected with NullPointerException and this message, so get never
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideRefreshTask(
            mainActivity, restPathEntityRelation, restConfig, tourManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
