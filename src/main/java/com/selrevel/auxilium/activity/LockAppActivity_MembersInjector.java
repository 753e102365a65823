/*
 * Sets seven members of a LockAppActivity as Dagger's MembersInjector. Five get the value their
 * provider returns at injection time; refreshTaskProvider and updateTaskProvider receive the
 * Provider objects themselves, so the activity can ask for a task whenever it needs one. The
 * static inject methods write the activity's fields directly.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockAppActivity_MembersInjector implements MembersInjector<LockAppActivity> {
  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  private final Provider<Stop> mStopProvider;

  private final Provider<TourManager> mTourManagerProvider;

  private final Provider<RefreshTask> refreshTaskProvider;

  private final Provider<UpdateTask> updateTaskProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<RestConfig> restConfigProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public LockAppActivity_MembersInjector(Provider<ItkLoggerHelper> loggerHelperProvider,
      Provider<Stop> mStopProvider, Provider<TourManager> mTourManagerProvider,
      Provider<RefreshTask> refreshTaskProvider, Provider<UpdateTask> updateTaskProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider) {
    this.loggerHelperProvider = loggerHelperProvider;
    this.mStopProvider = mStopProvider;
    this.mTourManagerProvider = mTourManagerProvider;
    this.refreshTaskProvider = refreshTaskProvider;
    this.updateTaskProvider = updateTaskProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.restConfigProvider = restConfigProvider;
  }

  /**
   * Same as calling the constructor, with the parameters in the same order.
   */
  public static MembersInjector<LockAppActivity> create(
      Provider<ItkLoggerHelper> loggerHelperProvider, Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider, Provider<RefreshTask> refreshTaskProvider,
      Provider<UpdateTask> updateTaskProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider) {
    return new LockAppActivity_MembersInjector(
        loggerHelperProvider,
        mStopProvider,
        mTourManagerProvider,
        refreshTaskProvider,
        updateTaskProvider,
        restPathEntityRelationProvider,
        restConfigProvider);
  }

  /**
   * Resolves and assigns the members one after another in this fixed order; a provider that throws
   * leaves the members after it unassigned.
   */
  @Override
  public void injectMembers(LockAppActivity instance) {
    injectLoggerHelper(instance, loggerHelperProvider.get());
    injectMStop(instance, mStopProvider.get());
    injectMTourManager(instance, mTourManagerProvider.get());
    // Passed unresolved, unlike the members above, to match the Provider-typed field.
    injectRefreshTaskProvider(instance, refreshTaskProvider);
    injectUpdateTaskProvider(instance, updateTaskProvider);
    injectRestPathEntityRelation(instance, restPathEntityRelationProvider.get());
    injectRestConfig(instance, restConfigProvider.get());
  }

  /**
   * Each static setter assigns a field that is package-private or protected in the activity, so
   * this class must stay in the activity's package and those fields must not become private.
   */
  public static void injectLoggerHelper(LockAppActivity instance,
      ItkLoggerHelper loggerHelper) {
    instance.loggerHelper = loggerHelper;
  }

  public static void injectMStop(LockAppActivity instance, Stop mStop) {
    instance.mStop = mStop;
  }

  public static void injectMTourManager(LockAppActivity instance,
      TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectRefreshTaskProvider(LockAppActivity instance,
      Provider<RefreshTask> refreshTaskProvider) {
    instance.refreshTaskProvider = refreshTaskProvider;
  }

  public static void injectUpdateTaskProvider(LockAppActivity instance,
      Provider<UpdateTask> updateTaskProvider) {
    instance.updateTaskProvider = updateTaskProvider;
  }

  public static void injectRestPathEntityRelation(LockAppActivity instance,
      RestPathEntityRelation restPathEntityRelation) {
    instance.restPathEntityRelation = restPathEntityRelation;
  }

  public static void injectRestConfig(LockAppActivity instance,
      RestConfig restConfig) {
    instance.restConfig = restConfig;
  }
}
