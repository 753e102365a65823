/*
 * Dagger members injector for App. It holds one provider per injected dependency. On injectMembers
 * it takes one instance from each provider and writes it into the matching field. The static
 * inject methods each set a single field and can be called on their own.
 */
package com.selrevel.auxilium;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.app.ItkBaseApp_MembersInjector;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<TourManager> tourManagerProvider;

  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  /**
   * The providers are kept and only read when injectMembers runs, so each injection takes fresh
   * values from them.
   */
  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<TourManager> tourManagerProvider, Provider<ItkLoggerHelper> loggerHelperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.loggerHelperProvider = loggerHelperProvider;
  }

  public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<TourManager> tourManagerProvider, Provider<ItkLoggerHelper> loggerHelperProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, tourManagerProvider, loggerHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The base class's dispatching injector is set first, through its own injector, and then the
    // two App fields.
    ItkBaseApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectTourManager(instance, tourManagerProvider.get());
    injectLoggerHelper(instance, loggerHelperProvider.get());
  }

  public static void injectTourManager(App instance, TourManager tourManager) {
    instance.tourManager = tourManager;
  }

  public static void injectLoggerHelper(App instance, ItkLoggerHelper loggerHelper) {
    instance.loggerHelper = loggerHelper;
  }
}
