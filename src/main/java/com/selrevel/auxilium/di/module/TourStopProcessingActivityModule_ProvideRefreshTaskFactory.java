/*
 * Supplies a RefreshTask to the tour-stop processing activity's graph. get resolves five providers
 * (the activity, path/entity relation, Stop, REST configuration and tour manager) and passes them,
 * with the stored module, to the static provideRefreshTask. That method calls
 * TourStopProcessingActivityModule.provideRefreshTask, which constructs a new RefreshTask around
 * the given Stop. Because resolution happens on every get, the stop used is whatever the Stop
 * provider returns at that moment, not one captured at construction.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TourStopProcessingActivityModule_ProvideRefreshTaskFactory implements Factory<RefreshTask> {
  private final TourStopProcessingActivityModule module;

  private final Provider<TourStopProcessingActivity> tourStopProcessingActivityProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<Stop> stopProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<TourManager> tourManagerProvider;

  /**
   * Both this constructor and create only keep the references. The one module instance is reused
   * across every get call.
   */
  public TourStopProcessingActivityModule_ProvideRefreshTaskFactory(
      TourStopProcessingActivityModule module,
      Provider<TourStopProcessingActivity> tourStopProcessingActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<Stop> stopProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    this.module = module;
    this.tourStopProcessingActivityProvider = tourStopProcessingActivityProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.stopProvider = stopProvider;
    this.restConfigProvider = restConfigProvider;
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public RefreshTask get() {
    // The Stop is resolved third, matching its position in the module method and in the
    // RefreshTask constructor.
    return provideRefreshTask(
        module,
        tourStopProcessingActivityProvider.get(),
        restPathEntityRelationProvider.get(),
        stopProvider.get(),
        restConfigProvider.get(),
        tourManagerProvider.get());
  }

  public static TourStopProcessingActivityModule_ProvideRefreshTaskFactory create(
      TourStopProcessingActivityModule module,
      Provider<TourStopProcessingActivity> tourStopProcessingActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<Stop> stopProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    return new TourStopProcessingActivityModule_ProvideRefreshTaskFactory(
        module,
        tourStopProcessingActivityProvider,
        restPathEntityRelationProvider,
        stopProvider,
        restConfigProvider,
        tourManagerProvider);
  }

  public static RefreshTask provideRefreshTask(
      TourStopProcessingActivityModule instance,
      TourStopProcessingActivity tourStopProcessingActivity,
      RestPathEntityRelation restPathEntityRelation,
      Stop stop,
      RestConfig restConfig,
      TourManager tourManager) {
    // The module's result is checked for null. A null throws NullPointerException with the message
    // below instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideRefreshTask(
            tourStopProcessingActivity,
            restPathEntityRelation,
            stop,
            restConfig,
            tourManager
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
