/*
 * Builds an UpdateTask for the stop-processing activity's graph. Each get pulls the activity, REST
 * configuration, path-to-entity relation, tour manager and logger helper from their providers,
 * then hands them to TourStopProcessingActivityModule.provideUpdateTask. No instance is cached
 * here, so each get returns whatever that module method returns for the inputs it is given.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for UpdateTask bound through TourStopProcessingActivityModule.
 */
public final class TourStopProcessingActivityModule_ProvideUpdateTaskFactory implements Factory<UpdateTask> {
  /**
   * Module instance whose provideUpdateTask does the actual construction; this class only gathers
   * its inputs.
   */
  private final TourStopProcessingActivityModule module;

  private final Provider<TourStopProcessingActivity> tourStopProcessingActivityProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<TourManager> tourManagerProvider;

  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public TourStopProcessingActivityModule_ProvideUpdateTaskFactory(
      TourStopProcessingActivityModule module,
      Provider<TourStopProcessingActivity> tourStopProcessingActivityProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<ItkLoggerHelper> loggerHelperProvider) {
    this.module = module;
    this.tourStopProcessingActivityProvider = tourStopProcessingActivityProvider;
    this.restConfigProvider = restConfigProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.loggerHelperProvider = loggerHelperProvider;
  }

  @Override
  public UpdateTask get() {
    // Queries each provider once per call, in parameter order; an exception from any provider
    // stops the call before the module is invoked.
    return provideUpdateTask(
        module,
        tourStopProcessingActivityProvider.get(),
        restConfigProvider.get(),
        restPathEntityRelationProvider.get(),
        tourManagerProvider.get(),
        loggerHelperProvider.get());
  }

  /**
   * Static creator that does the same as the constructor, taking the same arguments in the same
   * order.
   */
  public static TourStopProcessingActivityModule_ProvideUpdateTaskFactory create(
      TourStopProcessingActivityModule module,
      Provider<TourStopProcessingActivity> tourStopProcessingActivityProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<ItkLoggerHelper> loggerHelperProvider) {
    return new TourStopProcessingActivityModule_ProvideUpdateTaskFactory(
        module,
        tourStopProcessingActivityProvider,
        restConfigProvider,
        restPathEntityRelationProvider,
        tourManagerProvider,
        loggerHelperProvider);
  }

  /**
   * Static path that bypasses the providers, so every argument must already be resolved by the
   * caller.
   */
  public static UpdateTask provideUpdateTask(
      TourStopProcessingActivityModule instance,
      TourStopProcessingActivity activity,
      RestConfig restConfig,
      RestPathEntityRelation restPathEntityRelation,
      TourManager tourManager,
      ItkLoggerHelper loggerHelper) {
    // A null UpdateTask from the module becomes a NullPointerException carrying this message, so
    // callers never receive a null task.
    return Preconditions.checkNotNull(
        instance.provideUpdateTask(
            activity, restConfig, restPathEntityRelation, tourManager, loggerHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
