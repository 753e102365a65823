/*
 * Builds UpdateTask instances for dependency injection from five Providers, one for each argument
 * of the injected constructor. get calls every provider again, so each call returns a new task.
 * The static newInstance calls that constructor directly with the given values. Tasks made this
 * way always have doRefresh set to true, since the constructor that takes the flag is never used
 * here.
 */
package com.selrevel.auxilium.task;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.task.contract.UpdateTaskListener;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTask_Factory implements Factory<UpdateTask> {
  private final Provider<UpdateTaskListener> updateTaskListenerProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<TourManager> tourManagerProvider;

  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  public UpdateTask_Factory(
      Provider<UpdateTaskListener> updateTaskListenerProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<ItkLoggerHelper> loggerHelperProvider) {
    this.updateTaskListenerProvider = updateTaskListenerProvider;
    this.restConfigProvider = restConfigProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.loggerHelperProvider = loggerHelperProvider;
  }

  /**
   * Providers are asked in the constructor's argument order: listener, REST config, path relation,
   * tour manager, logger helper.
   */
  @Override
  public UpdateTask get() {
    return newInstance(
        updateTaskListenerProvider.get(),
        restConfigProvider.get(),
        restPathEntityRelationProvider.get(),
        tourManagerProvider.get(),
        loggerHelperProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static UpdateTask_Factory create(
      Provider<UpdateTaskListener> updateTaskListenerProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<ItkLoggerHelper> loggerHelperProvider) {
    return new UpdateTask_Factory(
        updateTaskListenerProvider,
        restConfigProvider,
        restPathEntityRelationProvider,
        tourManagerProvider,
        loggerHelperProvider);
  }

  /**
   * Routes to the five-argument constructor, which passes doRefresh as true, so the follow-up
   * refresh after the upload cannot be turned off through this factory.
   */
  public static UpdateTask newInstance(
      UpdateTaskListener updateTaskListener,
      RestConfig restConfig,
      RestPathEntityRelation restPathEntityRelation,
      TourManager mTourManager,
      ItkLoggerHelper loggerHelper) {
    return new UpdateTask(
        updateTaskListener, restConfig, restPathEntityRelation, mTourManager, loggerHelper);
  }
}
