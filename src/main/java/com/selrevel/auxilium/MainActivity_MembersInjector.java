/*
 * Dagger members injector for MainActivity that fills eleven fields from providers passed in at
 * construction. Five task dependencies (update, login, authentication, post-login and refresh)
 * receive the Provider object itself. The activity can therefore call get() later and obtain task
 * instances at the time it needs them. The other six dependencies are resolved once, when
 * injectMembers runs, and stored as plain instances. create() and the constructor take the same
 * parameter order, and each static inject method writes exactly one field.
 */
package com.selrevel.auxilium;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Tour;
import com.selrevel.auxilium.task.AuthenticationTask;
import com.selrevel.auxilium.task.LoginTask;
import com.selrevel.auxilium.task.PostLoginTask;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Kept as a Provider because injectMembers hands the provider itself to the activity.
   */
  private final Provider<UpdateTask> updateTaskProvider;

  private final Provider<Tour> mTourProvider;

  private final Provider<TourManager> mTourManagerProvider;

  private final Provider<ItkRegistration> mItkRegistrationProvider;

  private final Provider<DataBaseInfo> mDataBaseInfoProvider;

  private final Provider<LoginTask> loginTaskProvider;

  private final Provider<AuthenticationTask> authenticationTaskProvider;

  private final Provider<PostLoginTask> postLoginTaskProvider;

  private final Provider<RefreshTask> refreshTaskProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<ItkSessionHelper> itkSessionHelperProvider;

  /**
   * Each argument is stored as given; no provider is called here, so nothing is resolved until
   * injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<UpdateTask> updateTaskProvider,
      Provider<Tour> mTourProvider, Provider<TourManager> mTourManagerProvider,
      Provider<ItkRegistration> mItkRegistrationProvider,
      Provider<DataBaseInfo> mDataBaseInfoProvider, Provider<LoginTask> loginTaskProvider,
      Provider<AuthenticationTask> authenticationTaskProvider,
      Provider<PostLoginTask> postLoginTaskProvider, Provider<RefreshTask> refreshTaskProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<ItkSessionHelper> itkSessionHelperProvider) {
    this.updateTaskProvider = updateTaskProvider;
    this.mTourProvider = mTourProvider;
    this.mTourManagerProvider = mTourManagerProvider;
    this.mItkRegistrationProvider = mItkRegistrationProvider;
    this.mDataBaseInfoProvider = mDataBaseInfoProvider;
    this.loginTaskProvider = loginTaskProvider;
    this.authenticationTaskProvider = authenticationTaskProvider;
    this.postLoginTaskProvider = postLoginTaskProvider;
    this.refreshTaskProvider = refreshTaskProvider;
    this.restConfigProvider = restConfigProvider;
    this.itkSessionHelperProvider = itkSessionHelperProvider;
  }

  /**
   * The factory forwards its arguments unchanged, so it must list them in the same order as the
   * constructor.
   */
  public static MembersInjector<MainActivity> create(Provider<UpdateTask> updateTaskProvider,
      Provider<Tour> mTourProvider, Provider<TourManager> mTourManagerProvider,
      Provider<ItkRegistration> mItkRegistrationProvider,
      Provider<DataBaseInfo> mDataBaseInfoProvider, Provider<LoginTask> loginTaskProvider,
      Provider<AuthenticationTask> authenticationTaskProvider,
      Provider<PostLoginTask> postLoginTaskProvider, Provider<RefreshTask> refreshTaskProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<ItkSessionHelper> itkSessionHelperProvider) {
    return new MainActivity_MembersInjector(updateTaskProvider, mTourProvider, mTourManagerProvider, mItkRegistrationProvider, mDataBaseInfoProvider, loginTaskProvider, authenticationTaskProvider, postLoginTaskProvider, refreshTaskProvider, restConfigProvider, itkSessionHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Passing the provider instead of calling get() means each later get() in the activity
    // produces its task at that moment, not at injection time.
    injectUpdateTaskProvider(instance, updateTaskProvider);
    // Calling get() here resolves the dependency once; the activity keeps this single instance for
    // its lifetime.
    injectMTour(instance, mTourProvider.get());
    injectMTourManager(instance, mTourManagerProvider.get());
    injectMItkRegistration(instance, mItkRegistrationProvider.get());
    injectMDataBaseInfo(instance, mDataBaseInfoProvider.get());
    // As with the update task, the login, authentication, post-login and refresh tasks are handed
    // over as providers.
    injectLoginTaskProvider(instance, loginTaskProvider);
    injectAuthenticationTaskProvider(instance, authenticationTaskProvider);
    injectPostLoginTaskProvider(instance, postLoginTaskProvider);
    injectRefreshTaskProvider(instance, refreshTaskProvider);
    // The REST configuration and session helper are resolved now, like the other plain instances.
    injectRestConfig(instance, restConfigProvider.get());
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
  }

  /**
   * Stores the provider itself, unlike injectMTour, which stores a resolved object.
   */
  public static void injectUpdateTaskProvider(MainActivity instance,
      Provider<UpdateTask> updateTaskProvider) {
    instance.updateTaskProvider = updateTaskProvider;
  }

  public static void injectMTour(MainActivity instance, Tour mTour) {
    instance.mTour = mTour;
  }

  public static void injectMTourManager(MainActivity instance, TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectMItkRegistration(MainActivity instance,
      ItkRegistration mItkRegistration) {
    instance.mItkRegistration = mItkRegistration;
  }

  public static void injectMDataBaseInfo(MainActivity instance, DataBaseInfo mDataBaseInfo) {
    instance.mDataBaseInfo = mDataBaseInfo;
  }

  /**
   * These provider-typed setters only assign a reference; calling one alone gives the activity a
   * provider but creates no task.
   */
  public static void injectLoginTaskProvider(MainActivity instance,
      Provider<LoginTask> loginTaskProvider) {
    instance.loginTaskProvider = loginTaskProvider;
  }

  public static void injectAuthenticationTaskProvider(MainActivity instance,
      Provider<AuthenticationTask> authenticationTaskProvider) {
    instance.authenticationTaskProvider = authenticationTaskProvider;
  }

  public static void injectPostLoginTaskProvider(MainActivity instance,
      Provider<PostLoginTask> postLoginTaskProvider) {
    instance.postLoginTaskProvider = postLoginTaskProvider;
  }

  public static void injectRefreshTaskProvider(MainActivity instance,
      Provider<RefreshTask> refreshTaskProvider) {
    instance.refreshTaskProvider = refreshTaskProvider;
  }

  public static void injectRestConfig(MainActivity instance, RestConfig restConfig) {
    instance.restConfig = restConfig;
  }

  public static void injectItkSessionHelper(MainActivity instance,
      ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }
}
