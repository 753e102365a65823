/*
 * Builds a TourPrintoutCreator for Dagger from a TourManager and a Stop by calling
 * ApplicationModule.provideTourPrintoutCreator. get() resolves both Providers, passes the values
 * to the module and rejects a null result with a NullPointerException.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.printer.TourPrintoutCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTourPrintoutCreatorFactory implements Factory<TourPrintoutCreator> {
  private final ApplicationModule module;

  private final Provider<TourManager> tourManagerProvider;

  private final Provider<Stop> stopProvider;

  public ApplicationModule_ProvideTourPrintoutCreatorFactory(ApplicationModule module,
      Provider<TourManager> tourManagerProvider, Provider<Stop> stopProvider) {
    this.module = module;
    this.tourManagerProvider = tourManagerProvider;
    this.stopProvider = stopProvider;
  }

  @Override
  public TourPrintoutCreator get() {
    // tourManagerProvider is resolved before stopProvider; each call to get() asks both Providers
    // again and calls the module again.
    return provideTourPrintoutCreator(module, tourManagerProvider.get(), stopProvider.get());
  }

  public static ApplicationModule_ProvideTourPrintoutCreatorFactory create(
      ApplicationModule module, Provider<TourManager> tourManagerProvider,
      Provider<Stop> stopProvider) {
    return new ApplicationModule_ProvideTourPrintoutCreatorFactory(module, tourManagerProvider, stopProvider);
  }

  public static TourPrintoutCreator provideTourPrintoutCreator(ApplicationModule instance,
      TourManager tourManager, Stop stop) {
    // A null result from the module becomes a NullPointerException here, not a null
    // TourPrintoutCreator.
    return Preconditions.checkNotNull(instance.provideTourPrintoutCreator(tourManager, stop), "Cannot return null from a non-@Nullable @Provides method");
  }
}
