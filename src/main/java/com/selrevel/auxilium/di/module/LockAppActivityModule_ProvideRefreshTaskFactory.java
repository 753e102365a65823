/*
 * Supplies a RefreshTask to the lock-app activity's graph by taking one value from each of five
 * providers and handing them, with the stored module, to the module's provideRefreshTask method.
 * The constructor and create only store the module and the providers. Nothing is resolved until
 * get is called, so each get call asks every provider again and has the module build its result
 * afresh. A null result from the module becomes a NullPointerException from
 * Preconditions.checkNotNull and is not passed on.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.activity.LockAppActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockAppActivityModule_ProvideRefreshTaskFactory implements Factory<RefreshTask> {
  private final LockAppActivityModule module;

  private final Provider<LockAppActivity> lockAppActivityProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<Stop> stopProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<TourManager> tourManagerProvider;

  public LockAppActivityModule_ProvideRefreshTaskFactory(
      LockAppActivityModule module,
      Provider<LockAppActivity> lockAppActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<Stop> stopProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    this.module = module;
    this.lockAppActivityProvider = lockAppActivityProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.stopProvider = stopProvider;
    this.restConfigProvider = restConfigProvider;
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public RefreshTask get() {
    // Providers are resolved in this order (activity, path relation, stop, config, tour manager)
    // before the module is called. If any provider throws, the ones after it and the module method
    // are not reached.
    return provideRefreshTask(
        module,
        lockAppActivityProvider.get(),
        restPathEntityRelationProvider.get(),
        stopProvider.get(),
        restConfigProvider.get(),
        tourManagerProvider.get());
  }

  public static LockAppActivityModule_ProvideRefreshTaskFactory create(
      LockAppActivityModule module,
      Provider<LockAppActivity> lockAppActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<Stop> stopProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    return new LockAppActivityModule_ProvideRefreshTaskFactory(
        module,
        lockAppActivityProvider,
        restPathEntityRelationProvider,
        stopProvider,
        restConfigProvider,
        tourManagerProvider);
  }

  public static RefreshTask provideRefreshTask(
      LockAppActivityModule instance,
      LockAppActivity activity,
      RestPathEntityRelation restPathEntityRelation,
      Stop stop,
      RestConfig restConfig,
      TourManager tourManager) {
    // checkNotNull returns the task unchanged when it is non-null. A null from the module throws
    // NullPointerException with the message below, so a caller of get never receives null.
    return Preconditions.checkNotNull(
        instance.provideRefreshTask(
            activity, restPathEntityRelation, stop, restConfig, tourManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
