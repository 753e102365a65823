/*
 * Exposes ApplicationModule.provideItkLoggerHelper through the Factory interface. Each get() asks
 * its provider for the TourManager, then calls the module through the static helper. The helper
 * throws instead of returning null, and no result is kept between calls.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideItkLoggerHelperFactory implements Factory<ItkLoggerHelper> {

  private final ApplicationModule module;

  private final Provider<TourManager> tourManagerProvider;

  public ApplicationModule_ProvideItkLoggerHelperFactory(
      ApplicationModule module, Provider<TourManager> tourManagerProvider) {
    this.module = module;
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public ItkLoggerHelper get() {
    return provideItkLoggerHelper(module, tourManagerProvider.get());
  }

  public static ApplicationModule_ProvideItkLoggerHelperFactory create(
      ApplicationModule module, Provider<TourManager> tourManagerProvider) {
    return new ApplicationModule_ProvideItkLoggerHelperFactory(module, tourManagerProvider);
  }

  /**
   * Can be called without a factory instance when a TourManager is already at hand. A null result
   * from the module raises a NullPointerException with the message below.
   */
  public static ItkLoggerHelper provideItkLoggerHelper(ApplicationModule module, TourManager tourManager) {
    return Preconditions.checkNotNull(
        module.provideItkLoggerHelper(tourManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
