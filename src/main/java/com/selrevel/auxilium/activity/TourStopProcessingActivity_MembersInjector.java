/*
 * Fills nine dependencies of a TourStopProcessingActivity: a logger helper, refresh and update
 * task providers, a REST config and path-entity relation, a Stop, a TourManager, a printout
 * creator and a registration. create or the constructor stores one provider per dependency.
 * injectMembers calls the static helpers in a set order, and each helper writes its value straight
 * into a field of the activity, so those fields must be reachable from this package. Seven
 * dependencies are resolved once at injection time. The two task dependencies are handed over as
 * providers, so the activity obtains task instances later, when it asks for them.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourStopProcessingActivity_MembersInjector implements MembersInjector<TourStopProcessingActivity> {
  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  private final Provider<RefreshTask> refreshTaskProvider;

  private final Provider<UpdateTask> updateTaskProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<Stop> mStopProvider;

  private final Provider<TourManager> mTourManagerProvider;

  private final Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider;

  private final Provider<ItkRegistration> mItkRegistrationProvider;

  /**
   * Providers are only stored here, and none of them is resolved until injectMembers runs.
   */
  public TourStopProcessingActivity_MembersInjector(
      Provider<ItkLoggerHelper> loggerHelperProvider,
      Provider<RefreshTask> refreshTaskProvider,
      Provider<UpdateTask> updateTaskProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<ItkRegistration> mItkRegistrationProvider) {
    this.loggerHelperProvider = loggerHelperProvider;
    this.refreshTaskProvider = refreshTaskProvider;
    this.updateTaskProvider = updateTaskProvider;
    this.restConfigProvider = restConfigProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.mStopProvider = mStopProvider;
    this.mTourManagerProvider = mTourManagerProvider;
    this.mTourPrintoutCreatorProvider = mTourPrintoutCreatorProvider;
    this.mItkRegistrationProvider = mItkRegistrationProvider;
  }

  public static MembersInjector<TourStopProcessingActivity> create(
      Provider<ItkLoggerHelper> loggerHelperProvider, Provider<RefreshTask> refreshTaskProvider,
      Provider<UpdateTask> updateTaskProvider, Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider, Provider<Stop> mStopProvider,
      Provider<TourManager> mTourManagerProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<ItkRegistration> mItkRegistrationProvider) {
    return new TourStopProcessingActivity_MembersInjector(
        loggerHelperProvider,
        refreshTaskProvider,
        updateTaskProvider,
        restConfigProvider,
        restPathEntityRelationProvider,
        mStopProvider,
        mTourManagerProvider,
        mTourPrintoutCreatorProvider,
        mItkRegistrationProvider);
  }

  @Override
  public void injectMembers(TourStopProcessingActivity instance) {
    injectLoggerHelper(instance, loggerHelperProvider.get());
    // Passes the provider itself rather than a task, so the activity calls get() each time it
    // needs a RefreshTask; whether that returns a new object depends on the provider's binding.
    injectRefreshTaskProvider(instance, refreshTaskProvider);
    // Same as the line above for UpdateTask: the activity receives the provider and resolves tasks
    // on demand.
    injectUpdateTaskProvider(instance, updateTaskProvider);
    // From here on each provider is resolved once, and the activity holds the single instance
    // fetched at this point.
    injectRestConfig(instance, restConfigProvider.get());
    injectRestPathEntityRelation(instance, restPathEntityRelationProvider.get());
    injectMStop(instance, mStopProvider.get());
    injectMTourManager(instance, mTourManagerProvider.get());
    injectMTourPrintoutCreator(instance, mTourPrintoutCreatorProvider.get());
    injectMItkRegistration(instance, mItkRegistrationProvider.get());
  }

  /**
   * Each static helper sets a single field and can be called on its own, without the other
   * providers.
   */
  public static void injectLoggerHelper(TourStopProcessingActivity instance,
      ItkLoggerHelper loggerHelper) {
    instance.loggerHelper = loggerHelper;
  }

  /**
   * Takes a Provider rather than a RefreshTask, matching the type of the activity's field.
   */
  public static void injectRefreshTaskProvider(TourStopProcessingActivity instance,
      Provider<RefreshTask> refreshTaskProvider) {
    instance.refreshTaskProvider = refreshTaskProvider;
  }

  public static void injectUpdateTaskProvider(TourStopProcessingActivity instance,
      Provider<UpdateTask> updateTaskProvider) {
    instance.updateTaskProvider = updateTaskProvider;
  }

  public static void injectRestConfig(TourStopProcessingActivity instance, RestConfig restConfig) {
    instance.restConfig = restConfig;
  }

  public static void injectRestPathEntityRelation(TourStopProcessingActivity instance,
      RestPathEntityRelation restPathEntityRelation) {
    instance.restPathEntityRelation = restPathEntityRelation;
  }

  /**
   * Writes the field directly, whereas the TourStopActivity injector sets the same Stop type
   * through a setter.
   */
  public static void injectMStop(TourStopProcessingActivity instance, Stop mStop) {
    instance.mStop = mStop;
  }

  public static void injectMTourManager(TourStopProcessingActivity instance,
      TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectMTourPrintoutCreator(TourStopProcessingActivity instance,
      TourPrintoutCreator mTourPrintoutCreator) {
    instance.mTourPrintoutCreator = mTourPrintoutCreator;
  }

  public static void injectMItkRegistration(TourStopProcessingActivity instance,
      ItkRegistration mItkRegistration) {
    instance.mItkRegistration = mItkRegistration;
  }
}
