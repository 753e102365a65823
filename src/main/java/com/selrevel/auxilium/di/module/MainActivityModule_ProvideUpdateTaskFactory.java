/*
 * Supplies an UpdateTask to the main activity's graph. get resolves five providers (the activity,
 * REST configuration, path/entity relation, tour manager and logger helper) and passes them, with
 * the stored MainActivityModule, to the static provideUpdateTask. That method delegates to the
 * module's method of the same name, which constructs a new UpdateTask each time. Apart from the
 * activity type, it mirrors the lock-app update factory.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideUpdateTaskFactory implements Factory<UpdateTask> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<TourManager> tourManagerProvider;

  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  /**
   * Stores references only. A provider that cannot yet produce its value causes no error until get
   * is called.
   */
  public MainActivityModule_ProvideUpdateTaskFactory(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<ItkLoggerHelper> loggerHelperProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.restConfigProvider = restConfigProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.loggerHelperProvider = loggerHelperProvider;
  }

  @Override
  public UpdateTask get() {
    // The arguments follow the module method's order, with the configuration before the relation,
    // the reverse of the refresh factories. The providers run in this order.
    return provideUpdateTask(
        module,
        mainActivityProvider.get(),
        restConfigProvider.get(),
        restPathEntityRelationProvider.get(),
        tourManagerProvider.get(),
        loggerHelperProvider.get());
  }

  public static MainActivityModule_ProvideUpdateTaskFactory create(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<ItkLoggerHelper> loggerHelperProvider) {
    return new MainActivityModule_ProvideUpdateTaskFactory(
        module,
        mainActivityProvider,
        restConfigProvider,
        restPathEntityRelationProvider,
        tourManagerProvider,
        loggerHelperProvider);
  }

  public static UpdateTask provideUpdateTask(
      MainActivityModule instance,
      MainActivity mainActivity,
      RestConfig restConfig,
      RestPathEntityRelation restPathEntityRelation,
      TourManager tourManager,
      ItkLoggerHelper loggerHelper) {
    // checkNotNull passes a non-null task through and throws NullPointerException with this
    // message for a null.
    return Preconditions.checkNotNull(
        instance.provideUpdateTask(
            mainActivity, restConfig, restPathEntityRelation, tourManager, loggerHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
