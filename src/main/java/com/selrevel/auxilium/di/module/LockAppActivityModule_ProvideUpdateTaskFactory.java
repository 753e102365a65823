/*
 * Builds an UpdateTask for the lock-app activity's graph. get fetches the activity, REST
 * configuration, path/entity relation, tour manager and logger helper from their providers and
 * passes them, with the stored module, to its provideUpdateTask method. The providers are kept
 * unresolved in final fields, so every get call resolves them again and asks the module for a new
 * result. The static provideUpdateTask applies the same null check when the values are already in
 * hand.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.activity.LockAppActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockAppActivityModule_ProvideUpdateTaskFactory implements Factory<UpdateTask> {
  private final LockAppActivityModule module;

  private final Provider<LockAppActivity> lockAppActivityProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<TourManager> tourManagerProvider;

  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  /**
   * The constructor and create both just store references and touch no provider, so construction
   * cannot fail because a dependency is not yet available.
   */
  public LockAppActivityModule_ProvideUpdateTaskFactory(
      LockAppActivityModule module,
      Provider<LockAppActivity> lockAppActivityProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<ItkLoggerHelper> loggerHelperProvider) {
    this.module = module;
    this.lockAppActivityProvider = lockAppActivityProvider;
    this.restConfigProvider = restConfigProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.loggerHelperProvider = loggerHelperProvider;
  }

  @Override
  public UpdateTask get() {
    // Argument order follows provideUpdateTask's signature, with the configuration before the path
    // relation, the reverse of the refresh factories. The providers also run in this order.
    return provideUpdateTask(
        module,
        lockAppActivityProvider.get(),
        restConfigProvider.get(),
        restPathEntityRelationProvider.get(),
        tourManagerProvider.get(),
        loggerHelperProvider.get());
  }

  public static LockAppActivityModule_ProvideUpdateTaskFactory create(
      LockAppActivityModule module,
      Provider<LockAppActivity> lockAppActivityProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<ItkLoggerHelper> loggerHelperProvider) {
    return new LockAppActivityModule_ProvideUpdateTaskFactory(
        module,
        lockAppActivityProvider,
        restConfigProvider,
        restPathEntityRelationProvider,
        tourManagerProvider,
        loggerHelperProvider);
  }

  public static UpdateTask provideUpdateTask(
      LockAppActivityModule instance,
      LockAppActivity activity,
      RestConfig restConfig,
      RestPathEntityRelation restPathEntityRelation,
      TourManager tourManager,
      ItkLoggerHelper loggerHelper) {
    // A null from the module method raises NullPointerException with this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideUpdateTask(
            activity, restConfig, restPathEntityRelation, tourManager, loggerHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
